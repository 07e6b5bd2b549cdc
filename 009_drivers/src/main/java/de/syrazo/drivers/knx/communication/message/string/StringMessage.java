package de.syrazo.drivers.knx.communication.message.string;

import de.syrazo.drivers.knx.communication.message.Message;

import javax.annotation.Nonnull;

/**
 * Message containing a string value.
 *
 */
public interface StringMessage extends Message {

    /**
     * Returns the value of the message.
     * @return the value as string.
     */
    @Nonnull
    String getValue();
}
