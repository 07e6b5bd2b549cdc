package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract implementation of the {@link ComponentWithLifecycle} interface. Subclasses have to implement the *Hook
 * methods to provide life cycle callbacks
 * 
 * @param <C> The component context type supplied to the component in order to start
 */
public abstract class AbstractComponentWithLifecycle<C> implements ComponentWithLifecycle<C> {
    /**
     * Shared by all subclasses, so log lines name this base class rather than the concrete
     * component.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AbstractComponentWithLifecycle.class);

    /**
     * Drained and run after every stop transition, whether stopHook succeeded or threw.
     * Registrations made after a stop wait for the next stop.
     */
    @Nonnull
    @GuardedBy(value = "stopRunnables")
    private final Set<Runnable> stopRunnables = new HashSet<>();

    /**
     * Drained only after a successful start. If start throws, the set is kept and runs after the
     * next successful start.
     */
    @Nonnull
    @GuardedBy(value = "afterStartRunnables")
    private final Set<Runnable> afterStartRunnables = new HashSet<>();

    @Nonnull
    private final Callable<Void> cleanUpHookCallable = new Callable<Void>() {

        @Override
        public Void call() throws CleanUpFailedException {
            cleanUpHook();
            return null;
        }
    };

    @Nonnull
    private final Callable<Void> initializeHookCallable = new Callable<Void>() {

        @Override
        public Void call() throws InitializeFailedException {
            initializeHook();
            return null;
        }
    };

    /**
     * Non-null only between the beginning of a start transition and the end of a stop transition.
     * Volatile so getContext sees it from any thread.
     */
    @Nullable
    private volatile C componentContext = null;

    @Nonnull
    private final Callable<Void> stopHookCallable = new Callable<Void>() {

        @Override
        @Nullable
        public Void call() throws StopFailedException {
            try {
                stopHook();
            }
            finally {
                // Runs in finally so registered stop tasks and the context reset still happen when
                // stopHook throws. The exception from stopHook still propagates after this block
                // and moves the state to ERROR.
                Set<Runnable> runnables = synchronizedMove(stopRunnables);

                // A failing runnable only logs a warning. It never turns a successful stop into a
                // failure.
                if (!runAll(runnables)) {
                    LOG.warn("Not all 'stop runnables' executed correctly.");
                }

                // Cleared last, so stop runnables can still call getContext while they run.
                componentContext = null;
            }
            return null;
        }
    };

    /**
     * All lifecycle calls go through this context, which picks the allowed transition from the
     * current state and runs one of the callables above.
     */
    private final LifecycleStateContext<C> stateContext = new ConcurrentLifecycleStateContext<C>(
            new LifecycleStateTransitionFactory<C>() {

            @Override
            @Nonnull
            public Callable<Void> getCleaningTransition() {
                return cleanUpHookCallable;
            }

            @Override
            @Nonnull
            public Callable<Void> getInitializingTransition() {
                return initializeHookCallable;
            }

            @Override
            @Nonnull
            public Callable<Void> getStartingTransition(final C context) {
                return new Callable<Void>() {

                    @Override
                    @Nullable
                    public Void call() throws Exception {
                        // Set before startHook so the hook, and anything it calls, can already use
                        // getContext.
                        componentContext = context;

                        try {
                            startHook(context);
                        }
                        catch (Exception e) {
                            // A failed start leaves no context behind, so getContext throws again
                            // while the component is in ERROR.
                            componentContext = null;

                            throw e;
                        }
                        return null;
                    }
                };
            }

            @Override
            @Nonnull
            public Callable<Void> getStoppingTransition() {
                return stopHookCallable;
            }
        }
    );

    /**
     * Tries to execute all given tasks. Execution continues if one fails.
     * 
     * @param runnables Collection of all runnables to execute
     * @return Execution successful
     */
    private static boolean runAll(@Nonnull Collection<Runnable> runnables) {
        // Keeps going after a failure so that one bad runnable cannot stop the rest. Throwable is
        // caught, so errors are swallowed here as well, logged with their message only.
        boolean noError = true;
        for (Runnable runnable : runnables) {
            try {
                runnable.run();
            }
            catch (Throwable e) {
                LOG.warn("Runnable '{}' cause an unexpected error: '{}'", runnable, e.getMessage());
                noError = false;
            }
        }

        return noError;
    }

    /**
     * Synchronously moves a collection. Returns the last state of the collection and clears the collection.
     * 
     * @param collection Collection to move/copy elements
     * @return Images of the original collection at the time of the method call
     */
    @Nonnull
    private static <E> Set<E> synchronizedMove(@Nonnull Collection<E> collection) {
        // Locks the same set that runAfterStart and runOnStop lock. A runnable added concurrently
        // either lands in this snapshot or stays for the next drain, and is never run twice.
        // Iteration order follows HashSet, not registration order.
        synchronized (collection) {
            Set<E> set = new HashSet<>(collection);
            collection.clear();

            return set;
        }
    }

