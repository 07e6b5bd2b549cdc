/*
 * Simulates devices whose values come from a CSV file on the classpath. startHook creates a shared
 * update manager, registers a callback that can change the update interval, loads the device data,
 * and reports each device with one sensor property per PropertyData. The framework later calls
 * instantiateDataPoint, which reads back the device and property identifiers stored in those
 * sensor entries, finds the matching PropertyData, and adds the new data point as a task that the
 * manager runs on a fixed delay. Both the manager and the callback registration are disposed
 * through runOnStop. updateManager and deviceDataSet must be set by startHook before any data
 * point is instantiated.
 */
package de.syrazo.drivers.simulation;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.api.configuration.DriverConfigurationEntriesUtility;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.simulation.data.DeviceData;
import de.syrazo.drivers.simulation.data.PropertyData;
import de.syrazo.drivers.simulation.data.csv.CSVDeviceDataUtility;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.Disposeable;
import de.syrazo.utilities.disposeable.DisposeableRunnable;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries({
		@ConfigurationEntry(key = SimulationDriver.CONFIGURATION_KEY_VALUE_UPDATE_INTERVAL,
				documentation = "Value update interval determines how much seconds pass between two value updates of this driver. "
						+ "In other words, the driver will report the next value every X seconds, where X is the value of this configuration property",
				dataType = ConfigurationEntry.ConfigurationEntryDataType.Integer,
				defaultValue = "10",
				optional = true)
})
public final class SimulationDriver extends AbstractSYRAZODriver {

	// These two keys are written as sensor entries in reportDevice and read back in
	// instantiateDataPoint to link a data point to its CSV data.
	private static final String CONFIGURATION_KEY_PROPERTY_TYPE_IDENTIFIER = "property.type.identifier";
	private static final String CONFIGURATION_KEY_DEVICE_IDENTIFIER = "device.identifier";

	public static final String CONFIGURATION_KEY_VALUE_UPDATE_INTERVAL = "value.update.interval";

	final static transient Logger LOG = LoggerFactory.getLogger(SimulationDriver.class);

	private static final String LOCATION_CSV_CLASSPATH = "de/syrazo/drivers/simulation/data.csv";

	// Assigned in startHook; getPropertyData iterates over it, so it must be loaded before data
	// points are created.
	private Set<DeviceData> deviceDataSet;

	UpdateSchedulingManager updateManager;

	// Runs every registered task in a single periodic job. run, addTask and newValueUpdateInterval
	// all lock the same instance, so the HashSet is never changed while a pass iterates over it,
	// and the schedule is never replaced in the middle of a pass.
	private static final class UpdateSchedulingManager extends AbstractDisposeable implements Runnable {

		private final Scheduler scheduler;
		private long updateIntervalSeconds;

		/**
		 * Being a set, adding the same task twice still runs it only once per pass.
		 */
		private final Set<Runnable> updateTasks = new HashSet<>();

		private ScheduledFuture<?> future;

		UpdateSchedulingManager(Scheduler taskScheduler, long intervalSeconds) {
			this.scheduler = taskScheduler;
			this.updateIntervalSeconds = intervalSeconds;
			// Initial delay and period are both the interval, so the first pass starts one full
			// interval after construction.
			this.future = this.scheduler.scheduleWithFixedDelay(this, this.updateIntervalSeconds, this.updateIntervalSeconds, TimeUnit.SECONDS);
		}

		synchronized void addTask(Runnable task) {
			this.updateTasks.add(task);
		}

		synchronized void newValueUpdateInterval(int newInterval) {
			// The int is widened to long for this comparison. An unchanged value keeps the running
			// schedule, so its timing is not reset.
			if (newInterval == this.updateIntervalSeconds) {
				return;
			}
			this.updateIntervalSeconds = newInterval;
			// The old job is cancelled before the new one is scheduled, so only one periodic job
			// keeps calling run. The new schedule waits one full new interval before its first
			// pass.
			this.future.cancel(true);
			this.future = this.scheduler.scheduleWithFixedDelay(this, this.updateIntervalSeconds, this.updateIntervalSeconds, TimeUnit.SECONDS);
			LOG.warn("Re-scheduled update with new value update interval: {}.", this.updateIntervalSeconds);
		}

