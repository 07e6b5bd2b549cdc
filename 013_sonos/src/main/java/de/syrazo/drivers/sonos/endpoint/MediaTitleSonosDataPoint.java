/*
 * Tracks the media title of a device. On pair it subscribes to LastChange on each AVTransport
 * service. Each event invokes GetPositionInfo with InstanceID 0, and the callback extracts the
 * dc:title text from TrackMetaData and pushes it to observers. Unpair cancels the subscriptions
 * and resets the value to an empty string. Writes are ignored.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.InvokableAction;
import de.syrazo.common.discovery.upnp.NoSuchActionException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.NotEventedException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.gena.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MediaTitleSonosDataPoint extends AbstractSonosDataPoint {
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(MediaTitleSonosDataPoint.class);
	@Nonnull
	private static final String DEFAULT_VALUE = "";
	/**
	 * Filled by pair for each subscription that succeeds and emptied by unpair.
	 */
	@Nonnull
	private final Collection<Subscription> subscriptions = new ArrayList<Subscription>();
	
	MediaTitleSonosDataPoint() {
		super(DEFAULT_VALUE);
	}
	
	@Override
	public final void write(@Nonnull final String value) {
		// Writing the media title is not supported.
	}
	
	/**
	 * The event value itself is not used. Any LastChange update only triggers a fresh query on the
	 * service it came from.
	 */
	private final static class LastChangeCallback extends AbstractStringValueSubscriptionCallback {
		@Nonnull
		private final MediaTitleSonosDataPoint context;
		@Nonnull
		private final Service service;

		private LastChangeCallback(@Nonnull final MediaTitleSonosDataPoint dataPoint, @Nonnull final Service remoteService) {
			this.context = dataPoint;
			this.service = remoteService;
		}

		@Override
		public void update(@Nonnull final String value) {
			Validate.notNull(value, "value must not be null");
			
			LOGGER.trace("State variable last changed was updated. Querying media info for media title");

			context.queryMediaInfo(service);
		}
	}

	@Override
	public final void pair(@Nonnull final UPnPDevice device) {
		Validate.notNull(device, "device must not be null");

		// If the device has no AVTransport service, nothing is subscribed and the title stays at
		// its current value.
		final Set<Service> transportServices = device.findService().byType("AVTransport");

		for (final Service service : transportServices) {
			subscribeLastChange(service);
		}
	}

	/**
	 * A failed subscription is logged and skipped, so the other services are still subscribed.
	 */
	private void subscribeLastChange(@Nonnull final Service service) {
		try {
			subscriptions.add(service.createSubscriber().subscribeForString("LastChange").andUpdate(new LastChangeCallback(this, service)));
		} catch (final NoSuchValueException e) {
			LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
		} catch (final NotEventedException e) {
			LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
		}
	}

	private void queryMediaInfo(@Nonnull final Service service) {
		try {
			// The result arrives through ObserverUpdatingCallback. Action failures reach
			// AbstractCallback's empty onFailure, so they leave the title unchanged.
			service.findAction("GetPositionInfo").withParameter("InstanceID").assignedTo("0").invoke(new ObserverUpdatingCallback(this));
		} catch (final InvalidParameterException e) {
			LOGGER.error("Unable to execute action 'GetMediaInfo': {}", e.getMessage(), e);
		} catch (final NoSuchActionException e) {
			LOGGER.error("Unable to execute action 'GetMediaInfo': {}", e.getMessage(), e);
		}
	}

	/**
	 * Turns a successful GetPositionInfo result into an observer update. A missing or invalid
	 * output value is logged and the title is not changed.
	 */
	private final static class ObserverUpdatingCallback extends AbstractCallback {
		@Nonnull
		private final MediaTitleSonosDataPoint context;

		private ObserverUpdatingCallback(@Nonnull final MediaTitleSonosDataPoint sonosDataPoint) {
			this.context = sonosDataPoint;
		}
		
		@Override
		public void onSuccess(@Nonnull final InvokableAction.ActionResult result) {
			try {
				// Observers receive the title taken from the TrackMetaData output value. The error
				// logs refer to CurrentURI, but the field read is TrackMetaData.
				final String metaData = extractTitle(result.getString("TrackMetaData"));
				LOGGER.debug("Updating media title to '{}'", metaData);
				context.updateObservers(metaData);
			} catch (final NoSuchValueException e) {
				LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
			} catch (final InvalidParameterException e) {
				LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the text between the first opening and closing title tags. For example,
	 * "<dc:title>Song</dc:title>" gives start 0 and end 14, and substring(10, 14) yields "Song".
	 */
	private static String extractTitle(final String metaData) {
		final int start = metaData.indexOf("<dc:title>");
		// The search starts at the opening tag, so a closing tag placed earlier in the string is
		// not matched.
		final int end = metaData.indexOf("</dc:title>", start);
		// If either tag is missing, the result is the empty default, not an exception.
		if (start < 0 || end < 0) {
			return DEFAULT_VALUE;
		}
		return metaData.substring(start + "<dc:title>".length(), end);
	}

	@Override
	public final void unpair() {
		// Cancels the subscriptions, then resets the value to the empty default.
		for (final Subscription subscription : subscriptions) {
			subscription.cancel();
		}
		// Clearing the list lets a later pair start with only its own new subscriptions.
		subscriptions.clear();
		super.updateObservers(DEFAULT_VALUE);
	}
}
