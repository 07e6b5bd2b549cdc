package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointGroupIdentifier;

import javax.annotation.Nonnull;

/**
 * Event signalling that a data point group has been added.
 */
public final class DataPointGroupAdded extends DataPointGroupEvent {
    /**
     * A null identifier is rejected by the base constructor.
     */
    public DataPointGroupAdded(@Nonnull DataPointGroupIdentifier identifier) {
        super(identifier);
    }
}
