/*
 * Wraps one current-weather query by city and country as a reusable Request. Each execute call
 * asks the OpenWeatherMap client anew and returns its reply only when the reply exists and reports
 * status 200. A missing reply, any other status or a JSON error all surface as IOException, so
 * callers deal with a single failure type.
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
    @Nonnegative
    private static final int STATUS_CODE_OK = 200;

    @Nonnull
    private final OpenWeatherMap owm;
    @Nonnull
    private final String cityName;
    @Nonnull
    private final String country;

    /**
     * The city may be empty but not null, while the country code must be non-empty. A null or
     * empty country makes the constructor throw, so create fails before any request is made.
     */
    private GetCurrentWeather(@Nonnull final OpenWeatherMap openWeatherMap,
                              @Nonnull final String city,
                              @Nonnull final String countryCode) {
        owm = Validate.notNull(openWeatherMap, "'openWeatherMap' must not be null");
        cityName = Validate.notNull(city, "'city' must not be null");
        country = Validate.notEmpty(countryCode, "'countryCode' must not be empty or null");
    }

    @Nonnull
    static Request<CurrentWeather> create(@Nonnull final OpenWeatherMap owm,
                                          @Nonnull final String cityName,
                                          @Nonnull final String country) {
        return new GetCurrentWeather(owm, cityName, country);
    }

    @Nonnull
    @Override
    public CurrentWeather execute() throws IOException {
        try {
            LOGGER.trace("Retrieving current weather data for '{}' in '{}'", cityName, country);

            // Issues the network call. Getting a reply object alone is not taken as success; its
            // response code is checked below.
            final CurrentWeather currentWeather = owm.currentWeatherByCityName(cityName, country);
            if (currentWeather == null) {
                throw new IOException(String.format("%s.currentWeatherByCityName('%s', '%s') unexpectedly returned null",
                                                    owm.getClass().getName(),
                                                    cityName,
                                                    country));
            }

            // Only 200 counts as success. For example, a reply with code 401 ends here as an
            // IOException whose text names that code.
            final int responseCode = currentWeather.getResponseCode();
            if (responseCode != STATUS_CODE_OK) {
                throw new IOException(String.format(
                  "%s.currentWeatherByCityName('%s', '%s') failed, server returned '%s'",
                  owm.getClass().getName(),
                  cityName,
                  country,
                  responseCode));
            }

            LOGGER.trace("Successfully retrieved current weather data for '{}' in '{}'", cityName, country);

            return currentWeather;
        } catch (final JSONException e) {
            // Only the JSON error's message is carried over into the IOException text.
            throw new IOException(String.format("Unexpected JSON error when retrieving OWM data: '%s'", e.getMessage()));
        }
    }

    /**
     * Lists the client and the query parameters for log output.
     */
    @Override
    public String toString() {
        return String.format("%s{owm=%s, cityName=%s, country=%s}",
                             getClass().getSimpleName(),
                             owm,
                             cityName,
                             country);
    }
}
