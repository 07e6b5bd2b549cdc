package de.syrazo.drivers.weather.information.util;

import de.syrazo.drivers.weather.information.WeatherInformation;

import javax.annotation.Nonnull;

/**
 * A helper interface for encapsulating the mutability of an {@link de.syrazo.drivers.weather.information.WeatherInformation} collection.
 * 
 */
interface WeatherInformationCollection extends WeatherInformation
{
    /**
     * Package-private mutator, so code outside this package sees only the read side of
     * WeatherInformation.
     */
    void add(@Nonnull WeatherInformation information);
}
