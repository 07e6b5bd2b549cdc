package de.syrazo.utilities.concurrency.scheduler.occurrence;

import javax.annotation.Nonnull;

/**
 * Creates {@link Occurrence}s reported to an observer.
 */
public interface OccurrenceFactory {

    @Nonnull
    Occurrence create(@Nonnull OccurrenceObserver observer);
}
