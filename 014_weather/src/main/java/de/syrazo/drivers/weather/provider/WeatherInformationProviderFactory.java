/*
 * Yields a non-null WeatherInformationProvider, which callers then start with a configuration.
 */
package de.syrazo.drivers.weather.provider;

import javax.annotation.Nonnull;

public interface WeatherInformationProviderFactory {
	@Nonnull
	WeatherInformationProvider create();
}
