package de.syrazo.models.common.xmi;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * Interface for XMI loaders. Allows to load a model from {@link java.io.InputStream InputStream}s.
 */
@FunctionalInterface
public interface XMILoader<E> {

    /**
     * Loads a single model from an {@link java.io.InputStream InputStream}.
     *
     * @param xmi The {@link java.io.InputStream InputStream}.
     * @return The model.
     * @throws java.io.IOException If de-serialization of the model fails.
     */
    @Nonnull
    public E load(@Nonnull InputStream xmi) throws IOException;
}
