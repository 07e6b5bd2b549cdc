package de.syrazo.drivers.weather.information.util;

import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.SunsetInformation;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * A helper class for easier handling of weather information.
 * 
 */
public final class WeatherInformationUtility
{
    /**
     * Throwing here blocks instantiation even through reflection, since the class offers only
     * static helpers.
     */
    private WeatherInformationUtility() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns true if the given sunrise information is from the future; otherwise false.
     *
     * @param information    the sunrise information to be checked
     * @return true if the given sunrise information is from the future; otherwise false
     */
    public static boolean isInFuture(@Nonnull final SunriseInformation information)
    {
        Validate.notNull(information, "information must not be null");
        // Times are treated as epoch milliseconds, because they are compared with
        // System.currentTimeMillis.
        return isInFuture(information.getSunriseTime());
    }

    /**
     * Returns true if the given sunset information is from the future; otherwise false.
     *
     * @param information    the sunset information to be checked
     * @return true if the given sunset information is from the future; otherwise false
     */
    public static boolean isInFuture(@Nonnull final SunsetInformation information)
    {
        Validate.notNull(information, "information must not be null");
        return isInFuture(information.getSunsetTime());
    }

    private static boolean isInFuture(final long time)
    {
        // Strictly less than, so a time equal to the current millisecond already counts as not in
        // the future.
        return System.currentTimeMillis() < time;
    }
}
