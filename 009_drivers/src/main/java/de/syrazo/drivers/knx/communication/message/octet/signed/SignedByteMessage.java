/*
 * Read-only view of a message carrying a signed value held as short.
 */
package de.syrazo.drivers.knx.communication.message.octet.signed;

import de.syrazo.drivers.knx.communication.message.Message;

public interface SignedByteMessage extends Message {
	short getValue(); 
}
