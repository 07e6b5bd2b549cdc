package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.BridgeConnector;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.Validate;

/**
 * Creates and keeps track of {@link BridgeConnector} instances.
 */
public class SynchronizedConnectorRegistry<Connector extends BridgeConnector> 
		implements BridgeConnectorRegistry<Connector> {
	
	/**
	 * Registry for active connections to turtleduino devices.
	 */
	private final Collection<Connector> connectors =
			new ArrayList<Connector>();
	
	//
	// Factories
	//
	
	private final BridgeConnectorFactory<Connector> connectorFactory;

	
	public SynchronizedConnectorRegistry(final BridgeConnectorFactory<Connector> factory) { 
		this.connectorFactory = Validate.notNull(factory, "factory must not be null");
	}
	
	/**
	 * Creates a new connector for a gateway with the given IP address and port or
	 * returns an existing one.
	 * @param ip
	 * 		the connector's IP address
	 * @param port
	 * 		the connector's port
	 * @param timeout
	 * 		the connection timeout used for a new connector
	 * @return
	 * 		the new or existing connector
	 */
	@Override
	public synchronized Connector getOrAddConnector(String ip, int port, int timeout) {
		// A null or empty IP fails fast with an exception before the list is searched.
		Validate.notNull(ip, "ip must not be null");
		Validate.notEmpty(ip, "ip must not be empty");
		
		Connector newConnector = null;
		for (Connector currConnector : this.connectors) {
			if ((currConnector.getIp().compareTo(ip) == 0) && (currConnector.getPort() == port)) {
				// connection already exists => return
				newConnector = currConnector;
				break;
			}
		}
		
		// Created and added while the method's lock is held, so concurrent callers cannot add two
		// connectors for the same address.
		if (newConnector == null) {
			newConnector = this.connectorFactory.create(ip, port, timeout);
			this.connectors.add(newConnector);
		}
		
		return newConnector;
	}
}
