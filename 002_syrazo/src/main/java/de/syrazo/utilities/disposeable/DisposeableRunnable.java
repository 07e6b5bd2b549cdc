/*
 * Wraps a Disposeable in a Runnable, so disposal can be handed to any executor or scheduler as an
 * ordinary task.
 */
package de.syrazo.utilities.disposeable;

import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * A {@link Runnable} that disposes a {@link Disposeable}.
 */
public final class DisposeableRunnable implements Runnable {

    @Nonnull
    private final Disposeable disposeable;

    private DisposeableRunnable(@Nonnull final Disposeable toDispose) {
        // Null is rejected at creation, so run never meets a missing target.
        this.disposeable = Validate.notNull(toDispose, "'toDispose' must not be null");
    }

    @Nonnull
    public static Runnable create(@Nonnull final Disposeable toDispose) {
        return new DisposeableRunnable(toDispose);
    }

    @Override
    public void run() {
        disposeable.dispose();
    }
}
