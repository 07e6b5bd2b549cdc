package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import javax.annotation.Nonnull;

/**
 * The lifecycle transitions a state allows or refuses.
 */
interface LifecycleStateTransitions {

    <C> void cleanUp(@Nonnull LifecycleStateContext<C> stateContext) throws CleanUpFailedException;

    <C> void initialize(@Nonnull LifecycleStateContext<C> stateContext) throws InitializeFailedException;

    <C> void start(@Nonnull C context, @Nonnull LifecycleStateContext<C> stateContext) throws StartFailedException;

    <C> void stop(@Nonnull LifecycleStateContext<C> stateContext) throws StopFailedException;
}
