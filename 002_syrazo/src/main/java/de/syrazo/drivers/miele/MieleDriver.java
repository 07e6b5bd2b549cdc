/*
 * Connects SYRAZO to Miele@Home gateways found through UPnP discovery. On start it loads the
 * driver configuration from a classpath XMI resource, subscribes to the UPnP discoverer and
 * creates one MieleGatewayManager per gateway UDN, all sharing one lazily created multicast
 * receiver. Each gateway manager reports new devices back through InternalMieleGatewayObserver,
 * which creates data points tagged with name, device class code, device UID and gateway UDN, then
 * adds the device to SYRAZO. instantiateDataPoint later reads those four entries back to find the
 * gateway manager, configuration and device manager for each data point.
 */
package de.syrazo.drivers.miele;

import de.syrazo.common.discovery.DiscoveryEvent;
import de.syrazo.common.discovery.ElementDiscoveredEvent;
import de.syrazo.common.discovery.ElementGoneEvent;
import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.lifecycle.LifecycleState;
import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.SYRAZODeviceManagement.DeviceMetadata;
import de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.util.MieleDriverConfigurationXMIUtility;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.utilities.disposeable.DisposeableRunnable;
import de.syrazo.utilities.observer.Observer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SYRAZO driver for Miele home automation devices. Supports Miele@Home gateways with HomeBus
 * interface.
 */
public final class MieleDriver extends AbstractSYRAZODriver {

	/**
	 * Receives device events from one gateway manager and registers each new Miele device with
	 * SYRAZO. Bound to the gateway UDN so every data point it creates can later be traced back to
	 * its gateway.
	 */
	private final class InternalMieleGatewayObserver implements MieleGatewayManager.MieleGatewayObserver {

		/**
		 * UDN of the gateway whose manager created this observer; it is written into every data
		 * point as the gateway-udn entry so instantiateDataPoint can find that gateway manager
		 * again.
		 */
		private final String udn;

		InternalMieleGatewayObserver(final String udn) {
			this.udn = udn;
		}

