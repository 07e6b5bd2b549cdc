/*
 * Holds one key and its value for a data point configuration. Both must be non-null strings, and
 * the boolean factory stores the text from Boolean.toString, so entry("k", true) has the value
 * "true".
 */
package de.syrazo.drivers.api;

import java.util.Objects;
import javax.annotation.Nonnull;

/**
 * A key and its value in a data point configuration.
 */
public final class StringEntry {

    @Nonnull
    public final String key;

    @Nonnull
    public final String value;

    public StringEntry(@Nonnull final String entryKey, @Nonnull final String entryValue) {
        // A null key or value throws NullPointerException at construction, so key and value are
        // never null later.
        this.key = Objects.requireNonNull(entryKey, "'entryKey' must not be null");
        this.value = Objects.requireNonNull(entryValue, "'entryValue' must not be null");
    }

    @Nonnull
    public static StringEntry entry(@Nonnull final String key, @Nonnull final String value) {
        return new StringEntry(key, value);
    }

    @Nonnull
    public static StringEntry entry(@Nonnull final String key, final boolean value) {
        return new StringEntry(key, Boolean.toString(value));
    }
}
