/*
 * Initial state of a UPnP camera discovery held by a DiscoveryContext; it keeps only the control
 * point and reacts by swapping the context's state. startDiscovery installs a started state built
 * from the stored control point and the given callback, while dispose installs the shared disposed
 * instance.
 */
package de.syrazo.drivers.dlink.discovery.upnp;

import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryCallback;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategyState;
import de.syrazo.drivers.dlink.discovery.DiscoveryContext;
import de.syrazo.drivers.dlink.discovery.DiscoveryDisposed;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The initial state of a new UPnP camera device discovery context. In this state, no discovery has been started yet
 * but the device discovery can be manually started or disposed.
 */
public class UPnPCameraDiscoveryNotStarted implements DLinkDeviceDiscoveryStrategyState {

	private static final Logger LOG = LoggerFactory.getLogger(UPnPCameraDiscoveryNotStarted.class);

	@Nonnull
	private final UPnPControlPoint controlPoint;

	public UPnPCameraDiscoveryNotStarted(@Nonnull UPnPControlPoint discoverer) {
		// Kept only to pass on to the started state; no observer is added until discovery starts.
		this.controlPoint = Validate.notNull(discoverer, "'discoverer' must not be null");
	}

	@Override
	public final void dispose(@Nonnull DiscoveryContext context) {
		Validate.notNull(context, "'context' must not be null");
		// No observer is registered yet, so unlike the started state there is nothing to remove
		// from the control point.
		context.setState(DiscoveryDisposed.getInstance());
		LOG.debug("Disposed before discovery started.");
	}

	@Override
	public final boolean isDisposed(@Nonnull DiscoveryContext context) {
		return false;
	}

	@Override
	public final void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback, @Nonnull DiscoveryContext context) {
		// The callback is not checked here; the started state's constructor rejects null.
		Validate.notNull(context, "'context' must not be null");
		// That constructor registers the observer and reports already known supported devices, so
		// callbacks can fire before setState runs.
		final DLinkDeviceDiscoveryStrategyState started = new UPnPCameraDiscoveryStarted(controlPoint, callback);
		context.setState(started);
	}

	@Override
	public final String toString() {
		return UPnPCameraDiscoveryNotStarted.class.getSimpleName();
	}

}
