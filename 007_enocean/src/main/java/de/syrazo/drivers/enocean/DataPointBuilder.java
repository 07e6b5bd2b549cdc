/*
 * Collects optional receive and send settings for one data point and, in build, picks the concrete
 * EnOceanDataPoint type from what was set. Configuration and profile are fixed at construction,
 * and the receive mapping comes from the data point type. The setters return the builder so calls
 * can be chained before build. build takes the send-only branch whenever the receiving conditions
 * fail, so it relies on a send mapping having been set in that case.
 */
package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DataPointBuilder {

	private static final Logger LOGGER = LoggerFactory.getLogger(DataPointBuilder.class);

	private final DataPointConfiguration dataPointConfiguration;
	private TelegramDataPart receiverTelegramDataPart = null;
	private final EnOceanEquipmentProfile profile;
	private String initialValue = null;
	private final DataPointMapping dataPointReceiveMapping;
	private DataPointMapping senderMapping = null;
	private DatagramFactory datagramFactory = null;
	
	public DataPointBuilder(final DataPointConfiguration configuration, final DataPointType dataPointType,
			final EnOceanEquipmentProfile eep) {
		dataPointConfiguration = Validate.notNull(configuration, "configuration must not be null");
		profile = Validate.notNull(eep, "eep must not be null");
		Validate.notNull(dataPointType, "dataPointType must not be null");
		// If this is null, build skips both receiving branches even when a receiver telegram part
		// was set.
		dataPointReceiveMapping = dataPointType.getReceiveMappings();
	}

	public final DataPointBuilder setReceiverTelegramDataPart(final TelegramDataPart dataPart) {
		receiverTelegramDataPart = Validate.notNull(dataPart, "dataPart must not be null");
		LOGGER.trace("Receiver configured");
		return this;
	}

	public final DataPointBuilder setInitialValue(final String value) {
		initialValue = Validate.notNull(value, "value must not be null");
		LOGGER.trace("Configured initial value '{}'", value);
		return this;
	}

	/**
	 * Mapping and factory are set together, so any SendingDataPoint built later gets both.
	 */
	public final DataPointBuilder setSendMapping(final DataPointMapping mapping,final DatagramFactory factory) {
		senderMapping = Validate.notNull(mapping, "mapping must not be null");
		datagramFactory =  Validate.notNull(factory, "factory must not be null");
		LOGGER.trace("Sender configured");
		return this;
	}

	/**
	 * At least one direction must be configured. Example: only a receiver part set gives true, and
	 * build then returns a ReceivingDataPoint if the receive mapping is non-null.
	 */
	public final boolean canBuild() {
		return (receiverTelegramDataPart != null) || (senderMapping != null);
	}

	public final EnOceanDataPoint build() {
		// Both directions: the SendingDataPoint is built first and wrapped, so writes on the
		// result go through it.
		if ((receiverTelegramDataPart != null) && (senderMapping != null) && (dataPointReceiveMapping != null)) {
			// bi directional
			final EnOceanDataPoint sendPoint = new SendingDataPoint(dataPointConfiguration, senderMapping, datagramFactory, profile);
			// The initial value only selects which constructor is used; it goes to the receiving
			// side, never to the sending point.
			if (initialValue == null) {
				LOGGER.trace("Building bi directional data point without initial value");
				return new BiDirectionalDataPoint(dataPointConfiguration, dataPointReceiveMapping,
						receiverTelegramDataPart, sendPoint, profile);
			} else {
				LOGGER.trace("Building bi directional data point with the initial value '{}'", initialValue);
				return new BiDirectionalDataPoint(dataPointConfiguration, dataPointReceiveMapping,
						receiverTelegramDataPart, initialValue, sendPoint, profile);
			}
		} else if ((receiverTelegramDataPart != null) && (dataPointReceiveMapping != null)) {
			// receive only
			if (initialValue == null) {
				LOGGER.trace("Building one directional (receive only) data point without initial value");
				return new ReceivingDataPoint(dataPointConfiguration, dataPointReceiveMapping,
						receiverTelegramDataPart, profile);
			} else {
				LOGGER.trace("Building one directional (receive only) data point with initial value '{}'",
						initialValue);
				return new ReceivingDataPoint(dataPointConfiguration, dataPointReceiveMapping,
						receiverTelegramDataPart, initialValue, profile);
			}
		} else {
			// send only
			LOGGER.trace("Building one directional (send only) data point with initial value '{}'", initialValue);
			// Reached whenever a receiving branch is not taken; the initial value is logged but
			// not passed to SendingDataPoint.
			return new SendingDataPoint(dataPointConfiguration, senderMapping, datagramFactory, profile);
		}
	}

}
