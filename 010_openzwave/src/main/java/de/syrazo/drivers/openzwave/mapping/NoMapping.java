/*
 * Converts each value to its plain String form without consulting any other mapping. MapperBuilder
 * always starts its chain from one shared instance of this class, so it is the last link of every
 * chain it builds.
 */
package de.syrazo.drivers.openzwave.mapping;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Operates as default mapping and converts values to their plain
 * {@code String} representation.
 */
public class NoMapping implements ValueMapping {
    @Nonnull
    @Override
    public final String mapValue(@Nonnull final String value) {
        // Text passes through unchanged; a null argument makes Validate.notNull throw a
        // NullPointerException instead of returning null.
        return Validate.notNull(value, "value must not be null");
    }

    @Nonnull
    @Override
    public final String mapValue(final boolean value) {
        return String.valueOf(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final int value) {
        return String.valueOf(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final float value) {
        return String.valueOf(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final short value) {
        return String.valueOf(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final byte value) {
        return String.valueOf(value);
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final short[] value) {
        Validate.notNull(value, "value must not be null");
        final StringBuilder builder = new StringBuilder();

        // concatenates the parts without separator
        for (short valuePart : value) {
            // Each element is appended in decimal with no separator, so {1, 23} and {12, 3} both
            // give "123", and an empty array gives "".
            builder.append(valuePart);
        }
        return builder.toString();
    }
}
