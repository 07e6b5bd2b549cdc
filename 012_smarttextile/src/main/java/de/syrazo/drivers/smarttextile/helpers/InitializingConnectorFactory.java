package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.BridgeConnector;
import de.syrazo.drivers.smarttextile.types.Connection;
import de.syrazo.drivers.smarttextile.types.ConnectionStateListener;
import de.syrazo.drivers.smarttextile.types.Packet;
import de.syrazo.drivers.smarttextile.types.PacketUtils;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A bridge connector factory that creates new instances of {@link BridgeConnector}
 * and registers itself as their connection state listener to initialize them.
 */
public class InitializingConnectorFactory
        implements BridgeConnectorFactory<BridgeConnector>, ConnectionStateListener {
	
	/**
	 * SLF4J logger.
	 */
	private static final Logger LOGGER =
			LoggerFactory.getLogger(InitializingConnectorFactory.class);
	
	/**
	 * Passed to every BridgeConnector this factory creates, so all of them share one scheduler.
	 */
	private final Scheduler sharedScheduler;
	
	public InitializingConnectorFactory(final Scheduler scheduler) {
		this.sharedScheduler = Validate.notNull(scheduler, "scheduler must not be null");
	}
	

	@Override
	public final BridgeConnector create(String ip, int port, int timeout) {
		BridgeConnector connector = new BridgeConnector(this.sharedScheduler,ip, port, timeout);
		// Registering itself lets the factory send the hello request once the connection is
		// initialized.
		connector.addConnectionStateListener(this);
		return connector;
	}

	
	/**
	 * Callback that is called as soon as a {@link BridgeConnector}'s
	 * connection to the peripheral device was initialized successfully.
	 * 
	 * The initialization consists of a 'hello' request to the turtleduino device.
	 * 
	 * @param connection the connection to the turtleduino device
	 */
	@Override
	public final void onConnectionInitialized(Connection connection) {
		// Sends a fixed HEL-style request on every initialization, including after each reconnect.
		Packet helloRequest = PacketUtils.createHelloRequest(0, "CLICK", 1, 0);
		connection.send(helloRequest);
		LOGGER.debug("Responded to connection initialization with hello message.");
	}


    /**
     * Nothing to do on loss; reconnection is handled by Connection's own scheduling.
     */
    @Override
    public final void onConnectionLost(Connection connection) {
    }
}
