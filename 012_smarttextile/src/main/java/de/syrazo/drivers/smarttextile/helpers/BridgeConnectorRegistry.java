package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.BridgeConnector;

/**
 * This registry is used to store and retrieve {@link BridgeConnector}
 * instances.
 */
public interface BridgeConnectorRegistry<Connector extends BridgeConnector> {
	
	/**
	 * Returns the connector already held for this IP and port, or creates, stores and returns a
	 * new one.
	 */
	Connector getOrAddConnector(String ip, int port, int timeout);
}
