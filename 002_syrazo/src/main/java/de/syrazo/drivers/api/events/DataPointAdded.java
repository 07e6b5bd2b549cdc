package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointIdentifier;

import javax.annotation.Nonnull;

/**
 * Event signalling that a data point has been added.
 */
public final class DataPointAdded extends DataPointEvent {
    /**
     * A null identifier is rejected by the base constructor.
     */
    public DataPointAdded(@Nonnull DataPointIdentifier dataPointIdentifier) {
        super(dataPointIdentifier);
    }
}
