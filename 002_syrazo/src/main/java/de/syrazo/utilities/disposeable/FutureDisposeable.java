/*
 * Ties a Future to the dispose contract: the first dispose cancels it, allowing a task that is
 * already running to be interrupted.
 */
package de.syrazo.utilities.disposeable;

import java.util.concurrent.Future;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * Cancels a {@link Future} when disposed.
 */
public final class FutureDisposeable extends AbstractDisposeable {

    @Nonnull
    private final Future<?> future;

    public FutureDisposeable(@Nonnull final Future<?> futureToCancel) {
        this.future = Validate.notNull(futureToCancel, "'futureToCancel' must not be null");
    }

    @Override
    protected void disposeHook() {
        future.cancel(true);
    }
}
