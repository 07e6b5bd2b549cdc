/*
 * Single-method predicate that returns true or false for a given non-null element.
 */
package de.syrazo.models.common.util.patterns;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface ElementSelector<E> {

    public boolean check(@Nonnull E element);
}
