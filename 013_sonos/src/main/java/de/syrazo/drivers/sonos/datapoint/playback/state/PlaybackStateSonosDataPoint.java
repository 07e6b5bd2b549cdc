package de.syrazo.drivers.sonos.datapoint.playback.state;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.action.InvokableAction;
import de.syrazo.common.discovery.upnp.action.Result;
import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.sonos.datapoint.AbstractCallback;
import de.syrazo.drivers.sonos.datapoint.AbstractSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.AbstractStringValueSubscriptionCallback;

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

/**
 * Represents the playback state of a Sonos device.
 */
public class PlaybackStateSonosDataPoint extends AbstractSonosDataPoint {

    /**
     * Callback converting the remote transport state into a
     * {@link DriverConstants.PlaybackState} value.
     */
    private static final class ValueConversionCallback extends AbstractCallback {

        /**
         * Enclosing {@link PlaybackStateSonosDataPoint}.
         */
        @Nonnull
        private final PlaybackStateSonosDataPoint context;

        /**
         * Creates a new {@link ValueConversionCallback}.
         *
         * @param dataPoint the enclosing {@link PlaybackStateSonosDataPoint}.
         */
        private ValueConversionCallback(@Nonnull PlaybackStateSonosDataPoint dataPoint) {
            context = dataPoint;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onSuccess(@Nonnull Result result) {
            try {
                final String currentTransportState = result.getString("CurrentTransportState");
                // The checks run in order and each match is case-insensitive against any
                // substring; pause is tested first, so a state containing both "pause" and "play"
                // is reported as pause. States matching none of the three leave the observers
                // unchanged.
                if (currentTransportState.matches("(?i).*pause.*")) {
                    context.updateObservers(DriverConstants.PlaybackState.pause.toString());
                } else if (currentTransportState.matches("(?i).*stop.*")) {
                    context.updateObservers(DriverConstants.PlaybackState.stop.toString());
                } else if (currentTransportState.matches("(?i).*play.*")) {
                    context.updateObservers(DriverConstants.PlaybackState.play.toString());
                }
            } catch (NoSuchValueException | InvalidParameterException e) {
                // Read failures are only logged, so the last published state stays in place.
                LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
            }
        }

    }

    /**
     * Requests the current transport info of the paired device for
     * every new notification from the subscribed {@link de.syrazo.common.discovery.upnp.StateVariable},
     * so that the data-point's observers get updated.
     */
    private static final class ObserverUpdatingCallback extends AbstractStringValueSubscriptionCallback {

        /**
         * Callback to convert the value of any incoming subscription
         * to a {@link String} form.
         */
        @Nonnull
        private final ValueConversionCallback updateCallback;

        /**
         * Paired {@link UPnPDevice}.
         */
        @Nonnull
        private final UPnPDevice device;

        /**
         * Creates a new {@link ObserverUpdatingCallback}.
         *
         * @param context      the enclosing {@link PlaybackStateSonosDataPoint}.
         * @param remoteDevice the corresponding {@link UPnPDevice} context.
         */
        private ObserverUpdatingCallback(@Nonnull PlaybackStateSonosDataPoint context,
                                         @Nonnull UPnPDevice remoteDevice) {
            this.updateCallback = new ValueConversionCallback(context);
            this.device = remoteDevice;
        }

        /**
         * Sends request to {@link #device} for getting the
         * current transport info.
         */
        @Override
        public void update(@Nonnull String value) {
            // The notified value is ignored and only triggers a fresh GetTransportInfo query,
            // whose result reaches the observers asynchronously through updateCallback.
            final Set<Service> transportServices
                = this.device.findService().byType(REMOTE_SERVICE);
            // Every matching service gets queried; if no service is found, nothing happens.
            for (final Service service : transportServices) {
                try {
                    // Instance ID 0 is the transport instance addressed by every call in this
                    // class.
                    service.findAction("GetTransportInfo")
                        .withParameter("InstanceID").assignedTo("0")
                        .invoke(this.updateCallback);
                } catch (NoSuchActionException e) {
                    LOGGER.error("Action 'GetTransportInfo' not found on service 'AVTransport'. "
                        + "Playback state will not be updated", e);
                } catch (InvalidParameterException e) {
                    LOGGER.error("Action 'GetTransportInfo' does not know the parameter 'InstanceID'. "
                        + "Playback state will not be updated", e);
                }
            }
        }

    }

    /**
     * Data-Point is currently not paired with a remote {@link UPnPDevice}.
     */
    private static final class UnpairedState implements DataPointState {

        /**
         * Forbidden while not paired.
         *
         * @throws WriteFailedException always.
         */
        @Override
        public void write(@Nonnull String value) throws WriteFailedException {
            // Writes fail loudly until a device has been paired.
            throw new WriteFailedException("Disallowed while not paired.");
        }

