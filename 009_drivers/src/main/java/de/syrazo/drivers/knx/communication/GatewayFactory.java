package de.syrazo.drivers.knx.communication;

import java.net.InetAddress;

import javax.annotation.Nonnull;

/**
 * Factory for creating gateways for a given address and port.
 */
public interface GatewayFactory {

    /**
     * @param address IP-address of KNX gateway.
     * @param port    port of KNX gateway
     * @return an implementation of <code>Gateway</code>
     */
    @Nonnull
    Gateway create(@Nonnull InetAddress address, int port);

}
