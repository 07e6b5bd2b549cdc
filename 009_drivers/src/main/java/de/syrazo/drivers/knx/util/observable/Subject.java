package de.syrazo.drivers.knx.util.observable;

import javax.annotation.Nonnull;

/**
 * A state holder that tells its observers about each change.
 */
public interface Subject<T> {
    /**
     * @return {@code true} if the observer was not attached before.
     */
    boolean attach(@Nonnull SubjectObserver<T> observer);

    /**
     * @return {@code true} if the observer was attached.
     */
    boolean detach(@Nonnull SubjectObserver<T> observer);
}
