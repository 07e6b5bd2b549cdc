/*
 * Read-only view of a message carrying a signed integer value.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.signed;

import de.syrazo.drivers.knx.communication.message.Message;

public interface SignedTwoByteMessage extends Message {
	int getValue();
}
