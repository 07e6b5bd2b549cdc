/*
 * Contract for the object that holds a component's current lifecycle state and runs the transition
 * tasks its factory side supplies.
 */
package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.LifecycleChangeException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import java.util.concurrent.Callable;
import javax.annotation.Nonnull;

/**
 * Holds the lifecycle state of a component and runs transitions between states.
 */
interface LifecycleStateContext<C> extends LifecycleStateTransitionFactory<C> {

    /**
     * Takes a transition task together with three states named for while it runs, on success and
     * on error; a failing task surfaces as LifecycleChangeException.
     */
    void call(@Nonnull Callable<Void> callable, @Nonnull LifecycleState transitionState, @Nonnull LifecycleState successState,
            @Nonnull LifecycleState errorState) throws LifecycleChangeException;

    void cleanUp() throws CleanUpFailedException;

    LifecycleState getLifecycleState();

    void initialize() throws InitializeFailedException;

    boolean isStarted();

    void start(@Nonnull C componentContext) throws StartFailedException;

    void stop() throws StopFailedException;
}
