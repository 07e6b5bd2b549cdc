package de.syrazo.drivers.enocean.eep.util;

import de.syrazo.drivers.enocean.eep.DataBit;

import java.nio.ByteBuffer;

import org.apache.commons.lang3.Validate;

/**
 * This class represents an buffer for a byte array , which allows to set and read bits of bytes in the buffer
 * arbitrary (also over byte boundaries).
 * <p/>
 * The position of a bit is specified using a bit position within the whole byte array (buffer) starting from byte zero
 * rightmost bit and continuing left, throughout each byte of the byte array (buffer).
 *
 */
public class BitwiseByteBuffer implements BitAddressableByteBuffer {


    /**
     * Single-bit masks for each bit index within a byte
     * (starting with 0 at LSB and continuing till 7 at MSB).
     */
    private final static int[] BIT_MASKS = {1, 2, 4, 8, 16, 32, 64, 128};


    /**
     * The byte array , which this class wraps up
     */
    private final ByteBuffer byteBuffer;


    /**
     * Creates a new bytewise buffer
     *
     * @param size the size in bytes
     * @throws IllegalArgumentException if size is not positive
     */
    public BitwiseByteBuffer(int size) {
        // At least one byte is required. A size of zero is rejected as well as negative sizes.
        Validate.isTrue(size > 0, "Bitwise buffer size must be non-negative");
        byteBuffer = ByteBuffer.allocate(size);
    }

    /**
     * Sets the bit at the given bitIndex to the given bitValue
     * Thereby, the 0-th bit index is the first bit of the byte at index 0
     * and so on
     *
     * @param bitIndex the bit index to set
     * @param bitValue the bit value to set
     * @throws IllegalArgumentException if bitIndex is negative
     */
    @Override
    public final void setBitValue(final int bitIndex, final boolean bitValue) {
        // Only the sign is checked here. The upper bound is enforced later, when the byte index is
        // checked against the capacity.
        Validate.isTrue(bitIndex >= 0, "bitIndex must be non-negative");

        setBitValue(DataBit.get(bitIndex), bitValue);
    }

    /**
     * Sets the bit at the given bitIndex to the given bitValue
     * Thereby, the <tt>byteIndex</tt> is the index of the byte containing the bit and
     * and the <tt>bitIndex</tt> is the index of the bit inside this byte
     *
     * @param byteIndex the bit's byte index to set
     * @param bitIndex  the bit index to set
     * @param bitValue  the bit value to set
     * @throws IllegalArgumentException if bitIndex is not within 0-7 or byteIndex is out of bounds
     */
    @Override
    public final void setBitValue(final int byteIndex, final int bitIndex, final boolean bitValue) {
        // The range 0-7 matches the eight entries of BIT_MASKS.
        Validate.isTrue(bitIndex >= 0 && bitIndex <= 7, "bitIndex must be within range 0-7");
        Validate.isTrue(byteIndex >= 0, "byteIndex must be non-negative");
        // The capacity is the byte count given to the constructor, so this bound matches the
        // buffer's size.
        Validate.isTrue(byteIndex < byteBuffer.capacity(), "byteIndex out of bounds (too large)");

        // Absolute get and put leave the buffer's position unchanged, so bit writes never disturb
        // each other's state.
        final byte oldByte = byteBuffer.get(byteIndex);
        final byte newByte;
        if (bitValue) {
            // set bit to 1 using bitwise INCLUSIVE OR (<code>|</code>) operation
            newByte = (byte) (oldByte | BIT_MASKS[bitIndex]);
        } else {
            // set bit to zero using bitwise AND-NOT (<code>&#126;</code>) operation
            // for AND-NOT: use NOT of mask which is XOR with -1
            newByte = (byte) (oldByte & ~BIT_MASKS[bitIndex]);
        }
        // The byte is written back whole. Only the masked bit differs from the byte that was read.
        byteBuffer.put(byteIndex, newByte);
    }

    /**
     * Sets the bit at the given bitIndex to the given bitValue
     * Thereby, the 0-th bit index is the first bit of the byte at index 0
     * and so on
     *
     * @param dataBit  the bit to set
     * @param bitValue the bit value to set
     * @throws NullPointerException if dataBit is <tt>null</tt>
     */
    @Override
    public final void setBitValue(final DataBit dataBit, final boolean bitValue) {
        Validate.notNull(dataBit, "dataBit must be not null");

        // Split the data bit into its byte index and the bit index within that byte
        final int byteIndex = EEPUtility.getDataByteIndex(dataBit);
        final int bitInByteIndex = EEPUtility.getDataBitIndex(dataBit);
        // Bounds checking for both indices happens in the byte-and-bit overload.
        setBitValue(byteIndex, bitInByteIndex, bitValue);
    }

