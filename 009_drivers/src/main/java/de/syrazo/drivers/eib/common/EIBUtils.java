/*
 * Turns a generic DataPointConfiguration into an EIBServiceConfiguration. The three overloads
 * chain, each reading one more setting from the configuration when the caller did not supply it:
 * first the group address, then the datapoint key. An invalid address or unknown datapoint key is
 * logged at debug level and yields null. The optional readable, threshold, scale and subtract-from
 * settings fall back to defaults.
 */
package de.syrazo.drivers.eib.common;

import de.syrazo.drivers.api.DataPointConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.exception.KNXFormatException;

public class EIBUtils {

	public static final String EIBD_HOST = "EIBd";

	public static final String GROUP_ADDRESS = "GroupAddress";

	public static final String DPT_ID = "DataPoint";

	public static final String READABLE = "Readable";

	public static final String THRESHOLD = "Threshold";

	public static final String SCALE = "Scale";
	
	public static final String INVERT = "SubtractFrom";

	private static final transient Logger LOG = LoggerFactory.getLogger(EIBUtils.class.getName());

	public static final String DATAPOINT_TYPE = "Type";

	public static EIBServiceConfiguration createServiceConfiguration(final DataPointConfiguration configuration) {

		final String groupAddressString = configuration.getConfigurationValue(GROUP_ADDRESS);
		return createServiceConfiguration(groupAddressString, configuration);

	}

	public static EIBServiceConfiguration createServiceConfiguration(final String groupAddressString,
			final DataPointConfiguration configuration) {

		final String dptString = configuration.getConfigurationValue(DPT_ID);
		return createServiceConfiguration(groupAddressString, dptString, configuration);

	}

	public static EIBServiceConfiguration createServiceConfiguration(final String groupAddressString,
			final String dptString, final DataPointConfiguration configuration) {
		final GroupAddress groupAddress;
		try {
			groupAddress = new GroupAddress(groupAddressString);
		} catch (final KNXFormatException e) {
			LOG.debug("Not a valid group address: {}", groupAddressString);
			return null;
		}
		DataPointType dataPointType = null;
		// Matches against getKey, so a null key never matches and the name "UNKNOWN" selects
		// UNKNOWN; with unique keys at most one constant matches.
		for (final DataPointType dataPoint : DataPointType.values()) {
			if (dptString != null && dptString.equals(dataPoint.getKey())) {
				dataPointType = dataPoint;
			}
		}
		if (dataPointType == null) {
			LOG.debug("Not a valid Datapoint Type: {}", dptString);
			return null;
		}

		final String readableString = configuration.getConfigurationValue(READABLE);
		final boolean readable;
		if (readableString == null) {
			readable = false;
		} else {
			// Only "true", in any case, makes the address readable; any other text reads as false.
			readable = Boolean.parseBoolean(readableString);
		}
		double threshold = 0.0d;
		if (configuration.getConfigurationValue(THRESHOLD) != null) {
			// A malformed number here, or for scale and subtract-from below, throws
			// NumberFormatException out of this method rather than returning null.
			threshold = Double.parseDouble(configuration.getConfigurationValue(THRESHOLD));
		}
		double scale = 1;
		if (configuration.getConfigurationValue(SCALE) != null) {
			scale = Double.parseDouble(configuration.getConfigurationValue(SCALE));
		}
		boolean inverted = false;
		double invertValue = 0;
		// A SubtractFrom value turns inversion on just by being present; the value itself becomes
		// the number that sensor and actor values are subtracted from.
		if (configuration.getConfigurationValue(INVERT) != null) {
			inverted = true;
			invertValue = Double.parseDouble(configuration.getConfigurationValue(INVERT));
		}

		// The address string doubles as the group name.
		return new EIBServiceConfiguration(groupAddress, groupAddressString, dataPointType, readable, threshold, scale,
				inverted, invertValue);
	}
}