		/**
		 * Called for each new device that has a class configuration. A null argument throws, while
		 * a missing or unknown profile only logs and returns before anything is created. Otherwise
		 * all data points are added first and the device last, because addDevice needs their
		 * identifiers inside the property configurations.
		 */
		@Override
		public void newMieleDevice(final Device device, final MieleDeviceClassConfiguration mieleDeviceClassConfiguration, final MieleDeviceManager deviceManager) {
			if (device == null) {
				throw new IllegalArgumentException("'device' argument must not be null");
			}

			if (mieleDeviceClassConfiguration == null) {
				throw new IllegalArgumentException("'mieleDeviceClassConfiguration' argument must not be null");
			}

			if (deviceManager == null) {
				throw new IllegalArgumentException("'deviceManager' argument must not be null");
			}

			final String syrazoProfileIdentifier = mieleDeviceClassConfiguration.getSyrazoProfileIdentifier();
			final String uid = device.getUID();
			
			if (syrazoProfileIdentifier == null) {
				LOG.warn("Skipping device '{}' because {} of device class configuration '{}' is null", 
						uid, 
						MieleDriverConfigurationPackage
							.Literals
							.MIELE_DEVICE_CLASS_CONFIGURATION__SYRAZO_PROFILE_IDENTIFIER
							.getName(),
						mieleDeviceClassConfiguration);
				return;
			}
			
			// A device class whose profile SYRAZO does not know cannot be added as a device, so it
			// is skipped before any data points are created for it.
			if (!getContext().getDeviceManagement().getPropertyProfileIdentifiers().contains(syrazoProfileIdentifier)) {
				LOG.warn("Property profile '{}' of the device class configuration is not available. Ignoring device '{}'", 
						syrazoProfileIdentifier, 
						uid);
				return;
			}

			// The data point group is looked up by device UID, so all data points of one device
			// share it.
			final DataPointGroupControl dataPointGroup = getOrCreateDataPointGroup(uid);
			final List<PropertyConfiguration> propertyConfigurations = new LinkedList<PropertyConfiguration>();

			// Each configured data point becomes one SYRAZO property. Writable points get an actor
			// and sensor on the same data point, read-only points only a sensor.
			for (final MieleDataPointConfiguration mieleDataPointConfiguration : mieleDeviceClassConfiguration.getDataPoints()) {
				final String dataPointName = mieleDataPointConfiguration.getName();
				// The branches differ only in the third addDataPoint argument and the
				// PropertyConfiguration factory; the four configuration entries are the same and
				// must match the keys that instantiateDataPoint reads.
				if (mieleDataPointConfiguration.isWritable()) {
					final DataPointConfiguration dataPointConfiguration = 
							dataPointGroup.addDataPoint(dataPointName, 
									true, 
									true, 
									StringEntry.entry(DATA_POINT_NAME, 
											dataPointName),
									StringEntry.entry(MIELE_DEVICE_CLASS, 
											mieleDeviceClassConfiguration.getDeviceClass().getCode()),
									StringEntry.entry(DEVICE_UID, 
											uid),
									StringEntry.entry(GATEWAY_UDN, 
											udn));
					propertyConfigurations.add(PropertyConfiguration.createWithSameActorAndSensorDataPoint(
							mieleDataPointConfiguration.getSyrazoPropertyIdentifier(), 
							dataPointConfiguration.getIdentifier()));
				} else {
					final DataPointConfiguration dataPointConfiguration = 
							dataPointGroup.addDataPoint(dataPointName, 
									true, 
									false, 
									StringEntry.entry(DATA_POINT_NAME, 
											dataPointName),
									StringEntry.entry(MIELE_DEVICE_CLASS, 
											mieleDeviceClassConfiguration.getDeviceClass().getCode()),
									StringEntry.entry(DEVICE_UID, 
											uid),
									StringEntry.entry(GATEWAY_UDN, 
											udn));
					propertyConfigurations.add(PropertyConfiguration.createWithSensorDataPointOnly(
							mieleDataPointConfiguration.getSyrazoPropertyIdentifier(), 
							dataPointConfiguration.getIdentifier()));
				}
				LOG.debug("Configured data point '{}' for device '{}'", mieleDataPointConfiguration.getName(), uid);
			}

			// addDevice takes an array, so the list is copied into one of exactly its size; a
			// class configuration without data points yields an empty array.
			final PropertyConfiguration[] propertyConfigurationsArray = new PropertyConfiguration[propertyConfigurations.size()];
			propertyConfigurations.toArray(propertyConfigurationsArray);
			
			try {
				final DeviceMetadata metaData = new DeviceMetadata();

				metaData.setFriendlyName(device.getName());
				metaData.setManufacturer("Miele");
				metaData.setModelName(device.getType());

				// The device identifier is the driver identifier and the Miele UID joined by a
				// slash, e.g. driver identifier d and UID 42 give d/42.
				final String deviceIdentifier = MessageFormat.format("{0}/{1}", getDriverIdentifier(), uid);
				LOG.debug("Adding new device '{}' to SYRAZO to represent Miele@Home device '{}'", deviceIdentifier, uid);
				getContext().getDeviceManagement().addDevice(deviceIdentifier, syrazoProfileIdentifier, metaData, propertyConfigurationsArray);

				LOG.info("Added new device '{}' to SYRAZO to represent Miele@Home device '{}'", deviceIdentifier, uid);
			} catch (Exception e) {
				// Any failure is logged and swallowed, so it does not propagate into the gateway
				// manager that reported the device; the data points already added to the group
				// stay in place.
				LOG.error("Failed to add device due to unexpected error: {}", e.getMessage(), e);
			}
		}

		/**
		 * Left empty: a vanished device is not removed from SYRAZO here, and the gateway manager
		 * disposes the device manager itself.
		 */
		@Override
		public void mieleDeviceGone(final String uid) {
			
		}

	}

