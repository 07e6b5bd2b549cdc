package de.syrazo.drivers.miele;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.DataExtractor;
import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Miele data point implementation.
 */
@ConfigurationEntries({
		@ConfigurationEntry(documentation = "Name of the data point element in the Miele driver configuration", key = MieleDataPoint.CONFIGURATION_KEY_DATA_POINT_NAME, dataType = ConfigurationEntry.ConfigurationEntryDataType.String, optional = false),
		@ConfigurationEntry(documentation = "Code of the Miele device class configuration in which the data point is defined", key = MieleDataPoint.CONFIGURATION_KEY_DEVICE_CLASS, dataType = ConfigurationEntry.ConfigurationEntryDataType.String, optional = false),
		@ConfigurationEntry(documentation = "UID of the Miele@Home device for which this data point is instantiated", key = MieleDataPoint.CONFIGURATION_KEY_DEVICE_UID, dataType = ConfigurationEntry.ConfigurationEntryDataType.String, optional = false),
		@ConfigurationEntry(documentation = "UDN of the Miele@Home gateway for which this data point is instantiated", key = MieleDataPoint.CONFIGURATION_KEY_GATEWAY_UDN, dataType = ConfigurationEntry.ConfigurationEntryDataType.String, optional = false) })
public final class MieleDataPoint extends DataPoint {
	// Shared with MieleDeviceManagerImpl in this package, which is why it is package-visible.
	static final Logger LOG = LoggerFactory.getLogger(MieleDataPoint.class);

	public interface MieleDeviceActionExecutor {

		/**
		 * Executes the given action on the current device. If the action cannot be executed for some
		 * reason, this method will throw an exception.
		 * 
		 * @param mieleDeviceAction action to execute, must not be <code>null</code>
		 * @param requestedValue value to set using the action
		 */
		void execute(MieleDeviceAction mieleDeviceAction, String requestedValue);
	}

	public final static String CONFIGURATION_KEY_DEVICE_CLASS = "miele-device-class";

	public final static String CONFIGURATION_KEY_DATA_POINT_NAME = "data-point-name";

	public final static String CONFIGURATION_KEY_DEVICE_UID = "device-uid";

	public final static String CONFIGURATION_KEY_GATEWAY_UDN = "gateway-udn";

	private final MieleDataPointConfiguration configuration;

	private final DataExtractor extractor;

	/**
	 * Executor instance used to execute Miele action.
	 */
	private final MieleDeviceActionExecutor executor;

	/** Last value given to {@link #update(Device, Device)}. */
	private String lastValue;

	/**
	 * Creates a Miele data point. The data point will be configured as specified by the passed
	 * configuration.
	 * 
	 * @param dataPointConfiguration defines the ID used by the data point instance and further
	 * metadata which is not required by the Miele data point but by {@link DataPoint}, must nor be
	 * <code>null</code>
	 * @param mieleDataPointConfiguration defines the behavior of the data point, must not be
	 * <code>null</code>
	 * @param actionExecutor used to execute Miele actions, must not be <code>null</code>
	 * 
	 */
	public MieleDataPoint(final DataPointConfiguration dataPointConfiguration,
			final MieleDataPointConfiguration mieleDataPointConfiguration,
			final MieleDeviceActionExecutor actionExecutor) {
		super(dataPointConfiguration);
		if (mieleDataPointConfiguration == null) {
			throw new IllegalArgumentException("'mieleDataPointConfiguration' argument must not be null");
		}
		if (actionExecutor == null) {
			throw new IllegalArgumentException("'actionExecutor' argument must not be null");
		}
		this.executor = actionExecutor;
		this.configuration = mieleDataPointConfiguration;
		// The extractor is read once and cached; later changes to the configuration's extractor
		// are not seen by this data point.
		this.extractor = mieleDataPointConfiguration.getExtractor();
		if (this.extractor == null) {
			throw new IllegalArgumentException(MessageFormat.format(
					"{0} is null in Miele data point configuration ''{1}''",
					MieleDriverConfigurationPackage.Literals.MIELE_DATA_POINT_CONFIGURATION__EXTRACTOR.getName(),
					mieleDataPointConfiguration));
		}

		MieleDataPoint.LOG.trace("{}: Initialized with Miele configuration '{}'", this.getIdentifier(),
				mieleDataPointConfiguration);
	}

	@Override
	public void write(final String value) throws NotWritableException, WriteFailedException {
		// The writable check comes before the null check, so a read-only data point reports
		// NotWritable even for a null value.
		this.assertWritable();
		if (value == null) {
			throw new WriteFailedException("Cannot write null");
		}

		// The requested value picks the action; a value with no configured action is rejected
		// before anything is sent to the device.
		final ActionConfiguration actionConfiguration = this.configuration.getActionForRequestedValue(value);

		if (actionConfiguration == null) {
			throw new WriteFailedException(MessageFormat.format(
					"Miele data point provides no action that sets the requested value ''{0}''", value));
		}

		final MieleDeviceAction action = actionConfiguration.getAction();
		if (action == null) {
			throw new WriteFailedException(
					MessageFormat.format("Miele data point action configuration is missing the action specification: {0}",
							actionConfiguration));
		}

		/* execute action using known device */
		try {
			// Any failure thrown by the executor, including the IllegalArgumentException thrown
			// for error responses, is wrapped into a WriteFailedException with the action name.
			this.executor.execute(action, value);

			MieleDataPoint.LOG.debug("{}: Successfully executed action '{}' in order to set value '{}'",
					this.getIdentifier(), action, value);
		} catch (final Exception e) {
			throw new WriteFailedException(
					MessageFormat.format("Failed to execute Miele@Home action {0} due to error: {1}", action.getName(),
							e.getMessage()),
					e);
		}
	}

	/**
	 * Updates the data point with the given device details. This will be called whenever new data
	 * arrives for the device. Checks whether updating the data point value is required and does so.
	 * 
	 * @param device details, as provided via devices list
	 * @param details details, as provided via details request (optional)
	 */
	synchronized void update(final Device device, final Device details) {
		// Synchronized so that concurrent updates from multicast and list polling cannot
		// interleave the compare-and-set on lastValue.
		final String extractedValue = this.extractor.extract(device, details);
		if (extractedValue == null) {
			// A null value is published once; repeated nulls are ignored until a non-null value
			// arrives.
			if (this.lastValue == null) {
				return;
			}

			this.valueUpdate(DataPointValue.createNullValue());

			this.lastValue = null;

			MieleDataPoint.LOG.debug("{}: Processed new device information and updated value to 'null'",
					this.getIdentifier());
		} else {
			// Only changed values reach valueUpdate, so polling that repeats the same value causes
			// no duplicate notifications.
			if (extractedValue.equals(this.lastValue)) {
				return;
			}

			this.valueUpdate(DataPointValue.create(extractedValue));

			this.lastValue = extractedValue;

			MieleDataPoint.LOG.debug("{}: Processed new device information and updated value to '{}'",
					this.getIdentifier(), extractedValue);
		}
	}
}
