package de.syrazo.drivers.smarttextile.types;

import de.syrazo.drivers.smarttextile.types.PacketConstants.CommandId;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents a Raw-Packet form the turtleduino device.
 *
 */
public class Packet {

    /**
     * Logs status messages.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Packet.class);


    /**
     * receiving Turtleduino device
     */
    private final int receiverId;
    /**
     * sending Turtleduino device
     */
    private final int senderId;
    /**
     * Type of the message as Turtleduino Command
     */
    private final CommandId cmdId;
    /**
     * payload of the message
     */
    private final String payload;
    /**
     * the message id of the packet
     */
    private int msgId;


    /**
     * Creates an Packet with all Attributes
     *
     * @param senderId   ID of the Turtleduino Device the packet was sent by
     * @param receiverId ID of the Turtleduino Device the packet should be send to
     * @param msgId      MessageID to keep track of the packets
     * @param cmdId      the determined commandID (eg. DVA, EVE, NAK, ACK)
     * @param payload    additional mostly text-based information depending on the command
     */
    public Packet(int senderId, int receiverId, int msgId, CommandId cmdId, String payload) {

        this.senderId = senderId;
        this.receiverId = receiverId;
        this.msgId = msgId;
        this.cmdId = Validate.notNull(cmdId, "cmdId must not be null");
        this.payload = Validate.notNull(payload, "payload must not be null");
    }


    @Override
    public final String toString() {
        return String.format("Packet{senderId=%d; recvId=%d; msgId=%d; " +
                        "cmdId=%s; payload=%s; rawString=%s}", this.senderId,
                this.receiverId, this.msgId, this.cmdId, this.payload,
                pack());
    }

    // --------------------------------------------------------------
    // Packet creation methods
    // --------------------------------------------------------------

    /**
     * Converts this packet into the raw turtleduino string.
     *
     * @return A string ready for sending over Serial/Ethernet
     */
    public final String pack() {
        StringBuilder payloadBuilder = new StringBuilder(this.payload);
        String rawMessage;
        // DVA frames carry the payload once followed by three spaces, while other commands carry
        // the payload twice.
        if (this.cmdId.equals(CommandId.DVA)) {
            payloadBuilder.append("   ");
            rawMessage = String.format("%c%s%s%s%s%s%s%s", PacketConstants.START, PacketUtils.toThreeByteAscii(this.senderId),
                    PacketUtils.toThreeByteAscii(this.receiverId), PacketUtils.toThreeByteAscii(this.msgId), this.cmdId.toString().toUpperCase(),
                    this.cmdId.toString().toLowerCase(), payloadBuilder, PacketConstants.END);

        } else {
            // the payload is sent once in upper and once in lower case,
            // so each copy fills half of the payload length
            if (payloadBuilder.length() > PacketConstants.PAYLOAD_LENGTH / 2) {

                LOGGER.debug("Payload too long. Content was truncated.");
                payloadBuilder.setLength(PacketConstants.PAYLOAD_LENGTH / 2);
            } else {
                // fill uP Spaces to the end.
                for (int i = payloadBuilder.length(); i < PacketConstants.PAYLOAD_LENGTH / 2; ++i) {
                    payloadBuilder.append(PacketConstants.PAYLOAD_FILL_CHARACTER);
                }
            }


            String trimmedPayload = payloadBuilder.toString();
            // Layout: START, sender, receiver and msgId as three chars each, the command in upper
            // then lower case (6 chars), then the payload in upper then lower case, then END.
            rawMessage = String.format("%c%s%s%s%s%s%s%s%s", PacketConstants.START, PacketUtils.toThreeByteAscii(this.senderId),
                    PacketUtils.toThreeByteAscii(this.receiverId), PacketUtils.toThreeByteAscii(this.msgId), this.cmdId.toString().toUpperCase(),
                    this.cmdId.toString().toLowerCase(), trimmedPayload.toUpperCase(), trimmedPayload.toLowerCase(),
                    PacketConstants.END);

        }

        return rawMessage;
    }


    /**
     * Interprets / gets a substring of 3 characters from a given string and returns it as number (used to parse turtleduino messages).
     *
     * @param value a string containing the message
     * @return A number representing the respective part of the eth-value
     */
    public static Integer fromThreeByteAscii(final String value) {

        Validate.notNull(value, "value must not be null");
        // Strings shorter than three chars give null instead of an exception.
        if (value.length() < PacketConstants.MSG_ID_LENGTH) {
            return null;
        }
        // Only the first three chars are parsed, e.g. "042xyz" gives 42; a non-numeric prefix is
        // logged and gives null.
        String content = value.substring(0, PacketConstants.MSG_ID_LENGTH);


        try {
            return Integer.parseInt(content);
        } catch (Exception e) {
            LOGGER.warn("Failed to convert value: {} to number: {}", value,
                    e.getMessage(), e);
        }

        return null;
    }

    // --------------------------------------------------------------
    // Getter
    // --------------------------------------------------------------

    public final int getMsgId() {
        return this.msgId;
    }

    /**
     * Setter for the msgId to keep track of the packet.
     *
     * @param msgId the id to be set
     */
    public final void setMsgId(int msgId) {
        this.msgId = msgId;
    }


    public final int getSenderId() {
        return this.senderId;
    }

    public final int getReceiverId() {
        return this.receiverId;
    }


    public final CommandId getCmdId() {
        return this.cmdId;
    }

    public final String getPayload() {
        return this.payload;
    }
}
