package de.syrazo.drivers.api;

import javax.annotation.Nonnull;

/**
 * Told about the values a data point reports and about its end.
 */
public interface DataPointObserver {

    /**
     * DataPoint.notifyDisposed calls this and then drops the observer.
     */
    void dataPointDisposed();

    /**
     * Also called once from addObserver with the latest value, if there is one.
     */
    void notify(@Nonnull DataPointValue value);
}
