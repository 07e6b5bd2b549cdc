/*
 * Exposes a Sonos player's volume as a string data point, starting at "0", using the same paired
 * and unpaired state pattern as the playback data point. Pairing subscribes to LastChange on each
 * RenderingControl service. Each event triggers a GetVolume query for the Master channel, and
 * DataPointUpdater passes the returned CurrentVolume string unchanged to observers. Writes send
 * the value as DesiredVolume in SetVolume to each such service while paired and are dropped while
 * unpaired. Unlike the playback data point, these methods are not synchronized, and pairing twice
 * throws instead of being ignored.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.InvokableAction;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;
import de.syrazo.common.discovery.upnp.gena.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VolumeDataPoint extends AbstractSonosDataPoint {

	private static final class Paired implements VolumeDataPointState {

		/**
		 * Uses the event only as a trigger; the LastChange payload is never parsed.
		 */
		private static final class LastChangeCallback extends AbstractStringValueSubscriptionCallback {

			@Nonnull
			private final InvokableAction.Callback callback;
			@Nonnull
			private final UPnPDevice device;

			private LastChangeCallback(@Nonnull UPnPDevice remoteDevice, @Nonnull InvokableAction.Callback updateCallback) {
				this.device = remoteDevice;
				this.callback = updateCallback;
			}

			@Override
			public void update(@Nonnull String value) {
				// The try spans the whole loop, so the first service that rejects GetVolume or its
				// parameters ends the queries for this event.
				try {
					LOGGER.trace("Device information was updated. Querying current volume.");
					final Set<Service> rendererServices = device.findService().byType(REMOTE_SERVICE);
					for (Service rendererService: rendererServices) {
						rendererService.findAction("GetVolume").withParameter("InstanceID")
								.assignedTo("0").withParameter("Channel")
								.assignedTo("Master").invoke(this.callback);
					}
				} catch (InvalidParameterException e) {
					LOGGER.error("Unable to retrieve current volume (Invalid Parameter): {}", e.getMessage());
				} catch (NoSuchActionException e) {
					LOGGER.error("Unable to retrieve current volume (No Such Action): {}", e.getMessage());
				}
			}
		}

		@Nonnull
		private final Collection<Subscription> subscriptions;
		@Nonnull
		private final UPnPDevice device;

		/**
		 * Subscriptions are kept so that unpair can cancel them; a subscription that fails is
		 * logged and skipped, so construction does not fail on it.
		 */
		private Paired(@Nonnull VolumeDataPoint point, @Nonnull UPnPDevice remoteDevice) {
			this.subscriptions = new ArrayList<Subscription>(1);
			this.device = remoteDevice;

			// The updater holds the data point so query results can reach its observers.
			final StringValueSubscriptionCallback callback = new LastChangeCallback(remoteDevice, new DataPointUpdater(point));
			final Set<Service> controlServices = device.findService().byType(REMOTE_SERVICE);
			for (Service service : controlServices) {
				try {
					this.subscriptions.add(
							service.createSubscriber().subscribeForString("LastChange")
									.andUpdate(callback));
				} catch (NoSuchValueException e) {
					LOGGER.error("Unable to subscribe to changes (No such value): {}", e.getMessage());
				} catch (NotEventedException e) {
					LOGGER.error("Unable to subscribe to changes (Not evented): {}", e.getMessage());
				}
			}

		}

		@Override
		public void write(@Nonnull String value) {
			// The value is forwarded as given, e.g. "25" becomes DesiredVolume 25; this code
			// checks neither range nor format. Each service has its own try, so one failure does
			// not stop the others.
			final Set<Service> controlServices = device.findService().byType(REMOTE_SERVICE);
			for (Service service : controlServices) {
				try {
					service.findAction("SetVolume").withParameter("InstanceID").assignedTo("0")
							.withParameter("DesiredVolume").assignedTo(value).withParameter("Channel")
							.assignedTo("Master").invoke();
				} catch (InvalidParameterException e) {
					LOGGER.error("Unable to set desired volume (Invalid Parameter): {}", e.getMessage());
				} catch (NoSuchActionException e) {
					LOGGER.error("Unable to set desired volume (No such action): {}", e.getMessage());
				}
			}

		}

		@Override
		public void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice remoteDevice) {
			// A second pairing is treated as a caller error, while the unpaired state ignores a
			// second unpair.
			throw new IllegalStateException("Already paired");
		}

		@Override
		public void unpair(@Nonnull VolumeDataPoint context) {
			for (Subscription subscription: this.subscriptions) {
				subscription.cancel();
			}

			// Observers keep the last reported volume after unpairing; only the subscriptions and
			// the state change.
			context.setState(new Unpaired());
		}

		/**
		 * Result handler for GetVolume; device errors arrive in onFailure with their status code
		 * and are only logged.
		 */
		private static final class DataPointUpdater implements InvokableAction.Callback {

			@Nonnull
			private final VolumeDataPoint dataPoint;

			private DataPointUpdater(@Nonnull VolumeDataPoint point) {
				this.dataPoint = point;
			}

			@Override
			public void onSuccess(@Nonnull InvokableAction.ActionResult result) {
				try {
					final String currentVolume = result.getString("CurrentVolume");
					this.dataPoint.updateObservers(currentVolume);
					LOGGER.debug("Updated volume to '{}'", currentVolume);
				} catch (NoSuchValueException e) {
					LOGGER.error("Unable to update current volume (NoSuchValue): {}", e.getMessage());
				} catch (InvalidParameterException e) {
					LOGGER.error("Unable to update current volume (Invalid Parameter): {}", e.getMessage());
				}
			}

			@Override
			public void onFailure(int statusCode, @Nonnull String message) {
				LOGGER.error("Unable to obtain current volume (error code {}): {}", statusCode, message);
			}
		}
	}

	private static final class Unpaired implements VolumeDataPointState {

		/**
		 * Writes are discarded while unpaired; nothing is queued for a later pairing.
		 */
		@Override
		public void write(@Nonnull String value) {

		}

		@Override
		public void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice device) {
			// The new Paired subscribes during construction, before it becomes the current state.
			context.setState(new Paired(context, device));
		}

		@Override
		public void unpair(@Nonnull VolumeDataPoint dataPoint) {
		}

	}

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(VolumeDataPoint.class);

	@Nonnull
	private static final String REMOTE_SERVICE = "RenderingControl";

	@Nonnull
	private static final String DEFAULT_VALUE = "0";

	@Nonnull
	private VolumeDataPointState state = new Unpaired();

	VolumeDataPoint() {
		super(DEFAULT_VALUE);
	}

	private void setState(@Nonnull VolumeDataPointState newState) {
		this.state = newState;
	}

	@Override
	public final void write(@Nonnull String value) {
		this.state.write(value);
	}

	public final void pair(@Nonnull UPnPDevice device) {
		this.state.pair(this, device);
	}

	public final void unpair() {
		this.state.unpair(this);
	}

	private interface VolumeDataPointState {

		void write(@Nonnull String value);

		void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice device);

		void unpair(@Nonnull VolumeDataPoint dataPoint);

	}

}
