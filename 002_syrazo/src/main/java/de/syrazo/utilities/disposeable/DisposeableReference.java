/*
 * Pairs an object with the cleanup that runs when the pair is disposed. getValue checks
 * assertNotDisposed before returning the object, and disposeHook passes disposal on to one
 * Disposeable or to a set built from several.
 */
package de.syrazo.utilities.disposeable;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public final class DisposeableReference<O> extends AbstractDisposeable {
    @Nonnull
    private final O reference;

    @Nonnull
    private final Disposeable disposeable;

    public DisposeableReference(@Nonnull O objectReference, @Nonnull Disposeable referenceDisposeable) {
        reference = Validate.notNull(objectReference, "'objectReference' must not be null");
        disposeable = Validate.notNull(referenceDisposeable, "'referenceDisposeable' must not be null");
    }

    public DisposeableReference(@Nonnull O objectReference, @Nonnull Disposeable... disposeables) {
        reference = Validate.notNull(objectReference, "'objectReference' must not be null");
        Validate.notNull(disposeables, "'disposeables' must not be null");

        // requireNonNull checks each element while the array is copied, so a null entry throws
        // NullPointerException before the set is built; an empty array is passed on as an empty
        // list.
        disposeable = SetOfDisposeables.create(
            Arrays.asList(disposeables).stream().map(Objects::requireNonNull).collect(Collectors.toList())
        );
    }

    @Nonnull
    public O getValue() {
        assertNotDisposed();
        return reference;
    }

    @Override
    protected void disposeHook() {
        // Only the wrapped cleanup is disposed; the referenced object itself is not touched here.
        disposeable.dispose();
    }
}
