package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DeviceConfigurationBuilder;

import javax.annotation.Nonnull;

/**
 * Facade for the device driver management, used to report a device together with its configuration.
 */
public interface DriverManagementFacade {

	void reportDevice(@Nonnull final String deviceIdentifier,
			@Nonnull final DeviceConfigurationBuilder configurationBuilder);

}