		@Override
		public synchronized void run() {
			// An exception from one task ends this pass before the remaining tasks run.
			for (Runnable updateTask : this.updateTasks) {
				updateTask.run();
			}
		}

		@Override
		protected void disposeHook() {
			// Cancelling the future stops further passes once the manager is disposed.
			this.future.cancel(true);
		}
	}

	@Override
	protected void cleanUpHook() throws CleanUpFailedException {

	}

	@Override
	protected void initializeHook() throws InitializeFailedException {

	}

	@Override
	protected void startHook(SYRAZODriverManagement context) throws StartFailedException {

		// Starts with a 60-second interval. It changes only when the configuration callback
		// supplies a different integer for the interval key.
		this.updateManager = new UpdateSchedulingManager(context.getScheduler(), 60l);
		// The manager is created before the device data is loaded, so it already exists when
		// instantiateDataPoint adds tasks to it.
		runOnStop(DisposeableRunnable.create(this.updateManager));

		DriverConfigurationPropertyCallback callback = new DriverConfigurationPropertyCallback() {

			@Override
			public void setBooleanValue(String propertyIdentifier, Boolean newValue) throws IllegalDriverConfigurationPropertyValueException {

			}

			@Override
			public void setIntegerValue(String propertyIdentifier, Integer newValue) throws IllegalDriverConfigurationPropertyValueException {
				if (newValue == null) {
					throw new IllegalArgumentException("'newValue' argument must not be null");
				}
				// Integer values for any other key are ignored. For the interval key, the new
				// value replaces the running schedule through newValueUpdateInterval.
				if (CONFIGURATION_KEY_VALUE_UPDATE_INTERVAL.equals(propertyIdentifier)) {
					updateManager.newValueUpdateInterval(newValue);
				}
			}

			@Override
			public void setStringValue(String propertyIdentifier, String newValue) throws IllegalDriverConfigurationPropertyValueException {

			}
		};

		Disposeable configurationCallbackDisposeable = null;
		try {
			configurationCallbackDisposeable = DriverConfigurationEntriesUtility.addConfigurationProperties(getClass(), context.getConfigurationAPI(), callback);
		} catch (DriverConfigurationPropertyException e) {
			throw new StartFailedException("Failed to initialize driver configuration properties", e);
		}
		// Disposing this on stop ends the configuration callback registration made just above.
		runOnStop(DisposeableRunnable.create(configurationCallbackDisposeable));

		// Parse errors that surface as RuntimeException are wrapped like I/O errors, so start
		// failures always come out as StartFailedException.
		try {
			this.deviceDataSet = CSVDeviceDataUtility.loadFromClasspathCSV(LOCATION_CSV_CLASSPATH);
		} catch (IOException e) {
			throw new StartFailedException("Failed to load simulation data CSV", e);
		} catch (RuntimeException e) {
			throw new StartFailedException("Failed to parse simulation data CSV", e);
		}

		for (DeviceData deviceData : this.deviceDataSet) {
			reportDevice(deviceData);
		}

	}

	@Override
	protected void stopped() {

	}

	// Standalone check that loads the same CSV without any driver context and prints each device
	// identifier.
	public static void main(String[] args) throws IOException {

		Set<DeviceData> deviceDataSet = CSVDeviceDataUtility.loadFromClasspathCSV(LOCATION_CSV_CLASSPATH);

		for (DeviceData deviceData : deviceDataSet) {
			System.out.println(deviceData.getDeviceIdentifier());
		}

	}

