/*
 * Wraps another gateway and keeps its connection alive with three states: disconnected, connecting
 * and connected. Each public call takes this object's lock and is passed to the current state
 * object, which forwards it to the delegate, rejects it with an IOException, or does nothing.
 * Connecting registers this object with the delegate as a connection observer, so the delegate's
 * onConnect and onDisconnect calls come back through the current state. After a failed attempt, a
 * scheduled task retries delegate.connect every ten seconds until the delegate reports onConnect
 * or disconnect is called. Connection observers registered here are told of these transitions;
 * message observers go straight to the delegate.
 */
package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ReconnectingGateway implements Gateway, ConnectionObserver {

    /**
     * Each method receives the owning gateway, so a state can replace itself through setState and
     * notify observers without storing a reference back to it.
     */
    private interface ConnectionState {

        void connect(@Nonnull ReconnectingGateway context) throws IOException;

        void disconnect(@Nonnull ReconnectingGateway context);

        void onConnect(@Nonnull ReconnectingGateway context);

        void onDisconnect(@Nonnull ReconnectingGateway context);

        void write(@Nonnull Message message, @Nonnull GroupAddress address) throws IOException;

        void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException;

    }

    /**
     * Starting state. Only connect acts; reads and writes fail with an IOException.
     */
    private final static class DisconnectedState implements ConnectionState {

        @Nonnull private final Gateway delegate;

        private DisconnectedState(@Nonnull final Gateway gateway) {
            this.delegate = gateway;
        }

        /**
         * Attaches before connecting so delegate callbacks reach this gateway from the start. On
         * success the state is switched before observers are notified, so an observer that writes
         * from onConnect finds the connected state. On failure it switches to connecting, which
         * starts background retries, and still rethrows, so the caller sees the failure while
         * retries continue.
         */
        @Override
        public void connect(@Nonnull final ReconnectingGateway context) throws IOException {
            this.delegate.attach(context);

            try {
                this.delegate.connect();

                context.setState(new ConnectedState(this.delegate));

                context.notifyConnected();
            } catch (final IOException e) {
                LOGGER.warn("Failed to establish connection: {}. Trying to establish connection.", e.getMessage());
                context.setState(new ConnectingState(context, this.delegate));

                throw e;
            }
        }

        /**
         * Already disconnected, so neither the delegate nor any observer is called.
         */
        @Override
        public void disconnect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        @Override
        public void onConnect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        @Override
        public void onDisconnect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        @Override
        public void write(@Nonnull Message message, @Nonnull GroupAddress address) throws IOException {
            throw new IOException("write disallowed while disconnected");
        }

        @Override
        public void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException {
            throw new IOException("read disallowed while disconnected");
        }

        @Override
        public String toString() {
            return "DISCONNECTED";
        }

    }

    /**
     * Reached only after a failed connect, either from the disconnected state or when a lost
     * connection could not be restored at once. In neither case are observers left believing a
     * connection is live, so leaving this state through disconnect sends no notification.
     */
    private final static class ConnectingState implements ConnectionState {

        @Nonnull private final Gateway delegate;
        /**
         * Periodic retry task, scheduled in the constructor so retries start as soon as this state
         * exists; the first attempt runs ten seconds later.
         */
        @Nonnull private final ScheduledFuture<?> future;

        private ConnectingState(@Nonnull final ReconnectingGateway context, @Nonnull final Gateway gateway) {
            this.delegate = gateway;
            this.future = context.scheduleAtFixedRate(this::establishConnection);
        }

        /**
         * Runs on the scheduler's thread. A successful delegate.connect does not change the state
         * here; the switch to connected waits for the delegate's onConnect callback on this
         * gateway. A failure is only logged, and the next run tries again.
         */
        private void establishConnection() {
            try {
                this.delegate.connect();
            } catch (final IOException e) {
                LOGGER.warn("Failed to establish connection: {}", e.getMessage());
            }
        }

        @Override
        public void connect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        /**
         * Cancels the retry task with interruption so no further attempt starts, and detaches this
         * gateway as connection observer before disconnecting the delegate.
         */
        @Override
        public void disconnect(@Nonnull final ReconnectingGateway context) {
            this.future.cancel(true);
            this.delegate.detach(context);
            this.delegate.disconnect();

            context.setState(new DisconnectedState(this.delegate));
        }

        /**
         * The delegate reports a connection, usually after a retry succeeded; the retry task is
         * stopped, the state becomes connected and observers are notified.
         */
        @Override
        public void onConnect(@Nonnull final ReconnectingGateway context) {
            this.future.cancel(true);
            context.setState(new ConnectedState(this.delegate));

            context.notifyConnected();
        }

        /**
         * Ignored: there is no connection to lose, and the retry task keeps running.
         */
        @Override
        public void onDisconnect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        @Override
        public void write(@Nonnull Message message, @Nonnull GroupAddress address) throws IOException {
            throw new IOException("write disallowed while connecting");
        }

        @Override
        public void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException {
            throw new IOException("read disallowed while connecting");
        }

        @Override
        public String toString() {
            return "CONNECTING";
        }

    }

    /**
     * The only state that forwards reads and writes to the delegate.
     */
    private final static class ConnectedState implements ConnectionState {

        @Nonnull private final Gateway delegate;

        private ConnectedState(@Nonnull final Gateway gateway) {
            this.delegate = gateway;
        }

        @Override
        public void connect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        /**
         * Unlike the connecting state, this one notifies observers, since they were told of the
         * connection.
         */
        @Override
        public void disconnect(@Nonnull final ReconnectingGateway context) {
            this.delegate.detach(context);
            this.delegate.disconnect();

            context.setState(new DisconnectedState(this.delegate));

            context.notifyDisconnected();
        }

        @Override
        public void onConnect(@Nonnull final ReconnectingGateway context) {
            // NOP
        }

        /**
         * Observers hear of the loss first, then one reconnect is tried at once on the calling
         * thread. On success observers get onConnect and the state stays connected; on failure the
         * state becomes connecting and retries every ten seconds. The exception is only logged,
         * because the caller here is the delegate's callback.
         */
        @Override
        public void onDisconnect(@Nonnull final ReconnectingGateway context) {
            context.notifyDisconnected();

            try {
                this.delegate.connect();

                context.notifyConnected();
            } catch (final IOException e) {
                LOGGER.warn("Failed to establish connection: {}. Trying to establish connection.", e.getMessage());
                context.setState(new ConnectingState(context, this.delegate));
            }
        }

        @Override
        public void write(@Nonnull Message message, @Nonnull GroupAddress address) throws IOException {
            this.delegate.write(message, address);
        }

        @Override
        public void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException {
            this.delegate.read(address, responseConsumer);
        }

        @Override
        public String toString() {
            return "CONNECTED";
        }

    }

    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(ReconnectingGateway.class);
    @Nonnull private static final String ERROR_MSG_OBSERVER_NULL = "observer must not be null";
    @Nonnull private static final String ERROR_MSG_ADDRESS_NULL = "address must not be null";
    /**
     * Both initial delay and period, in seconds, for reconnect attempts: with 10, the first retry
     * runs 10 s after a failure, then every 10 s.
     */
    private static final int CONNECTION_TIMEOUT = 10;

    /**
     * Copy-on-write set: attaching the same observer twice has no effect and returns false, and
     * notification iterates over a snapshot, so an observer attaching or detaching during a
     * callback does not disturb the loop.
     */
    @Nonnull private final Collection<ConnectionObserver> connectionObservers = new CopyOnWriteArraySet<>();
    @Nonnull private final Gateway delegate;
    @Nonnull private final Scheduler executor;
    /**
     * Changed only through setState.
     */
    @Nonnull private ConnectionState state;

    ReconnectingGateway(@Nonnull final Gateway gateway, @Nonnull final Scheduler scheduler) {
        Validate.notNull(gateway, "gateway must not be null");
        Validate.notNull(scheduler, "scheduler must not be null");

        this.state = new DisconnectedState(gateway);
        this.delegate = gateway;
        this.executor = scheduler;
    }

    @Nonnull
    private ScheduledFuture<?> scheduleAtFixedRate(@Nonnull final Runnable runnable) {
        return this.executor.scheduleAtFixedRate(runnable, CONNECTION_TIMEOUT, CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Shares its monitor with the public methods, so a switch triggered by a delegate callback on
     * another thread is ordered with those calls.
     */
    private synchronized void setState(@Nonnull final ConnectionState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void connect() throws IOException {
        this.state.connect(this);
    }

    /**
     * Message observers are not kept here; they are registered on the delegate whatever the
     * current state.
     */
    @Override
    public final synchronized boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);

        return this.delegate.attach(observer, address);
    }

    @Override
    public final synchronized boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);

        return this.delegate.detach(observer, address);
    }

    @Override
    public final synchronized boolean attach(@Nonnull final ConnectionObserver observer) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);

        return this.connectionObservers.add(observer);
    }

    @Override
    public final synchronized boolean detach(@Nonnull final ConnectionObserver observer) {
        Validate.notNull(observer, ERROR_MSG_OBSERVER_NULL);

        return this.connectionObservers.remove(observer);
    }

    @Override
    public final synchronized void write(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException {
        Validate.notNull(message, "message must not be null");
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);

        this.state.write(message, address);
    }

    @Override
    public final synchronized void read(@Nonnull GroupAddress address, @Nonnull Consumer<Message> responseConsumer) throws IOException {
        Validate.notNull(address, ERROR_MSG_ADDRESS_NULL);
        Validate.notNull(responseConsumer, "responseConsumer must not be null");

        this.state.read(address, responseConsumer);
    }

    @Override
    public final synchronized void disconnect() {
        this.state.disconnect(this);
    }

    /**
     * Runs under this gateway's lock, so observers are called while it is held and any calls they
     * make back into this gateway re-enter the same lock.
     */
    private synchronized void notifyConnected() {
        this.connectionObservers.forEach(ConnectionObserver::onConnect);
    }

    private synchronized void notifyDisconnected() {
        this.connectionObservers.forEach(ConnectionObserver::onDisconnect);
    }

    /**
     * Delegate callbacks passed to the current state: only the connecting state reacts to
     * onConnect, and only the connected state to onDisconnect.
     */
    @Override
    public final synchronized void onConnect() {
        this.state.onConnect(this);
    }

    @Override
    public final synchronized void onDisconnect() {
        this.state.onDisconnect(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{delegate=%s, executor=%s, state=%s}", this.getClass().getSimpleName(), this.delegate, this.executor, this.state);
    }

}
