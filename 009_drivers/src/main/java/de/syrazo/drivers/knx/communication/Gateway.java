package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.Message;

import java.io.IOException;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

/**
 * Abstraction for KNX communication for sending messages to KNX devices and register for own datapoints
 */
public interface Gateway {

    /**
     * Connects with a open or tunneling Connection.
     *
     * @throws IOException thrown when unable to connect
     */
    void connect() throws IOException;

    /**
     * Attaches MessageObserver for groupAddress
     * The MessageObserver will be called when the communication objects for attached group address-es receives a message from the bus.
     *
     * @param observer the MessageObserver
     * @param address  the group address
     * @return <code>true</code> if the new observer was not already attached, <code>false</code> otherwise
     */
    boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address);

    /**
     * Detaches MessageObserver from receiving messages
     *
     * @param observer the MessageObserver to detach
     * @param address  the group address
     * @return <code>true</code> if the observer was attached, <code>false</code> otherwise
     */
    boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address);

    /**
     * Attaches ConnectionObserver
     * The connection observer will be called when the status of the tunnel connection change.
     *
     * @param observer the  ConnectionObserver
     * @return <code>true</code> if the new observer was not already attached, <code>false</code> otherwise
     */
    boolean attach(@Nonnull ConnectionObserver observer);

    /**
     * Detaches ConnectionObserver
     *
     * @param observer the ConnectionObserver to detach
     * @return <code>true</code> if the ConnectionObserver was attached, <code>false</code> otherwise
     */
    boolean detach(@Nonnull ConnectionObserver observer);

    /**
     * Writes a message to the KNX communication object associated to the group address.
     *
     * @param message the message to write
     * @param address the group address
     * @throws IOException thrown when writing is not possible due connection issues
     */
    void write(@Nonnull Message message, @Nonnull GroupAddress address) throws IOException;

    /**
     * Calls the read() method for device with the requested address.
     * The corresponding MessageObserver is called to retrieve the state of the device most recently.
     *
     * @param address          the group address
     * @param responseConsumer the consumer to call when response is received. Will not be called, when the connection collapses before response is received.
     *                         In this case the consumer will be removed.
     * @throws IOException thrown when reading is not possible due connection issues
     */
    void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException;

    /**
     * Disconnects from connection
     */
    void disconnect();

}
