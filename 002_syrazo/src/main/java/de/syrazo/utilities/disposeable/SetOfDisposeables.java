/*
 * Groups disposeables so that disposing the group once disposes each member, in the iteration
 * order of the given collection.
 */
package de.syrazo.utilities.disposeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * Disposes all of its elements when disposed.
 */
public final class SetOfDisposeables extends AbstractDisposeable {

    @Nonnull
    private final List<Disposeable> disposeables;

    private SetOfDisposeables(@Nonnull final Collection<? extends Disposeable> elements) {
        // The collection is copied, so later changes to the caller's collection do not change
        // which members get disposed.
        this.disposeables = new ArrayList<>(Validate.notNull(elements, "'elements' must not be null"));
    }

    @Nonnull
    public static Disposeable create(@Nonnull final Collection<? extends Disposeable> elements) {
        return new SetOfDisposeables(elements);
    }

    @Override
    protected void disposeHook() {
        // If a member's dispose throws, the members after it are not disposed.
        disposeables.forEach(Disposeable::dispose);
    }
}
