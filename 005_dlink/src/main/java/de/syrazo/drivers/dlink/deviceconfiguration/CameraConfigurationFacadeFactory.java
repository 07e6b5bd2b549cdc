/*
 * Chooses the camera facade variant from the discovered model name. Every facade it creates
 * receives the same device management and notification services held by the factory.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

/**
 * Factory for {@link CameraConfigurationFacade}, which itself dispatches to one of the specific
 * implementations, either {@link DCS2132LCameraConfiguration} or {@link DCS930LCameraConfiguration}.
 *
 */
public final class CameraConfigurationFacadeFactory implements DeviceConfigurationFacadeFactory {

	@Nonnull
	private final SYRAZODeviceManagement deviceManagement;

	@Nonnull
	private final DriverNotificationAPI notificationAPI;

	public CameraConfigurationFacadeFactory(@Nonnull SYRAZODeviceManagement syrazoDeviceManagement,
	                                        @Nonnull DriverNotificationAPI driverNotificationAPI) {
		this.deviceManagement = notNull(syrazoDeviceManagement, "'syrazoDeviceManagement' must not be null");
		this.notificationAPI = notNull(driverNotificationAPI, "'driverNotificationAPI' must not be null");
	}

	@Override
	@Nonnull
	public DeviceConfigurationFacade create(@Nonnull final NetworkDeviceData data,
	                                        @Nonnull final Callable<DataPointGroupControl> dataPointGroup) {
		// The constant comes first, so a null model name compares unequal instead of throwing.
		// Null and every unknown model therefore fall to the second variant. For example, a device
		// reporting exactly this model string gets DCS930LCameraConfiguration, while a device
		// reporting no model at all gets DCS2132LCameraConfiguration.
		if ("DCS-930L_Rev_B".equals(data.getModelName())) {
			return new DCS930LCameraConfiguration(data, dataPointGroup, deviceManagement, notificationAPI);
		} else { //Assume DCS-2132L
			return new DCS2132LCameraConfiguration(data, dataPointGroup, deviceManagement, notificationAPI);
		}
	}
}