	/*
	 * Constants
	 */
	private static final String RESOURCE_CONFIGURATION = "de/syrazo/drivers/miele/configuration/MieleDriverConfiguration.xmi"; //$NON-NLS-1$
	/**
	 * Device type of a Miele@Home gateway; any device with this type is accepted whatever its
	 * model name.
	 */
	private static final String DEVICE_TYPE_MIELE_GATEWAY = "urn:schemas-miele-gateway:device:MieleAtHome-Gateway:1"; //$NON-NLS-1$
	/**
	 * Generic UPnP basic device type; it counts as a gateway only together with the XGW3000 model
	 * name below.
	 */
	private static final String DEVICE_TYPE_BASIC_DEVICE = "urn:schemas-upnp-org:device:basic:1"; //$NON-NLS-1$
	private static final String MODEL_NAME_XGW3000 = "XGW3000"; //$NON-NLS-1$

	/*
	 * Data point configuration keys
	 */
	private static final String DATA_POINT_NAME = "data-point-name"; //$NON-NLS-1$
	/**
	 * These keys, with DATA_POINT_NAME above, are written into each data point configuration in
	 * newMieleDevice and read back in instantiateDataPoint, so both sides depend on the same
	 * constant values.
	 */
	private static final String MIELE_DEVICE_CLASS = "miele-device-class"; //$NON-NLS-1$
	private static final String DEVICE_UID = "device-uid"; //$NON-NLS-1$
	private static final String GATEWAY_UDN = "gateway-udn"; //$NON-NLS-1$

	static final Logger LOG = LoggerFactory.getLogger(MieleDriver.class);

	/**
	 * Checks if the given UPnP device is a Miele Gateway.
	 *
	 * @param device The UPnP device to check.
	 *
	 * @return <code>true</code> if {@code device} is a Miele Gateway,
	 *         <code>false</code> otherwise.
	 */
	static boolean isMieleGateway(final UPnPDevice device) {
		// A null device is a usage error and throws, whereas a device without a type is simply not
		// a gateway.
		if (device == null) {
			throw new IllegalArgumentException("'device' argument must not be null");
		}

		final String deviceType = device.getDeviceType();
		if (deviceType == null) {
			LOG.warn("Device type is null in UPnP device '{}', ignoring it", device.getUDN());
			return false;
		}

		if (DEVICE_TYPE_MIELE_GATEWAY.equals(deviceType)) {
			return true;
		}

		// E.g. type urn:schemas-upnp-org:device:basic:1 with model XGW3000 returns true; the same
		// type with any other or a null model name falls through to false.
		if (DEVICE_TYPE_BASIC_DEVICE.equals(deviceType) && MODEL_NAME_XGW3000.equals(device.getModelName())) {
			return true;
		}

		return false;
	}

	/**
	 * Maps unique device names (UDNs) to Miele gateway managers.
	 */
	final Map<String, MieleGatewayManager> mieleGateways;
	/**
	 * Created on the first gateway discovery and shared by all gateway managers; only accessed
	 * through the synchronized getMieleMulticastReceiver.
	 */
	private MieleMulticastReceiver mieleMulticastReceiver;
	/**
	 * Null until startHook has loaded it; the gateway manager constructor rejects null and
	 * instantiateDataPoint dereferences it.
	 */
	private MieleDriverConfiguration configuration;

	/*
	 * Constructor
	 */

	/**
	 * Constructor.
	 */
	public MieleDriver() {
		this.mieleGateways = new HashMap<String, MieleGatewayManager>();
	}

	/*
	 * Methods
	 */

	@Override
	protected void cleanUpHook() throws CleanUpFailedException {
		
	}

