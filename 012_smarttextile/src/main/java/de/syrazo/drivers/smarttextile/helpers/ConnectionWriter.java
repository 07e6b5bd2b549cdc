package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.types.Packet;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Allows to send data packets to turtleduino devices.
 * 
 * The only operation supported for now is to send a packet to the peripheral device.
 * 
 */
public class ConnectionWriter {

    /**
     * SLF4J logger.
     */
    private static final Logger LOGGER =
            LoggerFactory.getLogger(ConnectionWriter.class);


    /**
     * The writer encodes in UTF-8 to match ConnectionReader.
     */
    private static final String ENCODING_NAME_UTF_8 = "UTF-8";

    /**
     * The stream the data should be written to.
     */
    private final OutputStreamWriter out;

    /**
     * Creates a new writer for the given outgoing data stream
     * (either a socket stream or a file).
     *
     * @param outStream the stream to send packets to
     * @throws UnsupportedEncodingException if UTF-8 is not supported
     */
    public ConnectionWriter(final OutputStream outStream) throws UnsupportedEncodingException {

        Validate.notNull(outStream, "outStream must not be null");
        this.out = new OutputStreamWriter(outStream, ENCODING_NAME_UTF_8);
    }


    /**
     * Sends a packet to the turtleduino device this writer is attached to.
     * The packet is packed into a string to be sent.
     *
     * @param packet the packet to send to the peripheral device
     */
    public final void send(Packet packet) {
        // The packet is packed twice, once for the log and once for the write.
        Validate.notNull(packet, "packet must not be null");

        LOGGER.debug("Sending packet: {}", packet.pack());
        try {
            // Pauses 50 ms before every packet, which spaces out writes to the device; an
            // interrupt skips the send and the packet is lost.
            Thread.sleep(50);
            this.out.write(packet.pack());
            // Flushes each packet so it leaves at once instead of waiting in the writer's buffer.
            this.out.flush();
        } catch (InterruptedException e) {
            LOGGER.error("Failed to send packet: {}", e.getMessage(), e);

        } catch (IOException e) {
            LOGGER.error("Failed to send packet: {}", e.getMessage(), e);
        }
    }

    /**
     * Sends a raw string to the device.
     * An example is the Eth keepAlive which is not packed in any frame.
     *
     * @param message the message that will be written to the stream.
     * @see de.syrazo.drivers.smarttextile.types.KeepAliveTask
     */
    public final void sendRawString(String message) {
        // Unlike send, there is no pause and no packet framing; the string is written exactly as
        // given.
        Validate.notNull(message, "message must not be null");

        try {
            this.out.write(message);
            this.out.flush();
        } catch (IOException e) {
            LOGGER.error("Failed to send raw message: {}", e.getMessage(), e);
        }
        LOGGER.trace("Sent raw string '{}'.", message);
    }
}
