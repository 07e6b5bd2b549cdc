/*
 * Abstract event that carries one data point identifier, checked once in the constructor and
 * returned by a final getter; the added and removed subclasses only pass it up.
 */
package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointIdentifier;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Base class for data point event's.
 */
public abstract class DataPointEvent extends SYRAZODriverEvent {
    @Nonnull
    private final DataPointIdentifier identifier;

    protected DataPointEvent(@Nonnull DataPointIdentifier dataPointIdentifier) {
        // Validate.notNull throws NullPointerException on null and otherwise returns the argument,
        // so the field is never null.
        this.identifier = Validate.notNull(dataPointIdentifier, "'dataPointIdentifier' must not be null");
    }

    @Nonnull
    public final DataPointIdentifier getDataPointIdentifier() {
        return this.identifier;
    }
}
