/*
 * Runs the full flow for a newly discovered device: ask the user, bind the data points, then
 * register. The flow stops at the first step that declines or fails.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.slf4j.LoggerFactory.getLogger;

import javax.annotation.Nonnull;

import org.slf4j.Logger;

public final class NewDeviceConfigurationStrategy extends DeviceConfigurationStrategy {

	private final static Logger LOGGER = getLogger(NewDeviceConfigurationStrategy.class);

	public NewDeviceConfigurationStrategy(@Nonnull DeviceConfigurationFacade configurationFacade) {
		super(configurationFacade);
	}

	@Override
	public void run() {
		final boolean userAnswer = getConfigurationFacade().askIfDeviceShouldBeAdded();

		if (!userAnswer) {
			LOGGER.debug("User rejected device '{}'", getConfigurationFacade());
			return;
		}

		// Data points are reported before the device itself, so a failed group resolution leaves
		// the device unregistered.
		try {
			getConfigurationFacade().reportDataPoints();
		} catch (DataPointGroupNotResolvable e) {
			LOGGER.error("Failed to resolve data point group for reported data points", e);
			return;
		}

		getConfigurationFacade().reportDevice();
	}

}
