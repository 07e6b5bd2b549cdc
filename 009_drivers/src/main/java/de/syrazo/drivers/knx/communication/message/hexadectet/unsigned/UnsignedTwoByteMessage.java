/*
 * Read-only view of a message carrying an unsigned integer value.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.unsigned;

import de.syrazo.drivers.knx.communication.message.Message;

public interface UnsignedTwoByteMessage extends Message {
	int getValue();
}
