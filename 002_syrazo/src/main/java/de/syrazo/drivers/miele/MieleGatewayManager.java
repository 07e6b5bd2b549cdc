/*
 * Tracks the devices behind one Miele@Home gateway by polling its HomeBus URL and unmarshalling
 * each answer into a DevicesList. newDevicesList compares each list with the managers held per
 * UID: unseen UIDs get a manager and, with a class configuration, a multicast observer and a
 * gateway observer call; known UIDs get the new data; missing UIDs are reported gone and disposed.
 * Polling starts every 3 seconds; the first multicast message relaxes it to 30 seconds, and each
 * message also triggers an immediate poll. Disposal detaches observers and cancels polling.
 */
package de.syrazo.drivers.miele;

import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.drivers.miele.jxb.DevicesList;
import de.syrazo.drivers.miele.jxb.MieleJAXBElement;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.io.IOException;
import java.net.ConnectException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Communicates with a Miele@Home Gateway through HomeBus protocol and multicast messages.
 * Configures {@link MieleDeviceManager} objects for all devices managed by the gateway.
 */
final class MieleGatewayManager extends AbstractDisposeable {

	/**
	 * Reacts to multicast messages for one device, matched through the device id passed to the
	 * superclass constructor.
	 */
	private final class MieleDeviceMulticastObserver extends MieleMulticastMessageIdObserver {

		private final Device device;

		public MieleDeviceMulticastObserver(final Device deviceToObserve) {
			super(getId(deviceToObserve));
			this.device = deviceToObserve;
		}

		@Override
		protected void notifyHook(final MieleMulticastReceiver.MieleMulticastMessage event) {
			// Guards against messages delivered after disposal, which would otherwise schedule new
			// polls for a gateway that is gone.
			if (MieleGatewayManager.this.isDisposed()) {
				return;
			}
			LOG.trace("Got new multicast message for device '{}'", this.device.getUID());
			
			// Trigger status update:
			MieleGatewayManager.this.taskScheduler.schedule(MieleGatewayManager.this.updateDevicesList, 0, TimeUnit.SECONDS);
			
			// Inform the corresponding device manager:
			final MieleDeviceManager deviceManager = getManager(this.device.getUID());
			if (deviceManager != null) {
				deviceManager.multicastReceivedForDevice(event);
			}
			
			// multicastIsWorking is never reset in this class, so polling is relaxed only once, on
			// the first message for any device of this gateway.
			if (!MieleGatewayManager.this.multicastIsWorking) {
				MieleGatewayManager.this.multicastIsWorking = true;
				
				LOG.debug("Miele multicast is working for Miele@Home gateway '{}', lowering the "
						+ "frequency of gateway polling", 
						MieleGatewayManager.this.udn);
				scheduleGetDevicesListTask(POLLING_INTERVAL_SECONDS_WITH_MULTICAST);
			}
		}

	}

	/**
	 * For internal use only! Notify observers about the status of the gateway.
	 */
	public interface MieleGatewayObserver {

		void newMieleDevice(Device device, MieleDeviceClassConfiguration deviceClassConfiguration, MieleDeviceManager deviceManager);

		void mieleDeviceGone(String uid);
		
	}

	/*
	 * Constants
	 */
	private static final int POLLING_INTERVAL_SECONDS_WITHOUT_MULTICAST = 3;
	/**
	 * Used once multicast has been seen to work, since each multicast message then triggers its
	 * own poll.
	 */
	private static final int POLLING_INTERVAL_SECONDS_WITH_MULTICAST = 30;

	static final Logger LOG = LoggerFactory
			.getLogger(MieleGatewayManager.class);

	private static String getHomebusURL(final String hostAddress) {
		return MessageFormat.format("http://{0}/homebus?language=en_US", hostAddress);
	}

	/**
	 * Retrieves Miele device id from device information.
	 * 
	 * @param deviceToObserve The device to retrieve the id from.
	 * @return The Miele Device id.
	 */
	static String getId(final Device deviceToObserve) {
		// Null throws; the returned id, not the UID, is what multicast observers are constructed
		// with.
		if (deviceToObserve == null) {
			throw new IllegalArgumentException("'deviceToObserve' argument must not be null");
		}
		
		return deviceToObserve.getId();
	}
	
	/*
	 * Fields
	 */
	
