/*
 * Declares the contract for a set of weather data points: one call registers them on a device
 * configuration builder, and the other maps a configured data point back to the matching facade in
 * a given data point set.
 */
package de.syrazo.drivers.weather.datapoint.configuration;

import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointFacade;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;

import javax.annotation.Nonnull;

public interface WeatherInformationDataPointConfigurator {

    /**
     * Registers this configurator's data points on the given builder.
     */
    void configureIn(@Nonnull final DeviceConfigurationBuilder configurationBuilder) throws DeviceConfigurationException;

    /**
     * @throws UnknownDataPointConfigurationException If no configuration for the given data point is available.
     */
    @Nonnull
    WeatherInformationDataPointFacade resolve(@Nonnull final DataPointConfiguration configuration,
                                              @Nonnull final WeatherInformationDataPointSet current)
            throws UnknownDataPointConfigurationException;
}
