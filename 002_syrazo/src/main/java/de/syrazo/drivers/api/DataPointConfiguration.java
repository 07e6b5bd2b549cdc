/*
 * Defines what a data point's configuration exposes, together with one implementation that can be
 * serialized and does not change after it is built. Immutable copies the given entries into an
 * insertion-ordered map and wraps that copy read-only, so key order is kept and later edits to the
 * caller's map do not reach it. The DataPoint constructor builds one through create when it merges
 * declared defaults with a given configuration. createR is a shortcut for the common read-only
 * case with no entries.
 */
package de.syrazo.drivers.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.apache.commons.lang3.Validate;

/**
 * The configuration a data point is built from: its identifier, whether it is readable and writable, and its entries.
 */
public interface DataPointConfiguration {

    /**
     * A configuration that does not change.
     */
    final class Immutable implements DataPointConfiguration, Serializable {

        private static final long serialVersionUID = -3160815312745640952L;

        @Nonnull
        private final DataPointIdentifier identifier;

        private final boolean readable;

        private final boolean writable;

        @Nonnull
        private final Map<String, String> entries;

        private Immutable(@Nonnull final DataPointIdentifier dataPointIdentifier, final boolean isReadable, final boolean isWritable,
                @Nonnull final Map<String, String> configurationEntries) {
            // A null identifier fails here with a NullPointerException from Validate, so the
            // identifier getter never returns null.
            this.identifier = Validate.notNull(dataPointIdentifier, "'dataPointIdentifier' must not be null");
            this.readable = isReadable;
            this.writable = isWritable;
            // The copy keeps the caller's iteration order. A null map fails here with a
            // NullPointerException from the LinkedHashMap constructor.
            this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(configurationEntries));
        }

        @Nonnull
        public static Immutable create(@Nonnull final DataPointIdentifier dataPointIdentifier, final boolean isReadable,
                final boolean isWritable, @Nonnull final Map<String, String> configurationEntries) {
            return new Immutable(dataPointIdentifier, isReadable, isWritable, configurationEntries);
        }

        /**
         * @return a readable, not writable configuration without entries
         */
        @Nonnull
        public static Immutable createR(@Nonnull final DataPointIdentifier dataPointIdentifier) {
            // Passes an empty map, which the constructor copies like any other.
            return new Immutable(dataPointIdentifier, true, false, Collections.emptyMap());
        }

        @Override
        @Nonnull
        public Set<String> getConfigurationKeys() {
            // The key set is a read-only view of the wrapped map, so trying to remove from it
            // throws UnsupportedOperationException.
            return entries.keySet();
        }

        @Override
        @Nullable
        public String getConfigurationValue(@Nonnull final String key) {
            // Returns null for an unknown key; there is no fallback to a default here.
            return entries.get(key);
        }

        @Override
        @Nonnull
        public DataPointIdentifier getIdentifier() {
            return identifier;
        }

        @Override
        public boolean isReadable() {
            return readable;
        }

        @Override
        public boolean isWritable() {
            return writable;
        }

        @Override
        public String toString() {
            // The flags print as two characters after the identifier: readable and not writable
            // gives " r- ", both gives " rw ", and the entries map follows, for example {} when
            // empty.
            return identifier + (readable ? " r" : " -") + (writable ? "w " : "- ") + entries;
        }
    }

    @Nonnull
    Set<String> getConfigurationKeys();

    /**
     * @return the value of the entry, or {@code null} if there is none
     */
    @Nullable
    String getConfigurationValue(@Nonnull String key);

    @Nonnull
    DataPointIdentifier getIdentifier();

    boolean isReadable();

    boolean isWritable();
}
