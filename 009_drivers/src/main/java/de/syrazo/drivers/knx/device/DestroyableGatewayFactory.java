package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.knx.communication.GatewayFactory;

import java.net.InetAddress;

import javax.annotation.Nonnull;

/**
 * Offers a way to destroy this factory and
 * by this such a factory can be used as base for the
 * {@link ObserverAddingGatewayFactory}.
 */
interface DestroyableGatewayFactory extends GatewayFactory {

    /**
     * Narrows the return type so callers can destroy individual gateways without casting.
     */
    @Nonnull
    @Override
    DestroyableGateway create(@Nonnull InetAddress address, int port);

    /**
     * Tells this individual factory that it is no longer available for use.
     */
    void destroy();
}
