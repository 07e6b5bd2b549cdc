/*
 * Read-only lookup of the fifteen weather data points, one getter per quantity.
 * WeatherStationConfigurator's resolvers call exactly one of these getters for a matched
 * configuration, so this interface links a configuration to the data point it resolves to.
 */
package de.syrazo.drivers.weather.datapoint;

import javax.annotation.Nonnull;

public interface WeatherInformationDataPointSet {

	@Nonnull
	public WeatherInformationDataPoint getAirPressureDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getCloudinessDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getExtremeWeatherDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getFogDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getRainFallDetectedDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getRainIntensityDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getRelativeHumidityDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getSnowIntensityDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getSunriseTimeDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getSunsetTimeDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getTemperatureDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getThunderstormDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getTimeOfDayDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getWindCardinalDirectionDataPoint();

	@Nonnull
	public WeatherInformationDataPoint getWindSpeedDataPoint();

}
