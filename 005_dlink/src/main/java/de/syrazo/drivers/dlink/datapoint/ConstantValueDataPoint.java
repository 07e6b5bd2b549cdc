/*
 * Supplies a data point whose value comes from the required configuration entry "value" and is
 * reported once, while the point is being built; every write is refused. The nested factory is one
 * link in a chain of factories: it builds this point only when "datapoint.type" equals TYPE and
 * hands every other configuration, unchanged, to its successor.
 */
package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.dlink.DLinkCameraResources;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries({
	@ConfigurationEntry(
		key = ConstantValueDataPoint.ENTRY_KEY_CONSTANT_VALUE,
		dataType = ConfigurationEntry.ConfigurationEntryDataType.String,
		documentation = "Holds the value reported by this data point.",
		optional = false)
})
@ThreadSafe
public final class ConstantValueDataPoint extends DataPoint {
	
	private static final class ConstantValueDataPointFactory extends ChainedDataPointFactory {
	
		private ConstantValueDataPointFactory(@Nonnull DLinkCameraDataPointFactory successorFactory) {
			super(successorFactory);
		}
		
		@Nonnull
		@Override
		public DataPoint create(@Nonnull DataPointConfiguration configuration, @Nonnull DLinkCameraResources resources)
				throws WrongDLinkDataPointConfigurationException {
			String dataPointType = configuration.getConfigurationValue("datapoint.type");

			// A missing type arrives as null, and TYPE.equals(null) is false, so such
			// configurations also go to the successor.
			if (!ConstantValueDataPoint.TYPE.equals(dataPointType)) {
				return getSuccessor().create(configuration, resources);
			}

			LOG.trace("Instantiating constant value data point");
			return new ConstantValueDataPoint(configuration);
		}
	
	}
	
	@Nonnull
	public static final String TYPE = "ConstantValueDataPoint";

	@Nonnull
	private static final Logger LOG = LoggerFactory.getLogger(ConstantValueDataPoint.class);

	@Nonnull
	public static final String ENTRY_KEY_CONSTANT_VALUE = "value";

	private ConstantValueDataPoint(@Nonnull DataPointConfiguration dataPointConfiguration) {
		super(dataPointConfiguration);

		String value = dataPointConfiguration.getConfigurationValue(ENTRY_KEY_CONSTANT_VALUE);
		
		// Reported only here; nothing else in this class changes the value later.
		valueUpdate(value);
		LOG.debug("Reported constant value '{}' in '{}'", value, getIdentifier().value);
	}
	
	@Nonnull
	public static DLinkCameraDataPointFactory factory(@Nonnull DLinkCameraDataPointFactory successor) {
		Validate.notNull(successor, "'successor' must not be null");
		return new ConstantValueDataPointFactory(successor);
	}

	@Override
	public void write(String value) throws NotWritableException {
		// Every write fails, and the exception carries this data point's identifier.
		throw new NotWritableException(getIdentifier().value);
	}

}
