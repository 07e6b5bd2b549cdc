/*
 * Routes device configuration events: a device with an empty property configuration is logged and
 * dropped, one the converter says needs no conversion goes to the delegate, and any other is
 * converted and not forwarded. Removals go straight to the delegate. Both callbacks are
 * synchronized on this instance, so events are handled one at a time.
 */
package de.syrazo.drivers.knx.configuration;

import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Passes configured devices that need no conversion on to the delegate; devices that need one are converted instead.
 */
public class ConvertingDeviceConfigurationObserver implements DeviceConfigurationObserver {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(ConvertingDeviceConfigurationObserver.class);

	/**
	 * Receives devices that need no conversion, and every removal.
	 */
	@Nonnull
	private final DeviceConfigurationObserver delegate;
	/**
	 * Handed to each new converter together with the device being checked.
	 */
	@Nonnull
	private final DriverAPI deviceManagement;

	public ConvertingDeviceConfigurationObserver(@Nonnull final DriverAPI management,
			@Nonnull final DeviceConfigurationObserver observer) {
		this.deviceManagement = Validate.notNull(management, "management must not be null");
		this.delegate = Validate.notNull(observer, "observer must not be null");
	}

	@Override
	public synchronized final void onConfigured(@Nonnull final Device device) {
		if (device.getPropertyConfiguration().isEmpty()) {
			LOGGER.warn("Invalid device '{}' with profile '{}'ignored: No data points configured.",
					device.getIdentifier(), device.getProfileIdentifier());
			return;
		}

		try {
			// A new converter is built for each event; a DeviceConfigurationException from
			// building or converting is logged and swallowed, so the caller never sees it.
			final DeviceConfigurationConverter converter = new DeviceConfigurationConverter(deviceManagement, device);
			if (!converter.isToConvert()) {
				delegate.onConfigured(device);
				return;
			}

			LOGGER.info("Converting device identified by '{}'.", device.getIdentifier());
			// The converted device is not passed on to the delegate from here.
			converter.convert();
			LOGGER.info("Device identified by '{}' converted.", device.getIdentifier());
		} catch (DeviceConfigurationException e) {
			LOGGER.error("Unable to convert device identified by '{}': {}", device.getIdentifier(), e.getMessage(), e);
		}
	}

	@Override
	public synchronized final void onRemoved(@Nonnull final String deviceIdentifier) {
		delegate.onRemoved(deviceIdentifier);
	}

	@Override
	public final String toString() {
		return String.format("%s{delegate=%s, deviceManagement=%s}", getClass().getSimpleName(), delegate,
				deviceManagement);
	}
}
