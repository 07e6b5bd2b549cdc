/*
 * Implements the lifecycle state machine: each enum constant hands its four operations
 * (initialize, start, stop, cleanUp) to a private state object. The shared base class rejects
 * every operation with the matching failure exception, and only the state classes for
 * UNINITIALIZED, INACTIVE, STARTED, ERROR and EMERGENCY_CLEAN_UP override the operations they
 * allow. An allowed operation calls stateContext.call with a callable taken from that same
 * context, plus a transitional state, a success state and an error state. Any
 * LifecycleChangeException from that call is wrapped in the operation's own failure exception.
 */
package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.LifecycleChangeException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

/**
 * Paths coded below: initialize goes UNINITIALIZED, INITIALIZING, then INACTIVE (or ERROR); start
 * goes INACTIVE, STARTING, then STARTED (or ERROR); stop goes STARTED, STOPPING, then INACTIVE (or
 * ERROR); cleanUp goes INACTIVE, CLEANING, then UNINITIALIZED (or ERROR); cleanUp from ERROR or
 * EMERGENCY_CLEAN_UP goes CLEANING, then UNINITIALIZED (or EMERGENCY_CLEAN_UP).
 */
public enum LifecycleState implements LifecycleStateTransitions {
    /**
     * Component is not initialized. The component is not usable and has to be initialized before use.
     */
    UNINITIALIZED(new Uninitialized()),

    /**
     * Component is initializing. This state can be reached from {@link LifecycleState#UNINITIALIZED}.
     */
    INITIALIZING(new Initializing()),

    /**
     * Component is ready to use but not started. This state can be reached from {@link LifecycleState#INITIALIZING}.
     */
    INACTIVE(new Inactive()),

    /**
     * Component is trying to start. This state can be reached from {@link LifecycleState#INACTIVE}.
     */
    STARTING(new Starting()),

    /**
     * Component is started and in use. This state can be reached from {@link LifecycleState#STARTING}.
     */
    STARTED(new Started()),

    /**
     * Component is trying to stop. This state can be reached from {@link LifecycleState#STARTED}.
     */
    STOPPING(new Stopping()),

    /**
     * Component has thrown an error while changing state. This state can be reached from the transitional states.
     */
    ERROR(new Error()),

    /**
     * Component is currently cleaning up. This state can be reached from {@link LifecycleState#INACTIVE},
     * {@link LifecycleState#ERROR} or {@link LifecycleState#EMERGENCY_CLEAN_UP}.
     */
    CLEANING(new Cleaning()),

    /**
     * Last clean up attempt from {@link LifecycleState#ERROR} failed. This state can only be reached from
     * {@link LifecycleState#CLEANING} and exists to avoid endless recursion.
     */
    EMERGENCY_CLEAN_UP(new EmergencyCleanUp());

    /**
     * Default for every state: each operation throws its failure exception without touching the
     * context, so the state stays unchanged. Subclasses override only the operations their state
     * permits.
     */
    @Immutable
    private static abstract class AbstractStateContextTransitions implements SerializableLifecycleStateContext {

        private static final long serialVersionUID = -1879760865028603011L;

        @Override
        public <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException {
            // this.toString() resolves to the subclass override, which returns the enum constant's
            // name, giving for example "Transition 'cleanUp' not available in state 'STARTING'".
            throw new CleanUpFailedException(String.format("Transition 'cleanUp' not available in state '%s'", this.toString()));
        }

        @Override
        public <C> void initialize(@Nonnull LifecycleStateContext<C> stateContext) throws InitializeFailedException {
            throw new InitializeFailedException(String.format("Transition 'initialize' not available in state '%s'",
                    this.toString()));
        }

        @Override
        public <C> void start(@Nonnull C context, @Nonnull LifecycleStateContext<C> stateContext) throws StartFailedException {
            throw new StartFailedException(String.format("Transition 'start' not available in state '%s'", this.toString()));
        }

        @Override
        public <C> void stop(@Nonnull LifecycleStateContext<C> stateContext) throws StopFailedException {
            throw new StopFailedException(String.format("Transition 'stop' not available in state '%s'", this.toString()));
        }
    }

    @Immutable
    private static final class Cleaning extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -4619725242733523039L;

        private Cleaning() {
            super();
        }

