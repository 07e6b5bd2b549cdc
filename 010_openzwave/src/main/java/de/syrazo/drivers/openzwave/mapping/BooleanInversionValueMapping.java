/*
 * Inverts boolean values, whether they arrive as a boolean or as text, and passes every other type
 * unchanged to the next mapping in the chain. The String and boolean overloads build their result
 * themselves and never consult the delegate.
 */
package de.syrazo.drivers.openzwave.mapping;

import static java.lang.String.format;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class BooleanInversionValueMapping implements ValueMapping {
    @Nonnull private final ValueMapping delegate;

    BooleanInversionValueMapping(@Nonnull final ValueMapping next) {
        delegate = Validate.notNull(next, "next must not be null");
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final String value) {
        // Boolean.valueOf yields true only for "true" in any letter case, so other text is read as
        // false: "TRUE" gives "false", while "1" or "on" give "true".
        return String.valueOf(!Boolean.valueOf(value));
    }

    @Nonnull
    @Override
    public final String mapValue(final boolean value) {
        return String.valueOf(!value);
    }

    @Nonnull
    @Override
    public final String mapValue(final int value) {
        // Numeric and array values are not inverted; forwarding them keeps the delegate's
        // conversion for those types.
        return delegate.mapValue(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final float value) {
        return delegate.mapValue(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final short value) {
        return delegate.mapValue(value);
    }

    @Nonnull
    @Override
    public final String mapValue(final byte value) {
        return delegate.mapValue(value);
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
