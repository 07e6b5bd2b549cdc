/*
 * Holds one EnOcean radio telegram as an RORG, data bytes, four address bytes and a status byte.
 * Static factories parse the variable-length EEP 2.1 layout and the fixed 10-byte EEP 2.0 layout.
 * getEEP21ByteArray and getEEP20ByteArray write those layouts back, using a caller-supplied base
 * ID instead of the stored address. Data bytes are kept highest DB first; getDataByte and
 * getDataBit number them from DB0, the last element. The shared static BitRange objects read the
 * FUNC, TYPE and manufacturer fields through this datagram. Teach-in checks combine the RORG with
 * single data bits, and the response builders change a copy made by the private copy constructor.
 */
package de.syrazo.drivers.enocean.eep;

import de.syrazo.drivers.enocean.eep.util.EEPUtility;

import java.text.MessageFormat;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnOceanDatagram {

    /**
     * Positions of the taught RORG, TYPE and FUNC bytes in a universal teach-in telegram, as
     * described on the constructor.
     */
    public static final int UNIVERSAL_TEACH_IN_RORG_POSITION = 0;
    public static final int UNIVERSAL_TEACH_IN_TYPE_POSITION = 1;
    public static final int UNIVERSAL_TEACH_IN_FUNC_POSITION = 2;
    private static final DataBit LRN_BIT_FOR_1BS = DataBit.DB0_3;
    private static final int RORG_1_BYTE_COMMUNICATION = 0xd5;
    /**
     * Sender address width used by both parsers, getAddress and both serializers; getAddress reads
     * exactly this many entries from address.
     */
    private static final int ADDRESS_BYTES_LENGTH = 4;
    /**
     * Number of data bytes an EEP 2.0 A5 telegram carries, filling slots 1 to 4.
     */
    private static final int EEP20_DATA_BYTES_LENGTH = 4;
    private static final Logger LOG = LoggerFactory.getLogger(EnOceanDatagram.class);
    /**
     * Static ranges shared by every instance, set up once in the static block below and evaluated
     * against a datagram by getFUNC, getTYPE and getManufacturerID.
     */
    private static final BitRange LRN_RANGE_FUNC = EEPFactory.eINSTANCE.createBitRange();
    private static final BitRange LRN_RANGE_TYPE = EEPFactory.eINSTANCE.createBitRange();
    private static final BitRange LRN_RANGE_MANUFACTURER_ID = EEPFactory.eINSTANCE.createBitRange();

    static {
        LRN_RANGE_FUNC.setStart(DataBit.DB3_7);
        LRN_RANGE_FUNC.setEnd(DataBit.DB3_2);
        LRN_RANGE_TYPE.setStart(DataBit.DB3_1);
        LRN_RANGE_TYPE.setEnd(DataBit.DB2_3);
        LRN_RANGE_MANUFACTURER_ID.setStart(DataBit.DB2_2);
        LRN_RANGE_MANUFACTURER_ID.setEnd(DataBit.DB1_0);
    }

    /**
     * The only non-final field; neither byte-array builder reads it, and copies made by the copy
     * constructor start out false.
     */
    private boolean sendByBroadcast = false;

    /**
     * Splits an EEP 2.1 telegram laid out as RORG, data, four address bytes, status. Everything
     * between the first byte and the last five is data: a 10-byte input gives data at 1 to 4,
     * address at 5 to 8 and status at 9, while a 6-byte input gives an empty data array.
     */
    public static EnOceanDatagram createFromEEP21(char[] datagram) {
        if (datagram == null) {
            throw new IllegalArgumentException("'datagram' argument must not be null");
        }
        if (datagram.length < EEP21_CONSTANT_FIELDS_LENGTH_SUM) {
            throw new IllegalArgumentException("datagram must be at least "
                    + EEP21_CONSTANT_FIELDS_LENGTH_SUM
                    + " bytes long, not "
                    + datagram.length);
        }
        // Strip RORG code
        RORG rorg = RORG.get(datagram[EEP21_RORG_BYTE_INDEX]);
        LOG.trace("Got RORG value '{}' which is '{}'.", (int) datagram[0], rorg);

        // Data bytes (depend on RORG code)
        int suppliedDataLength = datagram.length - EEP21_CONSTANT_FIELDS_LENGTH_SUM;
        char[] dataBytes = ArrayUtils.subarray(
                datagram,
                EEP21_DATA_BYTES_INDEX,
                EEP21_DATA_BYTES_INDEX + suppliedDataLength);

        // Address bytes (take '4' for length - but use actual length for start)
        final int addressBytesIndex = datagram.length - EEP21_ADDRESS_BYTES_NEGATIVE_INDEX;
        char[] addressBytes = ArrayUtils.subarray(
                datagram,
                addressBytesIndex,
                addressBytesIndex + ADDRESS_BYTES_LENGTH);

        // Status byte (last in datagram)
        char statusByte = datagram[datagram.length - EEP21_STATUS_BYTE_NEGATIVE_INDEX];
        // If RORG.get yields null for the first byte, the constructor rejects it with
        // IllegalArgumentException.
        return new EnOceanDatagram(rorg, dataBytes, addressBytes, statusByte);
    }

    /**
     * Parses a fixed 10-byte EEP 2.0 telegram with ORG at 0, four data slots at 1 to 4, address at
     * 5 to 8 and status at 9; the ORG code is mapped to an RORG before the data slots are chosen.
     */
    public static EnOceanDatagram createFromEEP20(char[] datagram) {
        if (datagram == null) {
            throw new IllegalArgumentException("'datagram' argument must not be null");
        }
        if (datagram.length != EEP20_DATAGRAM_CONSTANT_LENGTH) {
            throw new IllegalArgumentException("datagram must be exactly "
                    + EEP20_DATAGRAM_CONSTANT_LENGTH
                    + " bytes long, not "
                    + datagram.length);
        }
        RORG rorg;
        // Only three ORG codes are accepted and any other value throws, so the data extraction
        // below only ever sees F6, D5 or A5.
        if (datagram[EEP20_ORG_BYTE_INDEX] == 0x05) {
            rorg = RORG._F6;
        } else if (datagram[EEP20_ORG_BYTE_INDEX] == 0x06) {
            rorg = RORG._D5;
        } else if (datagram[EEP20_ORG_BYTE_INDEX] == 0x07) {
            rorg = RORG._A5;
        } else {
            throw new IllegalArgumentException(MessageFormat.format(
                    "Unknown ORG byte value ''{0}''",
                    Integer.toString(datagram[EEP20_ORG_BYTE_INDEX])));
        }

        // Data Bytes (depend on RORG code)
        char[] dataBytes;
        // D5 and F6 keep a single data byte, taken from slot 4 and slot 1 respectively, and drop
        // the other slots; A5 keeps all four.
        if (rorg == RORG._D5) {
            dataBytes = new char[1];
            dataBytes[0] = datagram[4];
        } else if (rorg == RORG._F6) {
            dataBytes = new char[1];
            dataBytes[0] = datagram[1];
        } else {
            dataBytes = ArrayUtils.subarray(
                    datagram,
                    EEP20_DATA_BYTES_START_INDEX,
                    EEP20_DATA_BYTES_START_INDEX + EEP20_DATA_BYTES_LENGTH);
        }

        // Address Bytes
        char[] addressBytes = ArrayUtils.subarray(
                datagram,
                EEP20_ADDRESS_BYTES_START_INDEX,
                EEP20_ADDRESS_BYTES_START_INDEX + ADDRESS_BYTES_LENGTH);

        // Status byte
        return new EnOceanDatagram(rorg, dataBytes, addressBytes, datagram[EEP20_STATUS_BYTE_INDEX]);
    }

    private static int getLength(char headerByte) {
        return EEPUtility.getNumberOfBits(headerByte, 5);
    }

    private static String getTwoByteHexString(char c) {
        String result;
        if (c > 0x0F) {
            result = Integer.toHexString(c);
        } else {
            result = '0' + Integer.toHexString(c);
        }

        return result;
    }

    /**
     * For universal teach-in datagram, dataBytes should be configured as byte_0=RORG, byte_1=TYPE, byte_2=FUNC and more.
     */
    public EnOceanDatagram(RORG rorgValue,
                    char[] dataBytes,
                    char[] addressBytes, char statusByte) {
        // The arrays are stored as given, not copied, so later changes by the caller show up here.
        // Data may be empty, but getAddress needs at least four address entries; the status byte
        // is not checked.
        if (rorgValue == null) {
            throw new IllegalArgumentException("'rorgValue' argument must not be null");
        }
        if (dataBytes == null) {
            throw new IllegalArgumentException("'dataBytes' argument must not be null");
        }
        if (addressBytes == null) {
            throw new IllegalArgumentException("'addressBytes' argument must not be null");
        }
        data = dataBytes;
        rorg = rorgValue;
        address = addressBytes;
        status = statusByte;
    }

    /**
     * @return          the four address bytes combined into one unsigned number, first byte most significant
     */
    public long getAddress() {
        // Example: address {0x00, 0x00, 0x01, 0x02} shifts together to 0x0102, which is 258.
        long addr = 0;
        // This enforces treating 'byte' as unsigned by pairing it with 0xff. Thus, the bits of
        // a negative number are preserved when casting to 'long'
        for (int i = 0; i < ADDRESS_BYTES_LENGTH; i++) {
            addr <<= Byte.SIZE;
            addr += address[i] & 0xff;
        }
        return addr;
    }

    public boolean getDataBit(DataBit bit) {
        if (bit == null) {
            throw new IllegalArgumentException("'bit' argument must not be null");
        }
        // Because DB0 is the last array element, with four data bytes a DB3 bit reads data[0] and
        // a DB0 bit reads data[3]. A bit in a byte beyond the data length gives a negative index
        // and throws.
        int bitIndex = EEPUtility.getDataBitIndex(bit);
        int byteIndex = data.length - EEPUtility.getDataByteIndex(bit) - 1;
        if (byteIndex < 0) {
            throw new IllegalArgumentException(MessageFormat.format(
                    "Datagram has ''{0}'' bytes. Bit ''{1}'' is outside of this range.",
                    data.length,
                    bit));
        }
        return EEPUtility.getBit(data[byteIndex], bitIndex);
    }

    /**
     * @param index     the index of the byte where index 0 refers the the right-most (LSB) byte
     */
    public char getDataByte(int index) {
        // Uses the same reversed numbering as getDataBit: with data {a, b, c}, index 0 returns c,
        // index 2 returns a, and index 3 or above throws.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index must not be negative");
        }
        int byteIndex = data.length - 1 - index;
        if (byteIndex < 0) {
            throw new IndexOutOfBoundsException(MessageFormat.format(
                    "{0} bytes are available, index ''{1}'' too high.",
                    this.data.length,
                    index));
        }
        return this.data[byteIndex];
    }

    /**
     * getFUNC, getTYPE and getManufacturerID make no RORG check of their own; they read the ranges
     * from whatever data bytes this datagram holds.
     */
    public long getFUNC() {
        return LRN_RANGE_FUNC.getValue(this);
    }

    public long getManufacturerID() {
        return LRN_RANGE_MANUFACTURER_ID.getValue(this);
    }

    public int getNumberOfDataBytes() {
        return this.data.length;
    }

    public RORG getRORG() {
        return this.rorg;
    }

    public char getStatus() {
        return status;
    }

    public long getTYPE() {
        return LRN_RANGE_TYPE.getValue(this);
    }

    @Override
    public String toString() {
        // Renders the RORG, the decimal address, each data byte from the highest DB down to DB_0
        // as eight bits (most significant first), and the status bits.
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        builder.append('[');
        builder.append(getRORG());
        builder.append(" from '");
        builder.append(getAddress());
        builder.append("', data=");
        if (this.data.length > 0) {
            builder.append('|');
            for (int byteIndex = getNumberOfDataBytes() - 1; byteIndex >= 0; byteIndex--) {
                builder.append("DB_");
                builder.append(byteIndex);
                builder.append(' ');
                final char dataByte = getDataByte(byteIndex);
                for (int dataBitIndex = 7; dataBitIndex >= 0; dataBitIndex--) {
                    builder.append(EEPUtility.getBit(dataByte, dataBitIndex) ? '1' : '0');
                }
                builder.append('|');
            }
        }
        builder.append(", status=");
        builder.append('|');
        final char statusByte = getStatus();
        for (int dataBitIndex = 7; dataBitIndex >= 0; dataBitIndex--) {
            builder.append(EEPUtility.getBit(statusByte, dataBitIndex) ? '1' : '0');
        }
        builder.append('|');
        // Reading DB0_3 throws when there are no data bytes, so toString needs at least one. FUNC
        // and TYPE are added only when that bit is clear and the RORG is not D5, F6 or D2.
        boolean learnTelegram = !getDataBit(DataBit.DB0_3);
        if (learnTelegram && rorg != RORG._D5 && rorg != RORG._F6 && rorg != RORG._D2) {
            builder.append(", fun=");
            builder.append(String.format("%02X", getFUNC()));
            builder.append(", type=");
            builder.append(String.format("%02X", getTYPE()));
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Writes RORG, data, four sender ID bytes and status in the layout createFromEEP21 reads. The
     * ID is the first four bytes of baseID, with senderAddress & 0x7f added to the last one: 0x80
     * plus 5 gives 0x85, and a sender of 0x85 is masked to 5.
     */
    public byte[] getEEP21ByteArray(byte[] baseID, short senderAddress) {
        int bufferpos = 0;
        byte[] tosend = new byte[data.length + EEP21_CONSTANT_FIELDS_LENGTH_SUM];
        tosend[bufferpos++] = (byte) (this.rorg.getValue()); // RORG!
        for (char aData : data) {
            tosend[bufferpos++] = (byte) aData;
        }
        System.arraycopy(baseID, 0, tosend, bufferpos, ADDRESS_BYTES_LENGTH); // 4 byte SenderID
        bufferpos += ADDRESS_BYTES_LENGTH;
        // Byte addition wraps with no carry: 0xFF plus 1 becomes 0x00 and the byte before it is
        // unchanged.
        tosend[bufferpos - 1] += senderAddress & 0x7f;
        tosend[bufferpos] = (byte) this.status;
        return tosend;
    }

    /**
     * Returns null for any RORG other than F6, D5 and A5, so callers must check the result.
     * Otherwise it builds the 10-byte layout createFromEEP20 reads, mapping the RORG back to its
     * ORG code.
     */
    public byte[] getEEP20ByteArray(byte[] baseID, short senderAddress) {
        int bufferpos = 0;
        byte[] tosend = new byte[EEP20_DATAGRAM_CONSTANT_LENGTH]; // 10 byte total size fixed
        if (rorg == RORG._F6) {
            tosend[bufferpos++] = 0x05;
        } else if (rorg == RORG._D5) {
            tosend[bufferpos++] = 0x06;
        } else if (rorg == RORG._A5) {
            tosend[bufferpos++] = 0x07;
        } else {
            return null;
        }
        // F6 puts data[0] in slot 1 and D5 puts it in slot 4, the other slots are zero. A5 must
        // carry exactly four data bytes so that the address lands at 5 and the status at 9.
        if (rorg == RORG._F6 || rorg == RORG._D5) {
            tosend[bufferpos++] = (byte) (rorg == RORG._F6 ? this.data[0] : 0);
            tosend[bufferpos++] = 0;
            tosend[bufferpos++] = 0;
            tosend[bufferpos++] = (byte) (rorg == RORG._D5 ? this.data[0] : 0);
        } else if (rorg == RORG._A5) {
            for (char aData : data) {
                tosend[bufferpos++] = (byte) aData;
            }
        }
        // After the four data slots bufferpos is 5; the sender ID adjustment works as in
        // getEEP21ByteArray.
        System.arraycopy(baseID, 0, tosend, bufferpos, ADDRESS_BYTES_LENGTH); // 4 byte SenderID
        bufferpos += ADDRESS_BYTES_LENGTH;
        tosend[bufferpos - 1] += senderAddress & 0x7f;
        tosend[bufferpos] = (byte) this.status;
        return tosend;
    }

    /**
     * Decides by RORG first. D4 never counts as data, while F6, D5 and D2 always do. Any other
     * RORG counts only when DB0_3 is set and DB0_7 is clear, so an A5 telegram with DB0_3 clear
     * carries no data.
     */
    public boolean containsData() {
        if (this.rorg.equals(RORG._D4)) {
            return false;
        }

        if (this.rorg.equals(RORG._F6) || this.rorg.equals(RORG._D5) || this.rorg.equals(RORG._D2)) {
            return true;
        }
        return getDataBit(DataBit.DB0_3) && !getDataBit(DataBit.DB0_7);
    }

    /**
     * Tests mask 0x20 of the status byte, while isNuBitSet tests 0x10; a status of 0x30 makes both
     * true.
     */
    public boolean isT21BitSet() {
        return (status & 0x20) != 0;
    }

    public boolean isNuBitSet() {
        return (status & 0x10) != 0;
    }

    /**
     * D4 gets the universal response. Any other RORG gets a copy whose last data element, DB0, is
     * overwritten with 0xf0. The copy has cloned arrays, so this datagram is unchanged; empty data
     * makes the write throw.
     */
    public EnOceanDatagram createLRNResponse() {
        if (this.rorg.equals(RORG._D4)) {
            return createUniversalTeachInResponse();
        }
        EnOceanDatagram copy = new EnOceanDatagram(this);
        copy.data[copy.data.length - 1] = 0xf0;
        return copy;
    }

    /**
     * Works on data[0], the first array element. AND with 0x91 keeps bits 7, 4 and 0, then OR with
     * 0x11 sets bits 4 and 0. Example: 0xA0 becomes 0x80 and then 0x91, and 0x20 becomes 0x00 and
     * then 0x11.
     */
    private EnOceanDatagram createUniversalTeachInResponse() {
        EnOceanDatagram copy = new EnOceanDatagram(this);
        copy.setSendByBroadcast(false);
        copy.data[UNIVERSAL_TEACH_IN_RORG_POSITION] = (char)(copy.data[UNIVERSAL_TEACH_IN_RORG_POSITION] & 0x91);
        copy.data[UNIVERSAL_TEACH_IN_RORG_POSITION] = (char)(copy.data[UNIVERSAL_TEACH_IN_RORG_POSITION] | 0x11);
        return copy;
    }

    /**
     * Defined only as the opposite of containsData, so D4 telegrams report a manufacturer ID,
     * while F6, D5 and D2 never do.
     */
    public boolean containsManufacturerID() {
        return !containsData();
    }

    public boolean matchesEEP(EnOceanEquipmentProfile eep) {

        // Validate.notNull throws NullPointerException with this message for a null profile.
        Validate.notNull(eep, "eep must be not null");

        // A universal teach-in carries the taught profile in its own data. Positions 0, 1 and 2
        // count from the last element, so with data {f, t, r} the RORG is r, the TYPE t and the
        // FUNC f. Fewer than three data bytes throws.
        if (this.rorg.equals(RORG._D4)) {
            RORG taughtRorg = RORG.get(getDataByte(UNIVERSAL_TEACH_IN_RORG_POSITION));
            int taughtType = getDataByte(UNIVERSAL_TEACH_IN_TYPE_POSITION);
            int taughtFunc = getDataByte(UNIVERSAL_TEACH_IN_FUNC_POSITION);
            return eep.getRorg().equals(taughtRorg) && eep.getFunc() == taughtFunc && eep.getType() == taughtType;
        }

        // Any other telegram matches on RORG alone; the profile's FUNC and TYPE are not compared.
        return this.rorg.equals(eep.getRorg());
    }

    /**
     * Indicates if this telegram is a universal teachin and the sensor is bidirectional.
     * @return true, if the bit is set, otherwise false
     */
    public boolean isBidirectionalByUniversalTeachIn() {
        // The && short-circuits, so DB6_7 is read only for D4 telegrams, which then need at least
        // seven data bytes or getDataBit throws.
        return isUniversalTeachIn() && getDataBit(DataBit.DB6_7);
    }

    /**
     * Indicates if this telegram is a universal teachin.
     * @return true, if RORG is D4, otherwise false
     */
    public boolean isUniversalTeachIn() {
        return RORG._D4.equals(rorg);
    }

    public void setSendByBroadcast(boolean sendThisDatagramUsingBroadcast) {
        sendByBroadcast = sendThisDatagramUsingBroadcast;
    }

    public boolean isSentByBroadcast() {
        return sendByBroadcast;
    }

    /**
     * Indicates if this telegram is an Explicit TeachIn
     * @return true, if it is an Explicit TeachIn, otherwise false
     */
    public boolean isExplicitTeachIn() {
        // F6 and D2 are never explicit teach-ins and their bits are not read; for any other RORG,
        // both DB0_3 and DB0_4 must be clear.
        return !(RORG._F6.equals(rorg) || RORG._D2.equals(rorg)) && !getDataBit(DataBit.DB0_3) && !getDataBit(DataBit.DB0_4);
    }

    /**
     * EEP 2.1 offsets: data start counts from the front, while address and status count from the
     * end, because the data length varies.
     */
    private static final int EEP21_RORG_BYTE_INDEX = 0;
    private static final int EEP21_ADDRESS_BYTES_NEGATIVE_INDEX = 5;
    private static final int EEP21_DATA_BYTES_INDEX = 1;
    private static final int EEP21_STATUS_BYTE_NEGATIVE_INDEX = 1;
    private static final int EEP21_CONSTANT_FIELDS_LENGTH_SUM = 6; // RORG + SenderID + Status
    private static final char[] EMPTY_DATA = new char[0];
    private final RORG rorg;
    /**
     * Wire order, highest DB first and DB0 last.
     */
    private final char[] data; // unsigned ints
    private final char[] address; // unsigned ints
    private final char status;

    /**
     * Creates clone
     */
    private EnOceanDatagram(EnOceanDatagram other) {
        // Clones data and address so that a changed copy never writes into this datagram's arrays;
        // sendByBroadcast is not copied and starts false.
        assert other != null : "other must not be null";
        this.data = ArrayUtils.clone(other.data);
        this.rorg = other.rorg;
        this.address = ArrayUtils.clone(other.address);
        this.status = other.status;
    }

    /**
     * EEP 2.0 offsets: the telegram is always 10 bytes with the same slots whatever the RORG.
     */
    private static final int EEP20_ORG_BYTE_INDEX = 0;
    private static final int EEP20_DATA_BYTES_START_INDEX = 1;
    private static final int EEP20_ADDRESS_BYTES_START_INDEX = 5;
    private static final int EEP20_STATUS_BYTE_INDEX = 9;
    private static final int EEP20_DATAGRAM_CONSTANT_LENGTH = 10;
}
