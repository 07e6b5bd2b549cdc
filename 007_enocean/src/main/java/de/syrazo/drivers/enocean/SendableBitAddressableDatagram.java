package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.RORG;
import de.syrazo.drivers.enocean.eep.util.BitAddressableByteBuffer;
import de.syrazo.drivers.enocean.eep.util.BitwiseByteBuffer;

import org.apache.commons.lang3.Validate;

/**
 * A sendable {@link BitAddressableByteBuffer}.
 */
public class SendableBitAddressableDatagram implements SendableEnOceanDatagram {

	private final BitAddressableByteBuffer byteBuffer;
	private final char[] address;
	private final EnOceanGateway gateway;
	private final RORG rorg;
	private final short senderAddress;

	/**
	 * Constructs a SendableBitAddressableDatagram.
	 * @param gateway the {@link EnOceanGateway} which is used to send the datagram, must not be null
	 * @param size the size of the byteBuffer that this datagram has
	 * @param rorg the {@link RORG} of this datagram, must not be null
	 * @param address a byte array, that represents a hexadecimal address, must not be null
	 * @param senderAddress the sender address used to send this datagram
	 */
	public SendableBitAddressableDatagram(final EnOceanGateway gateway, final int size, final RORG rorg, final byte[] address, final short senderAddress) {
		this.gateway = Validate.notNull(gateway, "gateway must not be null");
		this.address = toChar(Validate.notNull(address, "address must not be null"));
		this.rorg = Validate.notNull(rorg, "rorg must not be null");
		// The buffer size is fixed here, so all bit and value accessors below must stay within
		// these size bytes.
		this.byteBuffer = new BitwiseByteBuffer(size);
		this.senderAddress = senderAddress;
	}

	@Override
	public final void send() {
		final char[] dataBytes = SendableBitAddressableDatagram.toChar(this.getByteArray());
		// The data bytes are handed to the datagram in reverse order of the buffer, so buffer byte
		// 0 becomes the last data byte; with a four byte buffer, byte 0 is sent fourth.
		this.gateway.send(new EnOceanDatagram(this.rorg, SendableBitAddressableDatagram.reverse(dataBytes), this.address, '0'), this.senderAddress);
	}

	/**
	 * Each byte becomes one char of the same sign-extended value, and an empty array gives an
	 * empty char array.
	 */
	private static char[] toChar(final byte[] array) {
		assert array != null : "array must not be null";
		final char[] chars = new char[array.length];
		for (int i = 0; i < array.length; i++) {
			chars[i] = (char) array[i];
		}
		return chars;
	}

	/**
	 * Returns a new array with the last element first and leaves the input unchanged; for
	 * ['a','b','c'] it yields ['c','b','a'].
	 */
	private static char[] reverse(final char[] array) {
		assert array != null : "array must not be null";
		final char[] reversed = new char[array.length];
		for (int i = 0; i < array.length; i++) {
			reversed[array.length - (i + 1)] = array[i];
		}
		return reversed;
	}

	@Override
	public final void setBitValue(final int bitIndex, final boolean bitValue) {
		this.byteBuffer.setBitValue(bitIndex, bitValue);
	}

	@Override
	public final void setBitValue(final int byteIndex, final int bitIndex, final boolean bitValue) {
		this.byteBuffer.setBitValue(byteIndex, bitIndex, bitValue);
	}

	@Override
	public final void setBitValue(final DataBit dataBit, final boolean bitValue) {
		this.byteBuffer.setBitValue(dataBit, bitValue);
	}

	@Override
	public final void writeValue(final int value, final DataBit bitRangeStart, final DataBit bitRangeEnd) {
		this.byteBuffer.writeValue(value, bitRangeStart, bitRangeEnd);
	}

	@Override
	public final boolean getBitValue(final int bitIndex) {
		return this.byteBuffer.getBitValue(bitIndex);
	}

	@Override
	public final boolean getBitValue(final int byteIndex, final int bitIndex) {
		return this.byteBuffer.getBitValue(byteIndex, bitIndex);
	}

	@Override
	public final boolean getBitValue(final DataBit dataBit) {
		return this.byteBuffer.getBitValue(dataBit);
	}

	@Override
	public final byte[] getByteArray() {
		return this.byteBuffer.getByteArray();
	}

	@Override
	public final int readValue(final DataBit bitRangeStart, final DataBit bitRangeEnd) {
		return this.byteBuffer.readValue(bitRangeStart, bitRangeEnd);
	}
}
