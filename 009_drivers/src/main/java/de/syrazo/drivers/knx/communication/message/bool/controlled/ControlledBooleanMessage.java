/*
 * Read-only view of a message carrying a boolean value plus a separate control flag.
 */
package de.syrazo.drivers.knx.communication.message.bool.controlled;

import de.syrazo.drivers.knx.communication.message.Message;

public interface ControlledBooleanMessage extends Message {
	boolean getValue(); 
	boolean isControlBitSet();
}
