/*
 * Read-only view of a message carrying a single float value.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint;

import de.syrazo.drivers.knx.communication.message.Message;

public interface TwoByteFloatingPointMessage extends Message {
	float getValue();
}
