package de.syrazo.drivers.openzwave.mapping;

import javax.annotation.Nonnull;

/**
 * Implementations are chained, each either answering a value itself or passing it to its delegate;
 * every overload returns a String for the data point.
 */
public interface ValueMapping {
    /**
     * Maps a {@code String} value to the resulting value after applying this
     * mapping.
     *
     * @param value The given value, must not be {@code null}.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(@Nonnull final String value);

    /**
     * Maps a {@code boolean} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(final boolean rawValue);

    /**
     * Maps an {@code int} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(final int rawValue);

    /**
     * Maps a {@code float} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(final float rawValue);

    /**
     * Maps a {@code short} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(final short rawValue);

    /**
     * Maps a {@code byte} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(final byte rawValue);

    /**
     * Maps a {@code short[]} value to the resulting value after applying this
     * mapping.
     *
     * @param rawValue The given value, must not be {@code null}.
     * @return The resulting value, never {@code null}.
     */
    @Nonnull
    String mapValue(@Nonnull final short[] rawValue);
}
