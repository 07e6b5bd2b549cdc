/*
 * Handles the weather data points with one small configurator per weather property, each tied to a
 * fixed property ID string. The constructor fills two sets. The first, configurators, holds the
 * entries that configureIn registers on a device configuration builder. The second, resolvers,
 * holds all of those plus a rain-fall-detected entry that can be resolved but is never registered.
 * resolve asks each resolver whether a configuration's data point type equals its ID, and on the
 * first match returns that property's facade from the supplied WeatherInformationDataPointSet.
 * Neither set changes after construction, so both methods only read them.
 */
package de.syrazo.drivers.weather.datapoint.configuration;

import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointFacade;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Instances come only from create(), because the constructor is private.
 */
public final class WeatherStationConfigurator implements WeatherInformationDataPointConfigurator {

    /**
     * The sixteen property configurators that configureIn registers; filled once in the
     * constructor and not changed afterwards.
     */
    @Nonnull
    private final Set<PropertyConfigurator> configurators = new HashSet<>();
    /**
     * Every configurator that resolve can match: the sixteen above plus
     * RainFallDetectedConfigurator, seventeen in all.
     */
    @Nonnull
    private final Set<PropertyConfigurator> resolvers = new HashSet<>();

    /**
     * None of the configurator classes override equals or hashCode, so each new instance is a
     * distinct set element; their ID strings also all differ, so no two entries match the same
     * data point type.
     */
    private WeatherStationConfigurator() {
        configurators.add(new ExtremeWeatherConfigurator());
        configurators.add(new FogConfigurator());
        configurators.add(new OutsideEnvironmentTemperatureConfigurator());
        configurators.add(new RainIntensityConfigurator());
        configurators.add(new SnowIntensityConfigurator());
        configurators.add(new ThunderstormConfigurator());
        configurators.add(new WindSpeedConfigurator());
        configurators.add(new WindCardinalDirectionConfigurator());
        configurators.add(new TimeOfDayConfigurator());
        configurators.add(new AirPressureConfigurator());
        configurators.add(new CloudinessConfigurator());
        configurators.add(new HumidityConfigurator());
        configurators.add(new SunriseTimeConfigurator());
        configurators.add(new SunsetTimeConfigurator());
        configurators.add(new SolarElevationAngleConfigurator());
        configurators.add(new SolarAzimuthConfigurator());
        // Copies the registrable configurators into resolvers before the resolve-only entry is
        // added, so the two sets differ by exactly that one entry.
        resolvers.addAll(configurators);

        // Resolvable only; not added to the device configuration
        resolvers.add(new RainFallDetectedConfigurator());
    }

    /**
     * Each call builds a fresh instance with its own configurator objects; no instances share
     * anything.
     */
    @Nonnull
    public static WeatherInformationDataPointConfigurator create() {
        return new WeatherStationConfigurator();
    }

    /**
     * @throws DeviceConfigurationException If a data point configuration is invalid
     */
    @Override
    public void configureIn(@Nonnull final DeviceConfigurationBuilder configurationBuilder)
            throws DeviceConfigurationException {
        // HashSet iteration order is unspecified, so data points reach the builder in no fixed
        // order. If one addition throws, the data points already added stay in the builder and the
        // rest are skipped.
        for (@Nonnull final PropertyConfigurator propertyConfigurator : configurators) {
            propertyConfigurator.addPropertyConfiguration(configurationBuilder);
        }
    }

    /**
     * @throws UnknownDataPointConfigurationException If a matching configuration is not available.
     */
    @Override
    @Nonnull
    public WeatherInformationDataPointFacade resolve(@Nonnull final DataPointConfiguration configuration,
                                              @Nonnull final WeatherInformationDataPointSet current)
            throws UnknownDataPointConfigurationException {
        // Iteration order does not change the result: each resolver has a different ID, so at most
        // one can answer true for a given configuration. For example, a data point type equal to
        // the fog ID matches only FogConfigurator, which returns current.getFogDataPoint().
        for (@Nonnull final PropertyConfigurator propertyConfigurator : resolvers) {
            if (propertyConfigurator.canResolve(configuration)) {
                return propertyConfigurator.resolve(current);
            }
        }
        // Reached when no resolver's ID equals the data point type. This includes a null type, and
        // any type that is neither one of the sixteen registered IDs nor the rain-fall-detected
        // ID.
        throw new UnknownDataPointConfigurationException(configuration.toString());
    }

    /**
     * Strategy for one weather property: register it on a builder, recognise its configuration,
     * and pick its facade from a data point set.
     */
    private interface PropertyConfigurator {

        /**
         * @throws DeviceConfigurationException If a data point configuration is invalid
         */
        void addPropertyConfiguration(@Nonnull final DeviceConfigurationBuilder configurationBuilder)
                throws DeviceConfigurationException;

        /**
         * @return Whether this configuration can resolve the given {@code configuration}
         */
        boolean canResolve(@Nonnull final DataPointConfiguration configuration);

