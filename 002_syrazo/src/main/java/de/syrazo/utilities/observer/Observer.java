package de.syrazo.utilities.observer;

import javax.annotation.Nonnull;

/**
 * Told about values of type {@code T}.
 */
@FunctionalInterface
public interface Observer<T> {

    void notify(@Nonnull T value);
}