    /**
     * Asserts that the component is in state <b>started</b>.
     */
    public final void assertStarted() {
        assertState(LifecycleState.STARTED);
    }

    @Override
    public final void cleanUp() throws CleanUpFailedException {
        stateContext.cleanUp();
    }

    @Override
    public final LifecycleState getLifecycleState() {
        return stateContext.getLifecycleState();
    }

    @Override
    public final void initialize() throws InitializeFailedException {
        stateContext.initialize();
    }

    @Override
    public final boolean isStarted() {
        return stateContext.isStarted();
    }

    @Override
    public final void start(@Nonnull C context) throws StartFailedException {
        // If the state change throws, the after-start runnables below are skipped and stay
        // registered.
        stateContext.start(context);

        Set<Runnable> runnables = synchronizedMove(afterStartRunnables);

        if (!runAll(runnables)) {
            LOG.warn("Not all 'after start runnables' executed correctly.");
        }
    }

    @Override
    public final void stop() throws StopFailedException {
        stateContext.stop();
    }

    /**
     * Asserts that the current state is among the given states.
     * 
     * @param states The list of allowed states
     * @throws IllegalStateException asserts that the current state is among the given states
     */
    protected final void assertState(LifecycleState... states) {
        // An empty array is allowed; it matches no state, so the call always throws
        // IllegalStateException.
        if (states == null) {
            throw new IllegalArgumentException("states argument must not be null");
        }

        LifecycleState state = getLifecycleState();

        for (LifecycleState expectedState : states) {
            if (state == expectedState) {
                return;
            }
        }

        throw new IllegalStateException(MessageFormat.format("{0} is {1}", this, state.toString()));
    }

    /**
     * Called during the {@link ComponentWithLifecycle#cleanUp()} life cycle method. This method is always
     * called when the corresponding state trnasition has been successful. Implementors should clean up all resources
     * initialized during {@link #initializeHook()}.
     * 
     * @throws CleanUpFailedException Failed to clean up the component
     * @see #initializeHook()
     */
    protected abstract void cleanUpHook() throws CleanUpFailedException;

    /**
     * Returns the context of this component.
     * 
     * @return The context of the component
     */
    @Nonnull
    protected final C getContext() {
        C context = componentContext;

        // Throws outside the window set up by the start and stop transitions, including after a
        // failed start or once stop has run.
        if (context == null) {
            throw new IllegalStateException("Context not initialized, component not started yet");
        }

        return context;
    }

    /**
     * Called during the {@link ComponentWithLifecycle#initialize()} life cycle method. This method is always called
     * when the corresponding state trnasition has been successful. Implementors should initialize all required
     * resources of this component. The state of the component will be {@code LifecycleState#INACTIVE INACTIVE} after
     * this method has been executed correctly.
     * 
     * @throws InitializeFailedException Initialization failed
     * @see #cleanUpHook()
     */
    protected abstract void initializeHook() throws InitializeFailedException;

    /**
     * Registers a {@code runnable} to run after the startHook Method has been run, when occurring after the component
     * has been started.
     * 
     * @param runnable Task to run
     */
    protected final void runAfterStart(Runnable runnable) {
        // A runnable that is equal to one already registered is kept only once, because the set
        // uses equals and hashCode.
        if (runnable == null) {
            throw new IllegalArgumentException("runnable argument must not be null");
        }

        synchronized (afterStartRunnables) {
            afterStartRunnables.add(runnable);
        }
    }

    /**
     * Registers a {@code runnable} to run after the stopHook method has been run.
     * 
     * @param runnable Task to run
     */
    protected final void runOnStop(Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("runnable argument must not be null");
        }

        synchronized (stopRunnables) {
            stopRunnables.add(runnable);
        }
    }

    /**
     * Called during the {@link ComponentWithLifecycle#start(Object)} life cycle method. This method is always called
     * when the corresponding state trnasition has been successful. Implementors should enable all basic mechanisms of
     * this component.
     * 
     * @param startContext The context to start
     * @throws StartFailedException Failed to start the component component
     * @see #stopHook()
     */
    protected abstract void startHook(@Nonnull C startContext) throws StartFailedException;

    /**
     * Called during the {@link ComponentWithLifecycle#stop()} life cycle method. This method is always called when the
     * corresponding state trnasition has been successful. Implementors should disable all mechanisms enabled during
     * {@link #startHook(Object)} Method.
     * 
     * @throws StopFailedException Failed to stop the component
     * @see #startHook(Object)
     */
    protected abstract void stopHook() throws StopFailedException;
}
