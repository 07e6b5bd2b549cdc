package de.syrazo.drivers.enocean.eep.util;

import de.syrazo.drivers.enocean.eep.DataBit;

/**
 * This interface can be used to set and read bits of bytes arbitrary,
 * The position of a bit is specified using a bit position within the whole byte array
 * starting from byte rightmost bit and continuing left, throughout each byte of the
 * byte array.
 *
 */
public interface BitAddressableByteBuffer {

    /**
     * Sets the bit at the given bitIndex to the given bitValue.
     * Thereby, the 0-th bit index is the first bit of the byte at index 0.
     *
     * @param bitIndex the bit index to set
     * @param bitValue the bit value to set
     */
    public void setBitValue(int bitIndex, boolean bitValue);

    /**
     * Sets the bit at the given bitIndex to the given bitValue.
     * Thereby, the <tt>byteIndex</tt> is the index of the byte containing the bit and
     * <tt>bitIndex</tt> is the index of the bit inside this byte.
     *
     * @param byteIndex the bit's byte index to set
     * @param bitIndex  the bit index to set
     * @param bitValue  the bit value to set
     */
    public void setBitValue(int byteIndex, int bitIndex, boolean bitValue);

    /**
     * Sets the bit at the given bitIndex to the given bitValue.
     * Thereby, the 0-th bit index is the first bit of the byte at index 0.
     *
     * @param dataBit  the bit to set
     * @param bitValue the bit value to set
     * @throws NullPointerException if dataBit is <tt>null</tt>
     */
    public void setBitValue(DataBit dataBit, boolean bitValue);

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
    public void writeValue(int value, DataBit bitRangeStart, DataBit bitRangeEnd);

    /**
     * Retrieves the bit value at the given bit index
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     *
     * @param bitIndex the index of the bit
     * @return the bit's bool value
     */
    public boolean getBitValue(int bitIndex);

    /**
     * Returns the bit value of the bits of the byte at the given byteIndex
     * Thereby, <tt>byteIndex</tt> is the index of the byte within the byte array
     * <b><tt>bitIndex</tt></b> is the index of the bit within the byte
     * Returned is the bit boolean value of the bit
     *
     * @param byteIndex the byte index within the byte array
     * @param bitIndex  the bit index within the byte
     * @return the bit's bool value
     */
    public boolean getBitValue(int byteIndex, int bitIndex);

    /**
     * Retrieves the bit value at the given bit index
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     *
     * @param dataBit the index of the bit
     * @return the bit's bool value
     */
    public boolean getBitValue(DataBit dataBit);

    /**
     * Returns the underlying byte array of this buffer.
     *
     * @return the underlying byte array (not a copy)
     */
    public byte[] getByteArray();

    /**
     * Read an integer value from buffer range with bit-level precision.
     * Thereby, the 0-th bit index is the first bit of byte at index 0
     * <p/>
     * The most significant bit is bitRangeStart, the least significant bit bitRangeEnd
     * e.g. let bitRangeStart equal bit index 15 and bitRangeEnd bit index 12
     * and the buffer be 0110 |1000 |0101 |1100 ,
     * than the retrieved value should be 1000 (= 8 decimal)
     * <p/>
     *
     * @param bitRangeStart bit index of most significant bit
     * @param bitRangeEnd   bit index of least significant bit
     * @return retrieved value (positive)
     * @throws NullPointerException if any of the parameter is <tt>null</tt>
     */
    public int readValue(DataBit bitRangeStart, DataBit bitRangeEnd);
}
