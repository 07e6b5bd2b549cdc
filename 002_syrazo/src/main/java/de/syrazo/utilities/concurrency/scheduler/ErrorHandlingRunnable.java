/*
 * Decorates a Runnable so that a RuntimeException or Error escaping run() is traced, handed to an
 * UncaughtExceptionHandler, and then rethrown unchanged; the handler observes failures but never
 * absorbs them.
 */
package de.syrazo.utilities.concurrency.scheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Wrapping {@link Runnable} which routes an uncaught {@link RuntimeException}
 * and {@link Error} to the {@link UncaughtExceptionHandler}'s
 * {@link UncaughtExceptionHandler#handleException(Exception)} and
 * {@link UncaughtExceptionHandler#handleError(Error)} respectively. */
class ErrorHandlingRunnable implements Runnable {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory
            .getLogger(ErrorHandlingRunnable.class);

    /** Runnable to execute */
    private final Runnable runnable;
    /** Exception handler responsible of processing caught {@link RuntimeException}s and
     * {@link Error}s. */
    private final UncaughtExceptionHandler uncaughtExceptionHandler;

    /**
     * Both arguments are required; a null in either is rejected at once with
     * IllegalArgumentException.
     */
    ErrorHandlingRunnable(final UncaughtExceptionHandler exceptionHandler,
                          final Runnable wrappedRunnable) {
        if (exceptionHandler == null) {
            throw new IllegalArgumentException(
                    "exceptionHandler must not be null");
        }
        if (wrappedRunnable == null) {
            throw new IllegalArgumentException(
                    "wrappedRunnable must not be null");
        }
        this.uncaughtExceptionHandler = exceptionHandler;
        this.runnable = wrappedRunnable;
    }

    private static String getThreadName() {
        return Thread.currentThread().getName();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run() */
    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch (final RuntimeException e) {
            // Only unchecked exceptions are caught because Runnable.run cannot throw checked ones;
            // SLF4J logs the trailing e as the stack trace.
            LOGGER.trace("Uncatched RuntimeException in thread '{}': {}",
                    ErrorHandlingRunnable.getThreadName(), e.getMessage(), e);
            try {
                // A failing handler is logged at error level with the handler's toString and
                // otherwise ignored.
                this.uncaughtExceptionHandler.handleException(e);
            } catch (final Throwable t) {
                LOGGER.error("Handler '{}' failed to process exception: {}",
                        this.uncaughtExceptionHandler, t.getMessage(), t);
            } finally {
                // Rethrowing from finally means the calling thread or future sees the original
                // RuntimeException even if the handler threw something else.
                throw e;
            }
        } catch (final Error e) {
            // Errors take the same route but go to handleError, and are likewise rethrown as the
            // same instance.
            LOGGER.trace("Uncatched Error in thread '{}': {}",
                    ErrorHandlingRunnable.getThreadName(), e.getMessage(), e);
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
