package de.syrazo.drivers.enocean;

/**
 * A mutable RingBuffer class for the {@link PeriphonyRadioDriver}. This is a very simple implementation of a RingBuffer
 * to simply store and access byte-arrays. This class does not perform any kind of synchronization, which has to be
 * handled by an upper layer, if necessary.
 * 
 * 
 */
public class RingBuffer {
	/**
	 * The buffersize.
	 */
	public static final int BUFFERSIZE = 256;

	/**
	 * Access to the internal buffer. Do not set values directly but call the setter in this class.
	 */
	public final byte[] buffer = new byte[BUFFERSIZE];

	/**
	 * Positions wrap modulo BUFFERSIZE; bufferfill counts unread bytes between the read and write
	 * positions.
	 */
	private int bufferwritepos = 0;
	private int bufferreadpos = 0;
	private int bufferfill = 0;

	/**
	 * Writes one byte to the ring buffer.
	 * 
	 * @param newByte
	 *            the byte ot write.
	 */
	public final void putByte(byte newByte) {
		// Overflow is not detected: once more than 256 bytes are unread, unread data gets
		// overwritten and bufferfill exceeds 256.
		this.buffer[bufferwritepos] = newByte;
		bufferwritepos++;
		bufferwritepos %= BUFFERSIZE;
		bufferfill++;
	}

	/**
	 * Reads one byte from the ring buffer relative to the bufferreads position. This is used to interpret the multi byte
	 * datatypes.
	 * 
	 * @param index
	 *            the (relative) position of the byte in the buffer.
	 * @return the byte.
	 */
	public final byte getByte(int index) {
		// Index is relative to the read position and wraps, so reads are not limited to unread
		// bytes.
		return this.buffer[(bufferreadpos + index) % BUFFERSIZE];
	}

	/**
	 * Reads an unsigned tiny value from the ring buffer. This is needed to transform signed bytes into unsigned sign
	 * extended bytes.
	 * 
	 * @param index
	 *            the (relative) position of the byte in the buffer.
	 * @return the byte.
	 */
	public final int getUTiny(int index) {
		return this.buffer[(bufferreadpos + index) % BUFFERSIZE] & 0x00ff;
	}

	/**
	 * Reads an unsigned short value from the ring buffer.
	 * 
	 * @param index
	 *            the (relative) position of the short in the buffer.
	 * @return the short.
	 */
	public final int getUShort(int index) {
		// Big-endian: the first byte is the high part, so bytes 0x12, 0x34 give 0x1234.
		int ushort = (getByte(index) & 0x00ff);
		ushort <<= 8;
		ushort |= (getByte(index + 1) & 0x00ff);
		return ushort;
	}

	/**
	 * Consumes bytes after reading them out of the ring buffer.
	 * 
	 * @param amount
	 *            the amount of bytes to consume (advance the read position).
	 */
	public final void clear(int amount) {
		// Nothing limits amount, so consuming more than bufferfill makes the fill count negative.
		bufferreadpos += amount;
		bufferreadpos %= BUFFERSIZE;
		bufferfill -= amount;
	}

	/**
	 * Gets a range of bytes from the ring buffer and returns a new char array.
	 * 
	 * @param index
	 *            the (relative) position in the ring buffer.
	 * @param length
	 *            the amount of bytes to copy into the returned array.
	 * @return the extracted characters from the byte ring buffer.
	 */
	public final char[] getCharArray(int index, int length) {
		char[] newarray = new char[length];
		for (int i = 0; i < length; i++) {
			// Masking keeps each char in 0..255 instead of sign-extending negative bytes.
			newarray[i] = (char) (this.buffer[(bufferreadpos + index + i) % BUFFERSIZE] & 0xff);
		}
		return newarray;
	}

	/**
	 * Gets a range of bytes from the buffer and returns a new array.
	 * 
	 * @param index
	 *            the (relative) buffer position to use as the starting position.
	 * @param length
	 *            the length in bytes to extract from the ringbuffer
	 * @return a newly allocated byte array that contains the extracted values.
	 */
	public final byte[] getByteArray(int index, int length) {
		byte[] newarray = new byte[length];
		for (int i = 0; i < length; i++) {
			newarray[i] = this.buffer[(bufferreadpos + index + i) % BUFFERSIZE];
		}
		return newarray;
	}

	/**
	 * Consumes bytes until a sync byte is at the front of the buffer. the internal readposition will be between the
	 * last sync byte and the next one.
	 * 
	 * @param syncbyte
	 *            the sync byte to search for
	 */
	public final void spool(byte syncbyte) {
		// increase bufferreadpos, as current position points to sync byte
		if (bufferfill > 0) {
			// Skips the byte at the front first, so repeated calls advance to the next sync byte
			// rather than staying on the current one.
			bufferreadpos++;
			bufferreadpos %= BUFFERSIZE;
			bufferfill--;
		}

		// seek for the next sync byte to arrive at buffer front
		while (bufferfill > 0) {
			// Stops with the sync byte at the front; if none is found, the buffer ends up empty.
			if (this.buffer[bufferreadpos] == syncbyte) {
				return;
			} else {
				bufferreadpos++;
				bufferreadpos %= BUFFERSIZE;
				bufferfill--;
			}
		}
	}

	/**
	 * Gets the current size of the usable buffer for reading.
	 * 
	 * @return the current buffer size.
	 */
	public final int getBufferSize() {
		return this.bufferfill;
	}

	/**
	 * Gets the current read position of the buffer.
	 * 
	 * @return the current read position.
	 */
	public final int getBufferReadPosition() {
		return this.bufferreadpos;
	}
}