	/**
	 * Unique name of the gateway.
	 */
	final String udn;
	/**
	 * Gateway URL for the HomeBus interface.
	 */
	final String homebusURL;
	private final MieleMulticastReceiver multicastReceiver;
	private final MieleDriverConfiguration configuration;
	/**
	 * Handle of the current periodic poll; replaced on every reschedule and cancelled on dispose.
	 */
	private ScheduledFuture<?> getDevicesListFuture;
	boolean multicastIsWorking;
	/**
	 * Keyed by device UID; it also holds managers of devices without a class configuration, so
	 * those take the newDevicesListData path on later polls instead of being added again.
	 */
	private final Map<String, MieleDeviceManager> deviceManagers;
	/**
	 * Keyed by device UID; entries are only cleared on dispose, so a device that vanishes and
	 * returns does not get a second observer.
	 */
	private final Map<String, MieleDeviceMulticastObserver> multicastObservers;
	/**
	 * Shared by the periodic task and the one-shot polls triggered by multicast messages.
	 */
	final Runnable updateDevicesList;
	final Scheduler taskScheduler;
	private final MieleGatewayObserver gatewayObserver;
	
	/**
	 * Constructor.
	 * 
	 * @param taskScheduler Task scheduler for request polling.
	 * @param gatewayUDN Unique device name of the gateway
	 * @param gatewayAddress Network address of the gateway
	 * @param mieleMulticastReceiver Optional Miele multicast receiver parent
	 * @param driverConfiguration The Miele driver configuration/model
	 * @param mieleGatewayObserver An observer for newly discovered and vanished devices.
	 */
	MieleGatewayManager(final Scheduler taskScheduler, 
			final String gatewayUDN,
			final String gatewayAddress, 
			final MieleMulticastReceiver mieleMulticastReceiver,
			final MieleDriverConfiguration driverConfiguration,
			final MieleGatewayObserver mieleGatewayObserver) {
		
		this.multicastIsWorking = false;
		this.deviceManagers = new HashMap<String, MieleDeviceManager>();
		this.multicastObservers = new HashMap<String, MieleDeviceMulticastObserver>();
		this.taskScheduler = taskScheduler;
		this.gatewayObserver = mieleGatewayObserver;
		
		if (taskScheduler == null) {
			throw new IllegalArgumentException("'scheduler' argument must not be null");
		}

		if (gatewayUDN == null) {
			throw new IllegalArgumentException("'gatewayUDN' argument must not be null");
		}

		if (gatewayAddress == null) {
			throw new IllegalArgumentException("'gatewayAddress' argument must not be null");
		}

		// A null receiver is allowed; it only disables the multicast observers in addDevice.
		if (mieleMulticastReceiver == null) {
			LOG.warn("Received no Miele multicast receiver, gateway will be observed by polling only");
		}

		if (driverConfiguration == null) {
			throw new IllegalArgumentException("'driverConfiguration' argument must not be null");
		}
		this.multicastReceiver = mieleMulticastReceiver;
		this.udn = gatewayUDN;
		this.homebusURL = getHomebusURL(gatewayAddress);
		this.configuration = driverConfiguration;
		
		this.updateDevicesList = new Runnable() {

			@Override
			public void run() {
				try {
					// Fetches, unmarshals and applies one device list. ConnectException is caught
					// before IOException because it is a subclass of it; both are logged, and the
					// run ends normally.
					newDevicesList(MieleJAXBElement.unmarshal(MieleJAXBCommunicationUtility.sendRequest(MieleGatewayManager.this.homebusURL), DevicesList.class));
					LOG.trace("Successfully retrieved device list from Miele gateway '{}'", MieleGatewayManager.this.udn);
				} catch (final ConnectException e) {
					// No connection could be established, possibly because the gateway is offline.
					LOG.warn("Failed to establish connection to Miele gateway '{}' under address '{}' due to error: {}. Possibly the gateway is offline.", 
							MieleGatewayManager.this.udn, 
							MieleGatewayManager.this.homebusURL, 
							e.getMessage(), 
							e);
				} catch (final IOException e) {
					LOG.warn("Failed to retrieve device information from Homebus interface of Miele gateway '{}' under address '{}' due to error: {}", 
							MieleGatewayManager.this.udn, 
							MieleGatewayManager.this.homebusURL, 
							e.getMessage(), 
							e);
				}
			}
			
		};
		
		LOG.debug("Scheduling polling task for device information from homebus URL '{}'", 
				this.homebusURL);
		// Must come after updateDevicesList is assigned, because that runnable is what gets
		// scheduled; the first poll runs one second after construction.
		scheduleGetDevicesListTask(POLLING_INTERVAL_SECONDS_WITHOUT_MULTICAST);
	}
	
