/*
 * Turns one OpenWeatherMap current-weather reply into a single WeatherInformation value. The
 * public convert fills one MostSevereWeatherInformationSetBuilder by passing each reply section in
 * turn to an overload of the static convert helpers. Each helper builds an immutable information
 * object and lets it accept the builder. The weather entries are then translated through the
 * condition mappings, and the builder's result is returned. Absent sections or fields are skipped,
 * mostly with a warning, so a sparse reply yields a smaller set rather than an error. The only
 * state is the code-to-mapping table fixed at construction.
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
import de.syrazo.drivers.weather.information.immutable.ImmutableSolarPositionInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSunriseInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSunsetInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableTemperatureInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableWindInformation;
import de.syrazo.drivers.weather.information.util.MostSevereWeatherInformationSetBuilder;
import de.syrazo.drivers.weather.owm.condition.mapping.OWMWeatherConditionMapping;
import de.syrazo.drivers.weather.provider.util.WeatherInformationConverter;

import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.aksingh.owmjapis.AbstractWeather;
import net.aksingh.owmjapis.CurrentWeather;
import net.e175.klaus.solarpositioning.AzimuthZenithAngle;
import net.e175.klaus.solarpositioning.DeltaT;
import net.e175.klaus.solarpositioning.Grena3;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>CurrentWeatherConverter</code> offers a static factory method to produce and configure an instance of a
 * {@link WeatherInformationConverter converter}, which is capable of converting a {@link CurrentWeather} object into a
 * {@link WeatherInformation} object.
 */
final class CurrentWeatherConverter implements WeatherInformationConverter<CurrentWeather> {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(CurrentWeatherConverter.class);

    /**
     * Subtracting the zenith angle from this gives the solar elevation angle, e.g. a zenith of 30
     * degrees gives an elevation of 60 degrees.
     */
    private static final int ZENITH_ANGLE_MINUEND = 90;

    /**
     * Condition mappings keyed by their ID. Lookups use the decimal string of an OWM weather code,
     * so an entry must use exactly that form, e.g. "500".
     */
    @Nonnull
    private final Map<String, OWMWeatherConditionMapping> mappings;

    /**
     * Stores the map without copying. The constructor is private and only create calls it, passing
     * a freshly built map that no other code holds.
     */
    private CurrentWeatherConverter(@Nonnull final Map<String, OWMWeatherConditionMapping> weatherConditionMappings) {
        Validate.notNull(weatherConditionMappings, "'weatherConditionMappings' must not be null");

        mappings = weatherConditionMappings;
    }

    @Nonnull
    static WeatherInformationConverter<CurrentWeather> create(
            @Nonnull final Collection<OWMWeatherConditionMapping> mappings) {
        Validate.notNull(mappings, "'mappings' must not be null");

        // Indexes the mappings by ID. If two mappings share an ID, the later one in iteration
        // order replaces the earlier. An empty collection gives an empty table, so every weather
        // code later logs a missing mapping.
        final Map<String, OWMWeatherConditionMapping> weatherConditionMappings = new HashMap<>();
        for (final OWMWeatherConditionMapping mapping : mappings) {
            weatherConditionMappings.put(mapping.getID(), mapping);
        }

        return new CurrentWeatherConverter(weatherConditionMappings);
    }

    /**
     * Adds cloud cover only when the clouds section exists and carries a percentage. Otherwise it
     * logs a warning and adds nothing.
     */
    private static void convert(@Nullable final CurrentWeather.Clouds cloudsInstance,
            @Nonnull final MostSevereWeatherInformationSetBuilder builder) {
        if (cloudsInstance == null) {
            LOGGER.warn("No clouds information");
            return;
        }

        if (!cloudsInstance.hasPercentageOfClouds()) {
            LOGGER.warn("Clouds instance has no percentage of clouds");
            return;
        }

        // The cast truncates toward zero, so 75.9 percent becomes 75.
        ImmutableCloudInformation.create((int) cloudsInstance.getPercentageOfClouds()).accept(builder);
    }

    /**
     * Adds the sun's position for the reply's coordinates, computed for the moment of conversion
     * because dateTime is the current time. Without both latitude and longitude nothing is added.
     */
    private static void convert(@Nullable final CurrentWeather.Main main, @Nullable final CurrentWeather.Coord coord,
            @Nonnull final WeatherInformationVisitor builder) {
        if (coord == null || !coord.hasLatitude() || !coord.hasLongitude()) {
            return;
        }

        final GregorianCalendar dateTime = new GregorianCalendar();

        final AzimuthZenithAngle position;
        // When pressure and temperature are both known, Grena3 receives them for its refraction
        // correction. The temperature is first turned into Celsius, since the reply value is
        // handled as Fahrenheit here. Otherwise the overload without them is used.
        if (main != null && main.hasTemperature() && main.hasPressure()) {
            position = Grena3.calculateSolarPosition(dateTime,
                                                     coord.getLatitude(),
                                                     coord.getLongitude(),
                                                     DeltaT.estimate(dateTime),
                                                     main.getPressure(),
                                                     TemperatureInformation.Operations.fahrenheitToCelsius(
                                                       main.getTemperature()));
        } else {
            position = Grena3.calculateSolarPosition(dateTime,
                                                     coord.getLatitude(),
                                                     coord.getLongitude(),
                                                     DeltaT.estimate(dateTime));
        }

        // convert zenith angle to solar elevation angle
        ImmutableSolarPositionInformation.create(position.getAzimuth(), ZENITH_ANGLE_MINUEND - position.getZenithAngle())
                .accept(builder);
    }

