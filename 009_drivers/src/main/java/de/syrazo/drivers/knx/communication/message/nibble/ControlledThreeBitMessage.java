/*
 * Read-only view of a message pairing a control flag with a short value.
 */
package de.syrazo.drivers.knx.communication.message.nibble;

import de.syrazo.drivers.knx.communication.message.Message;

public interface ControlledThreeBitMessage extends Message  {
	boolean isControlBitSet();
	short getValue();
}
