/*
 * Base for runnable tasks that each drive a single facade. Subclasses decide in run which facade
 * steps to call and in what order, and reach the facade through getConfigurationFacade.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.apache.commons.lang3.Validate.notNull;

import javax.annotation.Nonnull;

/**
 * Strategy for performing {@link DeviceConfigurationFacade} operations.
 * 
 */
public abstract class DeviceConfigurationStrategy implements Runnable {

	@Nonnull
	private final DeviceConfigurationFacade configuration;

	DeviceConfigurationStrategy(@Nonnull DeviceConfigurationFacade configurationFacade) {
		this.configuration = notNull(configurationFacade, "'configurationFacade' must not be null");
	}

	@Nonnull
	final DeviceConfigurationFacade getConfigurationFacade() {
		return configuration;
	}

}
