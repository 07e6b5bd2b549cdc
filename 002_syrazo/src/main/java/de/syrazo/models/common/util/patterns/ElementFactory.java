/*
 * Single-method callback that produces a non-null E on each call and takes no input.
 */
package de.syrazo.models.common.util.patterns;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface ElementFactory<E> {

    @Nonnull
    public E create();
}
