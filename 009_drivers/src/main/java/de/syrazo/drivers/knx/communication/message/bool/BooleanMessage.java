package de.syrazo.drivers.knx.communication.message.bool;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * A simple boolean value, i.e. a value which is either {@code true} or {@code false}.
 */
public interface BooleanMessage extends Message {

    /**
     * Get the boolean value of this message.
     *
     * @return extracted value
     */
    boolean getValue();
}
