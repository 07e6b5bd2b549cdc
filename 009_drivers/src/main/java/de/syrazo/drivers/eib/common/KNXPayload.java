/*
 * Extracts the data bytes from a raw KNX frame whose first two bytes carry the control bits. The
 * constructor first checks those bits to decide whether the frame carries data at all, and then
 * copies the last width-of-type bytes, clearing the control bits when the data shares the second
 * byte. A frame without data gives an empty array, which hasData reports as false.
 */
package de.syrazo.drivers.eib.common;

import de.syrazo.drivers.eib.common.exception.MissingAPCIKNXException;
import de.syrazo.drivers.eib.common.exception.PayloadSizeMismatchKNXException;

import java.text.MessageFormat;

import org.apache.commons.lang3.Validate;

class KNXPayload {

	/**
	 * Keeps the two low bits of the first byte, the upper part of the control field.
	 */
	private static byte APCI_UPPER_BITS_AND_MASK = 3; // 00000011
	private static final int DATAFRAME_NUMBER_OF_CONTROL_BYTES = 2;
	/**
	 * Index 1: for one-byte-or-smaller types the value sits in this byte together with two control
	 * bits.
	 */
	private static final int APCI_POSITION_LOWER_BITS = DATAFRAME_NUMBER_OF_CONTROL_BYTES - 1;
	private static final int APCI_POSITION_HIGHER_BITS = 0;

	/**
	 * Empty when the control bits say the frame has no data; otherwise exactly the type's width.
	 */
	private final byte[] data;

	public KNXPayload(final byte[] payload, final DataPointType dataPointType) throws MissingAPCIKNXException, PayloadSizeMismatchKNXException {
		Validate.notNull(payload, "payload must be not null");
		Validate.notNull(dataPointType, "dataPointType must be not null");

		int dataTypeWidth = dataPointType.getDataTypeWidth();
		if (!payloadShouldContainDataAccordingToAPCI(payload)) {
			data = new byte[0];
		} else {
			data = extractData(payload, dataTypeWidth);
		}
	}

	private static byte[] extractData(final byte[] payload, final int dataTypeWidth) throws PayloadSizeMismatchKNXException {
		assert payload != null : "payload must be not null";
		assert dataTypeWidth > 0 : "dataTypeWidth must be positive";
		assert payload.length > 0 : "payload length must be positive";

		// Data sits at the end of the frame, so a 4-byte frame with width 2 starts at byte 2, and
		// a 2-byte frame with width 1 starts at byte 1.
		int payloadStartingByte = getPayloadStartingByte(payload.length, dataTypeWidth);
		// Only starts of 1 or 2 fit the two control bytes; a 5-byte frame for width 2 gives start
		// 3 and is rejected.
		if (payloadStartingByte < APCI_POSITION_LOWER_BITS || payloadStartingByte > DATAFRAME_NUMBER_OF_CONTROL_BYTES) {
			throw new PayloadSizeMismatchKNXException(MessageFormat.format("Payload frame has mismatching size (found {0}, expected {1} + 1-2 due to APCI).", payload.length, dataTypeWidth));
		}

		byte[] result = new byte[dataTypeWidth];
		System.arraycopy(payload, payloadStartingByte, result, 0, dataTypeWidth);
		// reset apci bits
		if (payloadStartingByte == APCI_POSITION_LOWER_BITS) {
			// With a start of 1, the data shares the byte with the two top control bits, so 0xC5
			// becomes 0x05.
			result[0] &= 63; // 00111111
		}
		return result;
	}

	private static int getPayloadStartingByte(final int payloadLength, final int dataTypeWidth) {
		assert payloadLength > 0 : "payloadLength must be positive";
		assert dataTypeWidth > 0 : "dataTypeWidth must be positive";
		return payloadLength - dataTypeWidth;
	}

	private static boolean payloadShouldContainDataAccordingToAPCI(final byte[] payload) throws MissingAPCIKNXException {
		assert payload != null : "payload must be not null";
		if (payload.length < DATAFRAME_NUMBER_OF_CONTROL_BYTES) {
			throw new MissingAPCIKNXException("Payload frame did not contain APCI");
		}

		// Of the second byte, only its top two bits matter here, tested as 128 and 64.
		byte apciUpperBits = (byte) (payload[APCI_POSITION_HIGHER_BITS] & APCI_UPPER_BITS_AND_MASK);
		boolean apciLowerByteBit8 = (payload[APCI_POSITION_LOWER_BITS] & 128) != 0; // 10000000
		boolean apciLowerByteBit7 = (payload[APCI_POSITION_LOWER_BITS] & 64) != 0;  // 01000000

		// With upper bits 0, the top bits 01 or 10 mean data and 00 or 11 mean none; with upper
		// bits 1 only bit 64 counts; values 2 and 3 never carry data.
		if (apciUpperBits == 0) {
			// contains data unless the two upper bits are equal
			return apciLowerByteBit7 != apciLowerByteBit8;
		} else if (apciUpperBits == 1) {
			// contains data only if bit 7 is set
			return apciLowerByteBit7;
		} else {
			// contains no data for other values
			return false;
		}
	}

	public byte[] getData() {
		// Returns a new array each time, so callers cannot alter the stored bytes.
		byte[] dataCopy = new byte[data.length];
		System.arraycopy(data, 0, dataCopy, 0, data.length);
		return dataCopy;
	}

	public boolean hasData() {
		return data.length > 0;
	}
}
