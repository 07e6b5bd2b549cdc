/*
 * Exposes a Sonos player's playback state as a string data point that switches between an unpaired
 * state, which ignores writes, and a paired state bound to one UPnP device. Pairing subscribes to
 * the LastChange variable of each AVTransport service found on the device. Each event triggers a
 * GetTransportInfo query, whose CurrentTransportState is folded into play, pause or stop and
 * pushed to observers. Writes name a playback state and run the matching Play, Pause or Stop
 * action on each AVTransport service. The public entry points are synchronized on the data point
 * and delegate to the current state object, which is replaced through setState on pair and unpair.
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
import de.syrazo.drivers.basic.DriverConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PlaybackStateSonosDataPoint extends AbstractSonosDataPoint {

	/**
	 * Subscription callback that ignores the evented LastChange text and instead asks the device
	 * for its current transport info, so observers receive a plain state rather than the event
	 * payload.
	 */
	private static final class ObserverUpdatingCallback extends AbstractStringValueSubscriptionCallback {

		@Nonnull
		private final UPnPDevice device;

		@Nonnull
		private final ValueConversionCallback updateCallback;

		private ObserverUpdatingCallback(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice remoteDevice) {
			this.updateCallback = new ValueConversionCallback(context);
			this.device = remoteDevice;
		}

		@Override
		public void update(@Nonnull String value) {
			// Services are looked up anew on each event; if none match, the event is dropped
			// without any log entry.
			final Set<Service> transportServices = this.device.findService().byType(REMOTE_SERVICE);
			for (Service service: transportServices) {
				try {
					// Instance 0 is queried and the reply goes to ValueConversionCallback, which
					// updates observers; lookup failures are logged and the loop continues with
					// the next service.
					service.findAction("GetTransportInfo").withParameter("InstanceID").assignedTo("0").invoke(this.updateCallback);
				} catch (NoSuchActionException e) {
					LOGGER.error("Action 'GetTransportInfo' not found on service 'AVTransport'. Playback state will not be updated", e);
				} catch (InvalidParameterException e) {
					LOGGER.error("Action 'GetTransportInfo' does not know the parameter 'InstanceID'. Playback state will not be updated", e);
				}
			}
		}
	}

	/**
	 * Turns a GetTransportInfo result into one of the PlaybackState names and publishes it on the
	 * owning data point.
	 */
	private static final class ValueConversionCallback extends AbstractCallback {

		@Nonnull
		private final PlaybackStateSonosDataPoint context;

		private ValueConversionCallback(@Nonnull PlaybackStateSonosDataPoint dataPoint) {
			this.context = dataPoint;
		}

		@Override
		public void onSuccess(@Nonnull InvokableAction.ActionResult result) {
			try {
				final String currentTransportState = result.getString("CurrentTransportState");

				// Order matters: a state such as PAUSED_PLAYBACK contains both "pause" and "play",
				// and testing pause first maps it to pause. Matching is a case-insensitive
				// substring test, so a state that matches none of the three, such as
				// TRANSITIONING, leaves observers untouched.
				if (currentTransportState.matches("(?i).*pause.*")) {
					this.context.updateObservers(DriverConstants.PlaybackState.pause.toString());
				} else if (currentTransportState.matches("(?i).*stop.*")) {
					this.context.updateObservers(DriverConstants.PlaybackState.stop.toString());
				} else if (currentTransportState.matches("(?i).*play.*")) {
					this.context.updateObservers(DriverConstants.PlaybackState.play.toString());
				}
			} catch (NoSuchValueException e) {
				LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
			} catch (InvalidParameterException e) {
				LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
			}
		}

	}

	/**
	 * Active while bound to a device; it owns the event subscriptions and one prebuilt action per
	 * supported playback state.
	 */
	private static final class PairedState implements DataPointState {

		/**
		 * Named AVTransport action with optional extra arguments, built once at pairing and rerun
		 * on every matching write.
		 */
		private static final class Action {
			@Nonnull
			private final UPnPDevice device;
			@Nonnull
			private final String name;
			@Nonnull
			private final Map<String, String> extraArguments;

			private Action(@Nonnull UPnPDevice remoteDevice, @Nonnull String actionName) {
				this.extraArguments = new HashMap<String, String>();
				this.device = remoteDevice;
				this.name = actionName;
			}

			/**
			 * Each call rebuilds the invocation per service with InstanceID 0 plus the extra
			 * arguments. An extra argument the action rejects is logged and skipped, and the
			 * action is still invoked without it.
			 */
			private void execute() {
				final Set<Service> transportServices = this.device.findService().byType(REMOTE_SERVICE);
				for (Service service: transportServices) {
					try {
						final InvokableAction action = service.findAction(this.name).withParameter("InstanceID").assignedTo("0");
						for (Map.Entry<String, String> entry: this.extraArguments.entrySet()) {
							final String parameterName = entry.getKey();
							try {
								action.withParameter(parameterName).assignedTo(entry.getValue());
							} catch (InvalidParameterException e) {
								LOGGER.error("Action '{}' does not know the parameter '{}'. Playback state will not be updated", this.name, parameterName, e);
							}
						}
						action.invoke();
					} catch (NoSuchActionException e) {
						LOGGER.error("Action '{}' does not know the parameter 'InstanceID'. Playback state will not be updated", this.name, e);
					} catch (InvalidParameterException e) {
						LOGGER.error("Action '{}' does not know the parameter 'InstanceID'. Playback state will not be updated", this.name, e);
					}
				}
			}

			/**
			 * Returns this so arguments can be chained at construction; a repeated name overwrites
			 * the earlier value.
			 */
			private Action withExtraArgument(@Nonnull String argName, @Nonnull String value) {
				this.extraArguments.put(argName, value);
				return this;
			}
		}

		@Nonnull
		private final Map<DriverConstants.PlaybackState, Action> actions;

		@Nonnull
		private final Collection<Subscription> subscriptions;

		private PairedState(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device) {
			this.subscriptions = new ArrayList<Subscription>();
			// One callback is shared by all subscriptions, so an event from any AVTransport
			// service triggers the same query.
			final StringValueSubscriptionCallback updateValueCallback = new ObserverUpdatingCallback(context, device);
			final Set<Service> transportServices = device.findService().byType(REMOTE_SERVICE);
			for (Service service: transportServices) {
				// A failed subscription is logged and pairing still completes, leaving this data
				// point without live updates from that service.
				try {
					this.subscriptions.add(
							service.createSubscriber()
							.subscribeForString("LastChange")
							.andUpdate(updateValueCallback));
				} catch (NoSuchValueException e) {
					LOGGER.error("Service 'AVTransport' does have the state variable 'LastChange'. Playback state will not be updated", e);
				} catch (NotEventedException e) {
					LOGGER.error("The variable 'LastChange' of service 'AVTransport' is not evented. Playback state will not be updated", e);
				}

			}
			// Play also carries Speed set to "1"; a PlaybackState constant without an entry here
			// makes write throw.
			this.actions = new EnumMap<DriverConstants.PlaybackState, PlaybackStateSonosDataPoint.PairedState.Action>(DriverConstants.PlaybackState.class);
			this.actions.put(DriverConstants.PlaybackState.play, new Action(device, "Play").withExtraArgument("Speed", "1"));
			this.actions.put(DriverConstants.PlaybackState.stop, new Action(device, "Stop"));
			this.actions.put(DriverConstants.PlaybackState.pause, new Action(device, "Pause"));
		}

		@Override
		public void write(@Nonnull String value) {
			// valueOf needs the exact constant name and throws IllegalArgumentException for
			// anything else, e.g. "PLAY" is rejected because the constant is play.
			final DriverConstants.PlaybackState desiredPlaybackState = DriverConstants.PlaybackState.valueOf(value);
			final Action action = this.actions.get(desiredPlaybackState);
			if (action == null) {
				throw new IllegalArgumentException(String.format("Value '%s' is an invalid playback state.", value));
			} else {
				action.execute();
			}
		}

		@Override
		public void pair(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device) {
			// Already paired
		}

		@Override
		public void unpair(@Nonnull PlaybackStateSonosDataPoint context) {
			// Subscriptions are cancelled first so no further events arrive before observers are
			// reset to the default value and the unpaired state takes over.
			for (Subscription subscription: this.subscriptions) {
				subscription.cancel();
			}

			context.updateObservers(DEFAULT_VALUE);
			context.setState(new UnpairedState());
		}

	}

	private static final class UnpairedState implements DataPointState {

		@Override
		public void write(@Nonnull String value) {
			// Ignored while unpaired
		}

		@Override
		public void pair(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device) {
			// Constructing PairedState performs the subscriptions, so the device is contacted
			// before the new state becomes current.
			context.setState(new PairedState(context, device));
		}

		@Override
		public void unpair(@Nonnull PlaybackStateSonosDataPoint context) {
			// Already unpaired
		}

	}

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(PlaybackStateSonosDataPoint.class);

	@Nonnull
	private static final String DEFAULT_VALUE = "";

	@Nonnull
	private static final String REMOTE_SERVICE = "AVTransport";

	@Nonnull
	private DataPointState state = new UnpairedState();

	PlaybackStateSonosDataPoint() {
		super(DEFAULT_VALUE);
	}

	/**
	 * Reentrant: it is reached from the synchronized pair and unpair methods, which already hold
	 * this lock.
	 */
	private synchronized void setState(@Nonnull DataPointState newState) {
		this.state = newState;
	}

	@Override
	public final synchronized void write(@Nonnull String value) {
		this.state.write(Validate.notNull(value, "value must not be null"));
	}

	/**
	 * Checked here because the unpaired state hands the device straight to PairedState, which
	 * dereferences it.
	 */
	public final synchronized void pair(@Nonnull UPnPDevice device) {
		Validate.notNull(device, "device must not be null");

		this.state.pair(this, device);
	}

	public final synchronized void unpair() {
		this.state.unpair(this);
	}

	private interface DataPointState {

		void write(@Nonnull String value);

		void pair(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device);

		void unpair(@Nonnull PlaybackStateSonosDataPoint context);

	}

}
