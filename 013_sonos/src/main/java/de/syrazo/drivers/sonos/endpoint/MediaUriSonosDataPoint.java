/*
 * Tracks and sets a device's current media URI through an unpaired or paired state object. Pairing
 * subscribes to LastChange on each AVTransport service. Each event invokes GetMediaInfo with
 * InstanceID 0 and pushes its CurrentURI output to observers. While paired, write sends
 * SetAVTransportURI with the value to every AVTransport service. While unpaired, writes are
 * dropped. Unpair cancels the subscriptions, resets the value to an empty string and returns to
 * the unpaired state. A second pair without an unpair throws.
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

class MediaUriSonosDataPoint extends AbstractSonosDataPoint {
	/**
	 * Each method receives the owning data point, so the state objects can switch the state and
	 * update observers.
	 */
	private interface DataPointState {
		void write(@Nonnull final String value);
		void pair(@Nonnull final MediaUriSonosDataPoint context, @Nonnull final UPnPDevice device);
		void unpair(@Nonnull final MediaUriSonosDataPoint context);
	}
	
	/**
	 * Writes and unpair calls do nothing in this state, so an unpair before any pair has no
	 * effect.
	 */
	private final static class UnpairedState implements DataPointState {
		@Override
		public void write(@Nonnull final String value) {
		}

		@Override
		public void pair(@Nonnull final MediaUriSonosDataPoint context, @Nonnull final UPnPDevice device) {
			// The PairedState constructor performs the subscriptions, so pairing and subscribing
			// happen together.
			context.setState(new PairedState(context, device));
		}

		@Override
		public void unpair(@Nonnull final MediaUriSonosDataPoint context) {
		}
	}
	
	private final static class PairedState implements DataPointState {
		/**
		 * The LastChange value is ignored. Each event only triggers a GetMediaInfo query on the
		 * service that sent it.
		 */
		private final static class MediaInfoQueryingStringValueSubscriptionCallback extends AbstractStringValueSubscriptionCallback {
			@Nonnull
			private final MediaUriSonosDataPoint context;
			@Nonnull
			private final Service service;
			
			private MediaInfoQueryingStringValueSubscriptionCallback(@Nonnull final MediaUriSonosDataPoint dataPoint, @Nonnull final Service remoteService) {
				this.context = dataPoint;
				this.service = remoteService;
			}
			
			@Override
			public void update(@Nonnull final String value) {
				Validate.notNull(value, "value must not be null");
				
				try {
					// The result is handled asynchronously by ObserverUpdatingCallback. Action
					// failures fall to AbstractCallback's empty onFailure.
					service.findAction("GetMediaInfo").withParameter("InstanceID").assignedTo("0").invoke(new ObserverUpdatingCallback(context));
				} catch (final InvalidParameterException e) {
					LOGGER.error("Unable to execute action 'GetMediaInfo': {}", e.getMessage(), e);
				} catch (final NoSuchActionException e) {
					LOGGER.error("Unable to execute action 'GetMediaInfo': {}", e.getMessage(), e);
				}
			}
		}
		
		private final static class ObserverUpdatingCallback extends AbstractCallback {
			@Nonnull
			private final MediaUriSonosDataPoint context;

			private ObserverUpdatingCallback(@Nonnull final MediaUriSonosDataPoint sonosDataPoint) {
				this.context = sonosDataPoint;
			}
			
			@Override
			public void onSuccess(@Nonnull final InvokableAction.ActionResult result) {
				try {
					// The observers receive the CurrentURI output. If it is missing or invalid,
					// the error is logged and the value stays unchanged.
					context.updateObservers(result.getString("CurrentURI"));
				} catch (final NoSuchValueException e) {
					LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
				} catch (final InvalidParameterException e) {
					LOGGER.error("Unable to read output value of field 'CurrentURI': {}", e.getMessage(), e);
				}
			}
		}
		
		@Nonnull
		private final Collection<Subscription> subscriptions = new ArrayList<Subscription>();
		@Nonnull
		private final UPnPDevice device;
		
		private PairedState(@Nonnull final MediaUriSonosDataPoint dataPoint, @Nonnull final UPnPDevice remoteDevice) {
			this.device = remoteDevice;
			
			final Set<Service> transportServices = remoteDevice.findService().byType("AVTransport");

			// A service whose subscription fails is logged and skipped, and the remaining services
			// are still subscribed.
			for (final Service service : transportServices) {
				try {
					final Subscription subscription = service.createSubscriber()
							.subscribeForString("LastChange")
							.andUpdate(new MediaInfoQueryingStringValueSubscriptionCallback(dataPoint, service));
					
					subscriptions.add(subscription);
				} catch (final NoSuchValueException e) {
					LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
				} catch (final NotEventedException e) {
					LOGGER.error("Unable to subscribe to 'LastChange': {}", e.getMessage(), e);
				}
			}
		}
		
		@Override
		public void write(@Nonnull final String value) {
			// Services are looked up on each write. A device without an AVTransport service
			// receives nothing.
			final Set<Service> transportServices = device.findService().byType("AVTransport");
			
			for (final Service service : transportServices) {
				try {
					// No callback is passed, so the observers' value changes only when a later
					// LastChange event leads to a GetMediaInfo result.
					service.findAction("SetAVTransportURI").withParameter("InstanceID").assignedTo("0").withParameter("CurrentURI").assignedTo(value).invoke();
				} catch (final InvalidParameterException e) {
					LOGGER.error("Invalid parameter passed to action 'SetAVTransportURI': {}", e.getMessage(), e);
				} catch (final NoSuchActionException e) {
					LOGGER.error("Action 'SetAVTransportURI' is missing at service AVTransport: {}", e.getMessage(), e);
				}
			}
		}

		@Override
		public void pair(@Nonnull final MediaUriSonosDataPoint context, @Nonnull final UPnPDevice remoteDevice) {
			// Pairing an already paired data point is rejected. DataPointCachingSonosDevice only
			// pairs its points from the unpaired state.
			throw new IllegalStateException("Already paired.");
		}

		@Override
		public void unpair(@Nonnull final MediaUriSonosDataPoint context) {
			for (final Subscription subscription : subscriptions) {
				subscription.cancel();
			}
			
			// Observers see the empty default before the state switches, so writes made after this
			// point are dropped.
			context.updateObservers(DEFAULT_VALUE);
			context.setState(new UnpairedState());
		}
	}
	
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(MediaUriSonosDataPoint.class);
	@Nonnull
	private static final String DEFAULT_VALUE = "";
	/**
	 * Every instance starts unpaired, so writes are dropped until pair is called.
	 */
	@Nonnull
	private DataPointState state = new UnpairedState();
	
	MediaUriSonosDataPoint() {
		super(DEFAULT_VALUE);
	}
	
	private void setState(@Nonnull final DataPointState newState) {
		this.state = newState;
	}
	
	@Override
	public final void write(@Nonnull final String value) {
		// A null value is rejected before delegation. Otherwise the current state decides whether
		// the value is sent or dropped.
		state.write(Validate.notNull(value, "value must not be null"));
	}
	
	@Override
	public final void pair(@Nonnull final UPnPDevice device) {
		Validate.notNull(device, "device must not be null");
		
		state.pair(this, device);
	}

	@Override
	public final void unpair() {
		state.unpair(this);
	}
}
