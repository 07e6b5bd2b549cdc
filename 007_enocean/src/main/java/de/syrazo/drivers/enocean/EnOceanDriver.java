package de.syrazo.drivers.enocean;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroup;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DataPointGroupIdentifier;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.api.notification.DriverNotificationException;
import de.syrazo.drivers.api.searchmode.SearchModeManagementException;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.DeviceType;
import de.syrazo.drivers.enocean.eep.EnOceanCentralCommand;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanDriverModel;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.RORG;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramType;
import de.syrazo.drivers.enocean.notification.NotificationFacade;
import de.syrazo.drivers.enocean.notification.NotificationSubscriber;
import de.syrazo.drivers.enocean.notification.PollingNotificationSubscriber;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.Disposeable;
import de.syrazo.utilities.observer.Observer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.common.util.EList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a generic base class for communicating with EnOcean devices. To
 * create a complete driver, one only needs to provide an {@link EnOceanGateway}
 * implementation to communicate with some sort of gateway.
 */
public abstract class EnOceanDriver extends AbstractSYRAZODriver {

	static final Logger LOG = LoggerFactory.getLogger(EnOceanDriver.class);
	private static final String RESOURCE_CONFIGURATION = "de/syrazo/drivers/enocean/EnOceanEquipmentProfiles.xmi";
	private final StatefulSearchModeCallback searchMode = new StatefulSearchModeCallback();
	private final SenderAddressManager addressManager = new SenderAddressManager();

	// shared state:
	final Map<String, EnOceanDevice> knownDevices = new ConcurrentHashMap<>();
	final Map<String, DeviceType> deviceTypesByID = new ConcurrentHashMap<>();
	private final Map<String, EnOceanGateway> sendOnReceiveGateways = new ConcurrentHashMap<>();
	final Map<String, String> manufacturerByDeviceID = new ConcurrentHashMap<>();
	private EnOceanDriverModel enOceanDriverModel = null;
	private EnOceanGateway gateway = null;
	private NotificationFacade notificationFacade = null;

	@Override
	protected final void initializeHook() throws InitializeFailedException {
		// nothing to do here
	}

	@Override
	protected final void cleanUpHook() throws CleanUpFailedException {
		// nothing to do here
	}

	/**
	 * The gateway used by this driver. Derived driver classes must provide a
	 * gateway implementation.
	 */
	protected abstract EnOceanGateway createGateway(Scheduler scheduler);

	@Override
	protected final void startHook(final SYRAZODriverManagement context) throws StartFailedException {
		Validate.notNull(context, "context must not be null");
		try {
			Disposeable disposeable = context.addSearchMode(this.searchMode);
			this.disposeOnStop(disposeable);
		} catch (final SearchModeManagementException e) {
			throw new StartFailedException("Unable to add search mode: " + e.getMessage(), e);
		}

		// load supported devices from resource
		final String configurationResourceName = RESOURCE_CONFIGURATION;
		try {
			this.enOceanDriverModel = EEPXMIUtility.loadFromClasspath(RESOURCE_CONFIGURATION);
		} catch (final IOException e) {
			final String message = String.format("Failed to load driver configuration from classpath resource '%s': %s",
					configurationResourceName, e.getMessage());
			LOG.error(message, e);
			throw new StartFailedException(message, e);
		}

		this.notificationFacade = new NotificationFacade(context.getNotificationAPI(),
				new PollingNotificationSubscriber(context.getScheduler()));
		this.gateway = createGateway(context.getScheduler());
		LOG.debug("Using gateway '{}'", this.gateway.getClass().getName());

		// Exceptions are caught per datagram so that one bad datagram does not break the gateway's
		// observer notification.
		this.gateway.addObserver(new Observer<EnOceanDatagram>() {
			@Override
			public void notify(final EnOceanDatagram event) {
				try {
					processDatagram(event);
				} catch (final Throwable t) {
					LOG.error("Unable to process datagram '{}': {}", event, t.getMessage(), t);
				}
			}
		});

		try {
			// Stored configurations are loaded after the gateway. Instantiating data points needs the driver
			// model, the gateway and the notification facade set up above.
			loadDataPointConfigurations(true);
		} catch (final DataPointConfigurationStorageException e) {
			throw new StartFailedException("Failed to load data point configuration from storage", e);
		}
		// The sender addresses of the loaded configurations are registered, so addresses assigned to
		// devices taught in later cannot clash with them.
		registerUsedSenderAddresses();
	}

	private void registerUsedSenderAddresses() {
		// Collects sender addresses already stored in data point configurations so the address
		// manager does not hand them out again. Unparseable values are logged and left
		// unregistered.
		final Map<DataPointIdentifier, Short> configuredSenderAddresses = new HashMap<>();
		for (final DataPointGroupIdentifier groupIdentifier : getDataPointGroupIdentifiers()) {
			final DataPointGroup dataPointGroup = getDataPointGroup(groupIdentifier);
			for (final DataPointIdentifier dataPointIdentifier : dataPointGroup.getDataPointIdentifiers()) {
				final DataPointConfiguration dataPointConfiguration = dataPointGroup
						.getDataPointConfiguration(dataPointIdentifier);
				final EnOceanPropertyConfiguration configuration = new EnOceanPropertyConfiguration(
						dataPointConfiguration);
				final String senderAddress = configuration.getSenderAddress();
				if (senderAddress == null) {
					continue;
				}
				try {
					configuredSenderAddresses.put(dataPointIdentifier, Short.parseShort(senderAddress));
				} catch (final NumberFormatException e) {
					LOG.warn("Unable to parse sender address of device '{}': {}", configuration.getDeviceIdentifier(),
							e.getMessage());
				}
			}
		}
		this.addressManager.registerSenderAddresses(configuredSenderAddresses);
	}

	/**
	 * Get matching EEP for received EnOcean datagram
	 * 
	 * @param datagram
	 *            The received EnOcean datagram
	 * @param device
	 *            The corresponding device
	 * @return the matching EEP or <code>null</code> if none was found.
	 */
	EnOceanEquipmentProfile getMatchingProfileForDatagram(final EnOceanDatagram datagram, final EnOceanDevice device) {
		assert datagram != null : "datagram must not be null";
		assert device != null : "device must not be null";
		// Only the RORG is compared. For a device with several profiles of the same RORG, the
		// first one listed is always used.
		for (final EnOceanEquipmentProfile eep : device.getEquipmentProfiles()) {
			if (datagram.getRORG().equals(eep.getRorg())) {
				return eep;
			}
		}
		return null;
	}

