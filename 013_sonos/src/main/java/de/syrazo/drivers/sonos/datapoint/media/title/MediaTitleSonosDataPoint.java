/*
 * Tracks the title of the track a Sonos device is playing. Pairing subscribes to the LastChange
 * variable of every AVTransport service on the device; each event triggers a GetPositionInfo call
 * on that service, and a successful result is parsed as DIDL metadata whose first item's title is
 * published to observers. The point is read-only, starts with an empty title, and unpair cancels
 * the subscriptions and resets the title to empty. Errors from subscribing, invoking or parsing
 * are logged and leave the last published title in place.
 */
package de.syrazo.drivers.sonos.datapoint.media.title;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.action.Result;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.sonos.datapoint.AbstractSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.AbstractStringValueSubscriptionCallback;
import de.syrazo.drivers.sonos.datapoint.media.utility.DidlParseException;
import de.syrazo.drivers.sonos.datapoint.media.utility.DidlParserUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.fourthline.cling.support.model.item.Item;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MediaTitleSonosDataPoint extends AbstractSonosDataPoint {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(MediaTitleSonosDataPoint.class);

    /**
     * Empty title used at construction, when the device reports empty track metadata, and after
     * unpair.
     */
    @Nonnull
    private static final String DEFAULT_VALUE = "";

    @Nonnull
    private final Collection<Subscription> subscriptions = new ArrayList<>();

    /**
     * Uses the event only as a trigger; the LastChange text itself is never parsed.
     */
    private static final class LastChangeCallback extends AbstractStringValueSubscriptionCallback {
        @Nonnull
        private final MediaTitleSonosDataPoint context;
        @Nonnull
        private final Service service;

        private LastChangeCallback(@Nonnull final MediaTitleSonosDataPoint dataPoint,
                @Nonnull final Service remoteService) {
            context = dataPoint;
            service = remoteService;
        }

        @Override
        public void update(@Nonnull final String value) {
            Validate.notNull(value, "value must not be null");

            LOGGER.trace("State variable last changed was updated. Querying media info for media title");
            // Queries the same service that raised the event, so with two AVTransport services
            // each one refreshes the title from its own state.
            this.context.queryMediaInfo(this.service);
        }
    }

    public MediaTitleSonosDataPoint() {
        super(DEFAULT_VALUE);
    }

    @Override
    public final void write(@Nonnull final String value) throws WriteFailedException {
        // Always throws, even while paired, because the title can only be read.
        throw new WriteFailedException("The data point is not writable");
    }

    @Override
    public final void pair(@Nonnull final UPnPDevice device) {
        Validate.notNull(device, "device must not be null");

        // One subscription per AVTransport service found; a device with none leaves the title
        // unchanged, and pairing again without unpair adds a second set of subscriptions.
        final Set<Service> transportServices = device.findService()
                .byType("AVTransport");
        transportServices.forEach(this::subscribeLastChange);
    }

    /**
     * Subscriptions are kept so that unpair can cancel them.
     */
    private void subscribeLastChange(@Nonnull final Service service) {
        try {
            this.subscriptions.add(service.createSubscriber()
                    .subscribeForString("LastChange")
                    .andUpdate(new LastChangeCallback(this, service)));
        } catch (final NoSuchValueException | NotEventedException e) {
            // A failed subscription skips only this service; the remaining services are still
            // subscribed.
            LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
        }
    }

    private void queryMediaInfo(@Nonnull final Service service) {
        try {
            // InstanceID is passed as the string 0; only a successful result reaches
            // updateMediaTitle.
            service.findAction("GetPositionInfo")
                    .withParameter("InstanceID")
                    .assignedTo("0")
                    .invokeOnSuccess(this::updateMediaTitle);
        } catch (final InvalidParameterException | NoSuchActionException e) {
            LOGGER.error("Unable to execute action 'GetPositionInfo': {}", e.getMessage(), e);
        }
    }

    private void updateMediaTitle(@Nonnull final Result result) {
        String trackMetaData;

        try {
            trackMetaData = result.getString("TrackMetaData");
        } catch (NoSuchValueException | InvalidParameterException e) {
            LOGGER.error("Unable to read output value of field 'TrackMetaData': {}", e.getMessage(), e);
            return;
        }

        // Empty metadata clears the title to the empty default instead of being handed to the DIDL
        // parser.
        if (trackMetaData.isEmpty()) {
            this.updateObservers(DEFAULT_VALUE);
            return;
        }

        try {
            // Only the first DIDL item counts; with no item, or an item without a title, observers
            // keep the previous title.
            Optional<Item> firstItem = DidlParserUtility.getFirstItem(trackMetaData);
            if (firstItem.isPresent()) {
                final Item item = firstItem.get();

                String title = item.getTitle();
                if (title != null) {
                    this.updateObservers(title);
                }
            }
        } catch (final DidlParseException e) {
            // Logs the raw metadata with the parse error and leaves the title unchanged.
            LOGGER.error("Unable to parse value '{}': {}", trackMetaData, e.getMessage(), e);
        }
    }

    /**
     * Cancels the LastChange subscriptions, then clears the title.
     */
    @Override
    public final void unpair() {
        this.subscriptions.forEach(Subscription::cancel);
        // Clearing the list means a later pair starts fresh and a second unpair cancels nothing
        // again.
        this.subscriptions.clear();
        super.updateObservers(DEFAULT_VALUE);
    }
}
