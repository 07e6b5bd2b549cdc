/*
 * Builds KNX data points from configuration and connects them to eibd hosts. One
 * ReconnectingProcessCommunicatorManager is kept per distinct "EIBd" value. The manager owns the
 * communicator for that host, receives its frames, and passes each frame to the PayloadObservers
 * registered under the frame's destination group address. instantiateDataPoint picks the data
 * point class from the "Type" entry and registers its observer under every group address that
 * observer reports. When the link opens, every registered observer is asked on the scheduler to
 * read its value. Stopping the driver disposes all managers and empties the map.
 */
package de.syrazo.drivers.eib;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.drivers.eib.common.KNXDatapointInterface;
import de.syrazo.drivers.eib.common.PayloadObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.CloseEvent;
import tuwien.auto.calimero.FrameEvent;
import tuwien.auto.calimero.cemi.CEMILData;

public final class EIBDriver extends AbstractSYRAZODriver {

	static final transient Logger LOG = LoggerFactory.getLogger( EIBDriver.class );
	/**
	 * The key is the raw "EIBd" string, so two spellings of the same host get separate managers.
	 * The map is guarded by this driver's monitor.
	 */
	private final Map<String, ReconnectingProcessCommunicatorManager> managers = new HashMap<>();

	@Override
	protected void cleanUpHook() throws CleanUpFailedException { }

	@Override
	protected void initializeHook() throws InitializeFailedException { }

	@Override
	protected DataPoint instantiateDataPoint( DataPointConfiguration configuration ) {
		String eibdHost = configuration.getConfigurationValue( "EIBd" );
		// Without a host the point cannot be connected, so null is returned and nothing is
		// registered.
		if( eibdHost == null ) {
			LOG.warn( "Configuration for data point '{}' is missing entry '{}'",
				configuration.getIdentifier(), "EIBd" );
			return null;
		}

		ReconnectingProcessCommunicatorManager manager = getOrCreateReconnectingProcessCommunicatorManager( eibdHost );
		// The communicator is asked to start connecting each time a data point is created,
		// including when the manager already existed.
		manager.communicator.startConnectThread();

		try {
			KNXDatapointInterface dataPoint;
			String type = configuration.getConfigurationValue( "Type" );
			// Dispatch depends on "Type": an absent or unrecognised value falls through to the
			// generic single-address KNXDataPoint. Both rocker types map to RockerSwitchDatapoint.
			if( ( type != null ) && ( type.equals( HSVToRGBWDatapoint.DATAPOINT_TYPE_HSVTORGB ) ) ) {
				dataPoint = new HSVToRGBWDatapoint( configuration, getContext().getScheduler(), manager.communicator );
			} else if( ( type != null ) && ( type.equals( RockerSwitchDatapoint.DATAPOINT_TYPE_ROCKER_LEFTRIGHT ) || type.equals( RockerSwitchDatapoint.DATAPOINT_TYPE_ROCKER_UPDOWN ) ) ) {
				dataPoint = new RockerSwitchDatapoint( configuration, getContext().getScheduler(), manager.communicator );
			} else if( ( type != null ) && ( type.equals( RotarySwitchDatapoint.DATAPOINT_TYPE_ROTARY ) ) ) {
				dataPoint = new RotarySwitchDatapoint( configuration, getContext().getScheduler(), manager.communicator );
			} else if( ( type != null ) && ( type.equals( BlindDriveDatapoint.DATAPOINT_TYPE_BLINDDRIVE ) ) ) {
				dataPoint = new BlindDriveDatapoint( configuration, getContext().getScheduler(), manager.communicator );
			} else {
				dataPoint = new KNXDataPoint( configuration, getContext().getScheduler(), manager.communicator );
			}
			// The observer need not be the data point itself; HSVToRGBWDatapoint returns its RGBW
			// device. Every address the observer reports gets a registration.
			for( String address : dataPoint.getPayloadObserver().getGroupAddresses() ) {
				manager.addPayloadObserver( address, dataPoint.getPayloadObserver() );
			}
			return (DataPoint) dataPoint;
		} catch( Exception e ) {
			// Any failure during construction or registration is logged and yields null. A manager
			// created above remains in the map.
			LOG.warn( "Initialization of KNX data point failed due to an unexpected error: {}", e.getMessage(), e );
			return null;
		}
	}

	@Override
	protected void startHook( SYRAZODriverManagement context ) throws StartFailedException {
		try {
			loadDataPointConfigurations( true );
		} catch( DataPointConfigurationStorageException e ) {
			throw new StartFailedException( "Failed to load data point configuration from storage", e );
		}
	}

	@Override
	protected synchronized void stopped() {
		// This is synchronized like getOrCreate, so no manager can be added while the map is
		// disposed and cleared.
		for( ReconnectingProcessCommunicatorManager manager : managers.values() ) {
			manager.dispose();
		}
		managers.clear();
	}