        /**
         * Causes {@code context} to switch state to {@link PairedState}.
         */
        @Override
        public void pair(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device) {
            // Building PairedState subscribes to the device straight away, so the observers can
            // receive updates as soon as the state switches.
            context.setState(new PairedState(context, device));
        }

        /**
         * Does nothing.
         */
        @Override
        public void unpair(@Nonnull PlaybackStateSonosDataPoint context) {
            // Do nothing
        }

    }

    /**
     * Data-Point is currently paired with a remote {@link UPnPDevice}.
     */
    private static final class PairedState implements DataPointState {

        /**
         * Represents an UPnP action on the {@link #device} to execute
         * when this data-point is written to.
         */
        private static final class Action {

            /**
             * {@link UPnPDevice} on which to invoke the action.
             */
            @Nonnull
            private final UPnPDevice device;

            /**
             * Name of the UPnP action.
             */
            @Nonnull
            private final String name;

            /**
             * Map of named arguments and their values needed to be filled
             * for a successful invocation of the enclosing action.
             */
            @Nonnull
            private final Map<String, String> extraArguments = new HashMap<>();

            /**
             * Creates a new {@link Action}.
             *
             * @param remoteDevice the corresponding {@link UPnPDevice}.
             * @param actionName the corresponding action's name.
             */
            private Action(@Nonnull UPnPDevice remoteDevice, @Nonnull String actionName) {
                this.device = remoteDevice;
                this.name = actionName;
            }

            /**
             * Executes the action using the information provided previously.
             */
            private void execute() {
                final Set<Service> transportServices
                    = this.device.findService().byType(REMOTE_SERVICE);
                for (final Service service : transportServices) {
                    try {
                        final InvokableAction action = service.findAction(this.name)
                            .withParameter("InstanceID").assignedTo("0");
                        // A rejected extra argument is logged and skipped, and the action is still
                        // invoked without it.
                        for (final Map.Entry<String, String> entry : this.extraArguments.entrySet()) {
                            final String parameterName = entry.getKey();
                            try {
                                action.withParameter(parameterName).assignedTo(entry.getValue());
                            } catch (InvalidParameterException e) {
                                LOGGER.error("Action '{}' does not know the parameter '{}'. "
                                    + "Playback state will not be updated",
                                    this.name,
                                    parameterName,
                                    e);
                            }
                        }
                        // Invoked without a callback, so the result is not observed here; the
                        // playback state changes only through the LastChange subscription.
                        action.invoke();
                    } catch (NoSuchActionException | InvalidParameterException e) {
                        LOGGER.error("Action '{}' does not know the parameter 'InstanceID'. "
                            + "Playback state will not be updated", this.name, e);
                    }
                }
            }

            /**
             * Adds an {@code argName arg} filled with {@code value}.
             *
             * @param argName the name.
             * @param value   the remote value.
             * @return the current instance for call-chaining.
             */
            private Action withExtraArgument(
                    @Nonnull String argName,
                    @Nonnull String value) {
                this.extraArguments.put(argName, value);
                return this;
            }

        }

        /**
         * Map of defined actions with a corresponding {@link DriverConstants.PlaybackState}.
         */
        @Nonnull
        private final Map<DriverConstants.PlaybackState, Action> actions
            = new EnumMap<>(DriverConstants.PlaybackState.class);

        /**
         * Current active subscriptions with the paired device.
         */
        @Nonnull
        private final Collection<Subscription> subscriptions
            = new ArrayList<>();

        /**
         * Creates a new {@link PairedState}.
         *
         * @param context the enclosing {@link PlaybackStateSonosDataPoint}.
         * @param device  the corresponding {@link UPnPDevice}.
         */
        private PairedState(@Nonnull PlaybackStateSonosDataPoint context,
                            @Nonnull UPnPDevice device) {
            // One callback is shared by every subscription, and each notification issues a new
            // transport-info query.
            final StringValueSubscriptionCallback updateValueCallback =
                new ObserverUpdatingCallback(context, device);
            final Set<Service> transportServices
                = device.findService().byType(REMOTE_SERVICE);

            // Subscribe for each state change of LastChange.
            for (final Service service : transportServices) {
                try {
                    // Only subscriptions that succeed are kept, so unpair cancels just those.
                    this.subscriptions.add(
                        service.createSubscriber()
                            .subscribeForString("LastChange")
                            .andUpdate(updateValueCallback));
                } catch (NoSuchValueException e) {
                    // Failures are logged per service; pairing still completes, and writes keep
                    // working without updates.
                    LOGGER.error("Service 'AVTransport' does have the state variable 'LastChange'. "
                        + "Playback state will not be updated", e);
                } catch (NotEventedException e) {
                    LOGGER.error("The variable 'LastChange' of service 'AVTransport' is not evented. "
                        + "Playback state will not be updated", e);
                }
            }

            // Play needs the extra Speed argument "1"; Stop and Pause take only the instance ID.
            this.actions.put(
                DriverConstants.PlaybackState.play,
                new Action(device, "Play")
                    .withExtraArgument("Speed", "1"));
            this.actions.put(
                DriverConstants.PlaybackState.stop,
                new Action(device, "Stop"));
            this.actions.put(
                DriverConstants.PlaybackState.pause,
                new Action(device, "Pause"));
        }

