/*
 * Decorates a Callable so that any Exception or Error it throws is traced, handed to an
 * UncaughtExceptionHandler, and then rethrown unchanged to the caller of call(). The handler only
 * observes failures and cannot absorb them.
 */
package de.syrazo.utilities.concurrency.scheduler;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Wrapping {@link Callable} which routes an uncaught {@link Exception} and
 * {@link Error} to the {@link UncaughtExceptionHandler}'s
 * {@link UncaughtExceptionHandler#handleException(Exception)} and
 * {@link UncaughtExceptionHandler#handleError(Error)} respectively. */
class ErrorHandlingCallable<V> implements Callable<V> {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory
            .getLogger(ErrorHandlingCallable.class);

    /** Exception handler responsible of processing caught {@link Exception}s and
     * {@link Error}s. */
    private final UncaughtExceptionHandler uncaughtExceptionHandler;
    /** Callable to call */
    private final Callable<V> callable;

    /**
     * Both arguments are required; a null in either fails fast with IllegalArgumentException
     * instead of on the first call.
     */
    ErrorHandlingCallable(final UncaughtExceptionHandler exceptionHandler, final Callable<V> wrappedCallable) {
        if (exceptionHandler == null) {
            throw new IllegalArgumentException(
                    "exceptionHandler must not be null");
        }
        if (wrappedCallable == null) {
            throw new IllegalArgumentException(
                    "wrappedRunnable must not be null");
        }
        this.uncaughtExceptionHandler = exceptionHandler;
        this.callable = wrappedCallable;
    }

    private static String getThreadName() {
        return Thread.currentThread().getName();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.concurrent.Callable#call() */
    @Override
    public final V call() throws Exception {
        try {
            // A normal result is returned untouched; the handler is consulted only on the throw
            // paths below.
            return this.callable.call();
        } catch (final Exception e) {
            // Two placeholders are filled, so SLF4J treats the trailing e as the throwable and
            // logs its stack trace.
            LOGGER.trace("Uncatched Exception in thread '{}': {}",
                    ErrorHandlingCallable.getThreadName(), e.getMessage(), e);
            // Any Throwable from the handler, even an Error, is caught here so it cannot replace
            // the task's own failure.
            try {
                this.uncaughtExceptionHandler.handleException(e);
            } catch (final Throwable t) {
                LOGGER.error("Handler '{}' failed to process exception: {}",
                        this.uncaughtExceptionHandler, t.getMessage(), t);
            } finally {
                // Throwing from finally propagates e whether or not the handler succeeded, so a
                // future running this call still completes with the original exception.
                throw e;
            }
        } catch (final Error e) {
            LOGGER.trace("Uncatched Error in thread '{}': {}",
                    ErrorHandlingCallable.getThreadName(), e.getMessage(), e);
            try {
                this.uncaughtExceptionHandler.handleError(e);
            } catch (final Throwable t) {
                LOGGER.error("Handler '{}' failed to process error: {}",
                        this.uncaughtExceptionHandler, t.getMessage(), t);
            } finally {
                throw e;
            }
        }
    }
}
