package de.syrazo.common.requesthandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import javax.annotation.Nonnull;

/**
 * Loads static resources as raw bytes.
 */
public final class StaticResources {

    /**
     * Utility class with no instances.
     */
    private StaticResources() {
    }

    /**
     * @param path resource path for {@link ClassLoader#getResourceAsStream(String)}
     * @param classLoader the class loader to load the resource through
     * @return the content of the resource
     * @throws IOException if the resource does not exist or cannot be read
     */
    @Nonnull
    public static byte[] loadResourceRaw(@Nonnull final String path, @Nonnull final ClassLoader classLoader)
            throws IOException {
        // getResourceAsStream returns null for a missing resource, and try-with-resources accepts
        // a null resource. The null check turns that case into an IOException.
        try (InputStream in = classLoader.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException(String.format("Resource '%s' not found", path));
            }
            // Reads the whole resource into memory.
            return in.readAllBytes();
        }
    }

    /**
     * @param uri location of the resource
     * @return the content of the resource
     * @throws IOException if the resource cannot be read
     */
    @Nonnull
    public static byte[] loadResourceRaw(@Nonnull final URI uri) throws IOException {
        // Works for any URL scheme the JDK can open. A relative URI makes toURL throw
        // IllegalArgumentException.
        try (InputStream in = uri.toURL().openStream()) {
            return in.readAllBytes();
        }
    }
}