        /**
         * Gets the action corresponding to {@code value} and invokes
         * it with the provided arguments.
         */
        @Override
        public void write(@Nonnull String value) {
            // valueOf throws IllegalArgumentException for an unknown name, and the null check
            // below covers enum constants that have no action registered.
            final DriverConstants.PlaybackState desiredPlaybackState = DriverConstants.PlaybackState.valueOf(value);
            final Action action = this.actions.get(desiredPlaybackState);
            if (action == null) {
                throw new IllegalArgumentException(String.format(
                    "Value '%s' is an invalid playback state.",
                    value));
            }
            action.execute();
        }

        /**
         * Does nothing while already paired.
         */
        @Override
        public void pair(
                @Nonnull PlaybackStateSonosDataPoint context,
                @Nonnull UPnPDevice device) {
            // Do nothing
        }

        /**
         * Switches the state back to {@link UnpairedState}.
         */
        @Override
        public void unpair(@Nonnull PlaybackStateSonosDataPoint context) {
            // Subscriptions are cancelled before the reset so no late notification overwrites the
            // default value.
            this.subscriptions.forEach(Subscription::cancel);
            // Observers fall back to stop, the same value a new data point starts with.
            context.updateObservers(DEFAULT_VALUE);
            context.setState(new UnpairedState());
        }

    }

    /**
     * The class specific logger instance.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(PlaybackStateSonosDataPoint.class);

    /**
     * Default state value.
     */
    @Nonnull
    private static final String DEFAULT_VALUE
        = DriverConstants.PlaybackState.stop.toString();

    /**
     * Name of the remote service to subscribe to on the paired {@link UPnPDevice}.
     */
    @Nonnull
    private static final String REMOTE_SERVICE = "AVTransport";

    /**
     * Current state of this data-point.
     */
    @Nonnull
    private DataPointState state = new UnpairedState();

    /**
     * Creates a new {@link PlaybackStateSonosDataPoint}.
     */
    public PlaybackStateSonosDataPoint() {
        // New data points report stop until a device is paired and reports its state.
        super(DEFAULT_VALUE);
    }

    /**
     * Changes the current state to {@code newState}.
     *
     * @param newState the new state to switch to.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        // Synchronized like the public methods, which already hold this lock when a state calls
        // back into it.
        this.state = newState;
    }

    /**
     * {@inheritDoc}. Redirects the passed value to the current {@link DataPointState}.
     */
    @Override
    public final synchronized void write(@Nonnull String value) throws WriteFailedException {
        // All transitions and writes share this object's lock, so a write cannot run against a
        // state that is halfway through switching.
        this.state.write(Validate.notNull(value, "value must not be null"));
    }

    /**
     * {@inheritDoc}. Redirects the passed arguments to the current {@link DataPointState}.
     */
    @Override
    public final synchronized void pair(@Nonnull UPnPDevice device) {
        Validate.notNull(device, "device must not be null");
        // A second pair call while paired is ignored; the device first paired stays in use.
        this.state.pair(this, device);
    }

    /**
     * {@inheritDoc}. Redirects the call to the current {@link DataPointState}.
     */
    @Override
    public final synchronized void unpair() {
        // Unpairing while unpaired does nothing.
        this.state.unpair(this);
    }

    /**
     * Represents the state of the current data-point.
     */
    private interface DataPointState {

        /**
         * Writes {@code value} to the enclosing {@link PlaybackStateSonosDataPoint}.
         * @param value the value to write.
         * @throws WriteFailedException if there was a problem writing the value.
         */
        void write(@Nonnull String value) throws WriteFailedException;

        /**
         * Invoked when the enclosing {@link PlaybackStateSonosDataPoint} gets paired
         * by the framework. This transaction can only succeed if the current {@link DataPointState}
         * is not already paired.
         *
         * @param context the context data-point.
         * @param device  the found {@link UPnPDevice}.
         */
        void pair(@Nonnull PlaybackStateSonosDataPoint context, @Nonnull UPnPDevice device);

        /**
         * Invoked when the enclosing {@link PlaybackStateSonosDataPoint} gets un-paired
         * by the framework. Depending on the {@link DataPointState}, this transaction may succeed.
         *
         * @param context the context data-point.
         */
        void unpair(@Nonnull PlaybackStateSonosDataPoint context);

    }

}
