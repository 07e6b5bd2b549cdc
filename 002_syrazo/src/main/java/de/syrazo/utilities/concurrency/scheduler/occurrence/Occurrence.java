package de.syrazo.utilities.concurrency.scheduler.occurrence;

/**
 * Something that starts after a delay and ends after a duration.
 */
public interface Occurrence {

    void cancel();

    /**
     * Unlike Event, this takes no time unit for delay or duration.
     */
    void schedule(long delay, long duration);
}