	/**
	 * If the {@link EnOceanDatagram} is a learning datagram and the
	 * corresponding EEP is present, then the EEP is returned. Or
	 * <code>null</code> otherwise.
	 * 
	 * @param datagram
	 *            The datagram to examine.
	 * @return the corresponding EEP of the datagram, or <code>null</code> if
	 *         datagram is non-learning or no profile for that learning datagram
	 *         is known.
	 */
	private EnOceanEquipmentProfile getProfileForLearningDatagram(final EnOceanDatagram datagram) {
		assert datagram != null : "datagram must not be null";

		// A universal teach-in carries its profile in data bytes 0 to 2 as RORG, TYPE and FUNC,
		// and is matched exactly. Other teach-ins are matched by asking each EEP whether the
		// datagram is its learn datagram, and the first match in model order wins.
		if (datagram.isUniversalTeachIn()) {
			final RORG rorg = RORG.get(datagram.getDataByte(0));
			final int type = datagram.getDataByte(1);
			final int func = datagram.getDataByte(2);
			for (final EnOceanEquipmentProfile eep : this.enOceanDriverModel.getEeps()) {
				if (eep.getRorg().equals(rorg) && eep.getFunc() == func && eep.getType() == type) {
					return eep;
				}
			}
			return null;
		}
		for (final EnOceanEquipmentProfile eep : this.enOceanDriverModel.getEeps()) {
			if (eep.isLRN(datagram)) {
				return eep;
			}
		}
		return null;
	}

	private DeviceType getNewDeviceType(final EnOceanDevice device, final EnOceanDatagram datagram) {
		final EnOceanEquipmentProfile learningDatagramProfile = getProfileForLearningDatagram(datagram);
		if (learningDatagramProfile != null) { // datagram is a learning datagram
												// with known profile
			// check if we already have the profile of this learning datagram

			final boolean alreadyContainsNewProfile = device.getEquipmentProfiles().contains(learningDatagramProfile);
			// A teach-in for a profile the device already has leaves the device type as it is, but
			// still returns it. This makes the caller re-add the device and answer the teach-in
			// again.
			final boolean reLearnExistingProfile = alreadyContainsNewProfile
					&& (datagram.isExplicitTeachIn() || datagram.isUniversalTeachIn());
			if (reLearnExistingProfile) {
				// certain devices send a teach in datagram again although
				// they are already known
				LOG.debug("Re-learned existing profile for multi-profile device '{}': {} - {} - {}",
						Long.toString(datagram.getAddress()), learningDatagramProfile.getRorg(),
						Integer.toHexString(learningDatagramProfile.getType()),
						Integer.toHexString(learningDatagramProfile.getFunc()));
				return getDeviceTypeByProfileSet(device.getEquipmentProfiles());
			}

			// An implicit learn datagram for an already known profile changes nothing.
			if (alreadyContainsNewProfile) {
				return null; // ignore re-trained profile if it isn't a teach-in
								// datagram
			}

			final DeviceType newDeviceType = getDeviceTypeWithAdditionalEEP(device, learningDatagramProfile);

			if (newDeviceType != null) {
				LOG.debug("Device '{}': Learned new profile: {} - {} - {}", Long.toString(datagram.getAddress()),
						learningDatagramProfile.getRorg(), Integer.toHexString(learningDatagramProfile.getType()),
						Integer.toHexString(learningDatagramProfile.getFunc()));
			} else {
				LOG.debug(
						"Device '{}': Got explicit teach-in datagram, but could not figure out new device type. NOT adding following profile: {} - {} - {}. Datagram: {}",
						Long.toString(datagram.getAddress()), learningDatagramProfile.getRorg(),
						Integer.toHexString(learningDatagramProfile.getType()),
						Integer.toHexString(learningDatagramProfile.getFunc()), datagram);
			}

			return newDeviceType;
		}

		// datagram is not a learning telegram, but perhaps matches additional
		// profile

		// check if any profile already matches datagram, in this case, we do
		// nothing.
		for (final EnOceanEquipmentProfile eep : device.getEquipmentProfiles()) {
			if (datagram.matchesEEP(eep)) {
				return null;
			}
		}

		// check if any device type with one additional (unknown) profile
		// exists, maybe it's from that
		final Map<EnOceanEquipmentProfile, DeviceType> deviceTypesWithOneMoreEEP = getAllDeviceTypesWithOneMoreEEP(
				device);
		for (final Map.Entry<EnOceanEquipmentProfile, DeviceType> plausibleMultiProfileDevice : deviceTypesWithOneMoreEEP
				.entrySet()) {
			final EnOceanEquipmentProfile plausibleAdditionalEEP = plausibleMultiProfileDevice.getKey();
			final DeviceType plausibleMultiProfileDeviceType = plausibleMultiProfileDevice.getValue();
			if (datagram.matchesEEP(plausibleAdditionalEEP)) {
				LOG.debug("Inferred new profile for multi-profile device '{}': {} - {} - {}",
						Long.toString(datagram.getAddress()), plausibleAdditionalEEP.getRorg(),
						Integer.toHexString(plausibleAdditionalEEP.getType()),
						Integer.toHexString(plausibleAdditionalEEP.getFunc()));
				return plausibleMultiProfileDeviceType;
			}
		}

		// no new profile, but debug output anyway
		LOG.debug(
				"Device '{}': Got datagram (not teach-in), but could not figure out additional profile for device. Not changing device type. Datagram: {}",
				Long.toString(datagram.getAddress()), datagram);

		return null;
	}

