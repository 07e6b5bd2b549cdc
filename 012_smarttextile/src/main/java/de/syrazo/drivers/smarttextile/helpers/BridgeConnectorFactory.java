package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.BridgeConnector;

/**
 * Interface for factories
 * for creating new instances of {@link BridgeConnector}.
 */
interface BridgeConnectorFactory<Connector extends BridgeConnector> {
	
	/**
	 * Creates a new {@link BridgeConnector}.
	 * 
	 * @param ip the IP address of the instance
	 * @param port the port of the instance
	 * @param timeout the connection timeout
	 * @return the created {@link BridgeConnector} instance
	 */
	Connector create(String ip, int port, int timeout);
}
