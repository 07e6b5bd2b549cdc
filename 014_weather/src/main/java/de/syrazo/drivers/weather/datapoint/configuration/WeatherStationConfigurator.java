/*
 * Describes a weather station device and maps its data point configurations back to weather data
 * points. Each private nested configurator pairs one property identifier with one getter of
 * WeatherInformationDataPointSet. configureIn writes the station type and each property into a
 * DeviceConfigurationBuilder, and resolve later finds the configurator whose identifier equals the
 * configuration's property value and returns that getter's data point. Two sets are kept because
 * rainfall detection can be resolved but is not added as a property. Instances come only from
 * create, and both sets are filled once in the constructor and only read afterwards.
 */
package de.syrazo.drivers.weather.datapoint.configuration;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPoint;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

public final class WeatherStationConfigurator implements WeatherInformationDataPointConfigurator {

	/**
	 * Three steps for one property: add it to the builder, test whether a configuration refers to
	 * it, and pick its data point from a set; the outer resolve calls resolve only after
	 * canResolve has returned true.
	 */
	private interface PropertyConfigurator {

		public void addPropertyConfiguration(@Nonnull DeviceConfigurationBuilder builder);

		public boolean canResolve(@Nonnull DataPointConfiguration configuration);

		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current);

	}

	/**
	 * Each concrete configurator only supplies its identifier to the base class and names the
	 * matching getter; matching and builder entries come from PropertyIdentifierBasedConfigurator.
	 */
	private static final class AirPressureConfigurator extends PropertyIdentifierBasedConfigurator {

		AirPressureConfigurator() {
			super("http://syrazo.de#airPressure");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getAirPressureDataPoint();
		}

	}

	private static final class CloudinessConfigurator extends PropertyIdentifierBasedConfigurator {

		CloudinessConfigurator() {
			super("http://syrazo.de#cloudiness");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getCloudinessDataPoint();
		}

	}

	private static final class ExtremeWeatherConfigurator extends PropertyIdentifierBasedConfigurator {

		ExtremeWeatherConfigurator() {
			super("http://syrazo.de#extremeWeather");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getExtremeWeatherDataPoint();
		}

	}

	private static final class FogConfigurator extends PropertyIdentifierBasedConfigurator {

		FogConfigurator() {
			super("http://syrazo.de#fog");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getFogDataPoint();
		}

	}

	/**
	 * The identifier ends in humidityLevel but resolves to the relative humidity data point.
	 */
	private static final class HumidityConfigurator extends PropertyIdentifierBasedConfigurator {

		HumidityConfigurator() {
			super("http://syrazo.de#humidityLevel");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getRelativeHumidityDataPoint();
		}

	}

	/**
	 * Resolves to the set's plain temperature data point.
	 */
	private static final class OutsideEnvironmentTemperatureConfigurator extends PropertyIdentifierBasedConfigurator {

		OutsideEnvironmentTemperatureConfigurator() {
			super("http://syrazo.de#outsideEnvironmentTemperature");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getTemperatureDataPoint();
		}

	}

	/**
	 * Uses the identifier twice: as the property name in the builder and as the value stored under
	 * the property key. canResolve compares against that same value, and both methods are final,
	 * so subclasses cannot make them disagree.
	 */
	private abstract static class PropertyIdentifierBasedConfigurator implements PropertyConfigurator {

		/**
		 * Key under which the identifier is written as a sensor entry and later read back from a
		 * DataPointConfiguration.
		 */
		private static final String CONFIGURATION_KEY_PROPERTY = "property";

		@Nonnull
		private final String propertyID;

		PropertyIdentifierBasedConfigurator(@Nonnull String syrazoPropertyID) {
			propertyID = syrazoPropertyID;
		}

		@Override
		public final void addPropertyConfiguration(@Nonnull DeviceConfigurationBuilder builder) {
			// Adds the property named by the identifier and attaches a sensor entry mapping the
			// property key to the same identifier, the value canResolve looks for.
			builder.addProperty(propertyID)
					.withSensor(StringEntry.entry(CONFIGURATION_KEY_PROPERTY, propertyID));
		}

		@Override
		public final boolean canResolve(@Nonnull DataPointConfiguration configuration) {
			// Calls equals on the identifier rather than on the configuration value, so a null
			// value gives false instead of an exception; a configuration holding the windSpeed
			// identifier under the property key matches only WindSpeedConfigurator.
			return propertyID.equals(configuration.getConfigurationValue(CONFIGURATION_KEY_PROPERTY));
		}

	}

	/**
	 * Added only to resolvers, never to configurators, so configureIn adds no rainfall property
	 * while resolve still accepts configurations naming it.
	 */
	private static final class RainFallDetectedConfigurator extends PropertyIdentifierBasedConfigurator {

		RainFallDetectedConfigurator() {
			super("http://syrazo.de#rainfallDetected");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getRainFallDetectedDataPoint();
		}

	}

	private static final class RainIntensityConfigurator extends PropertyIdentifierBasedConfigurator {

		RainIntensityConfigurator() {
			super("http://syrazo.de#rainIntensity");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getRainIntensityDataPoint();
		}

	}

	private static final class SnowIntensityConfigurator extends PropertyIdentifierBasedConfigurator {

		SnowIntensityConfigurator() {
			super("http://syrazo.de#snowIntensity");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getSnowIntensityDataPoint();
		}

	}

	private static final class SunriseTimeConfigurator extends PropertyIdentifierBasedConfigurator {

		SunriseTimeConfigurator() {
			super("http://syrazo.de#sunriseTime");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getSunriseTimeDataPoint();
		}

	}

	private static final class SunsetTimeConfigurator extends PropertyIdentifierBasedConfigurator {

		SunsetTimeConfigurator() {
			super("http://syrazo.de#sunsetTime");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getSunsetTimeDataPoint();
		}

	}

	private static final class ThunderstormConfigurator extends PropertyIdentifierBasedConfigurator {

		ThunderstormConfigurator() {
			super("http://syrazo.de#thunderstorm");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getThunderstormDataPoint();
		}

	}

	private static final class TimeOfDayConfigurator extends PropertyIdentifierBasedConfigurator {

		TimeOfDayConfigurator() {
			super("http://syrazo.de#timeOfDay");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getTimeOfDayDataPoint();
		}

	}

	private static final class WindCardinalDirectionConfigurator extends PropertyIdentifierBasedConfigurator {

		WindCardinalDirectionConfigurator() {
			super("http://syrazo.de#windCardinalDirection");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getWindCardinalDirectionDataPoint();
		}

	}

	private static final class WindSpeedConfigurator extends PropertyIdentifierBasedConfigurator {

		WindSpeedConfigurator() {
			super("http://syrazo.de#windSpeed");
		}

		@Override
		@Nonnull
		public WeatherInformationDataPoint resolve(@Nonnull WeatherInformationDataPointSet current) {
			return current.getWindSpeedDataPoint();
		}

	}

	/**
	 * The only way to obtain an instance, since the constructor is private; each call builds fresh
	 * configurator sets.
	 */
	@Nonnull
	public static WeatherInformationDataPointConfigurator create() {
		return new WeatherStationConfigurator();
	}

	/**
	 * The fourteen configurators whose properties configureIn adds to the builder.
	 */
	@Nonnull
	private final Set<PropertyConfigurator> configurators;

	/**
	 * Every configurator resolve may consult: all of configurators plus the rainfall one, fifteen
	 * in total, one per getter of the set.
	 */
	@Nonnull
	private final Set<PropertyConfigurator> resolvers;

	private WeatherStationConfigurator() {
		// The nested classes keep identity equality, so each added instance stays distinct;
		// HashSet iteration order is unspecified, so properties are not added in the order written
		// here.
		configurators = new HashSet<>();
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
		resolvers = new HashSet<>();
		// Copies the references, so both sets share the same configurator objects, which hold only
		// a final identifier.
		resolvers.addAll(configurators);
		resolvers.add(new RainFallDetectedConfigurator());
	}

	@Override
	public void configureIn(@Nonnull DeviceConfigurationBuilder builder) {
		// Sets the device type before the loop adds one property per entry of configurators.
		builder.ofType("http://syrazo.de#WeatherStation");
		for (PropertyConfigurator propertyConfigurator : configurators) {
			propertyConfigurator.addPropertyConfiguration(builder);
		}
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint resolve(@Nonnull DataPointConfiguration configuration, @Nonnull WeatherInformationDataPointSet current)
			throws UnknownDataPointConfigurationException {
		// All fifteen identifiers differ, so at most one resolver can match and the unspecified
		// iteration order cannot change the result; the first match returns immediately.
		for (PropertyConfigurator propertyConfigurator : resolvers) {
			if (propertyConfigurator.canResolve(configuration)) {
				return propertyConfigurator.resolve(current);
			}
		}
		// Reached only when no identifier equals the configuration's property value; the
		// configuration's string form becomes the message.
		throw new UnknownDataPointConfigurationException(configuration.toString());
	}

}
