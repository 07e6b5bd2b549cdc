package de.syrazo.drivers.dlink.discovery.upnp;

import de.syrazo.common.discovery.DiscoveryEvent;
import de.syrazo.common.discovery.ElementDiscoveredEvent;
import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.dlink.deviceconfiguration.ImmutableNetworkDeviceData;
import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryCallback;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategyState;
import de.syrazo.drivers.dlink.discovery.DiscoveryContext;
import de.syrazo.drivers.dlink.discovery.DiscoveryDisposed;
import de.syrazo.utilities.observer.Observer;

import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The state of a UPnP camera device discovery context in which previously active devices are discovered and
 * newly discovered devices are reported to the {@link DLinkDeviceDiscoveryCallback}.
 */
final class UPnPCameraDiscoveryStarted implements DLinkDeviceDiscoveryStrategyState {

	private static final Logger LOG = LoggerFactory.getLogger(UPnPCameraDiscoveryStarted.class);

	/**
	 * List of supported DLink model names that are transferred via UPnP.
	 */
	private static final String[] SUPPORTED_MODEL_NAMES = {
			"DCS-2132LB1",
			"DCS-930L_Rev_B"
	};

	@Nonnull
	private final UPnPControlPoint controlPoint;

	/**
	 * An observer to inform this class for changes in the devices discovered by the UPnP control point.
	 */
	@Nonnull
	private final Observer<DiscoveryEvent<UPnPDevice>> upnpObserver = new Observer<DiscoveryEvent<UPnPDevice>>() {

		@Override
		public void notify(DiscoveryEvent<UPnPDevice> event) {
			// Only discovery events are passed on. Any other event kind is ignored, so a device
			// that goes away is never reported to the callback.
			if (event instanceof ElementDiscoveredEvent) {
				deviceDiscovered(((ElementDiscoveredEvent<UPnPDevice>) event).getElement());
			}
		}

	};

	@Nonnull
	private final DLinkDeviceDiscoveryCallback discoveryCallback;

	/**
	 * Construct an instance of this class by using a UPnP control point and a device discovery
	 * callback.
	 * 
	 * @param upnpControlPoint Control point for getting UPnP device notifications.
	 * @param callback Callback to inform about newly discovered devices.
	 */
	UPnPCameraDiscoveryStarted(@Nonnull UPnPControlPoint upnpControlPoint, @Nonnull DLinkDeviceDiscoveryCallback callback) {

		this.controlPoint = Validate.notNull(upnpControlPoint, "'upnpControlPoint' must not be null");
		this.discoveryCallback = Validate.notNull(callback, "'callback' must not be null");

		// Subscribing and taking the already known devices in one call means devices found before
		// this point are still reported. A device may reach deviceDiscovered both from this set
		// and from an event, so the callback can see the same camera twice.
		final Set<UPnPDevice> alreadyDiscoveredElements = controlPoint.addObserver(upnpObserver);
		for (UPnPDevice upnpDevice : alreadyDiscoveredElements) {
			// A null entry is skipped with a warning instead of ending the loop, so the other
			// known devices are still reported.
			if (upnpDevice == null) {
				LOG.warn("List of already discovered UPnP devices contains null. Ignoring the entry.");
				continue;
			}
			deviceDiscovered(upnpDevice);
		}

	}

	private static boolean isSupported(@Nonnull UPnPDevice device) {
		final String modelName = device.getModelName();
		if (modelName == null) {
			LOG.warn("Cannot check if device is supported because of null model name: '{}'", device);
			return false;
		}
		for (String supportedModelName : SUPPORTED_MODEL_NAMES) {
			// The model name must match exactly, including case, so other revisions of these
			// cameras are not reported.
			if (modelName.equals(supportedModelName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void dispose(@Nonnull DiscoveryContext context) {
		Validate.notNull(context, "'context' must not be null");
		// The observer is removed before the state changes, so no device events reach the callback
		// once the context counts as disposed.
		controlPoint.removeObserver(upnpObserver);
		context.setState(DiscoveryDisposed.getInstance());
		LOG.debug("Discovery disposed");
	}

	@Override
	public boolean isDisposed(@Nonnull DiscoveryContext context) {
		return false;
	}

	@Override
	public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback, @Nonnull DiscoveryContext context) {
		// A second start keeps the first callback; the new one is dropped.
		LOG.debug("Discovery already started");
	}

	@Override
	public String toString() {
		return UPnPCameraDiscoveryStarted.class.getSimpleName();
	}

	private void deviceDiscovered(@Nonnull UPnPDevice newDevice) {
		if (isSupported(newDevice)) {
			final String address = newDevice.getHostAddress();
			// A camera without a host address cannot be reached, so it is logged and dropped
			// instead of being passed on.
			if (address == null) {
				LOG.error("Discovered UPnP device '{}' has null host address and will be ignored", newDevice.getIdentifier());
				return;
			}
			final NetworkDeviceData deviceData = new ImmutableNetworkDeviceData(newDevice.getUDN(), address,
					newDevice.getFriendlyName(), newDevice.getManufacturer(), newDevice.getModelName());
			LOG.debug("Discovered camera UPnP device '{}'", deviceData);
			discoveryCallback.newCamera(deviceData);
		}
	}

}
