/*
 * Multiplies numeric input by a fixed factor, rounds it to the nearest whole number and returns
 * that result without calling the delegate. Boolean and array values skip scaling and go to the
 * delegate. Because MapperBuilder puts this link first, numeric values never reach the replacement
 * or inversion links behind it.
 */
package de.syrazo.drivers.openzwave.mapping;

import static java.lang.String.format;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class ScalingValueMapping implements ValueMapping {
    @Nonnull
    private final ValueMapping delegate;
    private final float scaleFactor;

    ScalingValueMapping(@Nonnull final ValueMapping next, final float scale) {
        delegate = Validate.notNull(next, "next must not be null");
        scaleFactor = scale;
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final String value) {
        // The text is parsed with Float.valueOf, so non-numeric text throws NumberFormatException.
        // With factor 0.5, "7" gives 3.5, which Math.round turns into "4".
        return String.valueOf(Math.round(scaleFactor * Float.valueOf(value)));
    }

    @Nonnull
    @Override
    public final String mapValue(final boolean value) {
        return delegate.mapValue(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final int value) {
        // The int is converted to float before multiplying, so values above 2^24 can lose
        // precision. With factor 10, the value 3 gives "30".
        return String.valueOf(Math.round(scaleFactor * value));
    }

    @Nonnull
    @Override
    public final String mapValue(float value) {
        return String.valueOf(Math.round(scaleFactor * value));
    }

    @Nonnull
    @Override
    public final String mapValue(short value) {
        return String.valueOf(Math.round(scaleFactor * value));
    }

    @Nonnull
    @Override
    public final String mapValue(byte value) {
        return String.valueOf(Math.round(scaleFactor * value));
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final short[] value) {
        return delegate.mapValue(value);
    }

    @Override
    public final String toString() {
        return format("%s{delegate=%s}", getClass().getSimpleName(), delegate);
    }
}
