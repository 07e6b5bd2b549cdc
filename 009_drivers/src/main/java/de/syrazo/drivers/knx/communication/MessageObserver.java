package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.Message;

import javax.annotation.Nonnull;

/**
 * Observer for receiving messages from fieldbus.
 */
@FunctionalInterface
public interface MessageObserver {

    /**
     * is used for incoming messages from the bus
     *
     * @param message the received message
     */
    void onMessage(@Nonnull Message message);

}
