/*
 * Lifecycle contract for a weather source: it exposes device metadata, starts from a
 * configuration, possibly failing with WeatherInformationProviderException, and can be stopped.
 */
package de.syrazo.drivers.weather.provider;

import de.syrazo.drivers.api.SYRAZODeviceManagement;

import javax.annotation.Nonnull;

public interface WeatherInformationProvider {
	@Nonnull
	SYRAZODeviceManagement.DeviceMetadata getDeviceMetaData();

	void start(@Nonnull WeatherInformationProviderConfiguration configuration) throws WeatherInformationProviderException;

	void stop();
}
