/*
 * Holds fifteen weather data points, one per measured quantity, each a fresh
 * DefaultWeatherInformationDataPointContext made in the constructor. The configurator's resolvers
 * look up the matching data point through the getters, so every lookup of the same quantity yields
 * the same object. The fields are final and set only once, so the set's own references never
 * change after construction; whatever the contexts themselves hold is outside this class.
 */
package de.syrazo.drivers.weather.datapoint;

import de.syrazo.drivers.weather.datapoint.state.DefaultWeatherInformationDataPointContext;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Declared thread-safe: its only state is final references assigned in the constructor, and no
 * method writes to them.
 */
@ThreadSafe
public final class ImmutableWeatherInformationDataPointSet implements WeatherInformationDataPointSet {

	/**
	 * Every field below gets its own instance, so no two getters return the same object.
	 */
	@Nonnull
	private final WeatherInformationDataPoint airPressureDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint cloudinessDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint extremeWeatherDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint fogDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint rainFallDetectedDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint rainIntensityDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint relativeHumidityDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint snowIntensityDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint sunriseTimeDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint sunsetTimeDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint temperatureDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint thunderstormDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint timeOfDayDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint windCardinalDirectionDataPoint;

	@Nonnull
	private final WeatherInformationDataPoint windSpeedDataPoint;

	public ImmutableWeatherInformationDataPointSet() {
		airPressureDataPoint = new DefaultWeatherInformationDataPointContext();
		cloudinessDataPoint = new DefaultWeatherInformationDataPointContext();
		extremeWeatherDataPoint = new DefaultWeatherInformationDataPointContext();
		fogDataPoint = new DefaultWeatherInformationDataPointContext();
		rainFallDetectedDataPoint = new DefaultWeatherInformationDataPointContext();
		rainIntensityDataPoint = new DefaultWeatherInformationDataPointContext();
		relativeHumidityDataPoint = new DefaultWeatherInformationDataPointContext();
		snowIntensityDataPoint = new DefaultWeatherInformationDataPointContext();
		sunriseTimeDataPoint = new DefaultWeatherInformationDataPointContext();
		sunsetTimeDataPoint = new DefaultWeatherInformationDataPointContext();
		temperatureDataPoint = new DefaultWeatherInformationDataPointContext();
		thunderstormDataPoint = new DefaultWeatherInformationDataPointContext();
		timeOfDayDataPoint = new DefaultWeatherInformationDataPointContext();
		windCardinalDirectionDataPoint = new DefaultWeatherInformationDataPointContext();
		windSpeedDataPoint = new DefaultWeatherInformationDataPointContext();
	}

	/**
	 * Getters hand out the stored reference without creating anything, so repeated calls return
	 * the identical instance for that quantity.
	 */
	@Override
	@Nonnull
	public WeatherInformationDataPoint getAirPressureDataPoint() {
		return airPressureDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getCloudinessDataPoint() {
		return cloudinessDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getExtremeWeatherDataPoint() {
		return extremeWeatherDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getFogDataPoint() {
		return fogDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getRainFallDetectedDataPoint() {
		// Reached through RainFallDetectedConfigurator, the one resolver that is not also used to
		// add a property to the device configuration.
		return rainFallDetectedDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getRainIntensityDataPoint() {
		return rainIntensityDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getRelativeHumidityDataPoint() {
		// Returned for the humidityLevel property identifier in WeatherStationConfigurator, whose
		// name differs from this getter's.
		return relativeHumidityDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getSnowIntensityDataPoint() {
		return snowIntensityDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getSunriseTimeDataPoint() {
		return sunriseTimeDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getSunsetTimeDataPoint() {
		return sunsetTimeDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getTemperatureDataPoint() {
		// Returned for the outsideEnvironmentTemperature property identifier.
		return temperatureDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getThunderstormDataPoint() {
		return thunderstormDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getTimeOfDayDataPoint() {
		return timeOfDayDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getWindCardinalDirectionDataPoint() {
		return windCardinalDirectionDataPoint;
	}

	@Override
	@Nonnull
	public WeatherInformationDataPoint getWindSpeedDataPoint() {
		return windSpeedDataPoint;
	}

}
