/*
 * Message whose payload is a Java int, covering the full signed range.
 */
package de.syrazo.drivers.knx.communication.message.bit32.signed;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * 32 bit signed value.
 */
public interface SignedFourByteMessage extends Message {

    int getValue();
}
