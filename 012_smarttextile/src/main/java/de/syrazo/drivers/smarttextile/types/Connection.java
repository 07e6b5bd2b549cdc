package de.syrazo.drivers.smarttextile.types;

import de.syrazo.drivers.smarttextile.helpers.ConnectionReader;
import de.syrazo.drivers.smarttextile.helpers.ConnectionWriter;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A network connection to a Turtleduino device.
 */
public class Connection implements ConnectionStateListener, Runnable {
	
	/**
	 * SLF4J logger.
	 */
	private static final Logger LOGGER =
			LoggerFactory.getLogger(Connection.class);
	
	
	// ----------------------------------------------------------------
	// Devicedriver specific constants
	// ----------------------------------------------------------------
	
	/**
	 * The Ethernet Ping character, sent periodically to keep the connection alive.
	 */
	public static final char ETH_PING = '>';
	
	/**
	 * The Ethernet 'Pong' character. For now, it is only used to determine if the connections
	 * to a turtleduino devices are still alive.
	 */
	public static final char ETH_PONG = '<';

	
	//
	// Connection variables
	//
	
	/**
	 * IP of the turtleduino device.
	 */
	private final String ip;
	
	/**
	 * Port of the turtleduino device.
	 */
	private final int port;
	
	/**
	 * Connection timeout.
	 */
	private final int timeout;
	
	/**
	 * Connection listeners registry.
	 */
	private final Collection<ConnectionStateListener> stateListeners =
			new ArrayList<ConnectionStateListener>();
	
	/**
	 * Packet listeners registry.
	 */
	private final Collection<PacketListener> packetListeners =
			new ArrayList<PacketListener>();
	
	/**
	 * Reader for this connection.
	 */
	protected ConnectionReader reader = null;
	
	/**
	 * Writer for this connection.
	 */
	protected ConnectionWriter writer = null;
	
	/**
	 * Socket for this connection.
	 */
	protected Socket socket = null;

	private final Scheduler sharedScheduler;
	
	/**
	 * Task for keeping this connection alive.
	 */
	private final KeepAliveTask keepAlive;
	
	/**
	 * Creates a new connection to the given turtleduino device
	 * and the given connection timeout.
	 * 
	 * @param ip
	 * 		IP address of the turtleduino device
	 * @param port
	 * 		Port of the turtleduino device
	 * @param timeout
	 * 		Maximum time to wait when trying to establish the connection
	 * @param scheduler
	 * 		Scheduler used for establishing the connection
	 */
	public Connection(final String ip, final int port, final int timeout, final Scheduler scheduler) {
		
		Validate.notNull(ip, "ip must not be null");
		Validate.notEmpty(ip, "ip must not be empty");
		Validate.notNull(scheduler, "scheduler must not be null");
		
		this.ip = ip;
		this.port = port;
		this.timeout = timeout;
		this.sharedScheduler = scheduler;
		this.keepAlive = new KeepAliveTask(this.timeout);
		this.keepAlive.setConnection(this);
		
		// Starts the keep-alive check at once and then every timeout/2 ms; a timeout below 2 gives
		// a zero delay.
		this.sharedScheduler.scheduleWithFixedDelay(keepAlive, 0, this.timeout/2, TimeUnit.MILLISECONDS);
	}
	
	
	@Override
	public final void run() {
		// Connects only when there is no socket; onConnectionLost sets it back to null so a later
		// run can reconnect.
		if (this.socket == null) {
			try {
				if (this.socket == null || !this.socket.isConnected()) {
						
					this.socket = new Socket();
					// Blocks for up to timeout ms; a failure is routed to onConnectionLost below.
					this.socket.connect(new InetSocketAddress(this.ip, this.port), this.timeout);
					// FIXME: An OutputStreamWriter is created that flushes a lot.
					// this could be done better and with a class that does not flush on write.
					this.writer = new ConnectionWriter(this.socket.getOutputStream());
					// The reader reports stream failure back to this connection, which closes the
					// socket and tells the state listeners.
					this.reader = new ConnectionReader(this.socket.getInputStream(), this);
					
					this.sharedScheduler.execute(this.reader);
					
					// Listeners added before a reconnect are attached to each new reader, because
					// a new reader starts with no listeners.
					synchronized (this.packetListeners) {
						for (PacketListener currListener : this.packetListeners) {
							this.reader.addPacketListener(currListener);
						}
					}
				}
			} catch (IOException e) {
				LOGGER.error("Failed to connect with {}:{}: {}", this.ip, this.port, e.getMessage());
				onConnectionLost(this);
			}
		}
	}
	
