/*
 * Executor that can also run a task once after a delay, or repeatedly at a fixed rate or with a
 * fixed delay between runs. Each scheduling call returns a ScheduledFuture through which the task
 * can be cancelled or awaited.
 */
package de.syrazo.utilities.concurrency.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.annotation.Nonnull;

/**
 * Runs tasks now, later or repeatedly.
 */
public interface Scheduler extends Executor {

    @Nonnull
    ScheduledFuture<?> schedule(@Nonnull Runnable command, long delay, @Nonnull TimeUnit unit);

    @Nonnull
    <V> ScheduledFuture<V> schedule(@Nonnull Callable<V> callable, long delay, @Nonnull TimeUnit unit);

    @Nonnull
    ScheduledFuture<?> scheduleAtFixedRate(@Nonnull Runnable command, long initialDelay, long period, @Nonnull TimeUnit unit);

    @Nonnull
    ScheduledFuture<?> scheduleWithFixedDelay(@Nonnull Runnable command, long initialDelay, long delay, @Nonnull TimeUnit unit);
}
