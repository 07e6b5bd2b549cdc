package de.syrazo.drivers.knx.util.observable;

import javax.annotation.Nonnull;

/**
 * Observer of a {@link Subject}.
 */
@FunctionalInterface
public interface SubjectObserver<T> {
    /**
     * Called with the new state of the observed subject.
     */
    void update(@Nonnull T value);
}
