/*
 * Adapts a ScheduledExecutorService to the Scheduler interface with disposal support: each
 * scheduling method first runs the inherited disposal check, then forwards its arguments to the
 * matching executor method and returns the executor's future as is. Disposing shuts the executor
 * down immediately, so the executor passed in is effectively owned by this scheduler, and anyone
 * sharing it loses it too.
 */
package de.syrazo.utilities.concurrency.scheduler;

import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/** {@link Scheduler} which delegates to a {@link ScheduledExecutorService}. */
public final class ScheduledExecutorServiceScheduler extends
        AbstractDisposeable implements Scheduler {

    /** ScheduledExecutorService used to delegate method calls to */
    private final ScheduledExecutorService executorService;

    /**
     * A null executor is rejected here so every later delegation can use it without checks.
     */
    public ScheduledExecutorServiceScheduler(
            final ScheduledExecutorService scheduledExecutorService) {
        if (scheduledExecutorService == null) {
            throw new IllegalArgumentException(
                    "scheduledExecutorService argument must not be null");
        }
        this.executorService = scheduledExecutorService;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * de.syrazo.utilities.concurrency.scheduler.Scheduler#execute(java.lang.
     * Runnable) */
    @Override
    public void execute(final Runnable command) {
        // The inherited disposal check runs before any work is handed to the executor, which
        // disposeHook may already have shut down.
        this.assertNotDisposed();
        this.executorService.execute(command);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * de.syrazo.utilities.concurrency.scheduler.Scheduler#schedule(java.util
     * .concurrent.Callable, long, java.util.concurrent.TimeUnit) */
    @Override
    @Nonnull
    public <V> ScheduledFuture<V> schedule(final Callable<V> callable,
            final long delay, final TimeUnit unit) {
        this.assertNotDisposed();
        final ScheduledFuture<V> future;
        // Null callable or unit is left for the executor, which rejects them with
        // NullPointerException per the ScheduledExecutorService contract.
        future = this.executorService.schedule(callable, delay, unit);
        return future;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * de.syrazo.utilities.concurrency.scheduler.Scheduler#schedule(java.lang
     * .Runnable, long, java.util.concurrent.TimeUnit) */
    @Override
    @Nonnull
    public ScheduledFuture<?> schedule(final Runnable command, final long delay,
            final TimeUnit unit) {
        this.assertNotDisposed();
        final ScheduledFuture<?> future;
        future = this.executorService.schedule(command, delay, unit);
        return future;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * de.syrazo.utilities.concurrency.scheduler.Scheduler#scheduleAtFixedRate
     * (java.lang.Runnable, long, long, java.util.concurrent.TimeUnit) */
    @Override
    @Nonnull
    public ScheduledFuture<?> scheduleAtFixedRate(final Runnable command,
            final long initialDelay, final long period, final TimeUnit unit) {
        this.assertNotDisposed();
        final ScheduledFuture<?> future;
        // Period counts from each start; with period 10 s and a run taking 15 s, the next run
        // starts right after, never concurrently. The executor rejects a period of zero or less,
        // and a thrown exception stops later runs.
        future = this.executorService.scheduleAtFixedRate(command,
                initialDelay, period, unit);
        return future;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * de.syrazo.utilities.concurrency.scheduler.Scheduler#scheduleWithFixedDelay
     * (java.lang.Runnable, long, long, java.util.concurrent.TimeUnit) */
    @Override
    @Nonnull
    public ScheduledFuture<?> scheduleWithFixedDelay(final Runnable command,
            final long initialDelay, final long delay, final TimeUnit unit) {
        this.assertNotDisposed();
        final ScheduledFuture<?> future;
        // Delay counts from each end; with delay 5 s and a run of 3 s, starts are 8 s apart. A
        // delay of zero or less is rejected by the executor.
        future = this.executorService.scheduleWithFixedDelay(command,
                initialDelay, delay, unit);
        return future;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.syrazo.utilities.disposeable.AbstractDisposeable#disposeHook() */
    @Override
    protected void disposeHook() {
        // shutdownNow interrupts running tasks and drops queued ones; the list of never-started
        // tasks it returns is discarded here.
        this.executorService.shutdownNow();
    }
}
