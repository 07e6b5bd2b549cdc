package de.syrazo.utilities.concurrency.scheduler.event;

import javax.annotation.Nonnull;

/**
 * Creates {@link Event}s that run a task.
 */
public interface EventFactory {

    @Nonnull
    Event create(@Nonnull Runnable task);
}
