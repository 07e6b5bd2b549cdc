package de.syrazo.drivers.smarttextile.types;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A task that is executed from time to time
 * in order to keep connections alive.
 *
 */
public final class KeepAliveTask implements Runnable {
	
	/**
	 * SLF4J logger.
	 */
	private static final Logger LOGGER =
			LoggerFactory.getLogger(KeepAliveTask.class);
	
	
	/**
	 * The current connection to a turtleduino device.
	 */
	private Connection connection = null;
	
	/**
	 * The connection keep-alive timeout.
	 */
	private final int keepAliveTimeout;
	
	/**
	 * Creates a new keep alive task for the given connection timeout.
	 * The keep-alive timeout is three times the connection timeout.
	 *
	 * @param timeout the connection timeout to keep available
	 */
	public KeepAliveTask(final int timeout) {
		// A connection counts as dead after three times the connect timeout without input, e.g.
		// 3000 ms for a 1000 ms timeout.
		this.keepAliveTimeout = timeout * 3;
	}

	
	@Override
	public final void run() {
		if (this.connection.socket != null && this.connection.reader != null) {
			// Closing the socket here makes the reader fail, which in turn reports the lost
			// connection.
			if (this.connection.reader.getLastTimeByteReceived() + this.keepAliveTimeout < System.currentTimeMillis()) {
				try {
					this.connection.socket.close();
				} catch (IOException e) {
					LOGGER.error("Failed to close socket in keepAlive task.", e);
				}
				return;
			}
			if (this.connection.writer != null) {
				// Sends ETH_PING; a device that answers with ETH_PONG refreshes the reader's
				// last-received time.
				this.connection.writer.sendRawString(String.valueOf('>'));
			} // no ethernet opened -> skip
		} // no socket opened -> skip
	}
	//
	// Getters & Setters
	//

	public Connection getConnection() {
		return this.connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}
}
