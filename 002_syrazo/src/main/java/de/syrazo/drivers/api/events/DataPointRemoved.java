package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointIdentifier;

import javax.annotation.Nonnull;

/**
 * Event signalling that a data point has been removed.
 */
public final class DataPointRemoved extends DataPointEvent {
    /**
     * A null identifier is rejected by the base constructor.
     */
    public DataPointRemoved(@Nonnull DataPointIdentifier dataPointIdentifier) {
        super(dataPointIdentifier);
    }
}
