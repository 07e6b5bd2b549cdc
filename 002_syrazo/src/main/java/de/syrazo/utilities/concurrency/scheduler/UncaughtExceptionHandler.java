package de.syrazo.utilities.concurrency.scheduler;

import javax.annotation.Nonnull;

/**
 * Handles what a scheduled task throws.
 */
public interface UncaughtExceptionHandler {

    /**
     * Errors and exceptions arrive separately, so each can be handled differently.
     */
    void handleError(@Nonnull Error error);

    void handleException(@Nonnull Exception exception);
}
