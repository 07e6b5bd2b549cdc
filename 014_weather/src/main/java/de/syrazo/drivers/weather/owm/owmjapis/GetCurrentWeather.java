/*
 * Wraps one current-weather query by city name and country for the OpenWeatherMap client as a
 * Request. Each call to execute makes one client call and returns the reading only when it is
 * non-null and its response code is 200. A null result, any other code, or a JSON error is raised
 * as an IOException, so callers handle a single checked failure type.
 */
package de.syrazo.drivers.weather.owm.owmjapis;

import de.syrazo.drivers.weather.provider.util.Request;

import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import net.aksingh.owmjapis.CurrentWeather;
import net.aksingh.owmjapis.OpenWeatherMap;

import org.apache.commons.lang3.Validate;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class GetCurrentWeather implements Request<CurrentWeather> {
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(GetCurrentWeather.class);
	/**
	 * HTTP OK; any other response code is treated as a failed request.
	 */
	@Nonnegative
	private static final int STATUS_CODE_OK = 200;
	@Nonnull
	private final OpenWeatherMap owm;
	@Nonnull
	private final String cityName;
	@Nonnull
	private final String country;

	private GetCurrentWeather(@Nonnull OpenWeatherMap openWeatherMap, @Nonnull String city, @Nonnull String countryCode) {
		// Validate returns its argument, so each check and its assignment happen in one step. The
		// city is only null-checked and may be empty, while the country code must be non-empty.
		this.owm = Validate.notNull(openWeatherMap, "'openWeatherMap' must not be null");
		this.cityName = Validate.notNull(city, "'city' must not be null");
		this.country = Validate.notEmpty(countryCode, "'countryCode' must not be empty or null");
	}

	@Nonnull
	static Request<CurrentWeather> create(@Nonnull OpenWeatherMap owm, @Nonnull String cityName, @Nonnull String country) {
		return new GetCurrentWeather(owm, cityName, country);
	}

	@Nonnull
	@Override
	public CurrentWeather execute() throws IOException {
		try {
			LOGGER.trace("Retrieving current weather data for '{}' in '{}'", cityName, country);
			// Every execute sends a fresh request; nothing is kept between polls.
			final CurrentWeather currentWeather = owm.currentWeatherByCityName(cityName, country);
			if (currentWeather == null) {
				throw new IOException(String.format("%s.currentWeatherByCityName('%s', '%s') unexpectedly returned null",
						owm.getClass().getName(),
						cityName, country));
			}

			final int responseCode = currentWeather.getResponseCode();
			if (responseCode != STATUS_CODE_OK) {
				throw new IOException(String.format("%s.currentWeatherByCityName('%s', '%s') failed, server returned '%s'",
						owm.getClass().getName(),
						cityName, country,
						responseCode));
			}

			LOGGER.trace("Successfully retrieved current weather data for '{}' in '{}'", cityName, country);
			return currentWeather;
		} catch (final JSONException e) {
			throw new IOException(String.format("Unexpected JSON error when retrieving OWM data: '%s'", e.getMessage()));
		}
	}

	@Override
	public String toString() {
		return String.format("%s{owm=%s, cityName=%s, country=%s}",
				getClass().getSimpleName(),
				owm, cityName, country);
	}
}