    /**
     * Adds temperature in Celsius, humidity and air pressure, each only if present. The pressure
     * trend is always UNKNOWN, as no earlier reading is consulted here.
     */
    private static void convert(@Nullable final CurrentWeather.Main main, @Nonnull final WeatherInformationVisitor builder) {
        if (main == null) {
            return;
        }

        if (main.hasTemperature()) {
            final float temperatureCelsius = TemperatureInformation.Operations.fahrenheitToCelsius(main.getTemperature());
            ImmutableTemperatureInformation.create(temperatureCelsius).accept(builder);
        }

        if (main.hasHumidity()) {
            // The cast truncates humidity to a whole percent, e.g. 81.7 becomes 81.
            ImmutableHumidityInformation.create((int) main.getHumidity()).accept(builder);
        }

        if (main.hasPressure()) {
            ImmutableAirPressureInformation.create(main.getPressure(), AirPressureInformation.Trend.UNKNOWN)
                    .accept(builder);
        }
    }

    /**
     * Sunrise and sunset are passed on as epoch milliseconds taken from the Date values. Either
     * may be absent independently of the other.
     */
    private static void convert(@Nullable final CurrentWeather.Sys sys, @Nonnull final WeatherInformationVisitor builder) {
        if (sys == null) {
            return;
        }

        if (sys.hasSunriseTime()) {
            final long time = sys.getSunriseTime().getTime();
            ImmutableSunriseInformation.create(time).accept(builder);
        }

        if (sys.hasSunsetTime()) {
            final long time = sys.getSunsetTime().getTime();
            ImmutableSunsetInformation.create(time).accept(builder);
        }
    }

    /**
     * Always adds a wind value once the section exists. A missing direction falls back to north
     * rather than dropping the entry.
     */
    private static void convert(@Nullable final CurrentWeather.Wind wind, @Nonnull final WeatherInformationVisitor builder) {
        if (wind == null) {
            return;
        }

        final WindInformation.CardinalDirection direction;
        if (wind.hasWindDegree()) {
            direction = WindInformation.CardinalDirection.getCardinalDirection(wind.getWindDegree());
        } else {
            LOGGER.warn("Wind instance has no direction, using north as default");
            direction = WindInformation.CardinalDirection.N;
        }

        // The speed is read even when hasWindDegree is false and is in miles per hour, then
        // converted to meters per second (1 mph = 0.44704 m/s).
        final float speedInMetersPerSecond = wind.getWindSpeed() * 0.44704f;
        ImmutableWindInformation.create(direction, speedInMetersPerSecond).accept(builder);
    }

    /**
     * Any section getter may return null, and the helper overloads absorb that. The main section
     * is read twice: once for its own values and once to refine the solar position.
     */
    @Nonnull
    @Override
    public WeatherInformation convert(@Nonnull final CurrentWeather information) {
        Validate.notNull(information, "'information' must not be null");

        final MostSevereWeatherInformationSetBuilder builder = new MostSevereWeatherInformationSetBuilder();

        convert(information.getMainInstance(), builder);
        convert(information.getSysInstance(), builder);
        convert(information.getWindInstance(), builder);
        convert(information.getCloudsInstance(), builder);
        convert(information.getMainInstance(), information.getCoordInstance(), builder);

        // Every weather entry is offered in turn, so a reply with several conditions contributes
        // each one that has a mapping.
        for (int i = 0; i < information.getWeatherCount(); i++) {
            convert(information.getWeatherInstance(i), builder);
        }

        return builder.build();
    }

    /**
     * Unlike the other helpers this is an instance method, because it reads the mappings table. An
     * entry without a code, or whose code has no mapping, is logged and dropped.
     */
    private void convert(@Nullable final AbstractWeather.Weather weather, @Nonnull final WeatherInformationVisitor builder) {
        if (weather == null) {
            return;
        }

        if (!weather.hasWeatherCode()) {
            LOGGER.warn("No weather code in weather instance '{}'", weather);
            return;
        }

        final int weatherCode = weather.getWeatherCode();

        final OWMWeatherConditionMapping weatherConditionMapping = mappings.get(Integer.toString(weatherCode));
        if (weatherConditionMapping == null) {
            LOGGER.warn("No weather condition mapping found for weather code '{}'", weatherCode);
            return;
        }

        weatherConditionMapping.getWeatherCondition().accept(builder);
    }
}
