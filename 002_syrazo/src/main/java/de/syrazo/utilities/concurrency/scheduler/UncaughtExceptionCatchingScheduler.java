/*
 * Decorates another Scheduler so each task it accepts is wrapped in ErrorHandlingRunnable or
 * ErrorHandlingCallable before forwarding, giving all scheduled work the same
 * UncaughtExceptionHandler. Delays, periods and futures pass through unchanged, and because the
 * wrappers rethrow, futures still fail with the task's own exception.
 */
package de.syrazo.utilities.concurrency.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class UncaughtExceptionCatchingScheduler implements Scheduler {

    private final Scheduler scheduler;
    private final UncaughtExceptionHandler uncaughtExceptionHandler;

    /**
     * Both collaborators are required; the handler is shared by every wrapper this instance
     * creates.
     */
    public UncaughtExceptionCatchingScheduler(
            final UncaughtExceptionHandler exceptionHandler,
            final Scheduler wrappedScheduler) {
        if (exceptionHandler == null) {
            throw new IllegalArgumentException(
                    "exceptionHandler must not be null");
        }
        if (wrappedScheduler == null) {
            throw new IllegalArgumentException(
                    "wrappedScheduler argument must not be null");
        }
        this.uncaughtExceptionHandler = exceptionHandler;
        this.scheduler = wrappedScheduler;
    }

    @Override
    public final void execute(final Runnable command) {
        // The underlying scheduler only sees the wrapper, so a null command is reported by the
        // wrapper's IllegalArgumentException.
        this.scheduler.execute(new ErrorHandlingRunnable(
                this.uncaughtExceptionHandler, command));
    }

    @Override
    @Nonnull
    public final <V> ScheduledFuture<V> schedule(final Callable<V> callable,
            final long delay, final TimeUnit unit) {
        // The type parameter carries into the wrapper so the returned future still yields the
        // callable's V.
        return this.scheduler.schedule(new ErrorHandlingCallable<V>(
                this.uncaughtExceptionHandler, callable), delay, unit);
    }

    @Override
    @Nonnull
    public final ScheduledFuture<?> schedule(final Runnable command,
            final long delay, final TimeUnit unit) {
        return this.scheduler.schedule(new ErrorHandlingRunnable(
                this.uncaughtExceptionHandler, command), delay, unit);
    }

    @Override
    @Nonnull
    public final ScheduledFuture<?> scheduleAtFixedRate(
            final Runnable command, final long initialDelay,
            final long period, final TimeUnit unit) {
        // One wrapper serves all periodic runs; because it rethrows, a failing run still ends the
        // series under ScheduledExecutorService rules.
        return this.scheduler.scheduleAtFixedRate(new ErrorHandlingRunnable(
                this.uncaughtExceptionHandler, command),
                initialDelay, period, unit);
    }

    @Override
    @Nonnull
    public final ScheduledFuture<?> scheduleWithFixedDelay(
            final Runnable command, final long initialDelay,
            final long delay, final TimeUnit unit) {
        return this.scheduler.scheduleWithFixedDelay(new ErrorHandlingRunnable(
                this.uncaughtExceptionHandler, command),
                initialDelay, delay, unit);
    }
}
