/*
 * Weather information that reports a sunrise time as a non-negative long.
 */
package de.syrazo.drivers.weather.information;

import javax.annotation.Nonnegative;

public interface SunriseInformation extends WeatherInformation {

    @Nonnegative
    long getSunriseTime();

}
