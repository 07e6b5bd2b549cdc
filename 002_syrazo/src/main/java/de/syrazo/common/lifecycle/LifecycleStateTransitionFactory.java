package de.syrazo.common.lifecycle;

import java.util.concurrent.Callable;
import javax.annotation.Nonnull;

/**
 * Supplies the tasks run during the transitions of a component's lifecycle.
 */
interface LifecycleStateTransitionFactory<C> {

    @Nonnull
    Callable<Void> getCleaningTransition();

    @Nonnull
    Callable<Void> getInitializingTransition();

    /**
     * Only the starting task takes the context that start was given.
     */
    @Nonnull
    Callable<Void> getStartingTransition(C context);

    @Nonnull
    Callable<Void> getStoppingTransition();
}
