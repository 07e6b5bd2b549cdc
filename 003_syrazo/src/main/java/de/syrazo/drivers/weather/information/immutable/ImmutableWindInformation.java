package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.information.WindInformation;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Immutable pair of a cardinal direction and a speed; the direction is never null after
 * construction.
 */
@ThreadSafe
public final class ImmutableWindInformation implements WindInformation
{
    /**
     * Returns a new wind information based on the given cardinal wind direction and wind speed.
     *
     * @param direction    the measured wind cardinal direction
     * @param windSpeed    the measured wind speed
     * @return the new wind information
     */
    @Nonnull
    public static WindInformation create(@Nonnull final CardinalDirection direction, final double windSpeed)
    {
        // Null checking is left to the constructor, so a null direction fails there with
        // NullPointerException.
        return new ImmutableWindInformation(direction, windSpeed);
    }

    /**
     * A prototype wind information is given as argument, making a near deep copy of given wind information possible.
     *
     * @param prototype    a prototype wind information
     * @return the new wind information
     */
    @Nonnull
    public static WindInformation create(@Nonnull final WindInformation prototype)
    {
        Validate.notNull(prototype, "'prototype' must not be null");
        // Copies the prototype's direction reference and speed, so the copy is only as deep as
        // CardinalDirection is immutable.
        return create(prototype.getWindCardinalDirection(), prototype.getWindSpeed());
    }

    @Nonnull
    private final CardinalDirection cardinalDirection;

    private final double windSpeed;

    private ImmutableWindInformation(@Nonnull final CardinalDirection direction, final double windSpeed)
    {
        // Validate.notNull returns its argument, which allows checking and assigning in one step.
        this.cardinalDirection = Validate.notNull(direction, "'direction' must not be null");
        this.windSpeed = windSpeed;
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
        if (!(obj instanceof WindInformation))
            return false;
        final WindInformation other = (WindInformation) obj;
        // Speed is compared by double bit pattern and direction by equals, and both must match.
        return new EqualsBuilder()
                .append(this.windSpeed, other.getWindSpeed())
                .append(this.cardinalDirection, other.getWindCardinalDirection())
                .isEquals();
    }

    @Override
    @Nonnull
    public CardinalDirection getWindCardinalDirection()
    {
        return cardinalDirection;
    }

    @Override
    public double getWindSpeed()
    {
        return windSpeed;
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields in the same order as equals, which keeps equal objects on equal
        // hash codes.
        return new HashCodeBuilder(17, 37)
                .append(this.windSpeed)
                .append(this.cardinalDirection)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        return String.format("%s{windCardinalDirection=%s,windSpeed=%s}", getClass().getSimpleName(), this.cardinalDirection, this.windSpeed);
    }
}
