/*
 * Declares what each provider state handles, each call taking the WeatherDriver so an
 * implementation can read the shared configuration and replace the driver's current state; only
 * start may throw a checked provider exception.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;

import javax.annotation.Nonnull;

interface WeatherInformationProviderState {

    @Nonnull
    WeatherInformationProvider getProvider();

    void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context);

    void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context);

    void start(@Nonnull final WeatherDriver context) throws WeatherInformationProviderException;

    void stop(@Nonnull final WeatherDriver context);

}
