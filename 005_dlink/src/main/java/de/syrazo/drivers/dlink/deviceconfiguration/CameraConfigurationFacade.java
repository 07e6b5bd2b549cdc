/*
 * Builds a camera device description once, at construction. The identity fields come from the
 * device data, and a subclass adds model-specific properties through configureCameraProperties.
 * The class then offers the three facade steps over that description. askIfDeviceShouldBeAdded
 * blocks until the user answers through the notification API. reportDataPoints binds the built
 * description to the resolved data point group. reportDevice registers the description with device
 * management unless the identifier is already known. The builder is the state the steps share.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.apache.commons.lang3.Validate.notNull;
import static org.slf4j.LoggerFactory.getLogger;

import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.notification.DriverNotificationException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.slf4j.Logger;

@ThreadSafe
abstract class CameraConfigurationFacade extends AbstractDeviceConfigurationFacade {

	private static final Logger LOG = getLogger(CameraConfigurationFacade.class);

	@Nonnull
	private final DeviceConfigurationBuilder device;

	@Nonnull
	private final SYRAZODeviceManagement deviceManagement;

	@Nonnull
	private final DriverNotificationAPI notificationAPI;

	CameraConfigurationFacade(@Nonnull NetworkDeviceData networkDeviceData,
	                          @Nonnull Callable<DataPointGroupControl> dataPointGroupControl,
	                          @Nonnull SYRAZODeviceManagement syrazoDeviceManagement,
	                          @Nonnull DriverNotificationAPI driverNotificationAPI) {

		super(networkDeviceData, dataPointGroupControl);

		this.deviceManagement = notNull(syrazoDeviceManagement, "'syrazoDeviceManagement' must not be null");
		this.notificationAPI = notNull(driverNotificationAPI, "'driverNotificationAPI' must not be null");

		final String deviceIdentifier = networkDeviceData.getIdentifier();

		this.device = new DeviceConfigurationBuilder();
		this.device.withIdentifier(deviceIdentifier);
		this.device.ofType("http://syrazo.de#Camera");
		this.device.withFriendlyName(networkDeviceData.getFriendlyName());
		this.device.withModelName(networkDeviceData.getModelName());
		this.device.fromManufacturer(networkDeviceData.getManufacturer());

		// The subclass hook runs before the subclass constructor body, so implementations may rely
		// only on state set up here and in the superclass, such as getDeviceData().
		configureCameraProperties(this.device);
	}

	@Override
	public final boolean askIfDeviceShouldBeAdded() {
		final String deviceIdentifier = this.getDeviceData().getIdentifier();
		LOG.debug("Asking if new camera device '{}' should be added", deviceIdentifier);

		final Future<Boolean> deviceShouldBeAdded;
		// A failure to send the question, a failure to await the answer, and a null answer all
		// count as rejection, so this method returns true only on an explicit yes.
		try {
			deviceShouldBeAdded =
			        this.notificationAPI.askIfDeviceShouldBeAdded(deviceIdentifier, "http://syrazo.de#Camera",
			                this.getDeviceData().getFriendlyName(), this.getDeviceData().getModelName(),
			                this.getDeviceData().getManufacturer());
			LOG.trace("Sent notification asking if camera '{}' should be added, Awaiting answer...", deviceIdentifier);
		} catch (final DriverNotificationException e) {
			LOG.error("Failed to ask user about new device '{}' due to a notification error", deviceIdentifier, e);
			return false;
		}

		final Boolean userAnswer;
		try {
			// The timeout is the largest possible value, so in practice the call waits until the
			// answer arrives or the thread is interrupted. TimeoutException is still caught
			// because get declares it.
			userAnswer = deviceShouldBeAdded.get(Long.MAX_VALUE, TimeUnit.SECONDS);
		} catch (final InterruptedException e) {
			LOG.error("Wait for user answer interrupted, skipping device '{}'", deviceIdentifier, e);
			return false;
		} catch (final ExecutionException e) {
			LOG.error("Wait for user answer failed due to unexpected notification error, skipping device '{}'",
			        deviceIdentifier, e);
			return false;
		} catch (final TimeoutException e) {
			LOG.error("Wait for user answer timed out, skipping device '{}'", deviceIdentifier, e);
			return false;
		}

		if (userAnswer == null) {
			LOG.warn("Received 'null' as user answer from driver notification API. Skipping device '{}'",
			        deviceIdentifier);
			return false;
		}

		if (userAnswer.booleanValue() == true) {
			LOG.debug("User decided to add device '{}'", deviceIdentifier);
		} else {
			LOG.debug("User rejected device '{}', it will not be added", deviceIdentifier);
		}
		return userAnswer.booleanValue();
	}

	@Override
	public final void reportDataPoints() throws DataPointGroupNotResolvable {
		// If the group cannot be resolved, this throws before anything is registered, which lets
		// NewDeviceConfigurationStrategy skip reportDevice.
		this.device.configureIn(this.resolveDataPointGroup());
		LOG.debug("Reported data points of new camera device '{}'", getDeviceData().getIdentifier());
	}

	@Override
	public final void reportDevice() {
		// Registration is skipped when the identifier already exists, so a repeated call does not
		// add the device a second time.
		if (!deviceManagement.exists(getDeviceData().getIdentifier())) {
			this.device.addTo(deviceManagement);
			LOG.debug("Reported new camera device '{}'", getDeviceData().getIdentifier());
		}
	}

	abstract void configureCameraProperties(@Nonnull DeviceConfigurationBuilder cameraDevice);

	@Override
	public final String toString() {
		return String.format("%s for device '%s'", this.getClass().getSimpleName(), getDeviceData().getIdentifier());
	}

}
