package de.syrazo.drivers.framework.util.driverapi;

import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;

import javax.annotation.Nonnull;

/**
 * Factory for device configuration builders. Instantiated device configuration builders can be
 * used to configure devices within the driver.
 */
@FunctionalInterface
public interface DeviceConfigurationBuilderFactory {
	/**
	 * Gets an instance of a device configuration builder to configure a device with
	 * 'deviceIdentifier' and the given 'profileIdentifier'.
	 * 
	 * <p>
	 * <code>configure</code> must always return a new instance of {@link DeviceConfigurationBuilder}
	 * .
	 * 
	 * @param deviceIdentifier device identifier, must not be null
	 * @param profileIdentifier profile identifier, must not be null
	 * @return instance of {@link DeviceConfigurationBuilder}, never null
	 * @throws DeviceConfigurationException thrown if the device could not be configured
	 */
	@Nonnull
	DeviceConfigurationBuilder configure(@Nonnull String deviceIdentifier, @Nonnull String profileIdentifier)
			throws DeviceConfigurationException;
}