	final void gatewayDiscovered(final UPnPDevice gatewayDevice) {
		// Both the started state and STARTING are accepted, so gateways reported while the driver
		// is still starting are not dropped.
		if (!isStarted() && (getLifecycleState() != LifecycleState.STARTING)) {
			LOG.warn("Ignoring discovered Miele@Home gateway device because driver is not started");
			return;
		}

		final String udn = gatewayDevice.getUDN();
		// A UDN that already has a manager is ignored, which makes repeated discovery of the same
		// gateway harmless.
		if (!mieleGateways.containsKey(udn)) {
			LOG.debug("Discovered new Miele@Home gateway");
			
			//Try to get Miele multicast receiver. If not possible, log a warning.
			MieleMulticastReceiver multicastReceiver = null;
			// A failed receiver setup is not fatal: multicastReceiver stays null and the gateway
			// manager then observes the gateway by polling only.
			try {
				multicastReceiver = getMieleMulticastReceiver();
			} catch (final IOException e) {
				LOG.warn("Failed to initialize listener for Miele multicast messages. Gateway '{}' "
						+ "will be observed without multicast. I/O error was: {}", udn, 
						e.getMessage(), e);
			} catch (final Exception e) {
				LOG.warn("Failed to initialize listener for Miele multicast messages. Gateway '{}' "
						+ "will be observed without multicast. Error was: {}", udn, 
						e.getMessage(), e);
			}
			
			// Bound to this UDN so the data points of this gateway's devices carry it.
			final MieleGatewayManager.MieleGatewayObserver gatewayObserver = new InternalMieleGatewayObserver(udn);
			
			final MieleGatewayManager gatewayManager = new MieleGatewayManager(getContext().getScheduler(), 
					udn, 
					gatewayDevice.getHostAddress(),
					multicastReceiver,
					this.configuration,
					gatewayObserver);
			
			// Besides this map entry, the manager is handed to runOnStop, so it is disposed on
			// driver stop even if gatewayGone never runs for it.
			this.mieleGateways.put(udn, 
					gatewayManager);
			
			// Register for clean-up..
			runOnStop(DisposeableRunnable.create(gatewayManager));
			
			LOG.debug("Started new Miele@Home gateway manager for '{}'", udn);
		}
	}

	/**
	 * Removing before disposing means a later discovery of the same UDN creates a fresh manager;
	 * an unknown UDN does nothing.
	 */
	final void gatewayGone(final String gatewayUDN) {
		final MieleGatewayManager gatewayManager = this.mieleGateways.remove(gatewayUDN);
		if (gatewayManager != null) {
			LOG.debug("Miele@Home gateway '{}' is no longer available", gatewayUDN);
			gatewayManager.dispose();
		}
	}

	/**
	 * Synchronized so concurrent discoveries share one receiver. If the constructor throws, the
	 * field stays null and the next discovered gateway tries again. The receiver is scheduled once
	 * with zero delay and handed to runOnStop, so it lives until driver stop rather than ending
	 * with a single gateway.
	 */
	synchronized MieleMulticastReceiver getMieleMulticastReceiver() throws IOException {
		if (this.mieleMulticastReceiver == null) {
			this.mieleMulticastReceiver = new MieleMulticastReceiver();
			
			LOG.debug("Scheduling Miele multicast receiver");
			getContext().getScheduler()
					.schedule(this.mieleMulticastReceiver, 0, TimeUnit.SECONDS);
			LOG.debug("Scheduled Miele multicast receiver");
			runOnStop(DisposeableRunnable.create(this.mieleMulticastReceiver));
		}

		return this.mieleMulticastReceiver;
	}

	@Override
	protected void initializeHook() throws InitializeFailedException {
		
	}

