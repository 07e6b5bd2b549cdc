package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.text.DateFormat;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * Immutable holder of one sunrise time; the only state is a final long set once in the
 * constructor.
 */
@ThreadSafe
public final class ImmutableSunriseInformation implements SunriseInformation
{
    /**
     * DateFormat is not thread-safe, so this shared instance is only used through the synchronized
     * formatDate.
     */
    @Nonnull
    private static final DateFormat TIMESTAMP_FORMAT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);

    /**
     * Returns a new sunrise information based on the given time.
     *
     * @param time    the calculated sunrise time
     * @return the new sunrise information
     * @pre time > 0
     */
    @Nonnull
    public static SunriseInformation create(@Nonnegative final long time)
    {
        // Zero and negative times are rejected with IllegalArgumentException, although the field
        // is annotated only as non-negative.
        Validate.isTrue(time > 0, "'time' must be greater than zero.");
        return new ImmutableSunriseInformation(time);
    }

    /**
     * A prototype sunrise information is given as argument, making a near deep copy of given sunrise information possible.
     *
     * @param prototype    a prototype sunrise information
     * @return the new sunrise information
     */
    @Nonnull
    public static SunriseInformation create(@Nonnull final SunriseInformation prototype)
    {
        Validate.notNull(prototype, "'prototype' must not be null");
        // Copies only the time, so the result is equal to the prototype under equals but never the
        // same object.
        return create(prototype.getSunriseTime());
    }

    /**
     * Synchronized on the class because the static DateFormat keeps mutable parse and format
     * state.
     */
    private static synchronized String formatDate(final long timestamp)
    {
        return TIMESTAMP_FORMAT.format(timestamp);
    }

    @Nonnegative
    private final long sunriseTime;

    private ImmutableSunriseInformation(@Nonnegative final long time)
    {
        this.sunriseTime = time;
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
        if (!(obj instanceof SunriseInformation))
            return false;
        // Compares against any SunriseInformation, not just this class, so equality holds across
        // implementations with the same time.
        return (this.sunriseTime == ((SunriseInformation) obj).getSunriseTime());
    }

    @Override
    public long getSunriseTime()
    {
        return sunriseTime;
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low ones, the same result as Long.hashCode.
        return (int) (this.sunriseTime^(this.sunriseTime >>> 32));
    }

    @Override
    public String toString()
    {
        return String.format("%s{sunriseTime=%s}", this.getClass().getSimpleName(), formatDate(this.sunriseTime));
    }
}
