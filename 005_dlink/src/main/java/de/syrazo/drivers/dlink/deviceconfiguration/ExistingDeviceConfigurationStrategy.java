/*
 * For an already known device, only the data points are reported again, with no user question and
 * no registration. A resolution failure is logged and swallowed, so run never propagates it.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.slf4j.LoggerFactory.getLogger;

import javax.annotation.Nonnull;

import org.slf4j.Logger;

public final class ExistingDeviceConfigurationStrategy extends DeviceConfigurationStrategy {

	private final static Logger LOGGER = getLogger(ExistingDeviceConfigurationStrategy.class);

	public ExistingDeviceConfigurationStrategy(@Nonnull DeviceConfigurationFacade configurationFacade) {
		super(configurationFacade);
	}

	@Override
	public void run() {
		try {
			getConfigurationFacade().reportDataPoints();
		} catch (DataPointGroupNotResolvable e) {
			LOGGER.error("Failed to resolve data point group for reported data points", e);
		}
	}

}
