/*
 * Stores a relative humidity percentage that is fixed at construction, and the factories accept
 * only values from 0 to 100 inclusive. The copy factory reads the value from another
 * HumidityInformation and sends it through the same range check. accept dispatches to the visitor,
 * and equality and hashing rest on the one int field.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.HumidityInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link HumidityInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableHumidityInformation implements HumidityInformation {

    /**
     * Lower bound for Validate.inclusiveBetween in create, and the value 0 itself is allowed.
     */
    private static final int PERCENT_0 = 0;

    /**
     * Upper bound for Validate.inclusiveBetween in create, and the value 100 itself is allowed.
     */
    private static final int PERCENT_100 = 100;

    @Nonnegative
    private final int relativeHumidity;

    private ImmutableHumidityInformation(@Nonnegative final int humidity) {
        relativeHumidity = humidity;
    }

    @Nonnull
    public static HumidityInformation create(@Nonnull final HumidityInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getRelativeHumidity());
    }

    @Nonnull
    public static HumidityInformation create(@Nonnegative final int relativeHumidity) {
        // Rejects out-of-range values with IllegalArgumentException before the private constructor
        // runs, so no instance holds a value such as 120.
        Validate.inclusiveBetween(PERCENT_0, PERCENT_100, relativeHumidity);
        return new ImmutableHumidityInformation(relativeHumidity);
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof HumidityInformation)) {
            return false;
        }

        // Matches any HumidityInformation implementation with the same percentage.
        return relativeHumidity == ((HumidityInformation) obj).getRelativeHumidity();
    }

    @Override
    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    @Override
    public int hashCode() {
        // Scales the percentage by 31, so 40 gives a hash of 1240, and equal percentages give
        // equal hashes.
        return relativeHumidity * 31;
    }

    @Override
    public String toString() {
        return String.format("%s{relativeHumidity=%s}", getClass().getSimpleName(), relativeHumidity);
    }
}
