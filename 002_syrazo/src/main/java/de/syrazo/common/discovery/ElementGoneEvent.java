/*
 * Immutable event carrying only the string identifier of an element that is gone, not the element
 * itself; a null identifier makes the constructor throw NullPointerException.
 */
package de.syrazo.common.discovery;

import java.util.Objects;
import javax.annotation.Nonnull;

/**
 * An element that was discovered before is gone.
 */
public final class ElementGoneEvent<T> implements DiscoveryEvent<T> {

    @Nonnull
    private final String elementIdentifier;

    public ElementGoneEvent(@Nonnull final String identifier) {
        this.elementIdentifier = Objects.requireNonNull(identifier, "'identifier' must not be null");
    }

    @Nonnull
    public String getElementIdentifier() {
        return this.elementIdentifier;
    }
}