	private synchronized ReconnectingProcessCommunicatorManager getOrCreateReconnectingProcessCommunicatorManager(
			String eibdHost ) {
		if( eibdHost == null ) {
			throw new IllegalArgumentException( "'eibdHost' argument must not be null" );
		}

		// The manager is created lazily. Synchronization ensures that two data points for the same
		// host created concurrently share a single manager.
		ReconnectingProcessCommunicatorManager manager = managers.get( eibdHost );
		if( manager == null ) {
			manager = new ReconnectingProcessCommunicatorManager( eibdHost );
			managers.put( eibdHost, manager );
		}
		return manager;
	}

	/**
	 * Acts as the per-host owner of the communicator and receives its confirmation, indication and
	 * link events.
	 */
	private final class ReconnectingProcessCommunicatorManager extends AbstractDisposeable implements
			ReconnectingProcessCommunicatorOwner {

		final ReconnectingProcessCommunicator communicator;

		/**
		 * Maps each group address string to its observers. It is guarded by locking the map
		 * itself, because frames arrive from the communicator while data points are still being
		 * added.
		 */
		private final Map<String, List<PayloadObserver>> dataPoints = new HashMap<>();
		/**
		 * Set by linkOpened and linkClosed. addPayloadObserver checks it to decide whether a new
		 * observer should read at once.
		 */
		private boolean isConnected = false;

		ReconnectingProcessCommunicatorManager( String eibdAddress ) {
			if( eibdAddress == null ) {
				throw new IllegalArgumentException( "'eibdAddress' argument must not be null" );
			}

			this.communicator = ReconnectingProcessCommunicator.getOrCreate( eibdAddress, this );
		}

		@Override
		public void confirmation( FrameEvent event ) {
			// Confirmations are forwarded with isIndication false and indications with true, so
			// observers can tell them apart.
			forwardEvent( event, false );
		}

		@Override
		public Scheduler getScheduler() {
			return getContext().getScheduler();
		}

		@Override
		public void indication( FrameEvent event ) {
			forwardEvent( event, true );
		}

		@Override
		public void linkClosed( CloseEvent event ) {
			LOG.warn( "Connection to eibd lost, event: {}", event );
			isConnected = false;
		}

		@Override
		public void linkOpened() {
			LOG.info( "Connection to eibd established." );
			// try reading everything on connect
			isConnected = true;
			// Observers are copied under the lock and read on the scheduler outside it. An
			// observer registered under several addresses is read once per address; a blind drive
			// with two addresses is read twice.
			final ArrayList<PayloadObserver> observersToRead = new ArrayList<>();
			synchronized( dataPoints ) {
				for( List<PayloadObserver> dataPointList : dataPoints.values() ) {
					observersToRead.addAll( dataPointList );
				}
			}

			getScheduler().schedule( new Runnable() {
				@Override
				public void run() {
					for( PayloadObserver dataPoint : observersToRead ) {
						dataPoint.readValueAfterConnect();
					}

				}
			}, 0, TimeUnit.SECONDS );
		}

		@Override
		protected void disposeHook() {
			this.communicator.dispose();
		}

		void addPayloadObserver( String groupAddress, PayloadObserver dataPoint ) {
			if( groupAddress == null ) {
				throw new IllegalArgumentException( "'groupAddress' argument must not be null" );
			}

			if( dataPoint == null ) {
				throw new IllegalArgumentException( "'dataPoint' argument must not be null" );
			}

			synchronized( this.dataPoints ) {
				if( !this.dataPoints.containsKey( groupAddress ) ) {
					this.dataPoints.put( groupAddress, new ArrayList<PayloadObserver>() );
				}

				// The identity check keeps an observer from being stored twice under the same
				// address. The same observer under a different address is still added.
				for( PayloadObserver existingDatapoint : this.dataPoints.get( groupAddress ) ) {
					if( existingDatapoint == dataPoint ) {
						return;
					}
				}
				this.dataPoints.get( groupAddress ).add( dataPoint );
			}
			// An observer added after linkOpened would otherwise miss that read, so it reads now.
			if( isConnected ) {
				getScheduler().schedule( new Runnable() {
					@Override
					public void run() {
						dataPoint.readValueAfterConnect();
					}
				}, 0, TimeUnit.SECONDS );
			}

			EIBDriver.LOG.debug( "Managing new data point for group address '{}'", groupAddress );
		}

		private void forwardEvent( FrameEvent event, boolean isIndication ) {
			// Frames that are not CEMILData are dropped without any log entry.
			if( event.getFrame() instanceof CEMILData ) {
				CEMILData cemi = (CEMILData) event.getFrame();
				String groupAddress = cemi.getDestination().toString();

				final List<PayloadObserver> dataPointList;
				synchronized( this.dataPoints ) {
					List<PayloadObserver> registered = this.dataPoints.get( groupAddress );
					// The list is copied under the lock, so applyPayload runs without holding it.
					// Registrations made during dispatch therefore cannot disturb the iteration.
					dataPointList = ( registered == null ) ? null : new ArrayList<>( registered );
				}
				if( ( dataPointList == null ) || dataPointList.isEmpty() ) {
					EIBDriver.LOG.debug( "Received payload for group address '{}' which has no data point", groupAddress );
					return;
				}

				for( PayloadObserver dataPoint : dataPointList ) {
					dataPoint.applyPayload( groupAddress, cemi.getPayload(), isIndication );
				}
			}
		}
	}

}