    /**
     * Writes the bit value of an integer value to the given bit range.
     * Thereby, a value of 0 sets all bits to 0, a value of 1 sets e.g. the LSB to 1 while all other bits to zero,
     * a value of 2 sets e.g. the second bit to 1 while all other bits to zero /and so on.
     * <p/>
     * NOTE: Only positive values can be written and this value is <b>not</b> aligned to the bit range, but is right-aligned!
     * For that, take care that the given value "fits into" the range.
     * <p/>
     * E.g. let bitRangeStart equal bit index 15 and bitRangeEnd bit index 12
     * and let the given value be the integer 5. 5 (interpreted as a 4-bit binary number) is 0101
     * and is written to bits 15-12.
     * Following this, bits 14 and 12 are set to 1 and bits 15 and 13 are set to zero.
     * <p/>
     *
     * @param value       the value to use
     * @param bitRangeEnd the right-most bit in the range
     * @throws NullPointerException     if any of the arguments is <tt>null</tt>
     */
    @Override
    public final void writeValue(final int value, final DataBit bitRangeStart, final DataBit bitRangeEnd) {
        // Read needed (first and last) bit as Java bit indices
        Validate.notNull(bitRangeStart, "bitRangeStart must be not null");
        Validate.notNull(bitRangeEnd, "bitRangeEnd must be not null");

        final int startBitIndex = bitRangeStart.getValue(); // MSB
        final int endBitIndex = bitRangeEnd.getValue(); // LSB
        // This working copy is consumed bit by bit, and the parameter is left unchanged.
        int intermediateValue = value;

        // Sets all bits of the range (from LSB to MSB) one after another,
        // taking the bits of the value from the lowest to the highest
        for (int i = endBitIndex; i <= startBitIndex; i++) {
            // Parity takes the value's lowest remaining bit. Every bit of the range is
            // overwritten, zeros included. For example, 5 written to bits 12..15 sets bit 12 to 1,
            // bit 13 to 0, bit 14 to 1 and bit 15 to 0.
            final boolean currentBitValue = intermediateValue % 2 == 1;
            // Integer division shifts the value right by one bit, so the next loop pass sees the
            // next higher bit. Any bits still left after the range ends are dropped.
            intermediateValue /= 2;
            // Each bit goes through the single-bit setter, so a range crossing a byte boundary is
            // handled one bit at a time, and every index is range-checked there.
            setBitValue(i, currentBitValue); // Set next needed (=next current) bit
        }
    }

    /**
     * Retrieves the bit value at the given bit index
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     *
     * @param bitIndex the index of the bit
     * @return the bit's bool value
     * @throws IllegalArgumentException if bitIndex is negative
     */
    @Override
    public final boolean getBitValue(final int bitIndex) {
        // Only the sign is checked here. An index beyond the buffer fails when the byte is read.
        Validate.isTrue(bitIndex >= 0, "bitIndex must be positive");

        return getBitValue(DataBit.get(bitIndex));
    }

    /**
     * Returns the bit value of the bits of the byte at the given byteIndex
     * Thereby, <tt>byteIndex</tt> is the index of the byte within the byte array
     * <b><tt>bitIndex</tt></b> is the index of the bit within the byte
     * Returned is the bit boolean value of the bit
     *
     * @param byteIndex the byte index within the byte array)
     * @param bitIndex  the bit index within the byte
     * @return the bit's bool value
     */
    @Override
    public final boolean getBitValue(final int byteIndex, final int bitIndex) {
        // No index validation happens here. An out-of-range byteIndex makes ByteBuffer throw
        // IndexOutOfBoundsException, and a bitIndex outside 0-7 makes the mask lookup throw
        // ArrayIndexOutOfBoundsException.
        final byte requestedByte = byteBuffer.get(byteIndex);
        return (requestedByte & BIT_MASKS[bitIndex]) != 0;
    }

    /**
     * Retrieves the bit value at the given bit index
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     *
     * @param dataBit the index of the bit
     * @return the bit's bool value
     */
    @Override
    public final boolean getBitValue(final DataBit dataBit) {
        // Split the data bit into its byte index and the bit index within that byte
        final int byteIndex = EEPUtility.getDataByteIndex(dataBit);
        final int bitInByteIndex = EEPUtility.getDataBitIndex(dataBit);

        // This call performs no bounds checks of its own, so an invalid index fails with the
        // exception that ByteBuffer or the array throws.
        final boolean bitValue = getBitValue(byteIndex, bitInByteIndex);
        return bitValue;
    }

    /**
     * Returns the underlying byte array of this buffer.
     *
     * @return the underlying byte array (not a copy)
     */
    @Override
    public final byte[] getByteArray() {
        // This buffer is created with ByteBuffer.allocate, so array() returns its backing array
        // itself. Writes made to the returned array change this buffer's bits directly.
        return byteBuffer.array();
    }

    /**
     * Read an integer value from buffer range with bit-level precision.
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     * <p/>
     *
     * The most significant bit is bitRangeStart, the LSB bitRangeEnd
     * e.g. let bitRangeStart equal bit index 15 and bitRangeEnd bit index 12
     * and the buffer be 0110|1000|0101|1100,
     * the retrieved value should be 1000 (= 8 decimal)
     *
     * @param bitRangeStart bit index of most significant bit
     * @param bitRangeEnd   bit index of LSB bit
     * @return retrieved value (positive)
     * @throws NullPointerException if any of the parameter is <tt>null</tt>
     */
    @Override
    public final int readValue(final DataBit bitRangeStart, final DataBit bitRangeEnd) {
        // Read needed (first and last) bit as Java bit indices
        Validate.notNull(bitRangeStart, "bitRangeStart must be not null");
        Validate.notNull(bitRangeEnd, "bitRangeEnd must be not null");

        final int startBitIndex = bitRangeStart.getValue(); // MSB
        final int endBitIndex = bitRangeEnd.getValue(); // LSB
        int finalValue = 0;

        // Go through each bit in the bit range and sum up the weights of the set bits
        int adder = 1;
        // The loop runs from the LSB index up to the MSB index. If the start index is below the
        // end index, nothing is read and 0 is returned.
        for (int curBitIndex = endBitIndex; curBitIndex <= startBitIndex; curBitIndex++) {
            final boolean curBitSet = getBitValue(curBitIndex);
            if (curBitSet) {
                // adder holds the weight (power of two) of the current bit
                finalValue += adder;
            }
            // The weight doubles for each higher bit: 1, 2, 4, 8. In the documented example only
            // bit 15 is set, and it is the fourth bit read, so it adds 8. A range wider than 31
            // bits would overflow the int result.
            adder *= 2;
        }
        return finalValue;
    }

}
