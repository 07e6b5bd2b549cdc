package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.BitRange;
import de.syrazo.drivers.enocean.eep.ByteRange;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.EnumEStringLiteral;
import de.syrazo.drivers.enocean.eep.EnumRange;
import de.syrazo.drivers.enocean.eep.FixedBitRangeMapping;
import de.syrazo.drivers.enocean.eep.FixedRange;
import de.syrazo.drivers.enocean.eep.FixedScale;
import de.syrazo.drivers.enocean.eep.OneValueBitRangeMapping;
import de.syrazo.drivers.enocean.eep.Range;
import de.syrazo.drivers.enocean.eep.Scale;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.VariableRange;
import de.syrazo.drivers.enocean.eep.VariableScale;
import de.syrazo.drivers.enocean.eep.util.EEPUtility;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.common.util.EList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a virtual dataPoint for one EEP.
 * This instance allows writes to this data point.
 */
public class SendingDataPoint extends EnOceanDataPoint {
	private static final Logger LOG = LoggerFactory.getLogger(SendingDataPoint.class);

	private final DataPointMapping dataPointMapping;
	private final DatagramFactory datagramFactory;

	/**
	 * Constructs a SendingDataPoint.
	 *
	 * @param dataPointConfiguration the {@link DataPointConfiguration} passed to the {@link EnOceanDataPoint}
	 *                               constructor, must not be null
	 * @param mapping                the {@link DataPointMapping} that describes where to write the values to set,
	 *                               must not be null
	 * @param factory                the {@link DatagramFactory} used to create a {@link SendableEnOceanDatagram}, must not be null
	 * @param eep                    the {@link EnOceanEquipmentProfile}, passed to {@link EnOceanDataPoint}
	 */
	protected SendingDataPoint(final DataPointConfiguration dataPointConfiguration,
							   final DataPointMapping mapping,
							   final DatagramFactory factory,
							   final EnOceanEquipmentProfile eep) {
		super(Validate.notNull(dataPointConfiguration, "dataPointConfiguration must not be null"), eep);
		this.dataPointMapping = Validate.notNull(mapping, "mapping must not be null");
		this.datagramFactory = Validate.notNull(factory, "factory must not be null");
	}

	/**
	 * Ignores received datagrams, since this data point only sends.
	 *
	 * @param datagram the received {@link EnOceanDatagram}
	 */
	@Override
	public final synchronized void processDatagram(final EnOceanDatagram datagram) {
	}

	/**
	 * Writes a value by sending a datagram built from the mapping.
	 *
	 * @param value a value represented as a String
	 */
	@Override
	public final void write(final String value) {
		// A fresh datagram is created on every write, so bits that no mapping sets keep whatever
		// value a new buffer starts with.
		final SendableEnOceanDatagram datagram = this.datagramFactory.createDatagram();
		MappingVisitor mappingVisitor = new MappingVisitor(datagram, value);
		this.dataPointMapping.accept(mappingVisitor);
		datagram.send();
	}

	/**
	 * Visitor that sets the bits of a {@link SendableEnOceanDatagram} according to the EEP.
	 * Reads back already written values from the datagram for variable range or scale selection.
	 */
	private static class MappingVisitor implements DataPointMappingVisitor {

		private final String valueToSet;
		private final SendableEnOceanDatagram datagram;

		/**
		 * Creates a new {@link MappingVisitor}.
		 *
		 * @param sendableDatagram the datagram to set
		 * @param valueToSet       the value to set
		 */
		public MappingVisitor(final SendableEnOceanDatagram sendableDatagram, final String valueToSet) {
			this.datagram = Validate.notNull(sendableDatagram, "sendableDatagram must not be null");
			this.valueToSet = Validate.notNull(valueToSet, "valueToSet must not be null");
		}

		@Override
		public final void visit(final DataPointMapping mapping) {
			Validate.notNull(mapping, "mapping must not be null");
			for (final BitMapping bitMapping : mapping.getBitMappings()) {
				bitMapping.accept(this);
			}
		}


