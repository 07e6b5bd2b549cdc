/*
 * Forwards all gateway calls to one delegate but counts connect and disconnect calls. The delegate
 * connects on the first connect and disconnects only when the last user disconnects. The counter
 * is atomic and connect is also synchronized, so overlapping connects reach the delegate once.
 * Message and observer calls pass straight through regardless of the count.
 */
package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.Message;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Only disconnects from delegate if no more open connections
 */
class ConnectionCountingGatewayProxy implements Gateway {

    /**
     * Number of connect calls not yet matched by a disconnect, including a connect that is still
     * in progress.
     */
    @Nonnull
    private final AtomicInteger openConnections = new AtomicInteger(0);

    @Nonnull
    private final Gateway delegate;

    /**
     * @param gateway gateway
     */
    ConnectionCountingGatewayProxy(@Nonnull final Gateway gateway) {
        this.delegate = Validate.notNull(gateway, "gateway must not be null");
    }

    @Override
    public final synchronized void connect() throws IOException {
        // Only the first connect reaches the delegate. Later connects just raise the count, after
        // waiting for a connect still in progress to finish.
        if (this.openConnections.getAndIncrement() > 0) {
            return;
        }

        try {
            this.delegate.connect();
        } catch (final IOException e) {
            // Rolling back the increment lets the next connect attempt reach the delegate again
            // instead of counting on a connection that failed.
            this.openConnections.decrementAndGet();
            throw e;
        }
    }

    @Override
    public final boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
        return this.delegate.attach(observer, address);
    }

    @Override
    public final boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
        return this.delegate.detach(observer, address);
    }

    @Override
    public final boolean attach(@Nonnull final ConnectionObserver observer) {
        return this.delegate.attach(observer);
    }

    @Override
    public final boolean detach(@Nonnull final ConnectionObserver observer) {
        return this.delegate.detach(observer);
    }

    @Override
    public final void write(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException {
        this.delegate.write(message, address);
    }

    @Override
    public final void read(@Nonnull final GroupAddress address, @Nonnull final Consumer<Message> responseConsumer) throws IOException {
        this.delegate.read(address, responseConsumer);
    }

    @Override
    public final void disconnect() {
        // Only the call taking the count from one to zero disconnects: after two connects, the
        // first disconnect leaves 1, and the second reaches 0 and disconnects.
        if (this.openConnections.decrementAndGet() == 0) {
            this.delegate.disconnect();
        }
    }

    @Override
    public final String toString() {
        return String.format("%s{openConnections=%s, delegate=%s}", this.getClass().getSimpleName(), this.openConnections.get(), this.delegate);
    }

}