	/**
	 * Only reached from newDevicesList for a UID without a manager. The manager is stored before
	 * the class lookup, so a device with no class configuration is kept but never reported to the
	 * gateway observer.
	 */
	private synchronized void addDevice(final String uid, final Device device) {
		if (!this.deviceManagers.containsKey(uid)) {
			LOG.debug("New Miele@Home device discovered, UID: '{}'", 
					uid);

			final MieleDeviceManagerImpl manager = new MieleDeviceManagerImpl(device);
			
			this.deviceManagers.put(uid, 
					manager);
			
			final MieleDeviceClassConfiguration deviceClassConfiguration = 
					this.configuration.getClassConfigurationForCode(device.getDeviceClass());
			
			if (deviceClassConfiguration == null) {
				LOG.warn("No device class configuration found for device '{}'. Device data: {}", 
						uid, 
						device);
			} else {
				LOG.debug("Found device class configuration '{}' for device '{}'", 
						deviceClassConfiguration, 
						uid);
				
				// Observers are registered only when a receiver exists and a class configuration
				// was found.
				if (this.multicastReceiver != null && !this.multicastObservers.containsKey(uid)) {
					final MieleDeviceMulticastObserver multicastObserver = new MieleDeviceMulticastObserver(device);
					this.multicastObservers.put(uid, multicastObserver);
					this.multicastReceiver.addObserver(multicastObserver);
				}
				
				this.gatewayObserver.newMieleDevice(device, deviceClassConfiguration, manager);
			}
		}
	}
	
	/**
	 * Detaches this gateway's observers from the receiver, which is shared with other gateways and
	 * so is not disposed here, then cancels polling with interruption.
	 */
	@Override
	protected synchronized void disposeHook() {
		LOG.debug("Disposing manager of Miele@Home gateway '{}'", this.udn);
		if (this.multicastReceiver != null) {
			for (final MieleDeviceMulticastObserver multicastObserver : this.multicastObservers.values()) {
				this.multicastReceiver.removeObserver(multicastObserver);
			}
			this.multicastObservers.clear();
		}
		if (this.getDevicesListFuture != null) {
			this.getDevicesListFuture.cancel(true);

			LOG.debug("Cancelled devices list polling task");
		}
		LOG.debug("Disposed manager of Miele@Home gateway '{}'", this.udn);
	}

	/**
	 * Example: managers exist for A and B, and the new list holds A and C. A gets
	 * newDevicesListData and C is added, so the managers hold A, B and C while the seen set holds
	 * A and C. containsAll fails, the difference is B, and B is reported gone and disposed.
	 */
	synchronized void newDevicesList(final DevicesList devicesList) {
		final Set<String> newDeviceUIDs = new HashSet<String>(devicesList.getDevices().size());
		
		for (final Device device : devicesList.getDevices()) {
			final String uid = device.getUID();
			newDeviceUIDs.add(uid);
			
			final MieleDeviceManager manager = this.deviceManagers.get(uid);
			if (manager == null) {
				addDevice(uid, device);
			} else {
				manager.newDevicesListData(device);
			}
		}
		
		// The containsAll test skips copying the key set when no device has vanished.
		if (!newDeviceUIDs.containsAll(this.deviceManagers.keySet())) {
			final Set<String> oldDeviceUIDs = new HashSet<String>(this.deviceManagers.keySet());
			oldDeviceUIDs.removeAll(newDeviceUIDs);
			for (final String oldDeviceUID: oldDeviceUIDs) {
				this.gatewayObserver.mieleDeviceGone(oldDeviceUID);
				
				final MieleDeviceManager manager = this.deviceManagers.remove(oldDeviceUID);
				if (manager != null) {
					manager.dispose();
				}
			}
		}
	}
	
	/**
	 * Cancels the current schedule with interruption before starting a new one, so this manager
	 * keeps one periodic poll task; the new task first runs after one second.
	 */
	synchronized void scheduleGetDevicesListTask(final int pollingIntervalSeconds) {
		if (this.getDevicesListFuture != null) {
			this.getDevicesListFuture.cancel(true);
			LOG.debug("Cancelled old polling task for Miele@Home gateway '{}'", this.udn);
		}
		
		this.getDevicesListFuture = this.taskScheduler.scheduleWithFixedDelay(this.updateDevicesList, 
				1,
				pollingIntervalSeconds, 
				TimeUnit.SECONDS);
		LOG.debug("Scheduled devices list polling task with {}s delay for Miele@Home gateway '{}'", 
				pollingIntervalSeconds, 
				this.udn);
	}

	/**
	 * For internal use only!
	 * 
	 * @param uid The UID of the manager to get.
	 * 
	 * @return The device manager with the UID {@code uid}
	 */
	MieleDeviceManager getManager(final String uid) {
		if (uid == null) {
			throw new IllegalArgumentException("'uid' argument must not be null");
		}
		
		return this.deviceManagers.get(uid);
	}

}