        @Override
        public String toString() {
            return LifecycleState.CLEANING.toString();
        }
    }

    /**
     * Allows only cleanUp, with the same transition as ERROR.
     */
    private static final class EmergencyCleanUp extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -4357313964447848422L;

        private EmergencyCleanUp() {
            super();
        }

        @Override
        public <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException {

            try {
                // The error state is EMERGENCY_CLEAN_UP itself, so a failed cleanup leaves the
                // component here, and cleanUp may be called again. It never falls back to ERROR.
                stateContext.call(stateContext.getCleaningTransition(), LifecycleState.CLEANING, LifecycleState.UNINITIALIZED,
                        LifecycleState.EMERGENCY_CLEAN_UP);
            }
            catch (LifecycleChangeException e) {
                throw new CleanUpFailedException("Failed clean up", e);
            }
        }

        @Override
        public String toString() {
            return LifecycleState.EMERGENCY_CLEAN_UP.toString();
        }
    }

    /**
     * Allows only cleanUp; initialize, start and stop all fail here until a cleanup succeeds.
     */
    @Immutable
    private static final class Error extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -6150601206347785513L;

        private Error() {
            super();
        }

        @Override
        public <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException {

            try {
                // Unlike INACTIVE, a failed cleanup here leads to EMERGENCY_CLEAN_UP rather than
                // back to ERROR, so each state records how many cleanup attempts have failed.
                stateContext.call(stateContext.getCleaningTransition(), LifecycleState.CLEANING, LifecycleState.UNINITIALIZED,
                        LifecycleState.EMERGENCY_CLEAN_UP);
            }
            catch (LifecycleChangeException e) {
                throw new CleanUpFailedException("Failed to execute state transition", e);
            }
        }

        @Override
        public String toString() {
            return LifecycleState.ERROR.toString();
        }
    }

    /**
     * The only state with two operations, start and cleanUp. The component rests here after
     * initialize or stop has succeeded.
     */
    @Immutable
    private static final class Inactive extends AbstractStateContextTransitions {

        private static final long serialVersionUID = 4545501627043496179L;

        private Inactive() {
            super();
        }

        @Override
        public <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException {
            try {
                // A failed cleanup from INACTIVE goes to ERROR. A further cleanUp can then follow
                // the ERROR path, and on another failure reach EMERGENCY_CLEAN_UP.
                stateContext.call(stateContext.getCleaningTransition(), LifecycleState.CLEANING, LifecycleState.UNINITIALIZED,
                        LifecycleState.ERROR);
            }
            catch (LifecycleChangeException e) {
                throw new CleanUpFailedException("Failed to execute state transition", e);
            }
        }

        @Override
        public <C> void start(@Nonnull C context, @Nonnull LifecycleStateContext<C> stateContext) throws StartFailedException {
            try {
                // getStartingTransition receives the caller's context, so each start builds its
                // callable with that context. A failing callable leaves the state at ERROR, not
                // INACTIVE.
                stateContext.call(stateContext.getStartingTransition(context), LifecycleState.STARTING, LifecycleState.STARTED,
                        LifecycleState.ERROR);
            }
            catch (LifecycleChangeException e) {
                throw new StartFailedException("Failed to execute state transition", e);
            }
        }

        @Override
        public String toString() {
            return LifecycleState.INACTIVE.toString();
        }
    }

    /**
     * Transitional states such as INITIALIZING, STARTING, STOPPING and CLEANING keep every
     * default. They are set only while a transition callable runs, so any operation requested in
     * them fails with its exception.
     */
    @Immutable
    private static final class Initializing extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -7243288152138984791L;

        private Initializing() {
            super();
        }

        @Override
        public String toString() {
            return LifecycleState.INITIALIZING.toString();
        }
    }

    /**
     * Allows only stop; a second start while STARTED throws StartFailedException.
     */
    @Immutable
    private static final class Started extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -616345317319900429L;

        private Started() {
            super();
        }

        @Override
        public <C> void stop(@Nonnull LifecycleStateContext<C> stateContext) throws StopFailedException {

            try {
                // Success returns to INACTIVE, so the component can be started again or cleaned
                // up; a failing stop callable leaves it in ERROR.
                stateContext.call(stateContext.getStoppingTransition(), LifecycleState.STOPPING, LifecycleState.INACTIVE,
                        LifecycleState.ERROR);
            }
            catch (LifecycleChangeException e) {
                throw new StopFailedException("Failed to execute state transition", e);
            }
        }

        @Override
        public String toString() {
            return LifecycleState.STARTED.toString();
        }
    }

    @Immutable
    private static final class Starting extends AbstractStateContextTransitions {

        private static final long serialVersionUID = -4535915834953219471L;

        private Starting() {
            super();
        }

        @Override
        public String toString() {
            return LifecycleState.STARTING.toString();
        }
    }

    @Immutable
    private static final class Stopping extends AbstractStateContextTransitions {

        private static final long serialVersionUID = 7318075915864554239L;

        private Stopping() {
            super();
        }

        @Override
        public String toString() {
            return LifecycleState.STOPPING.toString();
        }
    }

    /**
     * Allows only initialize. A successful cleanUp from any state also ends here, so a component
     * can be initialized again after cleanup.
     */
    @Immutable
    private static final class Uninitialized extends AbstractStateContextTransitions {

        private static final long serialVersionUID = 3039503727070147048L;

        private Uninitialized() {
            super();
        }

        @Override
        public <C> void initialize(@Nonnull LifecycleStateContext<C> stateContext) throws InitializeFailedException {
            try {
                stateContext.call(stateContext.getInitializingTransition(), LifecycleState.INITIALIZING,
                        LifecycleState.INACTIVE, LifecycleState.ERROR);
            }
            catch (LifecycleChangeException e) {
                throw new InitializeFailedException("Failed to execute state transition", e);
            }
        }

        @Override
        public String toString() {
            return LifecycleState.UNINITIALIZED.toString();
        }
    }

    /**
     * Per-constant state object that all four operations are forwarded to; it is set once by the
     * constructor.
     */
    @Nonnull
    private final SerializableLifecycleStateContext transitions;

    LifecycleState(@Nonnull SerializableLifecycleStateContext componentState) {
        this.transitions = componentState;
    }

    /**
     * The four enum methods only forward to the state object, so changing which operations a state
     * allows means editing its nested class, not these methods.
     */
    @Override
    public <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException {
        transitions.cleanUp(stateContext);
    }

    @Override
    public <C> void initialize(@Nonnull LifecycleStateContext<C> stateContext) throws InitializeFailedException {
        transitions.initialize(stateContext);
    }

    @Override
    public <C> void start(@Nonnull C componentWithLifecycleContext, @Nonnull LifecycleStateContext<C> stateContext)
            throws StartFailedException {

        transitions.start(componentWithLifecycleContext, stateContext);
    }

    @Override
    public <C> void stop(@Nonnull LifecycleStateContext<C> stateContext) throws StopFailedException {
        transitions.stop(stateContext);
    }

    /**
     * Joins the transition methods with Serializable so that each state object stored in an enum
     * constant has that type; the nested classes declare their own serialVersionUID.
     */
    private static interface SerializableLifecycleStateContext extends LifecycleStateTransitions, Serializable {
    }
}
