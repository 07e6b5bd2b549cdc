/*
 * Holds one sunset time as an immutable value, created only through the static factory, which
 * rejects times of zero or less. Equality and hash code depend on that time alone, and toString
 * renders it through a single shared date format.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SunsetInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.text.DateFormat;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class ImmutableSunsetInformation implements SunsetInformation
{
    @Nonnull
    private static final DateFormat TIMESTAMP_FORMAT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);

    /**
     * Returns a new sunset information based on the given time.
     *
     * @param time    the calculated sunset time
     * @return the new sunset information
     * @pre time > 0
     */
    @Nonnull
    public static SunsetInformation create(@Nonnegative final long time)
    {
        // A time of 0 or below throws IllegalArgumentException, so every instance holds a positive
        // time.
        Validate.isTrue(time > 0, "'time' must be greater than zero.");
        return new ImmutableSunsetInformation(time);
    }

    /**
     * DateFormat instances are not safe for concurrent use, so the shared one is only reached
     * through this class-wide lock.
     */
    private static synchronized String formatDate(final long timestamp)
    {
        return TIMESTAMP_FORMAT.format(timestamp);
    }

    @Nonnegative
    private final long sunsetTime;

    private ImmutableSunsetInformation(@Nonnegative final long time)
    {
        this.sunsetTime = time;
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
        if (!(obj instanceof SunsetInformation))
            return false;
        // Matches any SunsetInformation with the same time, not just instances of this class.
        return (this.sunsetTime == ((SunsetInformation) obj).getSunsetTime());
    }

    @Override
    public long getSunsetTime()
    {
        return sunsetTime;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit time into an int by XOR of its high and low halves, e.g. 0x1_0000_0002
        // gives 1 ^ 2 = 3.
        return (int) (this.sunsetTime^(this.sunsetTime >>> 32));
    }

    @Override
    public String toString()
    {
        return String.format("%s{sunsetTime=%s}", getClass().getSimpleName(), formatDate(this.sunsetTime));
    }
}
