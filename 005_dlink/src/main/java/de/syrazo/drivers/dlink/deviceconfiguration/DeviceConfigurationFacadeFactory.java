/*
 * Turns discovered device data and a lazily evaluated data point group supplier into a facade for
 * that device.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import de.syrazo.drivers.api.DataPointGroupControl;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

public interface DeviceConfigurationFacadeFactory {

	@Nonnull
	DeviceConfigurationFacade create(@Nonnull NetworkDeviceData data,
	                                 @Nonnull Callable<DataPointGroupControl> dataPointGroup);

}
