/*
 * Wraps every gateway from the delegate factory in a new ConnectionCountingGatewayProxy, so
 * connect and disconnect calls are counted per returned instance.
 */
package de.syrazo.drivers.knx.communication;

import java.net.InetAddress;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * A factory that creates gateways, which counts established connections.
 */
public class ConnectionCountingGatewayFactory implements GatewayFactory {

    @Nonnull
    private final GatewayFactory delegate;

    /**
     * @param factory the delegate to use
     */
    public ConnectionCountingGatewayFactory(@Nonnull final GatewayFactory factory) {
        this.delegate = Validate.notNull(factory, "factory must not be null");
    }

    @Nonnull
    @Override
    public final Gateway create(@Nonnull final InetAddress address, final int port) {
        Validate.notNull(address, "address must not be null");
        Validate.notNull(port, "port must not be null");

        // Each call makes a fresh proxy with its own count; callers share a count only by reusing
        // the returned instance, as a caching factory in front does.
        return new ConnectionCountingGatewayProxy(this.delegate.create(address, port));
    }

    @Override
    public final String toString() {
        return String.format("%s{delegate=%s}", this.getClass().getSimpleName(), this.delegate);
    }

}
