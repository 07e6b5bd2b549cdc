package de.syrazo.drivers.smarttextile.types;

import java.util.regex.Pattern;

import org.apache.commons.lang3.Validate;

import de.syrazo.drivers.smarttextile.types.PacketConstants.CommandId;

/**
 * Util class for working with the Smart Textile protocol.
 */
public final class PacketUtils {
  /**
   * Expected size of a message.
   */
  private static final int EXPECTED_MESSAGE_SIZE = 27;

  /**
   * Last index for the SenderId
   */
  private static final int SENDER_ID_END = 4;

  /**
   * Last index for the ReceiverId.
   */
  private static final int RECEIVER_ID_END = 7;

  /**
   * Last index for the MsgId.
   */
  private static final int MSG_ID_END = 10;

  /**
   * Last index for the CmdId.
   */
  private static final int CMD_ID_END = 16;

  /**
   * Last index for the paylaod.
   * May be shorter depending on the type of command used.
   */
  private static final int PAYLOAD_END = 26;

  /**
   * Pattern matching all non-alphanumeric characters.
   */
  private static final Pattern PATTERN_ALPHANUMERIC = Pattern.compile("[^a-zA-Z0-9]");

  /**
   * The greatest supported message id
   */
  private static final int MAX_MSG_ID = 999;

