/*
 * Turns one current-weather reading from the OpenWeatherMap client library into a
 * WeatherInformation set. The public convert splits the reading into its main, sys, wind and
 * clouds parts and its list of weather entries. Each private overload turns the fields that are
 * present into immutable information objects, and those objects accept the shared
 * MostSevereWeatherInformationSetBuilder as their visitor; build() then yields the result. Weather
 * entries are translated through a table of condition mappings, keyed by the decimal code string,
 * which create builds once and convert only reads.
 */
package de.syrazo.drivers.weather.owm.owmjapis;

import de.syrazo.drivers.weather.information.AirPressureInformation;
import de.syrazo.drivers.weather.information.TemperatureInformation;
import de.syrazo.drivers.weather.information.WeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.information.WindInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableAirPressureInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableCloudInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableHumidityInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSunriseInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSunsetInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableTemperatureInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableWindInformation;
import de.syrazo.drivers.weather.information.util.MostSevereWeatherInformationSetBuilder;
import de.syrazo.drivers.weather.owm.condition.mapping.OWMWeatherConditionMapping;
import de.syrazo.drivers.weather.provider.util.WeatherInformationConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.aksingh.owmjapis.AbstractWeather;
import net.aksingh.owmjapis.CurrentWeather;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CurrentWeatherConverter implements WeatherInformationConverter<CurrentWeather> {
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(CurrentWeatherConverter.class);
	/**
	 * Keyed by mapping ID, which must be the weather code written in plain decimal form, such as
	 * "800", because lookups use Integer.toString of the code.
	 */
	@Nonnull
	private final Map<String, OWMWeatherConditionMapping> mappings;

	private CurrentWeatherConverter(@Nonnull Map<String, OWMWeatherConditionMapping> weatherConditionMappings) {
		Validate.notNull(weatherConditionMappings, "'weatherConditionMappings' must not be null");

		this.mappings = weatherConditionMappings;
	}

	/**
	 * Indexes the mappings by getID(); if two mappings share an ID, the later one in iteration
	 * order replaces the earlier, since HashMap.put overwrites. An empty collection gives an empty
	 * table, so every weather code is then logged as unmapped and skipped.
	 */
	@Nonnull
	static WeatherInformationConverter<CurrentWeather> create(@Nonnull Collection<OWMWeatherConditionMapping> mappings) {
		Validate.notNull(mappings, "'mappings' must not be null");

		final Map<String, OWMWeatherConditionMapping> weatherConditionMappings = new HashMap<>();
		for (final OWMWeatherConditionMapping mapping : mappings) {
			weatherConditionMappings.put(mapping.getID(), mapping);
		}

		return new CurrentWeatherConverter(weatherConditionMappings);
	}

	@Nonnull
	@Override
	public WeatherInformation convert(@Nonnull CurrentWeather information) {
		Validate.notNull(information, "'information' must not be null");

		// One builder collects every part; each overload below feeds it in turn, and build() is
		// called once at the end.
		final MostSevereWeatherInformationSetBuilder builder = new MostSevereWeatherInformationSetBuilder();

		// Null parts are skipped inside the overloads, so a reading with only some sections still
		// converts; of these, only a missing clouds part is logged.
		convert(information.getMainInstance(), builder);
		convert(information.getSysInstance(), builder);
		convert(information.getWindInstance(), builder);
		convert(information.getCloudsInstance(), builder);

		// Each weather entry is looked up on its own, so a reading with several conditions sends
		// every mapped condition to the builder.
		for (int i = 0; i < information.getWeatherCount(); i++) {
			final AbstractWeather.Weather weather = information.getWeatherInstance(i);
			convert(weather, builder);
		}

		return builder.build();
	}

	private void convert(@Nullable AbstractWeather.Weather weather, @Nonnull WeatherInformationVisitor builder) {
		if (weather == null) {
			return;
		}

		// An entry without a code is skipped with a warning instead of failing the whole
		// conversion.
		if (!weather.hasWeatherCode()) {
			LOGGER.warn("No weather code in weather instance '{}'", weather);
			return;
		}

		final int weatherCode = weather.getWeatherCode();
		// The code becomes a string to match the table keys; for example, code 500 is looked up as
		// "500".
		final OWMWeatherConditionMapping weatherConditionMapping = mappings.get(Integer.toString(weatherCode));
		if (weatherConditionMapping == null) {
			LOGGER.warn("No weather condition mapping found for weather code '{}'", weatherCode);
			return;
		}

		// The mapped condition visits the builder in the same way as the other information
		// objects.
		weatherConditionMapping.getWeatherCondition().accept(builder);
	}

	private static void convert(@Nullable CurrentWeather.Clouds cloudsInstance, @Nonnull MostSevereWeatherInformationSetBuilder builder) {
		if (cloudsInstance == null) {
			LOGGER.warn("No clouds information");
			return;
		}

		if (!cloudsInstance.hasPercentageOfClouds()) {
			LOGGER.warn("Clouds instance has no percentage of clouds");
			return;
		}

		// The cast truncates toward zero, so 62.9 percent becomes 62.
		ImmutableCloudInformation.create((int) cloudsInstance.getPercentageOfClouds())
			.accept(builder);
	}

	private static void convert(@Nullable CurrentWeather.Main main, @Nonnull WeatherInformationVisitor builder) {
		if (main == null) {
			return;
		}

		if (main.hasTemperature()) {
			// The library value is treated as Fahrenheit and stored in Celsius; for example, 68
			// becomes 20.
			final float temperatureCelsius = TemperatureInformation.Operations.fahrenheitToCelsius(main.getTemperature());
			ImmutableTemperatureInformation.create(temperatureCelsius).accept(builder);
		}

		if (main.hasHumidity()) {
			// The cast truncates humidity to a whole percent.
			ImmutableHumidityInformation.create((int) main.getHumidity()).accept(builder);
		}

		if (main.hasPressure()) {
			// Only one reading is at hand, so no pressure trend is known and UNKNOWN is passed.
			ImmutableAirPressureInformation.create(main.getPressure(), AirPressureInformation.Trend.UNKNOWN).accept(builder);
		}
	}

	private static void convert(@Nullable CurrentWeather.Sys sys, @Nonnull WeatherInformationVisitor builder) {
		if (sys == null) {
			return;
		}

		if (sys.hasSunriseTime()) {
			// Sunrise and sunset are each optional and are passed on as the long returned by
			// getTime().
			final long time = sys.getSunriseTime().getTime();
			ImmutableSunriseInformation.create(time).accept(builder);
		}

		if (sys.hasSunsetTime()) {
			final long time = sys.getSunsetTime().getTime();
			ImmutableSunsetInformation.create(time).accept(builder);
		}
	}

	private static void convert(@Nullable CurrentWeather.Wind wind, @Nonnull WeatherInformationVisitor builder) {
		if (wind == null) {
			return;
		}

		final WindInformation.CardinalDirection direction;
		if (wind.hasWindDegree()) {
			direction = WindInformation.CardinalDirection.getCardinalDirection(wind.getWindDegree());
		} else {
			// A missing degree does not drop the wind entry; the direction falls back to north so
			// that the speed is still reported.
			LOGGER.warn("Wind instance has no direction, using north as default");
			direction = WindInformation.CardinalDirection.N;
		}

		// The speed is read without a presence check and is taken to be in miles per hour, then
		// converted to meters per second (1 mph = 0.44704 m/s).
		final float speedInMetersPerSecond = wind.getWindSpeed() * 0.44704f;
		ImmutableWindInformation.create(direction, speedInMetersPerSecond).accept(builder);
	}
}
