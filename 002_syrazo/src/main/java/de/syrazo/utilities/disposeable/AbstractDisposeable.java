package de.syrazo.utilities.disposeable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Disposeable} that runs its {@link #disposeHook()} once, on the first {@link #dispose()}.
 */
public abstract class AbstractDisposeable implements Disposeable {

    private final AtomicBoolean disposed = new AtomicBoolean(false);

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of concurrent calls run the hook. isDisposed is
        // already true while the hook runs.
        if (disposed.compareAndSet(false, true)) {
            disposeHook();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /**
     * @throws IllegalStateException if this is disposed
     */
    protected final void assertNotDisposed() {
        if (isDisposed()) {
            throw new IllegalStateException(this + " is disposed");
        }
    }

    protected abstract void disposeHook();
}
