package de.syrazo.drivers.enocean;

/**
 * Holds constants used for interpreting the datagrams to extract or insert contents.
 */
public final class EnOceanConstants {

	private EnOceanConstants() {
		// do not allow instances
		throw new UnsupportedOperationException("Utility class");
	}

    public static final byte FRAME_SYNC_BYTE = 0x55;

    public static final byte PACKETTYPE_ERP1 = 0x01;
    public static final byte PACKETTYPE_RESPONSE = 0x02;
    public static final byte PACKETTYPE_RESPONSE_RET_OK = 0x00;
    public static final byte PACKETTYPE_COMMONCOMMAND = 0x05;
    public static final byte PACKETTYPE_COMMONCOMMAND_RD_IDBASE = 0x08;

	/**
	 * Layout of a serial frame: sync byte, data length at 1, optional data length at 3, packet
	 * type at 4, header CRC at 5, data from 6.
	 */
	public static final int SYNC_BYTE_INDEX = 0; // 0x55, in general used as sync byte
	public static final int DATA_LENGTH_BYTE_INDEX = 1;
	public static final int HEADER_START_BYTE_INDEX = 1;
	public static final int OPT_DATA_LENGTH_BYTE_INDEX = 3;
	public static final int PACKET_TYPE_BYTE_INDEX = 4;
	public static final int HEADER_CRC_BYTE_INDEX = 5;
	public static final int DATA_START_BYTE_INDEX = 6; // start of data (or start of command codes)
	public static final int HEADER_SIZE_WITH_SYNC = 6;
	/**
	 * The header after the sync byte covers indexes 1 to 5, so HEADER_SIZE is 5 and
	 * HEADER_SIZE_WITH_SYNC is 6.
	 */
	public static final int HEADER_SIZE = 5; //all information from the header: size of the first four values + 1

	public static final int BASE_ID_INDEX = 7;
	/**
	 * Base ID occupies 4 bytes starting at index 7, i.e. indexes 7 to 10.
	 */
	public static final int BASE_ID_LENGTH = 4;
}
