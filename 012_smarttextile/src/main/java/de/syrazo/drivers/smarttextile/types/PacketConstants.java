package de.syrazo.drivers.smarttextile.types;

import org.apache.commons.lang3.Validate;

/**
 * Common packet Constants
 *
 */
public class PacketConstants {

    /**
     * These characters initialize the beginning of a packet.
     */
    public static final char START = '!';
    /**
     * This character initializes the end of a packet.
     */
    public static final char END = '?';


    // Not so variable numbers.

    /**
     * Golden Rule: All parameters after the CommandID (eg EVENT and DVA) need to have a fixed length
     */
    public static final int PAYLOAD_LENGTH = 10;

    /**
     * Used to right-pad short payloads in Packet.pack.
     */
    public static final String PAYLOAD_FILL_CHARACTER = " ";
    /**
     * These are the default lengths of the packet parts.
     */
    public static final int CMD_ID_LENGTH = 6;
    public static final int MSG_ID_LENGTH = 3;
    public static final int SENDER_ID_LENGTH = 3;
    public static final int RECEIVER_ID_LENGTH = 3;

    /**
     * CMDs to receive from turtleduino device
     */
    public enum CommandId {
        ACK,
        NAK,
        EVE,
        DVA,
        HEL,
        RQH
    }

    public static CommandId toCommandId(String part) throws ConversionException {

        Validate.notNull(part, "part must not be null");
        Validate.notEmpty(part, "part must not be empty");

        CommandId result = null;
        try {
            // Matching is case-sensitive, so only upper-case names such as "ACK" are converted.
            result = CommandId.valueOf(part);
        } catch (IllegalArgumentException e) {
            // OK, this happen if the given part was not
            // a valid substring of any packet type
            // there for throw an exception instead of returning null
            throw new ConversionException("Unable to convert string to CommandId: " +
                    part, e);
        }

        return result;
    }
}
