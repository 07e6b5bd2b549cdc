package de.syrazo.drivers.enocean;

import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.BitValueRequirement;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.FixedBitRangeMapping;
import de.syrazo.drivers.enocean.eep.OneValueBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramType;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.common.util.EList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A data point that gets its value from {@link EnOceanDatagram EnOceanDatagrams}.
 * 
 */
public class ReceivingDataPoint extends EnOceanDataPoint {
	private static final Logger LOG = LoggerFactory.getLogger(ReceivingDataPoint.class);
	private final TelegramDataPart receiverTelegramDataPart;
	private final DataPointMapping dataPointMapping;
	private String currentValueString;
	private final BitValueRequirement nuBitRequirement;
	private final BitValueRequirement t21BitRequirement;

	/**
	 * @param dataPointConfiguration
	 *            the data point configuration. Must not be <code>null</code>.
	 * @param receiverDataPointMapping
	 *            the mapping of the telegram data part that should be used by this data point. Must not be
	 *            <code>null</code>.
	 * @param valueDataPart
	 *            the TelegramData part part to read the value from. Must not be <code>null</code>.
	 * @param eep
	 *            the {@link EnOceanEquipmentProfile} that this data point should support
	 */
	protected ReceivingDataPoint(DataPointConfiguration dataPointConfiguration,
			DataPointMapping receiverDataPointMapping, TelegramDataPart valueDataPart, EnOceanEquipmentProfile eep) {
		// The superclass is constructed before these null checks, so it receives the arguments
		// unchecked.
		super(dataPointConfiguration, eep);

		notNull(dataPointConfiguration, "dataPointConfiguration must not be null");
		notNull(valueDataPart, "valueDataPart must not be null");
		notNull(receiverDataPointMapping, "receiverDataPointMapping must not be null");

		// Nu and T21 requirements come from the telegram type of this data part and are fixed for
		// the data point's lifetime.
		final TelegramType telegramType = EnOceanDriver.findTelegramType(eep, valueDataPart);
		this.nuBitRequirement = telegramType.getNu();
		this.t21BitRequirement = telegramType.getT21();
		this.dataPointMapping = receiverDataPointMapping;
		this.receiverTelegramDataPart = valueDataPart;
		this.currentValueString = null;
	}

	/**
	 * @param dataPointConfiguration
	 *            the data point configuration. Must not be <code>null</code>.
	 * @param receiverDataPointMapping
	 *            the mapping of the telegram data part that should be used by this data point. Must not be
	 *            <code>null</code>.
	 * @param valueDataPart
	 *            the TelegramData part part to read the value from. Must not be <code>null</code>.
	 * @param initialValue
	 *            the initial value of this data point. Must not be <code>null</code>.
	 * @param eep
	 *            the {@link EnOceanEquipmentProfile} that this data point should support
	 */
	protected ReceivingDataPoint(DataPointConfiguration dataPointConfiguration,
			DataPointMapping receiverDataPointMapping, TelegramDataPart valueDataPart, String initialValue,
			EnOceanEquipmentProfile eep) {
		this(dataPointConfiguration, receiverDataPointMapping, valueDataPart, eep);
		notNull(initialValue, "initialValue must not be null");
		this.currentValueString = initialValue;
		// Announces the initial value immediately so listeners see a value before any datagram
		// arrives.
		valueUpdate(initialValue);
	}

	@Override
	synchronized void processDatagram(EnOceanDatagram datagram) {
		Validate.notNull(datagram, "datagram must be not null");
		try {
			// Datagrams without data are ignored silently and leave the current value unchanged.
			if (!datagram.containsData()) {
				return;
			}

			MatchingVisitor matchingVisitor = new MatchingVisitor(datagram, this.dataPointMapping);
			// Only datagrams matching every bit mapping and both status bit requirements update
			// the value.
			if (matchingVisitor.doesDatagramMatchDescription()) {
				// check nu and t21 bit requirements
				final boolean nuBitMatches = BitValueRequirement.isRequirementFulfilled(datagram.isNuBitSet(),
						this.nuBitRequirement);
				final boolean t21BitMatches = BitValueRequirement.isRequirementFulfilled(datagram.isT21BitSet(),
						this.t21BitRequirement);
				if (nuBitMatches && t21BitMatches) {
					String lastStringValue = this.receiverTelegramDataPart.getValue(datagram);
					// Listeners are notified before currentValueString changes, so getCurrentValue
					// still returns the previous value during the callback.
					valueUpdate(DataPointValue.create(lastStringValue));
					currentValueString = lastStringValue;
				}
			}
		} catch (Exception e) {
			// Any extraction failure is logged and swallowed so one bad datagram cannot stop
			// processing of later ones.
			LOG.warn("Failed to extract data part '{}' value from datagram '{}' due to error: '{}'",
					this.receiverTelegramDataPart, datagram, e.getMessage(), e);
		}
	}

