/*
 * Wraps a temperature reading, which the constructor parameter names as Celsius, in an object
 * fixed at construction. create applies no range check, so any double is accepted, including
 * negatives, infinities and NaN. The copy factory reads the value from another
 * TemperatureInformation, and accept hands the instance to the visitor. Equality and hashing go
 * through the commons-lang builders.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.TemperatureInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class is an immutable implementation of {@link TemperatureInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableTemperatureInformation implements TemperatureInformation {

    private final double temperature;

    private ImmutableTemperatureInformation(final double temperatureCelsius) {
        temperature = temperatureCelsius;
    }

    @Nonnull
    public static TemperatureInformation create(final double temperatureCelsius) {
        return new ImmutableTemperatureInformation(temperatureCelsius);
    }

    @Nonnull
    public static TemperatureInformation create(@Nonnull final TemperatureInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getTemperature());
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof TemperatureInformation)) {
            return false;
        }
        final TemperatureInformation other = (TemperatureInformation) obj;

        // EqualsBuilder compares doubles by their long bit patterns, so NaN equals NaN while 0.0
        // and -0.0 differ, and any TemperatureInformation implementation can be equal.
        return new EqualsBuilder().append(temperature, other.getTemperature()).isEquals();
    }

    @Override
    public double getTemperature() {
        return temperature;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder also hashes the double through its bit pattern, which keeps hashing
        // consistent with the bit-based equals.
        return new HashCodeBuilder(17, 37).append(temperature).toHashCode();
    }

    @Override
    public String toString() {
        return String.format("%s{temperature=%s}", getClass().getSimpleName(), temperature);
    }
}
