package de.syrazo.drivers.knx.communication.message.octet.unsinged;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * Message which provides an 8-bit unsigned value.
 *
 */
public interface UnsignedByteMessage extends Message {

    /**
     * Returns the 8-bit unsigned value of this message.
     *
     * @return the value of this message.
     */
    short getValue();
}
