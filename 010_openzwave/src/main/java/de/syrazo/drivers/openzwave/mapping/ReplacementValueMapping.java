/*
 * Looks up the String form of each value in a table of replacements and returns the table entry
 * when one exists. Otherwise it hands the original typed value to the next mapping, so later links
 * still receive the raw type. The table is copied at construction, so later changes to the source
 * map do not affect an existing instance.
 */
package de.syrazo.drivers.openzwave.mapping;

import static java.lang.String.format;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class ReplacementValueMapping implements ValueMapping {
    @Nonnull private final ValueMapping delegate;
    @Nonnull private final Map<String, String> valueMap;

    ReplacementValueMapping(@Nonnull ValueMapping next, @Nonnull Map<String, String> initialValueMap) {
        delegate = Validate.notNull(next, "next must not be null");
        valueMap = new HashMap<String, String>(Validate.notNull(initialValueMap, "initialValueMap must not be null"));
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final String value) {
        final String mappedValue = valueMap.get(value);
        // A missing key and a key mapped to null both fall through to the delegate, because get
        // returns null in either case.
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(final boolean value) {
        // Keys are matched against String.valueOf, so a boolean is looked up as "true" or "false"
        // and the int 5 as "5"; the float 5 is looked up as "5.0".
        final String mappedValue = valueMap.get(String.valueOf(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(final int value) {
        final String mappedValue = valueMap.get(String.valueOf(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(final float value) {
        final String mappedValue = valueMap.get(String.valueOf(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(final short value) {
        final String mappedValue = valueMap.get(String.valueOf(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(final byte value) {
        final String mappedValue = valueMap.get(String.valueOf(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Nonnull
    @Override
    public final String mapValue(@Nonnull final short[] value) {
        // Arrays are keyed by Arrays.toString, so {1, 2} is looked up as "[1, 2]". This differs
        // from the concatenated "12" that NoMapping produces for the same array.
        final String mappedValue = valueMap.get(Arrays.toString(value));
        return mappedValue == null ? delegate.mapValue(value) : mappedValue;
    }

    @Override
    public final String toString() {
        return format("ReplacementValueMapping{valueMap=%s}", valueMap);
    }
}