	@Override
	public String toString() {
		return String.format("TelegramDataPartDataPoint{receiverTelegramDataPart=%s}",
				this.receiverTelegramDataPart.getDescription());
	}

	@Override
	public void write(String value) throws NotWritableException, WriteFailedException {
		// Throws an unchecked exception rather than the declared NotWritableException.
		throw new UnsupportedOperationException("Data Point is not capable to send any data");
	}

	/**
	 * Gets the current value of this data point.
	 * 
	 * @return the current value or <code>null</code> if no datagram with the specified data part was processed yet.
	 */
	String getCurrentValue() {
		return currentValueString;
	}

	/**
	 * A {@link DataPointMappingVisitor} implementation that determines whether a given datagram matches the mapping
	 * description of the mapping this visitor is visiting.
	 * 
	 */
	private static class MatchingVisitor implements DataPointMappingVisitor {
		private final EnOceanDatagram datagram;
		/**
		 * Starts as true and is only ever cleared; once false, later visits do nothing.
		 */
		private boolean datagramMatchesMapping = true;
		private final int datagramNumOfDatabytes;

		/**
		 * Creates a visitor that visits the mapping and determines whether it matches the specified datagram.
		 * 
		 * @param datagram
		 *            the datagram to check. Must not be <code>null</code>.
		 * @param dataPointMapping
		 *            the mapping to visit. Must not be <code>null</code>.
		 * @throws IllegalArgumentException
		 *             if any of the given param is invalid.
		 */
		public MatchingVisitor(EnOceanDatagram datagram, DataPointMapping dataPointMapping) {
			this.datagram = notNull(datagram, "datagram must not be null");
			// determine the number of data bytes only once
			this.datagramNumOfDatabytes = this.datagram.getNumberOfDataBytes();

			// Matching runs entirely in the constructor, so the result is ready right after
			// construction.
			visit(dataPointMapping);
		}

		@Override
		public final void visit(DataPointMapping mapping) {
			notNull(mapping, "mapping must not be null");
			if (!this.datagramMatchesMapping) {
				return;
			}

			for (BitMapping bitMapping : mapping.getBitMappings()) {
				bitMapping.accept(this);
			}
		}

		private void flagIfNotEnoughBytes(BitMapping mapping) {
			assert mapping != null : "mapping must be not null";

			// Bit numbers count from the first data byte, so bit 8 needs at least 2 data bytes;
			// e.g. 8 / 8 = 1 >= 1 fails a 1-byte datagram.
			final int lastMentionedBitNumber = Math.max(mapping.getEnd().getValue(), mapping.getStart().getValue());
			if (lastMentionedBitNumber / 8 >= this.datagramNumOfDatabytes) {
				// ok, this datagram is to small to hold this data!
				datagramMatchesMapping = false;
			}
		}

		@Override
		public final void visit(TelegramPartBitRangeMapping mapping) {
			notNull(mapping, "mapping must not be null");
			flagIfNotEnoughBytes(mapping);
		}

		@Override
		public final void visit(FixedBitRangeMapping mapping) {
			notNull(mapping, "mapping must not be null");

			// first check if the datagram is to small to hold the data
			flagIfNotEnoughBytes(mapping);
			if (!this.datagramMatchesMapping) {
				return;
			}

			final EList<Boolean> values = mapping.getValues();
			int i = 0;
			// Walks from start down to end, comparing values index 0 with the start bit; values
			// must hold at least start - end + 1 entries.
			for (int j = mapping.getStart().getValue(); j >= mapping.getEnd().getValue(); j--) {
				// starting with MSB!
				DataBit currentDataBit = DataBit.get(j);
				// check if datagram contains databit and compare with expected bit value
				boolean expectedBitValue = values.get(i++).booleanValue();
				if (this.datagram.getDataBit(currentDataBit) != expectedBitValue) {
					datagramMatchesMapping = false;
					break;
				}
			}
		}

		@Override
		public final void visit(OneValueBitRangeMapping mapping) {
			notNull(mapping, "mapping must not be null");

			// first check if the datagram is to small to hold the data
			flagIfNotEnoughBytes(mapping);
			if (!this.datagramMatchesMapping) {
				return;
			}

			// Every bit in the range must equal the single mapped value.
			for (int j = mapping.getStart().getValue(); j >= mapping.getEnd().getValue(); j--) {
				// starting with MSB!
				DataBit currentDataBit = DataBit.get(j);
				// check if datagram contains databit
				if (this.datagram.getDataBit(currentDataBit) != mapping.isValue()) {
					// if not, the mapping does not match
					datagramMatchesMapping = false;
					break;
				}
			}
		}

		/**
		 * Checks whether the datagram matches this visitor's mapping description.
		 * 
		 * @return <tt>true</tt> if the datagram matches.
		 */
		public boolean doesDatagramMatchDescription() {
			return datagramMatchesMapping;
		}
	}
}
