package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointGroupIdentifier;

import javax.annotation.Nonnull;

/**
 * Event signalling that a data point group has been removed.
 */
public final class DataPointGroupRemoved extends DataPointGroupEvent {
    /**
     * A null identifier is rejected by the base constructor.
     */
    public DataPointGroupRemoved(@Nonnull DataPointGroupIdentifier identifier) {
        super(identifier);
    }
}
