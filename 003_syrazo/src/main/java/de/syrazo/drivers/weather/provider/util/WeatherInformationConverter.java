package de.syrazo.drivers.weather.provider.util;

import de.syrazo.drivers.weather.information.WeatherInformation;

import javax.annotation.Nonnull;

/**
 * Maps provider-specific data to the common WeatherInformation type.
 */
public interface WeatherInformationConverter<I> {
	@Nonnull
	WeatherInformation convert(@Nonnull I proprietaryWeatherInformation);
}
