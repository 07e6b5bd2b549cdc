package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.types.ConnectionStateListener;
import de.syrazo.drivers.smarttextile.types.ConversionException;
import de.syrazo.drivers.smarttextile.types.Packet;
import de.syrazo.drivers.smarttextile.types.PacketConstants;
import de.syrazo.drivers.smarttextile.types.PacketListener;
import de.syrazo.drivers.smarttextile.types.PacketUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads characters from a device stream and frames them into fixed-size packets between START and
 * END, then hands each complete or invalid frame to the packet listeners.
 */
public class ConnectionReader implements Runnable {
	
	/**
	 * SLF4J logger.
	 */
	private static final Logger LOGGER =
			LoggerFactory.getLogger(ConnectionReader.class);
	
	
	private static final String ENCODING_NAME_UTF_8 = "UTF-8";

	/**
	 * The incoming data stream the reader is attached to.
	 */
	private final BufferedReader in;
	
	/**
	 * A listener that is called when the connection is established or fails.
	 */
	private final ConnectionStateListener connectionStateListener;
	
	/**
	 * A listener that is called when a packet is received.
	 */
	private final Collection<PacketListener> packetListeners =
			new ArrayList<PacketListener>();
	
	/**
	 * Refreshed on every character read; KeepAliveTask closes the socket when this falls too far
	 * behind the current time.
	 */
	private long lastByteReceived = System.currentTimeMillis();
	
	/**
	 * Whether no packet is currently being received,
	 * i.e. no start character was read since the last end character.
	 */
	private boolean packetStringStopped = true;
	
