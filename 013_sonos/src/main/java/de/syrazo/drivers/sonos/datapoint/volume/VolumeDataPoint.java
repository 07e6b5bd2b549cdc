/*
 * Exposes a speaker's volume as a data point whose behaviour depends on whether it is paired.
 * While unpaired it rejects writes. Pairing subscribes to the evented LastChange variable of every
 * RenderingControl service on the device. Each LastChange event triggers a GetVolume query, and
 * the CurrentVolume from the result is pushed to observers. Writes send SetVolume to each such
 * service. Unpairing cancels the subscriptions and returns to the unpaired state.
 */
package de.syrazo.drivers.sonos.datapoint.volume;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.action.Callback;
import de.syrazo.common.discovery.upnp.action.Result;
import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.sonos.datapoint.AbstractSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.AbstractStringValueSubscriptionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VolumeDataPoint extends AbstractSonosDataPoint {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(VolumeDataPoint.class);
    @Nonnull
    private static final String REMOTE_SERVICE = "RenderingControl";
    @Nonnull
    private static final String DEFAULT_VALUE = "0";
    @Nonnull
    private VolumeDataPointState state = new Unpaired();

    public VolumeDataPoint() {
        // The string "0" is handed to the superclass as the initial value before any volume has
        // been read from a device.
        super(DEFAULT_VALUE);
    }

    private void setState(@Nonnull VolumeDataPointState newState) {
        state = newState;
    }

    @Override
    public final void write(@Nonnull String value) throws WriteFailedException {
        // Unpaired throws WriteFailedException here; Paired forwards the value as a SetVolume
        // request.
        state.write(value);
    }

    @Override
    public final void pair(@Nonnull UPnPDevice device) {
        // A second pair without an unpair in between reaches Paired.pair and throws
        // IllegalStateException.
        state.pair(this, device);
    }

    @Override
    public final void unpair() {
        // On Unpaired this is a no-op, so calling unpair repeatedly does no harm.
        state.unpair(this);
    }

    private static interface VolumeDataPointState {

        public void write(@Nonnull String value) throws WriteFailedException;

        public void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice device);

        public void unpair(@Nonnull VolumeDataPoint context);
    }

    private static final class Unpaired implements VolumeDataPointState {

        @Override
        public void write(@Nonnull String value) throws WriteFailedException {
            throw new WriteFailedException("Disallowed while not paired.");
        }

        @Override
        public void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice device) {
            // The Paired constructor subscribes at once, so the subscriptions already exist when
            // the new state becomes current.
            context.setState(new VolumeDataPoint.Paired(context, device));
        }

        @Override
        public void unpair(@Nonnull VolumeDataPoint context) {
            // nothing to do
        }
    }

    private static final class Paired implements VolumeDataPointState {

        /**
         * Ignores the content of the LastChange event and treats it only as a signal to ask the
         * device for the current volume.
         */
        private static final class LastChangeCallback extends AbstractStringValueSubscriptionCallback {

            @Nonnull
            private final UPnPDevice device;
            @Nonnull
            private final Callback callback;

            private LastChangeCallback(@Nonnull UPnPDevice remoteDevice, @Nonnull Callback updateCallback) {
                device = remoteDevice;
                callback = updateCallback;
            }

            @Override
            public void update(@Nonnull String value) {
                try {
                    LOGGER.trace("Device information was updated. Querying current volume.");
                    // Sends one GetVolume request for InstanceID 0 and the Master channel to each
                    // RenderingControl service, with results going to the shared callback; if
                    // there are no such services, nothing is queried.
                    for (Service service : device.findService().byType(REMOTE_SERVICE)) {
                        service.findAction("GetVolume").withParameter("InstanceID").assignedTo("0").withParameter("Channel").assignedTo("Master").invoke(callback);
                    }
                } catch (InvalidParameterException e) {
                    // Errors are only logged, so a failed query just means observers get no update
                    // for this event.
                    LOGGER.error("Unable to retrieve current volume (Invalid Parameter): {}", e.getMessage());
                } catch (NoSuchActionException e) {
                    LOGGER.error("Unable to retrieve current volume (No Such Action): {}", e.getMessage());
                }
            }
        }

        /**
         * Reads the CurrentVolume string from a GetVolume result and forwards it to the data
         * point's observers unchanged, e.g. "25" becomes the new value "25".
         */
        private static final class DataPointUpdater implements Callback {

            @Nonnull
            private final VolumeDataPoint dataPoint;

            private DataPointUpdater(@Nonnull VolumeDataPoint point) {
                dataPoint = point;
            }

            @Override
            public void onSuccess(@Nonnull Result result) {
                try {
                    String currentVolume = result.getString("CurrentVolume");
                    dataPoint.updateObservers(currentVolume);
                    LOGGER.debug("Updated volume to '{}'", currentVolume);
                } catch (NoSuchValueException e) {
                    LOGGER.error("Unable to update current volume (NoSuchValue): {}", e.getMessage());
                } catch (InvalidParameterException e) {
                    LOGGER.error("Unable to update current volume (Invalid Parameter): {}", e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, @Nonnull String message) {
                // A failed GetVolume leaves observers untouched; only the UPnP status code and
                // message are logged.
                LOGGER.error("Unable to obtain current volume (error code {}): {}", statusCode, message);
            }
        }

        @Nonnull
        private final Collection<Subscription> subscriptions = new ArrayList<Subscription>(1);
        @Nonnull
        private final UPnPDevice device;

        private Paired(@Nonnull VolumeDataPoint point, @Nonnull UPnPDevice remoteDevice) {
            device = remoteDevice;
            // A single callback chain, LastChange then GetVolume then observers, is shared by
            // every subscription of this pairing.
            StringValueSubscriptionCallback callback = new LastChangeCallback(remoteDevice, new DataPointUpdater(point));
            Set<Service> controlServices = device.findService().byType(REMOTE_SERVICE);

            for (Service service : controlServices) {
                try {
                    // A service that cannot be subscribed is logged and skipped, so pairing still
                    // completes, possibly with no subscriptions at all.
                    subscriptions.add(service.createSubscriber().subscribeForString("LastChange").andUpdate(callback));
                } catch (NoSuchValueException e) {
                    LOGGER.error("Unable to subscribe to changes (No such value): {}", e.getMessage());
                } catch (NotEventedException e) {
                    LOGGER.error("Unable to subscribe to changes (Not evented): {}", e.getMessage());
                }
            }
        }

        @Override
        public void write(@Nonnull String value) throws WriteFailedException {
            Set<Service> controlServices = device.findService().byType(REMOTE_SERVICE);
            for (Service service : controlServices) {
                try {
                    // The value goes out as DesiredVolume exactly as given, with no range check
                    // here. The first exception ends the loop as a WriteFailedException, and with
                    // no matching service the write does nothing.
                    service.findAction("SetVolume").withParameter("InstanceID").assignedTo("0").withParameter("DesiredVolume").assignedTo(value).withParameter("Channel").assignedTo("Master").invoke();
                } catch (InvalidParameterException e) {
                    throw new WriteFailedException("Unable to set desired volume (Invalid Parameter): " + e.getMessage());
                } catch (NoSuchActionException e) {
                    throw new WriteFailedException("Unable to set desired volume (No such action): " + e.getMessage());
                }
            }
        }

        @Override
        public void pair(@Nonnull VolumeDataPoint context, @Nonnull UPnPDevice remoteDevice) {
            throw new IllegalStateException("Already paired");
        }

        @Override
        public void unpair(@Nonnull VolumeDataPoint context) {
            // Cancelling must happen here, because the new Unpaired state keeps no reference to
            // these subscriptions.
            subscriptions.forEach(Subscription::cancel);
            context.setState(new Unpaired());
        }
    }
}
