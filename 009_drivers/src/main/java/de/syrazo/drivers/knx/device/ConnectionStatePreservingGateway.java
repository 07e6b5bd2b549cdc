/*
 * Wraps one Gateway in a three-state machine (disconnected, connected, destroyed) so that outside
 * callers cannot end its connection except by destroying the wrapper. Each public method except
 * disconnect and toString is synchronized. Those methods check their arguments for null and hand
 * the call to the current state object, which forwards it to the wrapped gateway or throws.
 * connect moves the wrapper from disconnected to connected, and destroy moves it to destroyed,
 * disconnecting the delegate only if it had been connected. Once destroyed, every call except
 * disconnect and toString throws IllegalStateException.
 */
package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.knx.communication.ConnectionObserver;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.MessageObserver;
import de.syrazo.drivers.knx.communication.message.Message;

import java.io.IOException;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DestroyableGateway with a feature that ensures that the connection state of the destroyed Gateway
 * is {@literal DISCONNECTED}.<p>Additionally to the default behavior a call to {@link #disconnect()}
 * will result in a no-op. A once destroyed gateway cannot be used anymore.</p><p>The underlying gateway
 * is only disconnected through {@link DestroyableGateway#destroy() gateway.destroy()}.</p>
 */
class ConnectionStatePreservingGateway implements DestroyableGateway {

    /**
     * Defines how a ConnectionState object of a {@link ConnectionStatePreservingGateway} must behave.
     */
    private interface ConnectionState {

        /**
         * Tells the ConnectionState to connect its gateway using
         * {@link Gateway#connect()}.
         *
         * @param context defines which ConnectionStatePreservingGateway we are talking about
         * @throws IOException when the connection could not be established
         */
        void connect(@Nonnull ConnectionStatePreservingGateway context) throws IOException;

        /**
         * Related to {@link Gateway#attach(MessageObserver, GroupAddress)}.
         */
        boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address);

        /**
         * Related to {@link Gateway#detach(MessageObserver, GroupAddress)}.
         */
        boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address);

        /**
         * Related to {@link Gateway#attach(ConnectionObserver)}.
         */
        boolean attach(@Nonnull ConnectionObserver observer);

        /**
         * Related to {@link Gateway#detach(ConnectionObserver)}.
         */
        boolean detach(@Nonnull ConnectionObserver observer);

        /**
         * Related to {@link Gateway#write(Message, GroupAddress)}.
         */
        void write(@Nonnull Message telegram, @Nonnull GroupAddress targetGroupAddress) throws IOException;

        /**
         * Related to {@link Gateway#read(GroupAddress, Consumer)}.
         */
        void read(@Nonnull GroupAddress targetGroupAddress, @Nonnull Consumer<Message> responseConsumer) throws IOException;

        /**
         * Destroys the destroyable state's delegate. The context will be
         * used to change to the
         * {@link DestroyedState} enum
         * constant which is itself not destroyable.
         *
         * @param context to destroy and change state
         */
        void destroy(@Nonnull ConnectionStatePreservingGateway context);
    }

    /**
     * Forwards calls to the not yet connected delegate. Connecting changes state to
     * {@link ConnectedState}.
     */
    private static final class DisconnectedState implements ConnectionState {

        /**
         * The gateway being wrapped; the same reference is handed to ConnectedState, so connecting
         * keeps talking to this one delegate.
         */
        @Nonnull
        private final Gateway delegate;

        private DisconnectedState(@Nonnull Gateway delegate) {
            this.delegate = delegate;
        }

        @Override
        public void connect(@Nonnull ConnectionStatePreservingGateway context) throws IOException {
            // The delegate connects before the state changes: if connect throws IOException,
            // setState is skipped and the wrapper stays DISCONNECTED, so a later connect retries
            // on the same delegate.
            delegate.connect();
            context.setState(new ConnectedState(delegate));
        }

        /**
         * Observer, read and write calls go straight to the delegate even before connect; whatever
         * the delegate does with them while unconnected applies here unchanged.
         */
        @Override
        public boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            return delegate.attach(observer, address);
        }

        @Override
        public boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            return delegate.detach(observer, address);
        }

        @Override
        public boolean attach(@Nonnull ConnectionObserver observer) {
            return delegate.attach(observer);
        }

        @Override
        public boolean detach(@Nonnull ConnectionObserver observer) {
            return delegate.detach(observer);
        }

        @Override
        public void write(@Nonnull Message telegram, @Nonnull GroupAddress targetGroupAddress) throws IOException {
            delegate.write(telegram, targetGroupAddress);
        }

        @Override
        public void read(@Nonnull GroupAddress targetGroupAddress, @Nonnull Consumer<Message> responseConsumer) throws IOException {
            delegate.read(targetGroupAddress, responseConsumer);
        }

        /**
         * No disconnect is needed here because this wrapper never connected the delegate, so
         * destroying only switches state.
         */
        @Override
        public void destroy(@Nonnull ConnectionStatePreservingGateway context) {
            context.setState(DestroyedState.INSTANCE);
        }

        /**
         * This text appears in the setState debug log and in the enclosing gateway's toString.
         */
        @Nonnull
        @Override
        public String toString() {
            return "DISCONNECTED";
        }
    }

    /**
     * Forwards calls to the connected delegate. Destroying disconnects the delegate.
     */
    private static final class ConnectedState implements ConnectionState {

        @Nonnull
        private final Gateway delegate;

        private ConnectedState(@Nonnull Gateway delegate) {
            this.delegate = delegate;
        }

        /**
         * A repeated connect is a no-op, so delegate.connect runs at most once per wrapper.
         */
        @Override
        public void connect(@Nonnull ConnectionStatePreservingGateway context) {
            //nothing to do as we are ALREADY connected
        }

        /**
         * Forwards the same way as in DisconnectedState; only connect, destroy and toString differ
         * between the two states.
         */
        @Override
        public boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            return delegate.attach(observer, address);
        }

        @Override
        public boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            return delegate.detach(observer, address);
        }

        @Override
        public boolean attach(@Nonnull ConnectionObserver observer) {
            return delegate.attach(observer);
        }

        @Override
        public boolean detach(@Nonnull ConnectionObserver observer) {
            return delegate.detach(observer);
        }

        @Override
        public void write(@Nonnull Message telegram, @Nonnull GroupAddress targetGroupAddress) throws IOException {
            delegate.write(telegram, targetGroupAddress);
        }

        @Override
        public void read(@Nonnull GroupAddress targetGroupAddress, @Nonnull Consumer<Message> responseConsumer) throws IOException {
            delegate.read(targetGroupAddress, responseConsumer);
        }

        @Override
        public void destroy(@Nonnull ConnectionStatePreservingGateway context) {
            // The delegate is disconnected before the switch, so if disconnect fails with a
            // runtime exception the wrapper stays CONNECTED and destroy can be called again.
            delegate.disconnect();
            context.setState(DestroyedState.INSTANCE);
        }

        @Nonnull
        @Override
        public String toString() {
            return "CONNECTED";
        }
    }

    /**
     * Any invocation will result in an {@link IllegalStateException} regarding a already
     * destroyed {@link ConnectionStatePreservingGateway}.
     */
    private enum DestroyedState implements ConnectionState {
        /**
         * One shared constant serves every destroyed wrapper because it holds no delegate; after
         * the switch the wrapper no longer references its gateway.
         */
        INSTANCE;

        @Nonnull
        private static final String ERROR_MSG_ALREADY_DESTROYED = "Already destroyed";

        /**
         * Every method of this state throws, including destroy, so destroying the same wrapper
         * twice fails on the second call.
         */
        @Override
        public void connect(@Nonnull ConnectionStatePreservingGateway context) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public boolean attach(@Nonnull ConnectionObserver observer) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public boolean detach(@Nonnull ConnectionObserver observer) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public void write(@Nonnull Message telegram, @Nonnull GroupAddress targetGroupAddress) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public void read(@Nonnull GroupAddress targetGroupAddress, @Nonnull Consumer<Message> responseConsumer) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Override
        public void destroy(@Nonnull ConnectionStatePreservingGateway context) {
            throw new IllegalStateException(ERROR_MSG_ALREADY_DESTROYED);
        }

        @Nonnull
        @Override
        public String toString() {
            return "DESTROYED";
        }
    }

    /**
     * Used only by setState to log transitions.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionStatePreservingGateway.class);
    @Nonnull
    private static final String ERROR_MSG_OBSERVER_NULL = "observer must not be null";
    @Nonnull
    private static final String ERROR_MSG_ADDRESS_NULL = "address must not be null";

    /**
     * Starts as DisconnectedState and is replaced only through setState, under this object's
     * monitor.
     */
    @Nonnull
    private ConnectionState state;

    /**
     * Validate.notNull throws NullPointerException for a null gateway, so a wrapper never holds a
     * null delegate.
     */
    ConnectionStatePreservingGateway(@Nonnull Gateway delegate) {
        Validate.notNull(delegate, "gateway must not be null");
        this.state = new DisconnectedState(delegate);
    }

    /**
     * Called only by state objects from inside connect or destroy, which already hold this
     * monitor; the synchronized keyword re-enters it without blocking.
     */
    private synchronized void setState(@Nonnull ConnectionState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void connect() throws IOException {
        // Passes itself as the context so the state object can install its successor.
        state.connect(this);
    }

    @Override
    public final synchronized boolean attach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
        // Arguments are checked before the state sees them, so a null observer on a destroyed
        // wrapper raises NullPointerException rather than IllegalStateException.
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);
        return state.attach(observer, address);
    }

    @Override
    public final synchronized boolean detach(@Nonnull MessageObserver observer, @Nonnull GroupAddress address) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);
        return state.detach(observer, address);
    }

    /**
     * Connection observers are attached to the delegate itself, so they hear whatever the delegate
     * reports, including the disconnect done by destroy.
     */
    @Override
    public final synchronized boolean attach(@Nonnull ConnectionObserver observer) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        return state.attach(observer);
    }

    @Override
    public final synchronized boolean detach(@Nonnull ConnectionObserver observer) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        return state.detach(observer);
    }

    @Override
    public final synchronized void write(@Nonnull Message telegram, @Nonnull GroupAddress targetGroupAddress) throws IOException {
        // The message is checked first, then the address; when both are null the exception names
        // the message.
        Validate.notNull(telegram, "message must not be null");
        Validate.notNull(targetGroupAddress, ERROR_MSG_ADDRESS_NULL);
        state.write(telegram, targetGroupAddress);
    }

    /**
     * The consumer is passed to the delegate unchanged; when it runs is up to the delegate.
     */
    @Override
    public final synchronized void read(@Nonnull GroupAddress targetGroupAddress, @Nonnull Consumer<Message> responseConsumer) throws IOException {
        Validate.notNull(targetGroupAddress, ERROR_MSG_ADDRESS_NULL);
        Validate.notNull(responseConsumer, "responseConsumer must not be null");
        state.read(targetGroupAddress, responseConsumer);
    }

    /**
     * Not synchronized and reads no state, so it returns at once in every state, even after
     * destroy, and never reaches the delegate.
     */
    @Override
    public final void disconnect() {
        // no operation see class description
    }

    /**
     * From DISCONNECTED this just switches state, from CONNECTED it disconnects the delegate
     * first, and from DESTROYED it throws.
     */
    @Override
    public final synchronized void destroy() {
        state.destroy(this);
    }

    /**
     * Reads the state field without taking the lock; for a connected wrapper the result is
     * "ConnectionStatePreservingGateway{state=CONNECTED}".
     */
    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }
}
