/*
 * Immutable event carrying the discovered element; the constructor throws NullPointerException on
 * null, so getElement never returns null.
 */
package de.syrazo.common.discovery;

import java.util.Objects;
import javax.annotation.Nonnull;

/**
 * An element was discovered.
 */
public final class ElementDiscoveredEvent<T> implements DiscoveryEvent<T> {

    @Nonnull
    private final T element;

    public ElementDiscoveredEvent(@Nonnull final T discoveredElement) {
        this.element = Objects.requireNonNull(discoveredElement, "'discoveredElement' must not be null");
    }

    @Nonnull
    public T getElement() {
        return this.element;
    }
}
