package de.syrazo.drivers.framework;

import de.syrazo.drivers.api.WriteFailedException;

import javax.annotation.Nonnull;

/**
 * Data points which can be used to send data to the device (i.e. set values).
 */
public interface WritableDataPoint extends DataPoint {
    /**
     * Values arrive as strings whatever the data point type; failures surface as
     * WriteFailedException.
     */
    void write(@Nonnull String value) throws WriteFailedException;
}
