/*
 * Keeps one shared Connection per "ip:port" key, creating it on first request and dropping the
 * entry when that connection reports loss, so the next request for the same key builds a fresh
 * one. Both paths hold the map's lock.
 */
package de.syrazo.drivers.smarttextile.helpers;

import de.syrazo.drivers.smarttextile.types.Connection;
import de.syrazo.drivers.smarttextile.types.ConnectionStateListener;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BridgeObserver implements ConnectionStateListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(BridgeObserver.class);

    private final Map<String, Connection> connections = new HashMap<String, Connection>();

    private static BridgeObserver instance = null;
    /**
     * Creates the single instance on first call and returns that same object afterwards.
     */
    public static BridgeObserver getInstance() {
        if (instance == null) {
            instance = new BridgeObserver();
        }

        return instance;
    }

    public Connection getConnection(String ip, int port, int timeout, Scheduler sharedScheduler) {
        // Timeout and scheduler are not part of the key, so host with port 80 gives "host:80", and
        // a later call with another timeout gets the existing connection unchanged.
        String socketIdentifier = ip + ":" + port;
        synchronized (this.connections) {
            Connection existing = this.connections.get(socketIdentifier);
            if (existing != null) {
                return existing;
            } else {
                Connection connection = new Connection(ip,port,timeout,sharedScheduler);
                // Registering as listener lets a loss report reach onConnectionLost and clear this
                // entry.
                connection.addConnectionStateListener(this);
                this.connections.put(socketIdentifier, connection);
                return connection;
            }
        }
    }

    public void onConnectionLost(Connection connection) {
        // Rebuilds the key exactly as getConnection does; any other format would leave the entry
        // in the map.
        String socketIdentifier = connection.getIp() + ":" + connection.getPort();
        // Removal holds the map's lock, as getConnection does for its reads and writes.
        synchronized (this.connections) {
            this.connections.remove(socketIdentifier);
        }
    }

    public void onConnectionInitialized(Connection connection) {
        // Only logs; the connection stays mapped.
        LOGGER.debug("Connection to {}:{} established. ",connection.getIp(),connection.getPort());
    }
}
