/*
 * Contract for a device kind: configureIn describes its properties in a
 * DeviceConfigurationBuilder, and resolve later maps one DataPointConfiguration to a data point of
 * a given set.
 */
package de.syrazo.drivers.weather.datapoint.configuration;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPoint;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;

import javax.annotation.Nonnull;

public interface WeatherInformationDataPointConfigurator {

	public void configureIn(@Nonnull DeviceConfigurationBuilder builder);

	@Nonnull
	public WeatherInformationDataPoint resolve(@Nonnull DataPointConfiguration configuration, @Nonnull WeatherInformationDataPointSet current)
			throws UnknownDataPointConfigurationException;

}
