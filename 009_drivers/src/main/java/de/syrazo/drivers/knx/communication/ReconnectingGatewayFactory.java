/*
 * Creates gateways through another factory and wraps each in a ReconnectingGateway. Every gateway
 * made here gets the one scheduler passed in, so their retry tasks share its threads.
 */
package de.syrazo.drivers.knx.communication;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.net.InetAddress;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public class ReconnectingGatewayFactory implements GatewayFactory {

    @Nonnull private final GatewayFactory delegate;
    @Nonnull private final Scheduler scheduler;

    public ReconnectingGatewayFactory(@Nonnull final GatewayFactory factory, @Nonnull final Scheduler sharedScheduler) {
        // Validate.notNull returns its argument, so each check and assignment happen in one step.
        this.delegate = Validate.notNull(factory, "factory must not be null");
        this.scheduler = Validate.notNull(sharedScheduler, "sharedScheduler must not be null");
    }

    @Override
    @Nonnull
    public final Gateway create(@Nonnull final InetAddress address, int port) {
        Validate.notNull(address, "address must not be null");
        Validate.notNull(port, "port must not be null");

        return new ReconnectingGateway(this.delegate.create(address, port), this.scheduler);
    }

    @Override
    public final String toString() {
        return String.format("%s{delegate=%s, scheduler=%s}", this.getClass().getSimpleName(), this.delegate, this.scheduler);
    }

}
