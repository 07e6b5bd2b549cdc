/*
 * Wraps a data point reading as its string form, or as null when the value is not known. The
 * factory methods turn booleans, numbers, boxed Double and strings into that string. Equality and
 * hash code depend only on the string, so create(1) and create("1") are equal, while create(1) and
 * create(1.0) are not, since the double gives "1.0".
 */
package de.syrazo.drivers.api;

import java.util.Objects;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A value reported by a data point; a null value means the value is not known.
 */
public final class DataPointValue {

    @Nullable
    private final String value;

    private DataPointValue(@Nullable final String valueString) {
        this.value = valueString;
    }

    @Nonnull
    public static DataPointValue create(final boolean value) {
        return new DataPointValue(Boolean.toString(value));
    }

    @Nonnull
    public static DataPointValue create(final double value) {
        return new DataPointValue(Double.toString(value));
    }

    @Nonnull
    public static DataPointValue create(@Nullable final Double value) {
        // A null Double gives the same unknown value as createNullValue.
        return new DataPointValue(value == null ? null : value.toString());
    }

    @Nonnull
    public static DataPointValue create(final int value) {
        return new DataPointValue(Integer.toString(value));
    }

    @Nonnull
    public static DataPointValue create(final long value) {
        return new DataPointValue(Long.toString(value));
    }

    @Nonnull
    public static DataPointValue create(@Nullable final String value) {
        return new DataPointValue(value);
    }

    @Nonnull
    public static DataPointValue createNullValue() {
        return new DataPointValue(null);
    }

    /**
     * @throws NumberFormatException if the value is null or no number
     */
    public double asDouble() {
        if (value == null) {
            throw new NumberFormatException("null value");
        }
        // Parses the stored text: "1" from an int gives 1.0, while "true" from a boolean throws
        // NumberFormatException.
        return Double.parseDouble(value);
    }

    @Nullable
    public String asString() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof DataPointValue && Objects.equals(value, ((DataPointValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // An unknown value prints as "null", the same text that create("null") prints, although
        // equals tells the two apart.
        return String.valueOf(value);
    }
}