	/**
	 * Resolves the stored entries in order: gateway manager by UDN, class configuration by code,
	 * data point configuration by name, then device manager by UID. Each failed lookup logs and
	 * returns null, e.g. for a data point whose gateway has gone and has not been rediscovered.
	 */
	@Override
	protected DataPoint instantiateDataPoint(final DataPointConfiguration dataPointConfiguration) {
		final String gatewayUDN = dataPointConfiguration.getConfigurationValue(GATEWAY_UDN);
		final MieleGatewayManager gatewayManager = this.mieleGateways.get(gatewayUDN);
		if (gatewayManager == null) {
			LOG.warn("Cannot instantiate Miele data point for unknown gateway '{}'", gatewayUDN);
			return null;
		}

		final String classCode = dataPointConfiguration.getConfigurationValue(MIELE_DEVICE_CLASS);
		final MieleDeviceClassConfiguration classConfiguration = this.configuration.getClassConfigurationForCode(classCode);
		if (classConfiguration == null) {
			LOG.warn("Cannot instantiate Miele data point for unknown Miele device class '{}'", classCode);
			return null;
		}
		
		final String dataPointName = dataPointConfiguration.getConfigurationValue(DATA_POINT_NAME);
		final MieleDataPointConfiguration mieleDataPointConfiguration = classConfiguration.getDataPointConfiguration(dataPointName);
		if (mieleDataPointConfiguration == null) {
			LOG.warn("Cannot instantiate Miele data point because the Miele device class '{}' does not define a data point with name '{}'", 
					classCode, 
					dataPointName);
			return null;
		}
		
		final String uid = dataPointConfiguration.getConfigurationValue(DEVICE_UID);
		// Checked before getManager, which throws IllegalArgumentException on a null UID.
		if (uid == null) {
			LOG.warn("Cannot instantiate Miele data point because the '{}' configuration entry is missing", DEVICE_UID);
			return null;
		}
		
		final MieleDeviceManager deviceManager = gatewayManager.getManager(uid);
		if (deviceManager == null) {
			LOG.warn("Cannot instantiate Miele data point because no device with UID '{}' is known", uid);
			return null;
		}

		// The data point receives the device manager's action executor and is then added to that
		// same manager.
		final MieleDataPoint mieleDataPoint = new MieleDataPoint(dataPointConfiguration, mieleDataPointConfiguration, deviceManager.getActionExecutor());
		deviceManager.addDataPoint(mieleDataPoint);
		
		LOG.debug("Instantiated new Miele data point '{}' for device '{}'", dataPointName, uid);
		return mieleDataPoint;
	}

	/**
	 * The configuration is loaded before subscribing to discovery because the gateway managers
	 * created by gatewayDiscovered need it; a load failure aborts the start.
	 */
	@Override
	protected void startHook(final SYRAZODriverManagement context) throws StartFailedException {
		final String configurationResourceName = RESOURCE_CONFIGURATION;
		try {
			this.configuration = MieleDriverConfigurationXMIUtility.loadFromClasspath(configurationResourceName);
		} catch (final IOException e) {
			LOG.error("Failed to load driver configuration from classpath resource '{}' due to unexpected error: {}", 
					configurationResourceName, 
					e.getMessage(), 
					e);
			// Single quotes are doubled because MessageFormat treats a single quote as an escape;
			// ''{0}'' renders the resource name inside single quotes.
			throw new StartFailedException(MessageFormat.format("Failed to load driver configuration from classpath resource ''{0}'' due to unexpected error: {1}",
					configurationResourceName, 
					e.getMessage()), 
					e);
		}
		
		final UPnPControlPoint upnpDiscoverer = context.getDiscovererRegistry().getUPnPDiscoverer();
		// addObserver also returns the devices already known, which the loop below handles;
		// overlap between that set and events is harmless because gatewayDiscovered skips known
		// UDNs.
		final Set<UPnPDevice> upnpDevices =
				upnpDiscoverer.addObserver(new Observer<DiscoveryEvent<UPnPDevice>>() {

					@Override
					public void notify(DiscoveryEvent<UPnPDevice> event) {
						if (event instanceof ElementDiscoveredEvent) {
							final UPnPDevice upnpDevice = ((ElementDiscoveredEvent<UPnPDevice>)event).getElement();
							if (isMieleGateway(upnpDevice)) {
								gatewayDiscovered(upnpDevice);
							}
						} else if (event instanceof ElementGoneEvent) {
							// A gone event carries only an identifier, which is matched against
							// the gateway UDNs; gone events for non-gateway devices are ignored.
							final String elementIdentifier = ((ElementGoneEvent<UPnPDevice>)event).getElementIdentifier();
							if (mieleGateways.containsKey(elementIdentifier)) {
								gatewayGone(elementIdentifier);
							}
						}
					}
					
				});
		
		for (final UPnPDevice upnpDevice : upnpDevices) {
			if (!isMieleGateway(upnpDevice)) {
				continue;
			}
			gatewayDiscovered(upnpDevice);
		}
	}

	/**
	 * Nothing to do here: gateway managers and the multicast receiver were handed to runOnStop
	 * when they were created.
	 */
	@Override
	protected void stopped() {
		
	}

}
