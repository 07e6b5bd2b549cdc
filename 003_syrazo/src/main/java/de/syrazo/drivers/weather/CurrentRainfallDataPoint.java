/*
 * Data point that publishes whether it is currently raining, as a boolean taken from each weather
 * update the provider signals.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.api.DataPointConfiguration;

public final class CurrentRainfallDataPoint extends WeatherInformationDataPoint {

	public CurrentRainfallDataPoint(final DataPointConfiguration dataPointConfiguration,
			final WeatherInformationProvider weatherInformationProvider) throws WeatherInformationProviderException {
		super(dataPointConfiguration, weatherInformationProvider);
	}

	@Override
	void update(final WeatherInformation weatherInformation) {

		final boolean isRaining = weatherInformation.hasRain();

		// The guard skips building the trace message when trace logging is off.
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace(isRaining ? "Rain" : "No rain");
		}

		valueUpdate(isRaining);
	}
}
