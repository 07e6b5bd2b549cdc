/*
 * Wraps a receiving data point and a separate sending data point. It inherits everything from
 * ReceivingDataPoint except write, which it forwards unchanged to the sending point given at
 * construction.
 */
package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;

import org.apache.commons.lang3.Validate;

/**
 * Data point of devices that are capable of sending and receiving. Writes are delegated to a sending data point.
 */
class BiDirectionalDataPoint extends ReceivingDataPoint {

	private final EnOceanDataPoint sendingDataPoint;
	
	public BiDirectionalDataPoint(final DataPointConfiguration dataPointConfiguration,
			final DataPointMapping dataPointRecvMapping,
			final TelegramDataPart dataPart, final EnOceanDataPoint sendPoint,
			final EnOceanEquipmentProfile profile) {
		super(dataPointConfiguration, dataPointRecvMapping, dataPart, profile);
		// The sending point is checked after the superclass constructor runs, so a null sendPoint
		// throws NullPointerException from Validate.notNull.
		sendingDataPoint = Validate.notNull(sendPoint, "sendPoint must not be null");
	}
	
	public BiDirectionalDataPoint(final DataPointConfiguration dataPointConfiguration,
			final DataPointMapping dataPointRecvMapping,
			final TelegramDataPart dataPart, final String initialValue, final EnOceanDataPoint sendPoint,
			final EnOceanEquipmentProfile profile) {
		super(dataPointConfiguration, dataPointRecvMapping, dataPart, initialValue, profile);
		sendingDataPoint = Validate.notNull(sendPoint, "sendPoint must not be null");
	}

	/**
	 * Final, so subclasses cannot bypass the delegation; exceptions from the sending point
	 * propagate unchanged.
	 */
	@Override
	public final void write(final String value) throws NotWritableException, WriteFailedException {
		sendingDataPoint.write(value);
	}

}