	/**
	 * Length of a complete packet including its start and end characters.
	 */
	static final int expectedMessageSize = PacketConstants.CMD_ID_LENGTH + PacketConstants.MSG_ID_LENGTH
			+ PacketConstants.SENDER_ID_LENGTH + PacketConstants.RECEIVER_ID_LENGTH + PacketConstants.PAYLOAD_LENGTH + 2;
	
	
	/**
	 * Initializes a new reader.
	 * 
	 * @param inStream
	 *            the input stream to read from (Socket/File/...)
	 * @param listener
	 *            a listener that is notified on connection failure
	 * @throws UnsupportedEncodingException if UTF-8 is not supported
	 */
	public ConnectionReader(final InputStream inStream, final ConnectionStateListener listener) throws UnsupportedEncodingException {
		Validate.notNull(inStream, "inStream must not be null");
		Validate.notNull(listener, "connectionStateListener must not be null");
		
		this.in = new BufferedReader(new InputStreamReader(inStream, ENCODING_NAME_UTF_8));
		this.connectionStateListener = listener;
	}
	
	
	@Override
	public final void run() {
		
		try {
			
			// Called with null, so the receiving listener has to supply its own connection;
			// Connection.onConnectionInitialized passes itself on.
			this.connectionStateListener.onConnectionInitialized(null);
			
			// The receive buffer is of fixed size (see expectedMessageSize)
			char[] recvBuffer = new char[expectedMessageSize];
			// current index in receive buffer
			int currByte = 0;
			// Runs until the stream ends or a read fails; either way it exits through the catch
			// below, which reports a lost connection.
			while (true) {
				
				int currRead = this.in.read();
				// Stream end was reached.
				if (currRead == -1) {
					throw new IOException("Network connection to remote device lost");
				}
				// The value is a UTF-16 char from the UTF-8 decoder, not a raw byte.
				char byteRead = (char) currRead;
				
				// Set before the character is validated, so noise or pongs also count as liveness.
				this.lastByteReceived = System.currentTimeMillis();
				
				// check whether the packet is bigger than expected.
				// that's an error since an invalid packet was received => it can't be analyzed
				if (currByte + 1 > expectedMessageSize) {
					// invalid packet received.
					LOGGER.warn("Received packet too long.");
					// broadcast the received bytes,
					broadcastInvalidPacket(new String(recvBuffer));
					// reset buffer and indices.
					this.packetStringStopped = true;
					// After an overflow the character just read is still handled below, starting
					// from index 0 of a fresh buffer.
					currByte = 0;
				}
				if (byteRead == PacketConstants.END) {
					// An END with no START before it: the rest of the buffer is padded with '-' so
					// listeners get a fixed-length string.
					if (this.packetStringStopped) {
						LOGGER.warn("Ending limiter detected. Received Incomplete Packet.");
						for (int i = currByte; i < expectedMessageSize; ++i) {
							recvBuffer[i] = '-';
						}
						currByte = 0;
						broadcastInvalidPacket(new String(recvBuffer));
					} else {
						// the packet was ended with an unexpected size.
						if (currByte+1 != expectedMessageSize) {
							LOGGER.warn("Unexpected packet size.");
							broadcastInvalidPacket(new String(recvBuffer));
						} else {
							// the packet is as big as expected, try to read it.
							recvBuffer[currByte] = PacketConstants.END;
							
							try {
								Packet currPacket = PacketUtils.stringToPacket(new String(recvBuffer));
								broadcastPacketReceived(currPacket);
							} catch (ConversionException e) {
								LOGGER.error("Packet could not be resolved due to error {}", e.getMessage(), e);
								broadcastInvalidPacket(new String(recvBuffer));
							}
						
							// Set to -1 because the increment at the bottom of the loop brings it
							// back to 0 for the next frame.
							currByte = -1;
						}
					}
						// Any END closes the current frame, so later characters are ignored as
						// frame content until a new START arrives.
						this.packetStringStopped = true;
					} else if (byteRead == PacketConstants.START) {
						// the packet has been restarted but is not ended.
						// fill all the remaining buffer and broadcast it as raw string.
						if (currByte != 0) {
							for (int i = currByte; i < expectedMessageSize; ++i) {
								recvBuffer[i] = '-';
							}						
							broadcastInvalidPacket(new String(recvBuffer));
						}
						// A START always begins a new frame at index 0; an unfinished earlier
						// frame is padded with '-' and reported as invalid first.
						this.packetStringStopped = false;
						currByte = 0;
						recvBuffer[currByte] = PacketConstants.START;
					} else if (byteRead == '\n' || byteRead == '\r' || byteRead == '<') {
						// ignore line breaks and ethernet pongs
						currByte--;
					} else {
						recvBuffer[currByte] = byteRead;
					}
				
				currByte++;
			} 
		} catch (Exception e) {
			// Any failure, including end of stream, is logged and reported once as a lost
			// connection, and the reader thread ends.
			LOGGER.error("Error while reading: {}", e.getMessage());
			this.connectionStateListener.onConnectionLost(null);
		}
	}
	
	
	/**
	 * Broadcasts an invalid packet to all registered listeners.
	 *
	 * @param message the invalid packet received
	 */
	public final void broadcastInvalidPacket(String message) {
		// Listeners are called while the lock is held, so a listener that blocks also blocks
		// addPacketListener.
		synchronized (this.packetListeners) {
			for (PacketListener currListener : this.packetListeners) {
				currListener.onInvalidPacket(message);
			}
		}
	}

	/**
	 * Broadcasts a received packet to all registered listeners.
	 * 
	 * @param packet the {@link de.syrazo.drivers.smarttextile.types.Packet} instance that was received
	 */
	public final void broadcastPacketReceived(Packet packet) {
		synchronized (this.packetListeners) {
			for (PacketListener currListener : this.packetListeners) {
				currListener.onPacketReceived(packet);
			}
		}
	}


	public final void addPacketListener(PacketListener listener) {
		synchronized (this.packetListeners) {
			// Duplicates are skipped, so each listener gets each packet at most once.
			if (!this.packetListeners.contains(listener)) {
				this.packetListeners.add(listener);
			}
		}
	}

	public final long getLastTimeByteReceived() {
		return this.lastByteReceived;
	}
}