        /**
         * @return The corresponding data point facade
         * @pre {@code canResolve(configuration)}
         */
        @Nonnull
        WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current);
    }

    /**
     * Shared base that derives both registration and matching from one property ID string;
     * subclasses only supply the facade getter.
     */
    private abstract static class PropertyIdentifierBasedConfigurator implements PropertyConfigurator {

        @Nonnull
        private final String propertyID;

        /**
         * The ID is the only state; it is set once and used by both final methods below.
         */
        PropertyIdentifierBasedConfigurator(@Nonnull final String syrazoPropertyID) {
            propertyID = syrazoPropertyID;
        }

        @Override
        public final void addPropertyConfiguration(@Nonnull final DeviceConfigurationBuilder configurationBuilder)
                throws DeviceConfigurationException {
            // Passes the same ID to withDataPoint and to ofProperty; canResolve later compares a
            // configuration's data point type against this same ID.
            configurationBuilder.withDataPoint(propertyID).ofProperty(propertyID);
        }

        @Override
        public final boolean canResolve(@Nonnull final DataPointConfiguration configuration) {
            // Calling equals on the non-null ID keeps this null-safe: a configuration with a null
            // data point type simply does not match.
            return propertyID.equals(configuration.getDataPointType());
        }
    }

    /**
     * Pairs the air pressure ID with the set's air pressure facade.
     */
    private static final class AirPressureConfigurator extends PropertyIdentifierBasedConfigurator {

        AirPressureConfigurator() {
            super("http://syrazo.de#airPressure");
        }

        @Override
        @Nonnull
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getAirPressureDataPoint();
        }
    }

    private static final class CloudinessConfigurator extends PropertyIdentifierBasedConfigurator {

        CloudinessConfigurator() {
            super("http://syrazo.de#cloudiness");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getCloudinessDataPoint();
        }
    }

    /**
     * The ID names a humidity level, and the facade comes from getRelativeHumidityDataPoint; the
     * two are paired only here.
     */
    private static final class HumidityConfigurator extends PropertyIdentifierBasedConfigurator {

        HumidityConfigurator() {
            super("http://syrazo.de#humidityLevel");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getRelativeHumidityDataPoint();
        }
    }

    private static final class ExtremeWeatherConfigurator extends PropertyIdentifierBasedConfigurator {

        ExtremeWeatherConfigurator() {
            super("http://syrazo.de#extremeWeather");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getExtremeWeatherDataPoint();
        }
    }

    private static final class FogConfigurator extends PropertyIdentifierBasedConfigurator {

        FogConfigurator() {
            super("http://syrazo.de#fog");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getFogDataPoint();
        }
    }

    /**
     * The outside environment temperature ID resolves to the set's general temperature facade.
     */
    private static final class OutsideEnvironmentTemperatureConfigurator extends PropertyIdentifierBasedConfigurator {

        OutsideEnvironmentTemperatureConfigurator() {
            super("http://syrazo.de#outsideEnvironmentTemperature");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getTemperatureDataPoint();
        }
    }

    private static final class RainIntensityConfigurator extends PropertyIdentifierBasedConfigurator {

        RainIntensityConfigurator() {
            super("http://syrazo.de#rainIntensity");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getRainIntensityDataPoint();
        }
    }

    private static final class SnowIntensityConfigurator extends PropertyIdentifierBasedConfigurator {

        SnowIntensityConfigurator() {
            super("http://syrazo.de#snowIntensity");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getSnowIntensityDataPoint();
        }
    }

    private static final class SolarAzimuthConfigurator extends PropertyIdentifierBasedConfigurator {

        SolarAzimuthConfigurator() {
            super("http://syrazo.de#solarAzimuth");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getSolarAzimuthDataPoint();
        }
    }

    private static final class SolarElevationAngleConfigurator extends PropertyIdentifierBasedConfigurator {

        SolarElevationAngleConfigurator() {
            super("http://syrazo.de#solarElevationAngle");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getSolarElevationAngleDataPoint();
        }
    }

    /**
     * Sunrise and sunset each have their own ID and their own facade getter in the set.
     */
    private static final class SunriseTimeConfigurator extends PropertyIdentifierBasedConfigurator {

        SunriseTimeConfigurator() {
            super("http://syrazo.de#sunriseTime");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getSunriseTimeDataPoint();
        }
    }

    private static final class SunsetTimeConfigurator extends PropertyIdentifierBasedConfigurator {

        SunsetTimeConfigurator() {
            super("http://syrazo.de#sunsetTime");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getSunsetTimeDataPoint();
        }
    }

    private static final class ThunderstormConfigurator extends PropertyIdentifierBasedConfigurator {

        ThunderstormConfigurator() {
            super("http://syrazo.de#thunderstorm");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getThunderstormDataPoint();
        }
    }

    private static final class TimeOfDayConfigurator extends PropertyIdentifierBasedConfigurator {

        TimeOfDayConfigurator() {
            super("http://syrazo.de#timeOfDay");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getTimeOfDayDataPoint();
        }
    }

    /**
     * Resolves to the cardinal direction facade; wind speed is handled separately by
     * WindSpeedConfigurator.
     */
    private static final class WindCardinalDirectionConfigurator extends PropertyIdentifierBasedConfigurator {

        WindCardinalDirectionConfigurator() {
            super("http://syrazo.de#windCardinalDirection");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getWindCardinalDirectionDataPoint();
        }
    }

    private static final class WindSpeedConfigurator extends PropertyIdentifierBasedConfigurator {

        WindSpeedConfigurator() {
            super("http://syrazo.de#windSpeed");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getWindSpeedDataPoint();
        }
    }

    /**
     * Resolve-only: it sits in resolvers but not in configurators, so configureIn never adds its
     * data point. resolve still returns the rain-fall-detected facade when a configuration carries
     * its ID.
     */
    private static final class RainFallDetectedConfigurator extends PropertyIdentifierBasedConfigurator {

        RainFallDetectedConfigurator() {
            super("http://syrazo.de#rainfallDetected");
        }

        @Nonnull
        @Override
        public WeatherInformationDataPointFacade resolve(@Nonnull final WeatherInformationDataPointSet current) {
            return current.getRainFallDetectedDataPoint();
        }
    }
}
