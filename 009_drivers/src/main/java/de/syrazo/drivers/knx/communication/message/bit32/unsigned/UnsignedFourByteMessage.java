/*
 * Payload held in a long, so values above Integer.MAX_VALUE fit without sign wrap.
 */
package de.syrazo.drivers.knx.communication.message.bit32.unsigned;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * 32 bit unsigned value.
 */
public interface UnsignedFourByteMessage extends Message {

    long getValue();

}
