package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.LifecycleChangeException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread-safe {@link LifecycleStateContext}. Provides the interface through states can change the
 * {@link LifecycleStateContext}
 * 
 * @param <C> The component context of this component
 */
@ThreadSafe
final class ConcurrentLifecycleStateContext<C> implements LifecycleStateContext<C> {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ConcurrentLifecycleStateContext.class);

    @Nonnull
    private volatile LifecycleState state = LifecycleState.UNINITIALIZED;

    @Nonnull
    private final LifecycleStateTransitionFactory<C> transitionTasks;

    /**
     * Initializes this context in state {@link LifecycleState#UNINITIALIZED} with the given transition tasks.
     * 
     * @param stateTransitionTasks Transition tasks executed on the state changes
     */
    ConcurrentLifecycleStateContext(@Nonnull LifecycleStateTransitionFactory<C> stateTransitionTasks) {
        // Fails fast with a NullPointerException, as Validate.notNull does, so every transition
        // lookup can assume a non-null factory.
        transitionTasks = Validate.notNull(stateTransitionTasks, "'stateTransitions' must not be null");
    }

    @Override
    public void call(@Nonnull Callable<Void> callable, @Nonnull LifecycleState transitionState,
            @Nonnull LifecycleState successState, @Nonnull LifecycleState errorState) throws LifecycleChangeException {

        // The transitional state is visible before the callable runs, so a nested lifecycle call
        // from inside a hook is rejected by that state.
        setState(transitionState);

        try {
            callable.call();
        }
        catch (Throwable t) {
            setState(errorState);

            String message = String.format("Transition from state '%s' to '%s' failed: %s", transitionState, successState,
                    t.getMessage());

            throw new LifecycleChangeException(message, t);
        }

        // Reached only when the callable returns normally.
        setState(successState);
    }

    @Override
    public synchronized void cleanUp() throws CleanUpFailedException {
        // The current state decides whether cleanUp is allowed. States without a cleanUp override
        // throw CleanUpFailedException without changing anything.
        state.cleanUp(this);
    }

    @Override
    @Nonnull
    public Callable<Void> getCleaningTransition() {
        return transitionTasks.getCleaningTransition();
    }

    @Override
    @Nonnull
    public Callable<Void> getInitializingTransition() {
        return transitionTasks.getInitializingTransition();
    }

    @Override
    public LifecycleState getLifecycleState() {
        return state;
    }

    @Override
    @Nonnull
    public Callable<Void> getStartingTransition(C componentContext) {
        return transitionTasks.getStartingTransition(componentContext);
    }

    @Override
    @Nonnull
    public Callable<Void> getStoppingTransition() {
        return transitionTasks.getStoppingTransition();
    }

    @Override
    public synchronized void initialize() throws InitializeFailedException {
        state.initialize(this);
    }

    @Override
    public boolean isStarted() {
        return state == LifecycleState.STARTED;
    }

    @Override
    public synchronized void start(@Nonnull C componentContext) throws StartFailedException {
        state.start(componentContext, this);
    }

    @Override
    public synchronized void stop() throws StopFailedException {
        state.stop(this);
    }

    /**
     * Sets and log the state.
     * 
     * @param newState The state to change to
     */
    private void setState(@Nonnull LifecycleState newState) {
        // Every transition holds this context's lock from the state check to its last state change;
        // the field is volatile so that readers need no lock.
        state = newState;
        LOGGER.trace("Switched to {}", newState);
    }
}