  /**
   * Throwing here stops the class being created through reflection as well.
   */
  private PacketUtils() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("Utility class");
  }

  /**
   * Generates a packet object from a string sent or received via the smart textile communication protocol.
   *
   * @param packetString the smart textile packet string to parse.
   *
   * @return a packet containing resolved IDs and payload and a type.
   *
   * @throws ConversionException if the string cannot be parsed.
   */
  public static Packet stringToPacket(String packetString) throws ConversionException {
    Validate.notNull(packetString, "packetString must not be null");

    // A wrong length gets an IllegalArgumentException rather than a ConversionException, so
    // callers catching only the latter will not see it.
    if (packetString.length() != EXPECTED_MESSAGE_SIZE) {
      throw new IllegalArgumentException(String.format("Invalid message size. Expected %s but received %s ",
                                                       EXPECTED_MESSAGE_SIZE, packetString.length()));
    }

    // Character 0 is the start marker '!', so the sender id takes indices 1 to 3; each id is three
    // characters and the command id is six.
    String senderIdResolved = packetString.substring(1, SENDER_ID_END);
    String receiverIdResolved = packetString.substring(SENDER_ID_END, RECEIVER_ID_END);
    String msgIdResolved = packetString.substring(RECEIVER_ID_END, MSG_ID_END);
    String cmdIdResolved = packetString.substring(MSG_ID_END, CMD_ID_END);
    String payloadResolved = packetString.substring(CMD_ID_END, PAYLOAD_END);
    // Only the final character, index 26, is left here, and it has to be '?' for the packet to be
    // accepted.
    String endResolved = packetString.substring(PAYLOAD_END, EXPECTED_MESSAGE_SIZE);

    if (!packetString.startsWith(String.valueOf('!'))) {
      throw new ConversionException("Unable to parse packet string. START does not match: " + packetString);
    }

    if (endResolved.compareTo(String.valueOf('?')) != 0) {
      throw new ConversionException("Unable to parse packet string. END does not match.");
    }

    // The id checks run before parseInt, so signs such as "-12" are rejected here and not parsed
    // as negative numbers.
    if (!isAlphaNumeric(msgIdResolved)) {
      throw new ConversionException("Unable to parse packet string. MsgId contains invalid characters.");
    }

    if (!isAlphaNumeric(cmdIdResolved)) {
      throw new ConversionException("Unable to parse packet string. CmdId contains invalid characters.");
    }

    if (!isAlphaNumeric(senderIdResolved)) {
      throw new ConversionException("Unable to parse packet string. SenderId contains invalid characters.");
    }

    if (!isAlphaNumeric(receiverIdResolved)) {
      throw new ConversionException("Unable to parse packet string. ReceiverId contains invalid characters.");
    }

    // These ids pass the alphanumeric check, so letters can still reach parseInt, which throws a
    // ConversionException for them.
    int msgId = parseInt(msgIdResolved);
    int senderId = parseInt(senderIdResolved);
    int receiverId = parseInt(receiverIdResolved);

    // The command id is sent twice as three characters each; both halves must match ignoring case,
    // so "EVEeve" passes.
    String crcFirstPart = cmdIdResolved.substring(0, 3);
    String crcSecndPart = cmdIdResolved.substring(3, 6);

    if (crcFirstPart.compareToIgnoreCase(crcSecndPart) != 0) {
      throw new ConversionException("Unable to parse packet string. CRC check failed for cmd id.");
    }

    // The first half is used as given, so its case is what toCommandId receives.
    CommandId cmdId = PacketConstants.toCommandId(crcFirstPart);

    // Dva has a shorter payload and therefore requires special handling...
    if (cmdId.compareTo(CommandId.DVA) == 0) {
      // DVA skips the doubled-payload check and keeps the first 7 payload characters: one letter,
      // two pin digits and four value digits, as built by createDirva.
      return new Packet(senderId, receiverId, msgId, cmdId, payloadResolved.substring(0, 7));
    }

    // Other commands carry a 5 character payload sent twice; the ten payload characters must be
    // two equal halves, ignoring case.
    String payloadFirstPart = payloadResolved.substring(0, 5);
    String payloadSecndPart = payloadResolved.substring(5, 10);

    if (payloadFirstPart.compareToIgnoreCase(payloadSecndPart) != 0) {
      throw new ConversionException("Unable to parse packet string. CRC check failed for payload.");
    }

    // Spaces are removed only after the halves are compared, so the padding must match in both
    // halves; a payload of "AB   AB   " yields "AB".
    payloadFirstPart = payloadFirstPart.replace(" ", "");

    // If the payload is all spaces it ends up empty here, and the check still passes.
    if (!isAlphaNumeric(payloadFirstPart)) {
      throw new ConversionException("Unable to parse packet string. Payload contains invalid characters.");
    }

    return new Packet(senderId, receiverId, msgId, cmdId, payloadFirstPart);
  }

  /**
   * Parses an integer
   *
   * @param toParse the number string
   *
   * @return a int
   *
   * @throws ConversionException if the string cannot be parsed
   */
  private static int parseInt(String toParse) throws ConversionException {
    Validate.notNull(toParse, "toParse must not be null");
    Validate.notEmpty(toParse, "toParse must not be empty");

    try {
      return Integer.parseInt(toParse);
    } catch (NumberFormatException e) {
      throw new ConversionException("Failed to convert string to integer: " + toParse, e);
    }
  }

  /**
   * Checks if a CharSequence (string) only contains alphanumeric characters.
   *
   * @param stringToCheck the string that should be checked against
   *
   * @return True, if the string only contains alphanumeric characters, False otherwise.
   */
  private static boolean isAlphaNumeric(final CharSequence stringToCheck) {
    assert stringToCheck != null : "stringToCheck must not be null";

    // This finds any character outside ASCII letters and digits, so an empty string counts as
    // alphanumeric.
    return !PATTERN_ALPHANUMERIC.matcher(stringToCheck).find();
  }

  /**
   * Converts an positive integer (up to 999) into an ascii three digit string.
   *
   * @param msgId the id to convert
   *
   * @return a three byte long string
   *
   * @throws IllegalArgumentException - If the id is outside the interval
   */
  public static String toThreeByteAscii(int msgId) {
    // The upper bound is three digits, so the result is always exactly three characters, as in 7
    // giving "007" and 42 giving "042".
    Validate.inclusiveBetween(0, MAX_MSG_ID, msgId, "invalid message id");

    if (msgId < 10) {
      return "00" + msgId;
    } else if (msgId < 100) {
      return "0" + msgId;
    } else {
      return String.valueOf(msgId);
    }
  }

  /**
   * Creates an ack packet.
   * The acknowledged message id is written as a three digit string with leading zeros.
   *
   * @param senderId     the TX of this packet
   * @param receiverId   the target RX
   * @param msgIdToAck   the message id to ack
   * @param msgId        the msg id of this ack
   *
   * @return a ack packet
   */
  public static Packet createAck(int msgId, int msgIdToAck, int senderId, int receiverId) {
    return new Packet(senderId, receiverId, msgId, CommandId.ACK, toThreeByteAscii(msgIdToAck));
  }

  /**
   * Creates an no-ack packet.
   * The not acknowledged message id is written as a three digit string with leading zeros.
   *
   * @param senderId         the TX of this packet
   * @param receiverId       the target RX
   * @param msgId            the msg id of this nack
   * @param msgIdToNack      the message id to nack
   *
   * @return a nack packet
   */
  public static Packet createNoAck(int msgId, int msgIdToNack, int senderId, int receiverId) {
    return new Packet(senderId, receiverId, msgId, CommandId.NAK, toThreeByteAscii(msgIdToNack));
  }

  /**
   * Creates a request for an event command.
   *
   * @param senderId         the TX of this packet
   * @param receiverId       the target RX
   *
   * @param msgId  the message id
   * @param event        the payload of the event
   *
   * @return a request for an event packet
   */
  public static Packet createEvent(int msgId, String event, int senderId, int receiverId) {
    return new Packet(senderId, receiverId, msgId, CommandId.EVE, event);
  }

  /**
   * Creates a hello packet.
   *
   * @param senderId         the TX of this packet
   * @param receiverId       the target RX
   *
   * @param msgId  the message id
   * @param identifier  the name identifier of this node
   *
   * @return a hello packet
   */
  public static Packet createHello(int msgId, String identifier, int senderId, int receiverId) {
    return new Packet(senderId, receiverId, msgId, CommandId.HEL, identifier);
  }

  /**
   * Creates a request for hello packet.
   *
   * @param senderId         the TX of this packet
   * @param receiverId       the target RX
   *
   * @param msgId  the message id
   * @param identifier  the name identifier of this node
   *
   * @return a request for hello packet
   */
  public static Packet createHelloRequest(int msgId, String identifier, int senderId, int receiverId) {
    return new Packet(senderId, receiverId, msgId, CommandId.RQH, identifier);
  }

  /**
   * Creates a DVA packet for an analog or digital pin.
   *
   * @param msgId       the msg id of this packet
   * @param AOrD        "A" for analog or "D" for digital (case insensitive)
   * @param pin         the pin number (0 - 99)
   * @param value       the pin value (0 - 1023)
   * @param senderId    the TX of this packet
   * @param receiverId  the target RX
   *
   * @return a DVA packet, or null if an argument is out of range
   */
  public static Packet createDirva(int msgId, String AOrD, int pin, int value, int senderId, int receiverId) {
    // AOrD must not be null, because toUpperCase is called before any check.
    AOrD = AOrD.toUpperCase();

    // Invalid input returns null here instead of throwing, so callers must check the result.
    if (AOrD.length() == 0
        || AOrD.length() > 1
        || (AOrD.charAt(0) != 'A' && AOrD.charAt(0) != 'D')) {
      return null;
    }

    if (pin < 0 || pin > 99) {
      return null;
    }

    if (value < 0 || value > 1023) {
      return null;
    }

    // Values from 1000 to 1023 are already four digits and keep this form; smaller ones are padded
    // to four, so 5 becomes "0005".
    String valueString = value + "";

    if (value < 10) {
      valueString = "000" + value;
    } else if (value < 100) {
      valueString = "00" + value;
    } else if (value < 1000) {
      valueString = "0" + value;
    }

    // pin is always sent as two digits
    String pinString = pin < 10 ? "0" + pin : String.valueOf(pin);

    // For pin 7 on an analog pin with value 512, the payload is "A070512".
    return new Packet(senderId, receiverId, msgId, CommandId.DVA, AOrD + pinString + valueString);
  }
}