	//
	// WATCHER Functions
	//
	
	/**
	 * Adds a connection state listener to the list of objects
	 * that are called on connection failures.
	 * 
	 * @param listener
	 * 		An object that should be informed of opened and closed connections
	 */
	public final void addConnectionStateListener(final ConnectionStateListener listener) {
		
		Validate.notNull(listener, "listener must not be null");
		synchronized (this.stateListeners) {
			if (!this.stateListeners.contains(listener)) {
				this.stateListeners.add(listener);
			}
		}
	}

	
	/**
	 * Adds a packet listener that is called on receiving a packet.
	 * PacketListeners can be used to handle incoming device messages.
	 * 
	 * Before adding a PacketListener a call to {@link Connection#run} should be made
	 * (implicitly initialising the packet reader).
	 * 
	 * @param newListener
	 * 		A packet listener
	 */
	public final void addPacketListener(final PacketListener newListener) {
		
		Validate.notNull(newListener, "listener must not be null");
		// Needs a reader, so run must have connected at least once before this is called.
		if (this.reader == null) {
			throw new IllegalStateException("Please initialize the connection before adding a packet listener.");
		}
		synchronized (this.packetListeners) {
			if (!this.packetListeners.contains(newListener)) {
				this.packetListeners.add(newListener);
				this.reader.addPacketListener(newListener);
			}
		}
	}
	
	
	/**
	 * Called as soon as this connection could not be established
	 * and closes the socket.
	 * Since this may happen even after an established connection,
	 * this method should be careful not to produce side-effects
	 * on live objects. 
	 * 
	 * @param connection
	 * 		The failed connection to the turtleduino device
	 */
	@Override
	public final void onConnectionLost(final Connection connection) {
		
		try {
			if (this.socket != null) {
				// Closing the socket also makes the reader thread's blocking read fail and end.
				this.socket.close();
			}
			// Null marks the connection as down, so the next scheduled run reconnects.
			this.socket = null;
		} catch (IOException e) {
			LOGGER.warn("Failed to close connection: {}", e.getMessage(), e);
			// continue processing
		}
		
		synchronized (this.stateListeners) {
			for (ConnectionStateListener currListener : this.stateListeners) {
				// BridgeObserver evicts this connection from its map here.
				currListener.onConnectionLost(this);
			}
		}
		LOGGER.debug("Connection to {}:{} lost. Try to reconnect.", getIp(), getPort());
	}
	

	@Override
	public final void onConnectionInitialized(final Connection connection) {
		
		synchronized (this.stateListeners) {
			for (ConnectionStateListener currListener : this.stateListeners) {
				currListener.onConnectionInitialized(this);
			}
		}
	}
	
	// --------------------------------------------------------------
	// Cleanup
	// --------------------------------------------------------------

	public final void close() {
		
		if (this.socket != null) {
			if (this.socket.isConnected()) {
				try {
					LOGGER.debug("Closing connection");
					this.socket.close();
				} catch (IOException e) {
					LOGGER.warn("Failed to close connection: {}", e.getMessage(), e);
				}
			} // not connected -> skip
		} // no socket -> skip
		this.socket = null;
	}
	
	/**
	 * Sends a packet to a device.
	 *
	 * @param packet the packet to send
	 */
	public final void send(Packet packet) {
		
		Validate.notNull(packet, "packet must not be null");
		// Throws NullPointerException if run has never connected, because the writer is still null
		// then.
		this.writer.send(packet);
	}

	
	// --------------------------------------------------------------
	// Properties
	// --------------------------------------------------------------
	
	/**
	 * Getter for the IP address of the turtleduino device connected to.
	 * 
	 * @return
	 * 		The IP address
	 */
	public final String getIp() {
		return this.ip;
	}

	/**
	 * Getter for the port of the turtleduino device connected to.
	 *
	 * @return
	 * 		The port
	 */
	public final int getPort() {
		return this.port;
	}
}
