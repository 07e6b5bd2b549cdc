package de.syrazo.drivers.enocean.eep.util;

import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.EnumEObjectLiteral;
import de.syrazo.drivers.enocean.eep.EnumLiteral;
import de.syrazo.drivers.enocean.eep.RORG;

import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Utility methods with various functionality for the generated EEP model.
 *
 */
public final class EEPUtility {
	private EEPUtility() {
		// Throwing here stops instantiation even through reflection.
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the data byte index for the given {@link DataBit}.
	 * 
	 * @param bit A DataBit to analyze.
	 * @return The byte index for the given DataBit.
	 * @throws IllegalArgumentException Thrown when the DataBit is <code>null</code>.
	 */
	public static int getDataByteIndex(DataBit bit) {
		if (bit == null) {
			throw new IllegalArgumentException("bit argument must not be null");
		}

		// Bits are counted across the payload from 0. For example, value 13 lies in byte 13 / 8 =
		// 1.
		return bit.getValue() / Byte.SIZE;
	}

	/**
	 * Returns the bit index inside of a byte for the given {@link DataBit}.
	 * 
	 * @param bit A DataBit to analyze.
	 * @return The bit index inside a byte of the payload for the given DataBit.
	 * @throws IllegalArgumentException Thrown when the DataBit is <code>null</code>.
	 */
	public static int getDataBitIndex(DataBit bit) {
		if (bit == null) {
			throw new IllegalArgumentException("bit argument must not be null");
		}

		// The same value 13 gives bit 13 % 8 = 5 within that byte.
		return bit.getValue() % Byte.SIZE;
	}

	/**
	 * Returns the bit for the given byte at the given bit position.
	 * 
	 * @param b The byte.
	 * @param bitIndex The index of the bit (0 - 7).
	 * @return <code>true</code>, if the bit at the bitIndex position is 1, <code>false</code> if it is 0.
	 */
	public static boolean getBit(char b, int bitIndex) {
		// Bit index 0 is the least significant bit. The shift is done on a long, so the mask is
		// not an int shift.
		return (b & (1L << bitIndex)) != 0L;
	}

	/**
	 * Returns a number containing the specified number of bits of the given byte.
	 * 
	 * @param b The byte.
	 * @param numberOfBits The number of bits (1 - 8) that should be contained in the resulting number.
	 * @return A number containing the specified number of bits of the given b.
	 * @throws IndexOutOfBoundsException if <code>numberOfBits > 8</code>
	 */
	public static int getNumberOfBits(char b, int numberOfBits) {
		// Zero or a negative count returns b unmasked, including any bits of the char above the
		// low eight.
		if (numberOfBits < 1) {
			return b;
		}
		if (numberOfBits > Byte.SIZE) {
			throw new IndexOutOfBoundsException("A byte only has 8 bits, not " + numberOfBits);
		}

		// Keeps only the lowest numberOfBits bits. For example, numberOfBits 3 gives the mask 0xFF
		// >> 5 = 0x07, so 0xAD becomes 0x05.
		return b & (0xFF >> (Byte.SIZE - numberOfBits));
	}

	/**
	 * Gets the literal value for the specified value from the enum literal list.
	 * 
	 * @param literals A list of enum literals
	 * @param definingValue The defining value of the bit mapping. Must be a string which represents an integer.
	 * @return The value fetched from the enum literal or an exception is thrown when the definingValue is out of range.
	 * @throws IllegalArgumentException Thrown when the literals argument is <code>null</code> or when the definingValue has no referable value.
	 * @throws IllegalStateException Thrown when the definingValue cannot be parsed to <code>int</code>.
	 */
	public static <V> V getLiteralForValue(List<EnumEObjectLiteral<V>> literals, String definingValue) {
		if (literals == null) {
			throw new IllegalArgumentException("'literals' argument must not be null");
		}

		try {
			int intValue = Integer.parseInt(definingValue);

			// Locking on the list itself only excludes writers that also synchronize on this same
			// list.
			synchronized (literals) {
				for (EnumLiteral<V> literal : literals) {
					Integer byteEndValue = literal.getByteEndValue();
					// Start and end are both inclusive. A null end value means the literal matches
					// its start value only. The first matching literal in list order wins, so
					// overlapping ranges resolve to the earlier entry.
					if ((byteEndValue != null && intValue >= literal.getByteStartValue() && intValue <= byteEndValue)
							|| (byteEndValue == null && intValue == literal.getByteStartValue())) {

						V value = literal.getValue();
						// A match whose value is null is reported as an error rather than
						// returned, so callers never receive null.
						if (value == null) {
							throw new IllegalArgumentException(MessageFormat.format(
									"{0} returned null in literal ''{1}'' for defining value ''{2}''",
									EEPPackage.Literals.ENUM_LITERAL___GET_VALUE.getName(), literal,
									Integer.valueOf(definingValue))); //$NON-NLS-1$
						}
						return value;
					}
				}
			}

			// Reached when no literal matches, including when the list is empty.
			throw new IllegalArgumentException(
					MessageFormat.format("No enum literal defined for value ''{0}''. Available literals are: ''{1}''", //$NON-NLS-1$
							definingValue, literals));
		} catch (NumberFormatException e) {
			// A null definingValue also ends up here, because Integer.parseInt throws
			// NumberFormatException for null.
			throw new IllegalStateException(
					MessageFormat.format("Defining value cannot be parsed to int: ''{0}''", definingValue)); //$NON-NLS-1$
		}
	}

	/**
	 * Determines whether the given {@link EnOceanEquipmentProfile} is from the given {@link RORG}, func and type.
	 * 
	 * @param eep The EnOceanEquipmentProfile to check.
	 * @param rorg The expected RORG from the EnOceanEquipmentProfile.
	 * @param func The expected func from the EnOceanEquipmentProfile.
	 * @param type The expected type from the EnOceanEquipmentProfile.
	 * @return <code>true</code> if the given eep is from the specified profile, <code>false</code> if the eep is not from the specified profile.
	 */
	public static boolean isFromEEP(EnOceanEquipmentProfile eep, RORG rorg, int func, int type) {
		Validate.notNull(eep, "eep must not be null");
		Validate.notNull(rorg, "rorg must not be null");
		// RORG is compared with equals, while func and type must match exactly.
		return eep.getRorg().equals(rorg) && eep.getFunc() == func && eep.getType() == type;
	}

}
