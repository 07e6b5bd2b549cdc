package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.knx.communication.GatewayFactory;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the gateways of a delegate factory into {@link ConnectionStatePreservingGateway ConnectionStatePreservingGateways}
 * and destroys them when this factory is destroyed.
 */
class ConnectionStatePreservingGatewayFactory implements DestroyableGatewayFactory {

    /**
     * Defines how the FactoryState objects of this class must look like.
     */
    private interface FactoryState {

        /**
         * Related to {@link GatewayFactory#create(InetAddress, int)}. But this one returns a
         * {@link ConnectionStatePreservingGateway} in the {@link ProducingState} and throws in the
         * {@link DestroyedState}.
         */
        @Nonnull
        DestroyableGateway create(@Nonnull InetAddress gatewayAddress, int port);

        /**
         * Destroys the destroyable state's delegate. The context will be used to change to the
         * {@link DestroyedState} enum constant.
         *
         * @param context to destroy and change state
         */
        void destroy(@Nonnull ConnectionStatePreservingGatewayFactory context);
    }

    /**
     * Creates {@link ConnectionStatePreservingGateway ConnectionStatePreservingGateways} and keeps track
     * of them. So destroying this factory will destroy all
     * {@link ConnectionStatePreservingGateway ConnectionStatePreservingGateways} created until then.
     */
    private static final class ProducingState implements FactoryState {

        /**
         * Every wrapper ever created is kept until the factory is destroyed, so wrappers are never
         * released earlier.
         */
        @Nonnull
        private final Collection<ConnectionStatePreservingGateway> returnedProxies = new HashSet<>();
        @Nonnull
        private final GatewayFactory delegate;

        private ProducingState(@Nonnull GatewayFactory delegate) {
            this.delegate = delegate;
        }

        @Nonnull
        @Override
        public DestroyableGateway create(@Nonnull InetAddress gatewayAddress, int port) {
            // A new wrapper is made on each call, even for the same address and port, so each is
            // tracked separately.
            final ConnectionStatePreservingGateway returnedProxy = new ConnectionStatePreservingGateway(delegate.create(gatewayAddress, port));
            returnedProxies.add(returnedProxy);
            return returnedProxy;
        }

        /**
         * Each wrapper is destroyed in parallel; any wrapper already destroyed on its own throws
         * IllegalStateException, which aborts this method before the state changes.
         */
        @Override
        public void destroy(@Nonnull ConnectionStatePreservingGatewayFactory context) {
            returnedProxies.parallelStream().forEach(ConnectionStatePreservingGateway::destroy);
            // Reached only if every wrapper was destroyed without throwing.
            context.setState(DestroyedState.INSTANCE);
        }

        @Nonnull
        @Override
        public String toString() {
            return "PRODUCING";
        }
    }

    /**
     * Creating results in an {@link IllegalStateException} regarding an already
     * destroyed factory; destroying again does nothing.
     */
    private enum DestroyedState implements FactoryState {
        INSTANCE;

        @Nonnull
        @Override
        public DestroyableGateway create(@Nonnull InetAddress gatewayAddress, int port) {
            throw new IllegalStateException("Factory already destroyed.");
        }

        /**
         * Unlike the gateway, a repeated factory destroy is silently ignored.
         */
        @Override
        public void destroy(@Nonnull ConnectionStatePreservingGatewayFactory context) {
            //already destroyed.
        }

        @Nonnull
        @Override
        public String toString() {
            return "DESTROYED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionStatePreservingGatewayFactory.class);
    @Nonnull
    private FactoryState state;

    ConnectionStatePreservingGatewayFactory(@Nonnull GatewayFactory delegate) {
        Validate.notNull(delegate, "factory must not be null");
        this.state = new ProducingState(delegate);
    }

    private synchronized void setState(@Nonnull FactoryState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Override
    @Nonnull
    public final synchronized DestroyableGateway create(@Nonnull InetAddress gatewayAddress, int port) {
        Validate.notNull(gatewayAddress, "address must not be null");
        return state.create(gatewayAddress, port);
    }

    @Override
    public final synchronized void destroy() {
        state.destroy(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }
}