	/**
	 * Maps each candidate extra profile to a device type whose profiles are the device's profiles
	 * plus exactly one more. If two device types share the same extra profile, the later one
	 * overwrites the earlier.
	 */
	private Map<EnOceanEquipmentProfile, DeviceType> getAllDeviceTypesWithOneMoreEEP(final EnOceanDevice device) {
		final Map<EnOceanEquipmentProfile, DeviceType> result = new HashMap<>();
		for (final DeviceType deviceType : this.enOceanDriverModel.getDeviceTypes()) {
			if (deviceType.getProfiles().containsAll(device.getEquipmentProfiles())) {
				if (deviceType.getProfiles().size() == device.getEquipmentProfiles().size() + 1) {
					for (final EnOceanEquipmentProfile eep : deviceType.getProfiles()) {
						if (!device.getEquipmentProfiles().contains(eep)) {
							result.put(eep, deviceType);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns a device type that has all EEPs that the given device has, plus
	 * the given additional EEP.
	 * 
	 * @param device
	 *            The current device
	 * @param additionalEEP
	 *            The additional EEP that's not part of the current device but
	 *            should be added.
	 * @return A device type with all current EEPs plus the additional EEP, or
	 *         <code>null</code> if no such device type exists.
	 */
	private DeviceType getDeviceTypeWithAdditionalEEP(final EnOceanDevice device,
			final EnOceanEquipmentProfile additionalEEP) {
		assert device != null : "device must be not null";
		assert additionalEEP != null : "additionalEEP must be not null";

		final Collection<EnOceanEquipmentProfile> allEEPs = new HashSet<>(device.getEquipmentProfiles());
		allEEPs.add(additionalEEP);
		// Exact set match is needed: the type must contain every current profile plus the new one
		// and nothing else. The first such type in model order is returned.
		for (final DeviceType deviceType : this.enOceanDriverModel.getDeviceTypes()) {
			if (deviceType.getProfiles().containsAll(allEEPs) && allEEPs.size() == deviceType.getProfiles().size()) {
				return deviceType;
			}
		}
		return null;
	}

	/**
	 * Assigns the datagram to a device and takes any necessary actions (e.g.
	 * adding a profile).
	 * 
	 * @param datagram
	 *            The received datagram.
	 * @param device
	 *            The corresponding device.
	 */
	private synchronized void processDatagramForKnownDevice(final EnOceanDatagram datagram,
			final EnOceanDevice device, final String deviceIdentifier) {
		assert datagram != null : "datagram must be not null";
		assert device != null : "device must be not null";

		final DeviceType newDeviceType = getNewDeviceType(device, datagram);
		if (newDeviceType != null) { // device needs to be re-added with new
										// profile
			addProfileToDevice(device, deviceIdentifier, datagram, newDeviceType);

			// get new device (previous is not valid anymore after re-adding)
			final EnOceanDevice recreatedDevice = this.knownDevices.get(deviceIdentifier);
			if (recreatedDevice == null) {
				LOG.debug("Device '{}' is not in known devices list after adding new profile.", deviceIdentifier);
				return;
			}

			final EnOceanEquipmentProfile closestMatchingProfile = getMatchingProfileForDatagram(datagram,
					recreatedDevice);
			recreatedDevice.process(datagram, closestMatchingProfile);
			return;
		}

		final EnOceanEquipmentProfile closestMatchingProfile = getMatchingProfileForDatagram(datagram, device);
		if (closestMatchingProfile != null) { // proceed to process the datagram
			device.process(datagram, closestMatchingProfile);
			LOG.debug("Processed datagram for device '{}'.", device);
			// A learn response goes out only for writable devices, using the sender address
			// already assigned to this device.
			if (device.requiresLearningResponse(datagram) && device.isWritable()) {
				sendLearnResponse(datagram, device.getSenderAddress());
				LOG.debug("Responded with a teach in response for the known device '{}'.", device);
			}
		}
	}

	/**
	 * 
	 * For a given datagram, this method determines the corresponding device and
	 * invokes the callback to pass the value to the device's
	 * {@link EnOceanDataPoint}s.
	 * 
	 * @param datagram
	 *            The new datagram that arrived.
	 */
	synchronized void processDatagram(final EnOceanDatagram datagram) {
		assert datagram != null : "datagram must not be null";

		final String deviceIdentifier = Long.toString(datagram.getAddress());
		final EnOceanDevice device = this.knownDevices.get(deviceIdentifier);
		if (device != null) {
			processDatagramForKnownDevice(datagram, device, deviceIdentifier);
		} else if (this.searchMode.isEnabled()) {
			processDatagramForUnknownDevice(datagram, deviceIdentifier);
		}
	}

	private void processDatagramForUnknownDevice(final EnOceanDatagram datagram, final String deviceIdentifier) {
		assert datagram != null : "datagram must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";

		// check whether it is a learn datagram:
		final EnOceanEquipmentProfile learningDatagramProfile = getProfileForLearningDatagram(datagram);
		// Only teach-in datagrams with a profile in the model can start learning a device. Any
		// other datagram from an unknown address is dropped.
		if (learningDatagramProfile == null) {
			LOG.trace("Did not learn device '{}'. Received non-learning datagram or learning datagram of "
					+ "unknown profile. Datagram: {}", deviceIdentifier, datagram);
			// unknown datagram or known, but not learn
			return;
		}

		final DeviceType deviceType = getDeviceTypeByProfileSet(Collections.singleton(learningDatagramProfile));
		if (deviceType == null) {
			LOG.warn("No device profile matches single registered EEP: {}-{}-{}. EnOcean driver model error.",
					learningDatagramProfile.getRorg(), Integer.toHexString(learningDatagramProfile.getType()),
					Integer.toHexString(learningDatagramProfile.getFunc()));
			return;
		}

		final String manufacturerName = getManufacturerNameFromDatagram(datagram);
		// The device is added only after the user confirms the notification. Nothing is created or
		// stored before the callback runs.
		final NotificationSubscriber.NotificationCallback callback = new NotificationSubscriber.NotificationCallback() {
			@Override
			public void onPositiveAnswer() {
				LOG.debug("Found EnOceanEquipmentProfile '{}' for LRN packet '{}'", learningDatagramProfile, datagram);

				final SYRAZODeviceManagement.PropertyConfiguration[] propertyConfigurations;
				try {
					// Add the device
					propertyConfigurations = configureProperties(learningDatagramProfile, deviceIdentifier, datagram);
				} catch (final OutOfSenderAddressesException e) {
					LOG.error("Unable to configure device: {}", e.getMessage(), e);
					return;
				}
				// The manufacturer must be stored before addDevice, which reads it from
				// manufacturerByDeviceID to fill the metadata.
				if (manufacturerName != null) {
					EnOceanDriver.this.manufacturerByDeviceID.put(deviceIdentifier, manufacturerName);
				}

				// deviceTypesByID is set before addDevice, because creating the data points can
				// look up the device type by ID.
				EnOceanDriver.this.deviceTypesByID.put(deviceIdentifier, deviceType);
				EnOceanDriver.this.addDevice(deviceType.getSyrazoProfileIdentifier(), deviceType.getFriendlyName(),
						deviceIdentifier, propertyConfigurations);

				// addDevice fills knownDevices indirectly through instantiateDataPoint. The device
				// is therefore looked up again rather than built here.
				final EnOceanDevice newlyCreatedDevice = EnOceanDriver.this.knownDevices.get(deviceIdentifier);
				if (newlyCreatedDevice == null) {
					LOG.debug("Device '{}' reported as added successfully, but it is not in known devices list.",
							deviceIdentifier);
					return;
				}

				final EnOceanEquipmentProfile closestMatchingProfile = EnOceanDriver.this
						.getMatchingProfileForDatagram(datagram, newlyCreatedDevice);
				if (closestMatchingProfile == null) {
					LOG.error("Device '{}': datagram {} did not match any profile.", deviceIdentifier, datagram);
					return;
				}

				newlyCreatedDevice.process(datagram, closestMatchingProfile);
			}

			@Override
			public void onNegativeAnswer() {
				LOG.info("User decided not to add device {}", deviceIdentifier);
			}
		};

		try {
			this.notificationFacade.notifyDevice(deviceIdentifier, deviceType.getSyrazoProfileIdentifier(),
					deviceType.getFriendlyName(), manufacturerName, callback);
		} catch (final DriverNotificationException e) {
			LOG.error("Driver notification encountered a problem", e);
		}
	}

	/**
	 * After a device received a datagram compatible with an additional profile
	 * (either via explicit teach-in or via multi-profile inference), we add this
	 * new profile to the device.
	 * 
	 * @param device
	 *            The device to add the profile to.
	 * @param newDeviceType
	 *            The new, resulting device type (matching new profile set).
	 * @param datagram
	 *            The datagram received from the device.
	 */
	private void addProfileToDevice(final EnOceanDevice device, final String deviceIdentifier,
			final EnOceanDatagram datagram, final DeviceType newDeviceType) {
		assert device != null : "device must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";
		assert newDeviceType != null : "newDeviceType must be not null";

		LOG.debug("Adding new profile for device '{}'.", device);

		// remember current datapoint values as they will be re-added with
		// updated configuration
		final Map<DataPointIdentifier, String> propertyIdentifierToValueMap = device.createDataPointValuesMap();
		final DeviceType oldDeviceType = this.deviceTypesByID.get(deviceIdentifier);
		// Values are captured before removal, because removing the device also removes its data
		// points and their values. The captured values become the initial values of the recreated
		// data points.
		removeDevice(device, deviceIdentifier);

		try {
			// we need to recreate the datapoints
			final SYRAZODeviceManagement.PropertyConfiguration[] propertyConfigurations = configureProperties(
					newDeviceType, deviceIdentifier, datagram, propertyIdentifierToValueMap);
			final String manufacturerName = getManufacturerNameFromDatagram(datagram);
			if (manufacturerName != null) {
				this.manufacturerByDeviceID.put(deviceIdentifier, manufacturerName);
			}

			this.deviceTypesByID.put(deviceIdentifier, newDeviceType);
			addDevice(newDeviceType.getSyrazoProfileIdentifier(), newDeviceType.getFriendlyName(), deviceIdentifier,
					propertyConfigurations);

		} catch (final OutOfSenderAddressesException e) {
			LOG.warn("Could not add new profile to device. Exception when configuring properties.", e);
			restoreDevice(oldDeviceType, deviceIdentifier, propertyIdentifierToValueMap);
		}

		LOG.debug("Finished adding new profile for device '{}'.", deviceIdentifier);
	}

	private void restoreDevice(final DeviceType oldDeviceType, final String deviceIdentifier,
			final Map<DataPointIdentifier, String> values) {
		if (oldDeviceType == null) {
			return;
		}
		try {
			final SYRAZODeviceManagement.PropertyConfiguration[] propertyConfigurations = configureProperties(
					oldDeviceType, deviceIdentifier, null, values);
			this.deviceTypesByID.put(deviceIdentifier, oldDeviceType);
			addDevice(oldDeviceType.getSyrazoProfileIdentifier(), oldDeviceType.getFriendlyName(), deviceIdentifier,
					propertyConfigurations);
		} catch (final OutOfSenderAddressesException e) {
			LOG.error("Could not restore device '{}'.", deviceIdentifier, e);
		}
	}

	/**
	 * Removes the device from management and from the internal data structures.
	 * 
	 * @param device
	 *            The device to remove from the data structures. Must not be
	 *            <code>null</code>.
	 * @param deviceIdentifier
	 *            The identifier of the device to remove. Must not be
	 *            <code>null</code>.
	 */
	private void removeDevice(final EnOceanDevice device, final String deviceIdentifier) {
		assert deviceIdentifier != null : "deviceIdentifier must be not null";
		assert device != null : "device must be not null";

		// remove device:
		final SYRAZODeviceManagement deviceManagement = ((SYRAZODriverManagement) getContext()).getDeviceManagement();
		deviceManagement.removeDevice(deviceIdentifier);
		this.knownDevices.remove(deviceIdentifier);
		this.deviceTypesByID.remove(deviceIdentifier);

		// remove datapoints
		final Collection<DataPointIdentifier> dataPointIDs = device.getDataPointIdentifiers();
		for (final DataPointIdentifier dataPointID : dataPointIDs) {
			removeDatapoint(dataPointID);
		}

	}

	/**
	 * Configures the devices property for a known EEP profile. This method
	 * delegates to configureProperties method for device type
	 * 
	 * @param eep
	 *            The eep to configure the property configurations for
	 * @param deviceIdentifier
	 *            The identifier (a.k.a. address) of the device
	 * @return the created, configured properties
	 * @throws OutOfSenderAddressesException
	 *             If no sender address is available
	 */
	SYRAZODeviceManagement.PropertyConfiguration[] configureProperties(final EnOceanEquipmentProfile eep,
			final String deviceIdentifier, final EnOceanDatagram datagram) throws OutOfSenderAddressesException {
		assert eep != null : "eep must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";

		final HashSet<EnOceanEquipmentProfile> eeps = new HashSet<EnOceanEquipmentProfile>();
		eeps.add(eep);
		final DeviceType deviceType = getDeviceTypeByProfileSet(eeps);
		return configureProperties(deviceType, deviceIdentifier, datagram, new HashMap<DataPointIdentifier, String>());
	}

	/**
	 * 
	 * Configures the devices properties, i.e. the data points.
	 * 
	 * @param deviceType
	 *            a device type to read the configuration from
	 * @param deviceIdentifier
	 *            The address of the device
	 * @param datagram
	 *            The datagram that should be processed after the properties are
	 *            configured, i.e. the datagram that caused the device to be
	 *            added.
	 * @param dataPointIdentifierToValueMap
	 *            is a map from data point identifiers to their data point
	 *            values. May not be <code>null</code>, but can be empty.
	 * @throws OutOfSenderAddressesException
	 *             if no sender addresses are free anymore in
	 *             {@linkplain #addressManager}.
	 * @return The list of all data point property configurations relating to
	 *         this device that should be added.
	 **/
	private SYRAZODeviceManagement.PropertyConfiguration[] configureProperties(final DeviceType deviceType,
			final String deviceIdentifier, final EnOceanDatagram datagram,
			final Map<DataPointIdentifier, String> dataPointIdentifierToValueMap)
					throws OutOfSenderAddressesException {
		assert deviceType != null : "deviceType must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";

		// deviceType.getProfiles() contains all profiles of the device
		final List<EnOceanEquipmentProfile> eeps = deviceType.getProfiles();
		final List<EnOceanEquipmentProfile> eepsBlacklist = deviceType.getBlacklistProfiles();

		final DataPointGroupControl dataPointGroupControl = this.getOrCreateDataPointGroup(deviceIdentifier);
		final DataPointGroup dataPointGroup = dataPointGroupControl.getGroup();

		final List<SYRAZODeviceManagement.PropertyConfiguration> propertyConfigurations = new ArrayList<SYRAZODeviceManagement.PropertyConfiguration>();

		short sendAs = -1;

		for (final EnOceanEquipmentProfile eep : eeps) {
			// Blacklisted profiles of the device type contribute no data points and trigger no
			// learn response.
			if (eepsBlacklist.contains(eep)) {
				continue;
			}
			final boolean datagramMatchesEEP = datagram == null ? false : datagram.matchesEEP(eep);
			boolean isBidirectionalEEP = false;

			// if multiple datapoints with the same identifier but from
			// different profiles are defined for the device, the last one is
			// used
			for (final DataPointType dataPointType : deviceType.getDataPointTypes()) {

				if (!datapointTypeMatchesEEP(dataPointType, eep)) {
					continue;
				}
				final String propertyTypeIdentifier = dataPointType.getSyrazoPropertryTypeIdentifier();

				// create property configuration:
				DataPointConfiguration dataPointConfiguration = dataPointGroup.getDataPointConfiguration(propertyTypeIdentifier);
				boolean datapointHasCentralCommand = false;
				if (dataPointConfiguration != null) {
					// An existing configuration for the same property type is dropped and rebuilt.
					// Its central command flag is carried over first, because that flag cannot be
					// derived from the device type.
					datapointHasCentralCommand = dataPointConfiguration
							.getConfigurationValue("datapointSupportsCentralCommand") != null;
					dataPointGroupControl.removeDataPoint(dataPointConfiguration.getIdentifier());
				}

				final PropertyConfigurationBuilder builder = new PropertyConfigurationBuilder(propertyTypeIdentifier);
				final Set<StringEntry> configuration = new HashSet<>();
				final DataPointMapping receiveMapping = dataPointType.getReceiveMappings();

				final DataPointIdentifier expectedDataPointIdentifier = DataPointIdentifier.create(
						dataPointGroup.getIdentifier(), propertyTypeIdentifier);
				if (receiveMapping != null) {
					final TelegramDataPart telegramDataPart = findTelegramDataPart(receiveMapping);
					final TelegramType telegramType = findTelegramType(deviceType, telegramDataPart);
					// Get the entered initial value for this data point if
					// there is one
					final String initialValueString = dataPointIdentifierToValueMap.get(expectedDataPointIdentifier);

					final DataPointValue initialValue;
					if (initialValueString != null) {
						initialValue = DataPointValue.create(initialValueString);
					} else {
						initialValue = DataPointValue.createNullValue();
					}

					configuration.addAll(EnOceanPropertyConfiguration.createReceiverConfiguration(deviceIdentifier, eep,
							telegramDataPart, telegramType, initialValue));

					builder.configureReceiver();
				}
				final DataPointMapping sendMapping = dataPointType.getSendMappings();
				boolean isWritableDatapoint;
				final boolean datapointHasSendMapping = sendMapping != null;
				// A data point without a send mapping still becomes writable when the datagram
				// that triggered configuration is a universal teach-in that announces
				// bidirectional communication. It then goes through the central command path.
				if (datagram != null && datagramMatchesEEP && !datapointHasSendMapping && !datapointHasCentralCommand) {
					datapointHasCentralCommand = datagram.isBidirectionalByUniversalTeachIn();
				}
				// Non-short-circuit OR. Both operands are plain booleans here, so the result
				// equals ||.
				isWritableDatapoint = datapointHasSendMapping | datapointHasCentralCommand;

				if (datapointHasSendMapping | datapointHasCentralCommand) {
					// One sender address is taken per device and shared by all its writable data
					// points. It is requested only for the first writable data point, so a device
					// with no writable data point never consumes an address.
					if (sendAs < 0) {
						sendAs = this.addressManager.getSenderAddressForDatapoint(expectedDataPointIdentifier);
					}
					if (datapointHasSendMapping) {
						configuration.addAll(EnOceanPropertyConfiguration.createSenderConfiguration(deviceIdentifier,
								eep, propertyTypeIdentifier, sendAs));
					} else {
						configuration.addAll(EnOceanPropertyConfiguration.createCentralCommandConfiguration(
								deviceIdentifier, eep, propertyTypeIdentifier, sendAs));
					}
					builder.configureSender();
				}
				// Accumulates over all data points of this EEP. A learn response is sent below if
				// any one of them turned out writable.
				isBidirectionalEEP |= isWritableDatapoint;
				// Data points with neither a receive nor a send side produce no configuration and
				// are skipped.
				if (!builder.canBuild()) {
					continue;
				}
				dataPointConfiguration = dataPointGroupControl.addDataPoint(propertyTypeIdentifier,
						receiveMapping != null, isWritableDatapoint, configuration.toArray(new StringEntry[0]));

				propertyConfigurations.add(builder.build(dataPointConfiguration.getIdentifier()));
			}

			if (datagram != null && datagramMatchesEEP) {
				final boolean isUniversalTeachInDatagram = RORG._D4.equals(datagram.getRORG());
				// For a D4 teach-in, DB6.6 is checked. If it is clear, a response is sent even
				// when no data point of this EEP is writable.
				final boolean universalTeachInResponseRequired = isUniversalTeachInDatagram
						&& !datagram.getDataBit(DataBit.DB6_6);

				if (!isBidirectionalEEP && !universalTeachInResponseRequired) {
					continue;
				}

				// sendAs is still -1 here when no writable data point was configured for any EEP
				// so far. The response then goes out with that value.
				sendLearnResponse(datagram, sendAs);
			}
		}

		try {
			// A storage failure is only logged. The device is still added with the configurations
			// built in memory.
			saveDataPointConfigurations(dataPointGroup);
		} catch (final DataPointConfigurationStorageException e) {
			LOG.error("Failed to persistently store data point configuration for device '{}'", deviceIdentifier, e);
		}

		return propertyConfigurations
				.toArray(new SYRAZODeviceManagement.PropertyConfiguration[propertyConfigurations.size()]);
	}

	/**
	 * A data point type belongs to an EEP if any send or receive bit mapping refers to a telegram
	 * data part found in that EEP's send or receive telegram types.
	 */
	private boolean datapointTypeMatchesEEP(final DataPointType dataPointType, final EnOceanEquipmentProfile eep) {
		final Set<TelegramDataPart> allMentionedParts = getAllMentionedTelegramDataParts(eep);
		final DataPointMapping sendMappings = dataPointType.getSendMappings();
		final DataPointMapping receiveMappings = dataPointType.getReceiveMappings();
		if (sendMappings != null) {
			for (final BitMapping mapping : sendMappings.getBitMappings()) {
				if (mapping instanceof TelegramPartBitRangeMapping) {
					final TelegramDataPart requestedPart = ((TelegramPartBitRangeMapping) mapping).getTelegramPart();
					if (allMentionedParts.contains(requestedPart)) {
						return true;
					}
				}
			}
		}

		if (receiveMappings != null) {
			for (final BitMapping mapping : receiveMappings.getBitMappings()) {
				if (mapping instanceof TelegramPartBitRangeMapping) {
					final TelegramDataPart requestedPart = ((TelegramPartBitRangeMapping) mapping).getTelegramPart();
					if (allMentionedParts.contains(requestedPart)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private Set<TelegramDataPart> getAllMentionedTelegramDataParts(final EnOceanEquipmentProfile eep) {
		final Set<TelegramDataPart> result = new HashSet<>();
		for (final TelegramType telegramType : eep.getReceiveTelegramTypes()) {
			result.addAll(telegramType.getParts());
		}
		for (final TelegramType telegramType : eep.getSendTelegramTypes()) {
			result.addAll(telegramType.getParts());
		}
		return result;
	}

	private String getManufacturerNameFromDatagram(final EnOceanDatagram datagram) {
		return datagram != null && datagram.containsManufacturerID() ? this.enOceanDriverModel
				.getManufacturerNameByID(datagram.getManufacturerID()) : null;
	}

	void addDevice(final String syrazoDeviceProfileIdentifier, final String friendlyName,
			final String deviceIdentifier, final SYRAZODeviceManagement.PropertyConfiguration[] propertyConfigurations) {
		assert deviceIdentifier != null : "deviceIdentifier must be not null";
		assert friendlyName != null : "friendlyName must be not null";
		assert propertyConfigurations != null : "propertyConfigurations must be not null";
		assert syrazoDeviceProfileIdentifier != null : "syrazoDeviceProfileIdentifier must be not null";

		if (((SYRAZODriverManagement) getContext()).getDeviceManagement().exists(deviceIdentifier)) {
			LOG.trace("Device '{}' already exists in device management", deviceIdentifier);
			return;
		}

		final SYRAZODeviceManagement.DeviceMetadata metadata = new SYRAZODeviceManagement.DeviceMetadata();
		metadata.setFriendlyName(friendlyName);
		final String manufacturerName = this.manufacturerByDeviceID.get(deviceIdentifier);
		if (manufacturerName != null) {
			metadata.setManufacturer(manufacturerName);
		}
		((SYRAZODriverManagement) getContext()).getDeviceManagement().addDevice(deviceIdentifier,
				syrazoDeviceProfileIdentifier, metadata, propertyConfigurations);

		LOG.debug("Added EnOcean device '{}'", deviceIdentifier);
	}

	/**
	 * Uses the first telegram part mapping. A mapping with none is a model error and throws.
	 */
	private static TelegramDataPart findTelegramDataPart(final DataPointMapping mapping) {
		assert mapping != null : "mapping must be not null";
		for (final BitMapping bitMapping : mapping.getBitMappings()) {
			if (bitMapping instanceof TelegramPartBitRangeMapping) {
				return ((TelegramPartBitRangeMapping) bitMapping).getTelegramPart();
			}
		}
		throw new IllegalStateException(String.format("No TelegramDataPart found for mapping '%s'.", mapping));
	}

	static TelegramType findTelegramType(final EnOceanEquipmentProfile eep, final TelegramDataPart telegramDataPart) {
		for (final TelegramType telegramType : eep.getReceiveTelegramTypes()) {
			if (telegramType.getParts().contains(telegramDataPart)) {
				return telegramType;
			}
		}
		throw new IllegalStateException(String.format("No TelegramType found for telegram data part '%s'.",
				telegramDataPart.getShortcut()));
	}

	static TelegramType findTelegramType(final DeviceType deviceType, final TelegramDataPart telegramDataPart) {
		assert deviceType != null : "deviceType must be not null";
		assert telegramDataPart != null : "telegramDataPart must be not null";

		// Searches the non-blacklisted profiles in order and returns the first receive telegram
		// type that contains the part. Throws if there is none.
		for (final EnOceanEquipmentProfile eep : deviceType.getProfiles()) {
			// blacklisted profiles are skipped
			if (deviceType.getBlacklistProfiles().contains(eep)) {
				continue;
			}
			for (final TelegramType telegramType : eep.getReceiveTelegramTypes()) {
				if (telegramType.getParts().contains(telegramDataPart)) {
					return telegramType;
				}
			}
		}
		throw new IllegalStateException(String.format("No TelegramType found for telegram data part '%s'.",
				telegramDataPart.getShortcut()));
	}

	private void sendLearnResponse(final EnOceanDatagram datagram, final short senderAddress) {
		assert datagram != null : "datagram must not be null";
		this.gateway.send(datagram.createLRNResponse(), senderAddress);
	}

	@Override
	protected final DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration configuration) {
		Validate.notNull(configuration, "configuration must not be null");

		final EnOceanPropertyConfiguration propertyConfiguration = new EnOceanPropertyConfiguration(configuration);
		final String deviceIdentifier = propertyConfiguration.getDeviceIdentifier();
		final EnOceanDevice device = this.knownDevices.get(deviceIdentifier);
		final EnOceanEquipmentProfile dataPointProfile = findEnOceanEquipmentProfile(propertyConfiguration);

		// A data point restored before its device exists creates that device. Later data points of
		// the same device are attached to it and may extend its profile set.
		if (device == null) {
			return createDatapointForNewDevice(propertyConfiguration, deviceIdentifier, dataPointProfile);
		} else {
			return createDatapointForExistingDevice(propertyConfiguration, deviceIdentifier, device, dataPointProfile);
		}
	}

	/**
	 * The given device has already been recovered (most likely from storage) and we add a data point to this device
	 */
	private EnOceanDataPoint createDatapointForExistingDevice(
			final EnOceanPropertyConfiguration propertyConfiguration, final String deviceIdentifier,
			final EnOceanDevice device, final EnOceanEquipmentProfile dataPointProfile) {
		assert propertyConfiguration != null : "propertyConfiguration must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";
		assert dataPointProfile != null : "dataPointProfile must be not null";
		assert device != null : "device must be not null";

		final DeviceType deviceType = this.deviceTypesByID.get(deviceIdentifier);
		assert deviceType != null : "this.deviceTypesByID does not contain device identifier";

		// If the data point's profile is new to the device, the device type is recomputed for the
		// enlarged profile set. It can become null if no device type in the model matches.
		final Set<EnOceanEquipmentProfile> currentProfileSet = new HashSet<>(deviceType.getProfiles());
		currentProfileSet.removeAll(deviceType.getBlacklistProfiles());
		if (!currentProfileSet.contains(dataPointProfile)) {
			currentProfileSet.add(dataPointProfile);
			final DeviceType newDeviceType = getDeviceTypeByProfileSet(currentProfileSet);
			this.deviceTypesByID.put(deviceIdentifier, newDeviceType);
			device.addProfileOnly(dataPointProfile);
		}
		final EnOceanDataPoint dataPoint = createDataPoint(propertyConfiguration, device.getEquipmentProfiles(),
				device.getGateway());
		if (dataPoint.isWritable()) {
			// Short.valueOf throws NumberFormatException when a writable data point has no
			// parseable sender address.
			device.addWriteableDataPoint(dataPoint, Short.valueOf(propertyConfiguration.getSenderAddress()));
		} else {
			device.addReadOnlyDataPoint(dataPoint);
		}
		LOG.debug("Added data point to existing EnOceanDevice '{}'.", device);

		return dataPoint;
	}

	/**
	 * We have recovered a data point, but not the corresponding device. The device is created from this one data
	 * point and its profile.
	 */
	private EnOceanDataPoint createDatapointForNewDevice(final EnOceanPropertyConfiguration propertyConfiguration,
			final String deviceIdentifier, final EnOceanEquipmentProfile dataPointProfile) {
		assert propertyConfiguration != null : "propertyConfiguration must be not null";
		assert deviceIdentifier != null : "deviceIdentifier must be not null";
		assert dataPointProfile != null : "dataPointProfile must be not null";
		LOG.trace("Creating new data point for new device '{}'", deviceIdentifier);
		final Set<EnOceanEquipmentProfile> profileSet = new HashSet<EnOceanEquipmentProfile>();
		profileSet.add(dataPointProfile);
		this.deviceTypesByID.put(deviceIdentifier, getDeviceTypeByProfileSet(profileSet));
		final EnOceanGateway gatewayToUse = getGateway(dataPointProfile, propertyConfiguration.getDeviceIdentifier());
		final EnOceanDataPoint dataPoint = createDataPoint(propertyConfiguration, profileSet, gatewayToUse);
		final EnOceanDevice.DeviceBuilder deviceBuilder = new EnOceanDevice.DeviceBuilder();
		deviceBuilder.setDeviceAddress(Long.parseLong(deviceIdentifier));
		deviceBuilder.setGateway(getGateway(dataPointProfile, deviceIdentifier));
		deviceBuilder.setProfiles(profileSet);
		deviceBuilder.addDataPoint(dataPoint);
		if (propertyConfiguration.getSenderAddress() != null) {
			deviceBuilder.setSenderAddress(Short.valueOf(propertyConfiguration.getSenderAddress()));
		}
		final EnOceanDevice enOceanDevice = deviceBuilder.build();
		LOG.trace("New device '{}' configured.", enOceanDevice);

		// Guard against replacing a device built by an earlier data point. Reaching this means
		// knownDevices changed between the lookup and this put.
		final EnOceanDevice previousValue = this.knownDevices.put(deviceIdentifier, enOceanDevice);
		if (previousValue != null) {
			throw new IllegalStateException("Accidentally dropped device for new device " + enOceanDevice);
		}
		LOG.debug("Created new EnOceanDevice '{}'.", enOceanDevice);
		return dataPoint;
	}

	private EnOceanEquipmentProfile findEnOceanEquipmentProfile(final EnOceanPropertyConfiguration configuration) {
		assert configuration != null : "configuration must not be null";

		final RORG rorg = RORG.get(configuration.getRorg());
		final int type = Integer.parseInt(configuration.getType());
		final int func = Integer.parseInt(configuration.getFunc());
		for (final EnOceanEquipmentProfile eep : this.enOceanDriverModel.getEeps()) {
			// A writable configuration only matches an EEP that has send telegram types. This
			// keeps read-only and bidirectional variants with the same RORG, TYPE and FUNC apart.
			if (eep.getRorg().equals(rorg) && eep.getType() == type && eep.getFunc() == func
					&& (!configuration.isWritable() || !eep.getSendTelegramTypes().isEmpty())) {
				return eep;
			}
		}
		throw new IllegalStateException("Unknown configuration: " + configuration);
	}

	/**
	 * For the given device identifier, get a gateway on which to send out
	 * datagrams from the given data point.
	 * 
	 * @param eep
	 *            The EEP of the device from which the datagram is sent.
	 * @param deviceIdentifier
	 *            The identifier (address) of the device.
	 * @return Depending on if EEP is marked as sending after receiving, this
	 *         returns either {@link #gateway} or a device-specific derived
	 *         gateway that automatically inserts the device identifier and
	 *         caches datagrams.
	 */
	private EnOceanGateway getGateway(final EnOceanEquipmentProfile eep, final String deviceIdentifier) {
		assert deviceIdentifier != null : "deviceIdentifier must not be null";
		assert eep != null : "eep must be not null";

		// Profiles that send after receiving get one PacketCachingGateway per device, created
		// lazily and reused afterwards. All other profiles share the root gateway.
		if (!eep.isSendAfterReceiving()) {
			return this.gateway;
		}
		EnOceanGateway deviceGateway = this.sendOnReceiveGateways.get(deviceIdentifier);
		if (deviceGateway != null) {
			return deviceGateway;
		}
		deviceGateway = new PacketCachingGateway(this.gateway, Long.parseLong(deviceIdentifier));
		this.sendOnReceiveGateways.put(deviceIdentifier, deviceGateway);
		return deviceGateway;
	}

	/**
	 * Creates a data point based on the given property configuration and
	 * equipment profiles.
	 * 
	 * @param propertyConfiguration
	 *            The property configuration
	 * @param profiles
	 *            the profiles from which to read information about the data point
	 * @return the data point as either readable or writeable, depending on the
	 *         given bi-directionality of the EEP.
	 */
	private EnOceanDataPoint createDataPoint(final EnOceanPropertyConfiguration propertyConfiguration,
			final Set<EnOceanEquipmentProfile> profiles, final EnOceanGateway gatewayToUse) {
		assert propertyConfiguration != null : "propertyConfiguration must not be null";
		assert profiles != null : "profiles must not be null";
		assert gatewayToUse != null : "gatewayToUse must not be null";

		final DataPointInfoRecord datapointInfo = getDataPointInfo(propertyConfiguration, profiles);
		final DeviceType deviceType = getDeviceTypeByProfileSet(profiles);
		final DataPointType dataPointType = getDataPointTypeByName(propertyConfiguration.getIdentifier()
				.getDataPointName(), deviceType);
		final DataPointBuilder dataPointBuilder = new DataPointBuilder(propertyConfiguration, dataPointType,
				datapointInfo.profile);
		if (datapointInfo.telegramType != null) {
			// The data point is readable
			final String initialValue = propertyConfiguration.getInitialValue();
			if (initialValue != null) {
				dataPointBuilder.setInitialValue(initialValue);
			}
			dataPointBuilder.setReceiverTelegramDataPart(datapointInfo.telegramDataPart);
		}

		final DataPointMapping sendMapping = dataPointType.getSendMappings();
		final boolean supportsCentralCommand = propertyConfiguration
				.getConfigurationValue("datapointSupportsCentralCommand") != null;

		if (sendMapping != null) { // datapoint is writable
			final SendableEnOceanDatagramFactory.SendableEnOceanDatagramFactoryBuilder datagramFactoryBuilder = new SendableEnOceanDatagramFactory.SendableEnOceanDatagramFactoryBuilder();
			// use root gateway for D2 datagrams
			datagramFactoryBuilder.setGateway(RORG._D2.equals(datapointInfo.profile.getRorg()) ? this.gateway
					: gatewayToUse);
			datagramFactoryBuilder.setRorg(datapointInfo.profile.getRorg());
			datagramFactoryBuilder.setAddress(Long.parseLong(propertyConfiguration.getDeviceIdentifier()));
			datagramFactoryBuilder.setSenderAddress(Short.parseShort(propertyConfiguration.getSenderAddress()));

			if (RORG._D2.equals(datapointInfo.profile.getRorg())) {
				int size = 1;
				for (final BitMapping mapping : sendMapping.getBitMappings()) {
					// Byte count of the D2 payload is the highest byte touched by any send bit
					// mapping, at least 1. A mapping starting at bit 17 gives 17 / 8 + 1 = 3, so
					// the datagram is sized to three data bytes.
					final int mentionedByte = mapping.getStart().getValue() / 8 + 1;
					size = Math.max(mentionedByte, size);
				}
				datagramFactoryBuilder.setSize(size);
			}

			dataPointBuilder.setSendMapping(sendMapping, datagramFactoryBuilder.build());
		} else if (supportsCentralCommand) {
			// datapoint supports central commands
			final SendableEnOceanDatagramFactory.SendableEnOceanDatagramFactoryBuilder datagramFactoryBuilder = new SendableEnOceanDatagramFactory.SendableEnOceanDatagramFactoryBuilder();
			// Central commands always use the root gateway and are always built as A5 datagrams,
			// whatever the profile's own RORG is.
			datagramFactoryBuilder.setGateway(gateway);
			datagramFactoryBuilder.setRorg(RORG._A5);
			datagramFactoryBuilder.setAddress(Long.parseLong(propertyConfiguration.getDeviceIdentifier()));
			datagramFactoryBuilder.setSenderAddress(Short.parseShort(propertyConfiguration.getSenderAddress()));

			boolean sendMappingFound = false;
			for (final EnOceanCentralCommand centralCommand : enOceanDriverModel.getCentralCommands()) {
				if (centralCommand.getPropertyTypeIdentifier().equals(propertyConfiguration.getDataPointType())) {
					dataPointBuilder.setSendMapping(centralCommand.getCommandSenderMapping(),
							datagramFactoryBuilder.build());
					sendMappingFound = true;
					break;
				}
			}
			if (!sendMappingFound) {
				LOG.warn("No central command available for datapoint type '{}' (device '{}')",
						propertyConfiguration.getDataPointType(), propertyConfiguration.getDeviceIdentifier());
			}
		}

		// recreate data point:
		if (!dataPointBuilder.canBuild()) {
			throw new IllegalArgumentException("The configuration does neither contain a sender nor a receiver.");
		}
		return dataPointBuilder.build();
	}

	private static DataPointType getDataPointTypeByName(final String dataPointTypeName, final DeviceType deviceType) {
		assert dataPointTypeName != null : "dataPointTypeName must be not null";
		assert deviceType != null : "deviceType must be not null";
		for (final DataPointType dataPointType : deviceType.getDataPointTypes()) {
			if (dataPointType.getSyrazoPropertryTypeIdentifier().equals(dataPointTypeName)) {
				return dataPointType;
			}
		}
		throw new IllegalStateException(String.format("Could not find datapoint type named %s", dataPointTypeName));
	}

	private static TelegramType findTelegramType(final EnOceanPropertyConfiguration configuration,
			final Iterable<TelegramType> receiveTelegramTypes) {
		assert configuration != null : "configuration must not be null";
		assert receiveTelegramTypes != null : "receiveTelegramTypes must not be null";

		for (final TelegramType telegramType : receiveTelegramTypes) {
			// A receive telegram type is identified by its NU and T21 bits as stored in the
			// configuration.
			if (telegramType.getNu().equals(configuration.getReceiverNuBit())
					&& telegramType.getT21().equals(configuration.getReceiverT21Bit())) {
				return telegramType;
			}
		}
		return null;
	}

	protected final void stopped() {
		// Disposes the gateway created in startHook. Calling this before start throws, because the
		// gateway is still null.
		this.gateway.dispose();
		this.sendOnReceiveGateways.clear();
		this.knownDevices.clear();
		this.notificationFacade = null;
	}

	@Nullable
	DeviceType getDeviceTypeByProfileSet(@Nonnull final Set<EnOceanEquipmentProfile> profiles) {
		Validate.notNull(profiles, "profiles must be not null");
		for (final DeviceType deviceType : this.enOceanDriverModel.getDeviceTypes()) {
			final List<EnOceanEquipmentProfile> deviceProfiles = deviceType.getProfiles();
			// Matches by size and containment, so order is ignored. If a device type's list holds
			// duplicate profiles, its size differs and it never matches. Returns null when no type
			// fits.
			if (deviceProfiles.size() == profiles.size() && deviceProfiles.containsAll(profiles)) {
				return deviceType;
			}
		}
		return null;
	}

	/**
	 * Record holding data about the corresponding receiver telegram type and
	 * telegram data part a profile exposes for a particular property
	 * configuration.
	 */
	private static class DataPointInfoRecord {
		public final TelegramType telegramType;
		public final EnOceanEquipmentProfile profile;
		public final TelegramDataPart telegramDataPart;

		public DataPointInfoRecord(final TelegramType newTelegramType, final EnOceanEquipmentProfile newProfile,
				final TelegramDataPart newTelegramDataPart) {
			this.telegramType = Validate.notNull(newTelegramType, "newTelegramType must be not null");
			this.profile = Validate.notNull(newProfile, "newProfile must be not null");
			this.telegramDataPart = Validate.notNull(newTelegramDataPart, "newTelegramDataPart must be not null");
		}
	}

	/**
	 * Reads the corresponding telegram type and data part from one of the
	 * profiles in profiles
	 * 
	 * @param propertyConfiguration
	 *            the property configuration for which to search the
	 *            corresponding telegram type
	 * @param profiles
	 *            the set of profiles that should hold a corresponding data
	 *            part/type
	 * @throws IllegalArgumentException
	 *             if not corresponding telegram type/part is found
	 */
	private static DataPointInfoRecord getDataPointInfo(final EnOceanPropertyConfiguration propertyConfiguration,
			final Set<EnOceanEquipmentProfile> profiles) {
		// Write-only data points are located through send telegram types. Everything else is
		// located through receive telegram types.
		final boolean writeOnly = !propertyConfiguration.isReadable() && propertyConfiguration.isWritable();

		for (final EnOceanEquipmentProfile profile : profiles) {
			final EList<TelegramType> telegramTypes = writeOnly ? profile.getSendTelegramTypes() : profile
					.getReceiveTelegramTypes();
			final TelegramType telegramType = findTelegramType(propertyConfiguration, telegramTypes);
			if (telegramType != null) {
				for (final TelegramDataPart telegramDataPart : telegramType.getParts()) {
					if (telegramDataPart.getShortcut().equals(propertyConfiguration.getReceiveShortcut())) {
						return new DataPointInfoRecord(telegramType, profile, telegramDataPart);
					}
				}
			}
		}
		throw new IllegalArgumentException(String.format(
				"Could not find receiving telegram type and profile for datapoint: %s",
				propertyConfiguration.getIdentifier()));
	}
}
