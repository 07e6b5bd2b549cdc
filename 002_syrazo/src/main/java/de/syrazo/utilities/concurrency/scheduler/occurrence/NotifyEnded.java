/*
 * Wraps an observer's ended() callback as a Runnable, checking for a null observer once at
 * construction so that each run can call the observer directly.
 */
package de.syrazo.utilities.concurrency.scheduler.occurrence;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

final class NotifyEnded implements Runnable {
    @Nonnull
    private final OccurrenceObserver observer;

    NotifyEnded(OccurrenceObserver occurrenceObserver) {
        this.observer = Validate.notNull(occurrenceObserver, "'occurrenceObserver' must not be null");
    }

    @Override
    public void run() {
        observer.ended();
    }
}
