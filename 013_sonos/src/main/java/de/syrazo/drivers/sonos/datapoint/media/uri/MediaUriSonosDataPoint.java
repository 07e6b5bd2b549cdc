/*
 * Tracks and sets the URI a Sonos device is playing, using a small state machine that switches
 * between unpaired and paired. Pairing builds a paired state that subscribes to LastChange on each
 * AVTransport service; every event runs GetMediaInfo, and its CurrentURI output is published to
 * observers. Writing while paired sends SetAVTransportURI with the new URI, but write itself does
 * not notify observers; they learn of the change only through a later event. Writing while
 * unpaired throws, pairing twice throws, and unpair cancels the subscriptions, resets the URI to
 * empty and returns to the unpaired state.
 */
package de.syrazo.drivers.sonos.datapoint.media.uri;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.action.Result;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.sonos.datapoint.AbstractCallback;
import de.syrazo.drivers.sonos.datapoint.AbstractSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.AbstractStringValueSubscriptionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MediaUriSonosDataPoint extends AbstractSonosDataPoint {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(MediaUriSonosDataPoint.class);

    @Nonnull
    private static final String DEFAULT_VALUE = "";

    /**
     * Publishes CurrentURI from a GetMediaInfo result; a missing field is logged and the URI stays
     * as it was, and a failed call goes to the inherited onFailure, which ignores it.
     */
    private static final class ObserverUpdatingCallback extends AbstractCallback {
        @Nonnull
        private final MediaUriSonosDataPoint context;

        private ObserverUpdatingCallback(@Nonnull final MediaUriSonosDataPoint sonosDataPoint) {
            this.context = sonosDataPoint;
        }

        @Override
        public void onSuccess(@Nonnull final Result result) {
            try {
                context.updateObservers(result.getString("CurrentURI"));
            } catch (NoSuchValueException | InvalidParameterException e) {
                LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
            }
        }
    }

    /**
     * Treats each LastChange event purely as a trigger and ignores its text, issuing a
     * GetMediaInfo with InstanceID 0 on the service that raised it.
     */
    private static final class MediaInfoQueryingStringValueSubscriptionCallback extends AbstractStringValueSubscriptionCallback {
        @Nonnull
        private final MediaUriSonosDataPoint context;
        @Nonnull
        private final Service service;

        private MediaInfoQueryingStringValueSubscriptionCallback(@Nonnull final MediaUriSonosDataPoint dataPoint,
                @Nonnull final Service remoteService) {
            context = dataPoint;
            service = remoteService;
        }

        @Override
        public void update(@Nonnull final String value) {
            Validate.notNull(value, "value must not be null");

            try {
                this.service.findAction("GetMediaInfo")
                        .withParameter("InstanceID")
                        .assignedTo("0")
                        .invoke(new ObserverUpdatingCallback(context));
            } catch (final InvalidParameterException | NoSuchActionException e) {
                LOGGER.error("Unable to execute action 'GetMediaInfo': {}", e.getMessage(), e);
            }
        }
    }

    /**
     * Each public operation of the data point is delegated to the current state, and only the
     * states switch to the next one through setState.
     */
    private interface DataPointState {
        void write(@Nonnull String value) throws WriteFailedException;

        void pair(@Nonnull MediaUriSonosDataPoint context, @Nonnull UPnPDevice device);

        void unpair(@Nonnull MediaUriSonosDataPoint context);
    }

    /**
     * Initial state; unpair here does nothing, so repeated unpair calls are harmless.
     */
    private static final class UnpairedState implements DataPointState {
        @Override
        public void write(@Nonnull final String value) throws WriteFailedException {
            throw new WriteFailedException("Disallowed while not paired.");
        }

        @Override
        public void pair(@Nonnull final MediaUriSonosDataPoint context, @Nonnull final UPnPDevice device) {
            // The new state subscribes in its own constructor, so pairing and subscribing happen
            // in one step.
            context.setState(new PairedState(context, device));
        }

        @Override
        public void unpair(@Nonnull final MediaUriSonosDataPoint context) {
            // intentionally empty
        }
    }

    private static final class PairedState implements DataPointState {
        @Nonnull
        private final Collection<Subscription> subscriptions = new ArrayList<>();
        @Nonnull
        private final UPnPDevice device;

        private PairedState(@Nonnull final MediaUriSonosDataPoint dataPoint,
                @Nonnull final UPnPDevice remoteDevice) {
            this.device = remoteDevice;

            // A failed subscription on one service is logged and skipped, so the paired state can
            // hold fewer subscriptions than there are services, or none.
            final Set<Service> transportServices = remoteDevice.findService()
                    .byType("AVTransport");
            for (final Service service : transportServices) {
                Subscription subscription;
                try {
                    subscription = service.createSubscriber()
                            .subscribeForString("LastChange")
                            .andUpdate(new MediaInfoQueryingStringValueSubscriptionCallback(dataPoint, service));
                    this.subscriptions.add(subscription);
                } catch (final NoSuchValueException | NotEventedException e) {
                    LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
                }
            }
        }

        @Override
        public void write(@Nonnull final String value) {
            // Services are looked up again on every write, and the URI is sent to each AVTransport
            // service found; with none, nothing is sent.
            final Set<Service> transportServices = this.device.findService()
                    .byType("AVTransport");
            for (final Service service : transportServices) {
                try {
                    service.findAction("SetAVTransportURI")
                            .withParameter("InstanceID")
                            .assignedTo("0")
                            .withParameter("CurrentURI")
                            .assignedTo(value)
                            .invoke();
                } catch (final InvalidParameterException e) {
                    LOGGER.error("Invalid parameter passed to action 'SetAVTransportURI': {}", e.getMessage(), e);
                } catch (final NoSuchActionException e) {
                    LOGGER.error("Action 'SetAVTransportURI' is missing at service AVTransport: {}", e.getMessage(), e);
                }
            }
        }

        @Override
        public void pair(@Nonnull final MediaUriSonosDataPoint context, @Nonnull final UPnPDevice remoteDevice) {
            // Unlike the title data point, pairing twice fails instead of adding subscriptions.
            throw new IllegalStateException("Already paired.");
        }

        @Override
        public void unpair(@Nonnull final MediaUriSonosDataPoint context) {
            // The subscription list is not cleared because this whole state is discarded once the
            // unpaired state replaces it.
            this.subscriptions.forEach(Subscription::cancel);

            context.updateObservers(DEFAULT_VALUE);
            context.setState(new UnpairedState());
        }
    }

    /**
     * Starts unpaired and is replaced only through setState by the states themselves.
     */
    @Nonnull
    private DataPointState state;

    public MediaUriSonosDataPoint() {
        super(DEFAULT_VALUE);
        this.state = new UnpairedState();
    }

    private void setState(@Nonnull final DataPointState newState) {
        this.state = newState;
    }

    @Override
    public final void write(@Nonnull final String value) throws WriteFailedException {
        // The null check comes before delegation, so a null value fails with a validation error in
        // either state rather than a WriteFailedException.
        this.state.write(Validate.notNull(value, "value must not be null"));
    }

    @Override
    public final void pair(@Nonnull final UPnPDevice device) {
        Validate.notNull(device, "device must not be null");

        this.state.pair(this, device);
    }

    @Override
    public final void unpair() {
        this.state.unpair(this);
    }
}
