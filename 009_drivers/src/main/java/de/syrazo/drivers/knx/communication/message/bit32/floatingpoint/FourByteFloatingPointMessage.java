/*
 * Message whose payload is one Java float.
 */
package de.syrazo.drivers.knx.communication.message.bit32.floatingpoint;

import de.syrazo.drivers.knx.communication.message.Message;

public interface FourByteFloatingPointMessage extends Message {

    float getValue();
}