	private void reportDevice(DeviceData deviceData) {

		if (deviceData == null) {
			throw new IllegalArgumentException("'deviceData' argument must not be null");
		}

		// The CSV device identifier serves as the device identifier, as the data point group name,
		// and as the sensor entry that links data points back to their data.
		DeviceConfigurationBuilder device = new DeviceConfigurationBuilder()
				.withIdentifier(deviceData.getDeviceIdentifier());

		device.withFriendlyName(deviceData.getDeviceName());

		device.ofType(deviceData.getDevicePropertyProfileIdentifier());

		// Every simulated device gets the same manufacturer and model name.
		device.fromManufacturer("Example Manufacturer")
				.withModelName("Simulated device");

		// for each property create entry
		for (PropertyData<?> propertyData : deviceData.getProperties().values()) {
			// Adds one property per PropertyData, keyed by its property type identifier. The two
			// string entries are what instantiateDataPoint later reads from the
			// DataPointConfiguration.
			DeviceConfigurationBuilder.PropertyConfigurationBuilder property = device.addProperty(propertyData.getPropertyTypeIdentifier());
			property.withSensor(
					StringEntry.entry(CONFIGURATION_KEY_DEVICE_IDENTIFIER, deviceData.getDeviceIdentifier()),
					StringEntry.entry(CONFIGURATION_KEY_PROPERTY_TYPE_IDENTIFIER, propertyData.getPropertyTypeIdentifier())
			);
		}

		// The data point group is configured on every call, even when the device itself already
		// exists below.
		device.configureIn(getOrCreateDataPointGroup(deviceData.getDeviceIdentifier()));

		// An existing device is left unchanged; only devices that are not yet known are added.
		if (!getContext().getDeviceManagement().exists(deviceData.getDeviceIdentifier())) {
			// here we do not use overwrite
			device.addTo(getContext().getDeviceManagement());
		}

	}

	@Override
	protected DataPoint instantiateDataPoint(DataPointConfiguration configuration) {

		String deviceIdentifier = configuration.getConfigurationValue(CONFIGURATION_KEY_DEVICE_IDENTIFIER);
		if (deviceIdentifier == null) {
			LOG.warn("Failed to instantiate simulation data point due to missing device identifier under key '{}' in data point configuration", CONFIGURATION_KEY_DEVICE_IDENTIFIER);
			return null;
		}

		String propertyTypeIdentifier = configuration.getConfigurationValue(CONFIGURATION_KEY_PROPERTY_TYPE_IDENTIFIER);
		if (propertyTypeIdentifier == null) {
			LOG.warn("Failed to instantiate simulation data point due to missing property type identifier under key '{}' in data point configuration", CONFIGURATION_KEY_PROPERTY_TYPE_IDENTIFIER);
			return null;
		}

		PropertyData<?> propertyData = getPropertyData(deviceIdentifier, propertyTypeIdentifier);
		if (propertyData == null) {
			LOG.warn("Failed to instantiate simulation data point due to missing property data for property '{}' in device '{}'", propertyTypeIdentifier, deviceIdentifier);
			return null;
		}

		// create throws IllegalArgumentException for a PropertyData subclass it does not handle.
		SimulationDataPoint dataPoint = SimulationDataPoint.create(configuration, propertyData);
		// Relies on startHook having already assigned updateManager. From here on, each scheduled
		// pass calls this data point's run.
		this.updateManager.addTask(dataPoint);

		LOG.trace("Instantiated simulation data point '{}'", configuration.getIdentifier());
		return dataPoint;
	}

	// Linear search that stops at the first device whose identifier matches, even if that device
	// lacks the property type. It returns null when no device matches or the property type is
	// absent.
	private PropertyData<?> getPropertyData(String deviceIdentifier, String propertyTypeIdentifier) {
		for (DeviceData deviceData : this.deviceDataSet) {
			if (deviceIdentifier.equals(deviceData.getDeviceIdentifier())) {
				return deviceData.getProperties().get(propertyTypeIdentifier);
			}
		}
		return null;
	}

}
