package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.ThunderstormInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Only two instances ever exist, one for each boolean value, so the class holds no per-call state.
 */
@ThreadSafe
public final class ImmutableThunderstormInformation implements ThunderstormInformation
{
    @Nonnull
    private static final ThunderstormInformation NO_THUNDERSTORM = new ImmutableThunderstormInformation(false);

    @Nonnull
    private static final ThunderstormInformation THUNDERSTORM = new ImmutableThunderstormInformation(true);

    /**
     * Returns a new thunderstorm information based on the given information about a thunderstorm.
     *
     * @param isThunderstorm    the measured information about a thunderstorm
     * @return the new thunderstorm information
     */
    @Nonnull
    public static ThunderstormInformation create(final boolean isThunderstorm)
    {
        // Returns a shared instance instead of allocating, which is possible only because the
        // object is immutable.
        if (isThunderstorm)
        {
            return THUNDERSTORM;
        }
        else
        {
            return NO_THUNDERSTORM;
        }
    }

    /**
     * A prototype thunderstorm information is given as argument, making a near deep copy of given thunderstorm information possible.
     *
     * @param prototype    a prototype thunderstorm information
     * @return the new thunderstorm information
     */
    @Nonnull
    public static ThunderstormInformation create(@Nonnull final ThunderstormInformation prototype)
    {
        Validate.notNull(prototype, "'prototype' must not be null");
        // Because of the shared instances, copying a prototype yields one of the two constants and
        // never a new object.
        return create(prototype.isThunderstorm());
    }

    private final boolean thunderstorm;

    private ImmutableThunderstormInformation(final boolean isThunderstorm)
    {
        this.thunderstorm = isThunderstorm;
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
        if (!(obj instanceof ThunderstormInformation))
            return false;
        // Matches any ThunderstormInformation with the same flag, even one of another class.
        return ((ThunderstormInformation) obj).isThunderstorm() == this.thunderstorm;
    }

    @Override
    public int hashCode()
    {
        // Hashes only the flag, consistent with equals, which also compares only the flag.
        return new HashCodeBuilder(17, 37)
                .append(this.thunderstorm)
                .toHashCode();
    }

    @Override
    public boolean isThunderstorm()
    {
        return thunderstorm;
    }

    @Override
    public String toString()
    {
        if (this.thunderstorm)
            return String.format("%s{thunderstorm}", getClass().getSimpleName());
        else
            return String.format("%s{no thunderstorm}", getClass().getSimpleName());
    }
}
