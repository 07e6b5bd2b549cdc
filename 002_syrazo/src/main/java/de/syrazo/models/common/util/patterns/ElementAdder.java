/*
 * Single-method callback that takes a collection accepting E and returns a non-null E.
 */
package de.syrazo.models.common.util.patterns;

import java.util.Collection;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface ElementAdder<E> {

    @Nonnull
    public E addTo(@Nonnull Collection<? super E> collection);
}
