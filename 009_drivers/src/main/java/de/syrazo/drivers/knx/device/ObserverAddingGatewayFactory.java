package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.knx.communication.ConnectionObserver;
import de.syrazo.drivers.knx.communication.Gateway;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decorating factory which will attach a given observer to the returned Gateway instances from
 * {@link DestroyableGatewayFactory#create(InetAddress, int)}. On every creation
 * {@link DestroyableGateway#attach(ConnectionObserver)} is called
 * with the member observer.
 */
class ObserverAddingGatewayFactory implements DestroyableGatewayFactory {

    /**
     * Defines how the FactoryState objects of this class must look like.
     */
    private interface FactoryState {

        /**
         * Related to {@link GatewayFactory#create(InetAddress, int)}
         * but where {@link Gateway#attach(ConnectionObserver)}
         * is called before returning the newly created instance.
         *
         * @param address of the gateway
         * @param port of the gateway
         * @return a new Gateway
         */
        @Nonnull
        DestroyableGateway create(@Nonnull InetAddress address, int port);

        /**
         * Destroys the destroyable state's delegate. The context will be used to change to the
         * {@link DestroyedState} enum constant.
         *
         * @param context to destroy and change state
         */
        void destroy(@Nonnull ObserverAddingGatewayFactory context);
    }

    /**
     * Creates gateways and takes care of attaching the observer to them; destroying detaches it again.
     */
    private static final class CreatingState implements FactoryState {

        @Nonnull
        private final Collection<Gateway> observedGateways = new HashSet<>();
        @Nonnull
        private final DestroyableGatewayFactory delegate;
        @Nonnull
        private final ConnectionObserver observer;

        private CreatingState(@Nonnull DestroyableGatewayFactory delegate, @Nonnull ConnectionObserver connectionObserver) {
            this.delegate = delegate;
            this.observer = connectionObserver;
        }

        /**
         * The same observer is attached to every created gateway, so one device observer watches
         * all of them.
         */
        @Nonnull
        @Override
        public DestroyableGateway create(@Nonnull InetAddress address, int port) {
            final DestroyableGateway observedGateway = delegate.create(address, port);
            // A false result means the observer was already present, for example on a reused
            // gateway; creation fails rather than attach twice.
            if (!observedGateway.attach(observer)) {
                throw new IllegalStateException(String.format("Observer '%s' is already attached to gateway '%s'", observer, observedGateway));
            }
            // Reached only after attach succeeded, so a duplicate here means the tracked set and
            // the gateway disagree.
            if (!observedGateways.add(observedGateway)) {
                throw new IllegalStateException(String.format("Gateway '%s' was already within the observed gateways but did not have an observer attached.", observedGateway));
            }
            return observedGateway;
        }

        @Override
        public void destroy(@Nonnull ObserverAddingGatewayFactory context) {
            // Observers are detached before the delegate is destroyed, so disconnects during
            // teardown do not put the device into error.
            observedGateways.parallelStream().forEach((Gateway gateway) -> gateway.detach(observer));
            delegate.destroy();
            context.setState(DestroyedState.INSTANCE);
        }

        @Nonnull
        @Override
        public String toString() {
            return "CREATING";
        }
    }

    /**
     * Throws an {@link IllegalStateException} no matter if {@link #create(InetAddress, int)} or
     * {@link #destroy()} is called.
     */
    private enum DestroyedState implements FactoryState {
        INSTANCE;

        @Nonnull
        @Override
        public DestroyableGateway create(@Nonnull InetAddress address, int port) {
            throw new IllegalStateException("Already destroyed");
        }

        /**
         * A repeated destroy throws here, while the wrapped preserving factory would ignore it.
         */
        @Override
        public void destroy(@Nonnull ObserverAddingGatewayFactory context) {
            throw new IllegalStateException("Already destroyed");
        }

        @Nonnull
        @Override
        public String toString() {
            return "DESTROYED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ObserverAddingGatewayFactory.class);

    @Nonnull
    private FactoryState state;

    ObserverAddingGatewayFactory(@Nonnull DestroyableGatewayFactory delegate, @Nonnull ConnectionObserver connectionObserver) {
        Validate.notNull(delegate, "factory must not be null");
        Validate.notNull(connectionObserver, "connectionObserver must not be null");
        this.state = new CreatingState(delegate, connectionObserver);
    }

    private synchronized void setState(@Nonnull FactoryState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Nonnull
    @Override
    public final synchronized DestroyableGateway create(@Nonnull InetAddress address, int port) {
        Validate.notNull(address, "address must not be null");
        return state.create(address, port);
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
