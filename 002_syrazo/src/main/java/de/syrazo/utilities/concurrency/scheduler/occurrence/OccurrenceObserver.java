package de.syrazo.utilities.concurrency.scheduler.occurrence;

/**
 * Told when an {@link Occurrence} starts and ends.
 */
public interface OccurrenceObserver {

    void ended();

    void started();
}
