/*
 * Abstract event that carries one data point group identifier, checked once in the constructor and
 * returned by a final getter; the added and removed group subclasses only pass it up.
 */
package de.syrazo.drivers.api.events;

import de.syrazo.drivers.api.DataPointGroupIdentifier;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Base class for data point group event's.
 */
public abstract class DataPointGroupEvent extends SYRAZODriverEvent {
    @Nonnull
    private final DataPointGroupIdentifier groupIdentifier;

    protected DataPointGroupEvent(@Nonnull DataPointGroupIdentifier identifier) {
        // Validate.notNull throws NullPointerException on null and otherwise returns the argument,
        // so the field is never null.
        this.groupIdentifier = Validate.notNull(identifier, "'identifier' must not be null");
    }

    @Nonnull
    public final DataPointGroupIdentifier getGroupIdentifier() {
        return this.groupIdentifier;
    }
}
