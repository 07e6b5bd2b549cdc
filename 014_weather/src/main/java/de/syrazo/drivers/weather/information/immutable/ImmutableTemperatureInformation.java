package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.TemperatureInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Immutable holder of one Celsius temperature; any double is accepted, including NaN and
 * infinities.
 */
@ThreadSafe
public final class ImmutableTemperatureInformation implements TemperatureInformation
{
    /**
     * Returns a new temperature information based on the given temperature.
     *
     * @param temperatureCelsius    the measured temperature in degree Celsius
     * @return the new temperature information
     */
    @Nonnull
    public static TemperatureInformation create(final double temperatureCelsius)
    {
        // No range check is made, so negative or non-finite values are stored as given.
        return new ImmutableTemperatureInformation(temperatureCelsius);
    }

    /**
     * A prototype temperature information is given as argument, making a near deep copy of given temperature information possible.
     *
     * @param prototype    a prototype temperature information
     * @return the new temperature information
     */
    @Nonnull
    public static TemperatureInformation create(@Nonnull final TemperatureInformation prototype)
    {
        Validate.notNull(prototype, "'prototype' must not be null");
        // Only the temperature value is carried over; the prototype's own class and extra state
        // are not kept.
        return create(prototype.getTemperature());
    }

    private final double temperature;

    private ImmutableTemperatureInformation(final double temperatureCelsius)
    {
        this.temperature = temperatureCelsius;
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor)
    {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof TemperatureInformation))
            return false;
        final TemperatureInformation other = (TemperatureInformation) obj;
        // EqualsBuilder compares doubles by their bit pattern, so NaN equals NaN and 0.0 differs
        // from -0.0, which keeps equals consistent with hashCode.
        return new EqualsBuilder()
                .append(this.temperature, other.getTemperature())
                .isEquals();
    }

    @Override
    public double getTemperature()
    {
        return temperature;
    }

    @Override
    public int hashCode()
    {
        // The seeds 17 and 37 must not be changed independently of equals, or equal objects could
        // hash differently.
        return new HashCodeBuilder(17, 37)
                .append(this.temperature)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        return String.format("%s{temperature=%s}", getClass().getSimpleName(), this.temperature);
    }
}