		@Override
		public final void visit(final TelegramPartBitRangeMapping mapping) {
			Validate.notNull(mapping, "mapping must not be null");
			final TelegramDataPart telegramDataPart = mapping.getTelegramPart();
			final FixedScale fixedScale = this.getFixedScale(telegramDataPart);
			final FixedRange validFixedRange = this.getValidFixedRange(telegramDataPart);

			// Enum literals are compared as exact strings; when none matches, the code goes on to
			// the checks below and throws unless the range is also a ByteRange.
			if (validFixedRange instanceof EnumRange) {
				final EnumRange enumRange = (EnumRange) validFixedRange;
				for (final EnumEStringLiteral enumEStringLiteral : enumRange.getLiterals()) {
					if (enumEStringLiteral.getValue().equals(this.valueToSet)) {
						this.datagram.writeValue(enumEStringLiteral.getByteStartValue(), mapping.getStart(), mapping.getEnd());
						return;
					}
				}
			}

			if (validFixedRange instanceof ByteRange) {
				final ByteRange byteRange = (ByteRange) validFixedRange;
				if (fixedScale == null) {
					throw new IllegalStateException("ByteRange requires non-null scale");
				}
				// A value that is not numeric throws NumberFormatException here.
				final double doubleValueToSet = Double.valueOf(this.valueToSet);
				// The value is mapped linearly from the scale onto the byte range; with a scale of
				// 0 to 40, a range of 0 to 255 and an input of 10, it writes round(63.75) = 64.
				final double percentageOnScale = (doubleValueToSet - fixedScale.getMinimum()) / (fixedScale.getMaximum() - fixedScale.getMinimum());
				final int rescaledValue = (int) Math.round(byteRange.getMinimum() + percentageOnScale * (byteRange.getMaximum() - byteRange.getMinimum()));
				this.datagram.writeValue(rescaledValue, mapping.getStart(), mapping.getEnd());
				return;
			}

			// A null range is already rejected by Validate in getValidFixedRange, so
			// validFixedRange is never null at this point.
			throw new IllegalStateException("Unknown range type: " + validFixedRange.getClass().getSimpleName());
		}

		@Override
		public final void visit(final FixedBitRangeMapping mapping) {
			Validate.notNull(mapping, "mapping must not be null");

			final EList<Boolean> values = mapping.getValues();
			// Bits go from the start index down to the end index, taking values in list order, so
			// the list needs start - end + 1 entries; start 7 and end 4 need four values.
			for (int i = mapping.getStart().getValue(), j = 0; i >= mapping.getEnd().getValue(); i--) {
				this.datagram.setBitValue(i, values.get(j++).booleanValue());
			}
		}

		@Override
		public final void visit(final OneValueBitRangeMapping mapping) {
			Validate.notNull(mapping, "mapping must not be null");
			for (int i = mapping.getStart().getValue(); i >= mapping.getEnd().getValue(); i--) {
				this.datagram.setBitValue(i, mapping.isValue());
			}
		}

		/**
		 * Determines the {@link FixedRange} that is currently valid.
		 *
		 * @param telegramPart {@link TelegramDataPart} that is examined
		 * @return the current {@link FixedRange} of {@code telegramPart}
		 */
		private FixedRange getValidFixedRange(final TelegramDataPart telegramPart) {
			Validate.notNull(telegramPart, "telegramPart must be not null");
			return this.getValidFixedRange(telegramPart.getValidRange());
		}

		/**
		 * Recursively determines the currently valid {@link FixedRange} of a {@link Range}.
		 *
		 * @param validRange that could be a {@link FixedRange} or {@link VariableRange}
		 * @return the currently valid {@link FixedRange}
		 */
		private FixedRange getValidFixedRange(final Range validRange) {
			Validate.notNull(validRange, "validRange must be not null");

			if (validRange instanceof FixedRange) {
				return (FixedRange) validRange;
			}
			final VariableRange currentVariableRange = (VariableRange) validRange;
			// read value
			final BitRange selectorBitRange = currentVariableRange.getDefiningPart().getBitRange();
			// The selector is read from this same datagram, so the bit mapping that writes the
			// selector must be visited before any part that depends on it.
			final int chosenSelectorValue = this.datagram.readValue(selectorBitRange.getStart(), selectorBitRange.getEnd());

			// map literal to Variable range literal
			return this.getValidFixedRange(EEPUtility.getLiteralForValue(currentVariableRange.getLiterals(), String.valueOf(chosenSelectorValue)));
		}

		/**
		 * Determines the {@link FixedScale} that is currently valid.
		 *
		 * @param telegramPart {@link TelegramDataPart} that is examined
		 * @return the current {@link FixedScale} of {@code telegramPart}
		 */
		private FixedScale getFixedScale(final TelegramDataPart telegramPart) {
			Validate.notNull(telegramPart, "telegramPart must be not null");
			return this.getFixedScale(telegramPart.getScale());
		}

		/**
		 * Recursively determines the currently valid {@link FixedScale} of a {@link Scale}.
		 *
		 * @param scale which should be a {@link FixedScale} or {@link VariableScale}
		 * @return the current {@link FixedScale} of the {@code scale}
		 */
		private FixedScale getFixedScale(final Scale scale) {
			// no fixed scale
			if (!(scale instanceof FixedScale) && scale != null) {
				final VariableScale currentVariableScale = (VariableScale) scale;

				// read value
				final BitRange selectorBitRange = currentVariableScale.getDefiningPart().getBitRange();
				final int chosenSelectorValue = this.datagram.readValue(selectorBitRange.getStart(), selectorBitRange.getEnd());

				// map literal to Variable scale literal
				return this.getFixedScale(EEPUtility.getLiteralForValue(currentVariableScale.getLiterals(), String.valueOf(chosenSelectorValue)));
			}
			return (FixedScale) scale;
		}
	}
}
