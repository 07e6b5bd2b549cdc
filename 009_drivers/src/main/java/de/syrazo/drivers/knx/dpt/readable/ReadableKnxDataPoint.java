package de.syrazo.drivers.knx.dpt.readable;

import de.syrazo.drivers.framework.DataPoint;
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
 * This class is an implementation of the {@link DataPoint} interface
 * which provides reading capabilities for a KNX group address.
 * </p>
 * This class follows a common and sometimes called <em>Null-Object</em>
 * pattern for destruction of a {@link DataPoint} object. Calling the
 * {@link DataPoint#destroy()} method will effectively switch the
 * internal state and link it to a <em>No Operation</em> state implementation.
 * <p>
 * When initialized this implementation attaches a {@link MessageObserver}
 * to the gateway which forwards received messages to the given callback,
 * and requests the current value once.
 * </p>
 */
public class ReadableKnxDataPoint implements DataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(ReadableKnxDataPoint.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull private DataPointState state;

    /**
     * Creates a new data point, attaching to the given gateway and group address
     * and connecting the gateway.
     */
    public ReadableKnxDataPoint(@Nonnull Gateway gateway, @Nonnull GroupAddress address,
                                @Nonnull Consumer<Message> valueCallback) throws IOException {
        // Arguments are checked before the state is built, because building it already attaches to
        // the gateway and connects.
        Validate.notNull(gateway, "gateway must not be null");
        Validate.notNull(address, "address must not be null");
        Validate.notNull(valueCallback, "valueCallback must not be null");

        // Any IOException from connecting or IllegalStateException from attaching propagates, and
        // no instance is created.
        this.state = new InitializedState(gateway, address, valueCallback);
    }

    /**
     * Only called from destroy(), which already holds this lock; the lock is reentrant.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation.
     *
     * @throws java.lang.IllegalStateException
     *      if the observer could not be detached from the gateway
     */
    @Override
    public final synchronized void destroy() {
        // Throws IllegalStateException when detaching fails; the state then stays initialized, so
        // a later call tries again.
        this.state.destroy(this);
    }

    /**
     * Creates a String representation of this object, the string
     * contains the name of the implementing class and the reference
     * to the currently used state implementation.
     * </p>
     * The string representation will have the following form:
     * {@code ClassName{state=<ImplementationDetail>}}, where the
     * {@code ClassName} and {@code <ImplementationDetail>} represent
     * the <b>simple</b> name of the implementing class and state
     * as their String representation delivered through
     * {@link Object#toString()}.
     *
     * @return a string representation of this object, never {@code null}
     */
    @Override
    public final String toString() {
        // Reads the state without locking, for logging only.
        return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
    }

    /**
     * A marker interface used to differentiate various implementation details
     * while handling the state pattern of this data point.
     *
     * @see #destroy(ReadableKnxDataPoint)
     */
    private interface DataPointState {

        /**
         * Destruction deregisters the MessageObserver from the underlying gateway.
         *
         * @param dataPoint the destroyed data point
         *
         * @throws IllegalStateException if the gateway indicates that the observer is no longer attached
         */
        void destroy(@Nonnull ReadableKnxDataPoint dataPoint);
    }

    /**
     * Default implementation of the {@link DataPointState} for a destroyed data point.
     * Further destruction calls have no effect.
     * </p>
     */
    private enum DestroyedState implements DataPointState {
        /**
         * Singleton instance of this stateless state implementation.
         */
        INSTANCE;

        /**
         * Does nothing since this is meant to be an destroyed state.
         */
        @Override
        public void destroy(@Nonnull ReadableKnxDataPoint dataPoint) {
            // does nothing as promised
        }

        /**
         * Creates a String representation of this object, or better
         * this enum instance.  The string
         * does not contain any further information, the string representation
         * is constant: DESTROYED.
         * </p>
         * The string representation will be the constant <i>DESTROYED</i>
         *
         * @return the constant string representation, never {@code null}
         */
        @Override
        @Nonnull
        public String toString() {
            return "DESTROYED";
        }
    }

    /**
     * This implementation of the {@link DataPointState} represents an initialized state.
     */
    private static final class InitializedState implements DataPointState {

        /**
         * Kept so destroy() detaches from the same gateway it attached to.
         */
        @Nonnull private final Gateway gateway;
        /**
         * The same observer instance must be passed to detach, so it is created once and stored.
         */
        @Nonnull private final MessageObserver observer;
        @Nonnull private final GroupAddress address;

        private InitializedState(@Nonnull Gateway knxGateway, @Nonnull GroupAddress remote,
                                 @Nonnull Consumer<Message> valueCallback) throws IOException {
            this.gateway = knxGateway;
            // The method reference forwards every received message to the callback.
            this.observer = valueCallback::accept;
            this.address = remote;

            // Attach happens before connect, so no message arriving after connecting is missed.
            if (!this.gateway.attach(observer, remote)) {
                String message = String.format("Unable to add observer '%s' for remote '%s' at gateway '%s'",
                                               observer, address, gateway);
                throw new IllegalStateException(message);
            }

            // Reached only after a successful attach.
            LOGGER.trace("Attached observer '{}' for values from gateway '{}' at address '{}'", observer, gateway,
                         address);

            // Every connect here is matched by the disconnect in destroy().
            gateway.connect();

            // A failed initial read is only logged: the data point stays usable and gets later
            // updates through the observer.
            try {
                requestValueUpdate();
            } catch (IOException e) {
                LOGGER.error("Failed to request current sensor value: {}", e.getMessage());
            }
        }

        @Override
        public void destroy(@Nonnull ReadableKnxDataPoint dataPoint) {
            // Detach comes before disconnect. If detach fails, the gateway stays connected and the
            // state is not changed.
            if (gateway.detach(observer, address)) {
                LOGGER.trace("Detached observer '{}' for values from gateway '{}' at address '{}'", observer, gateway,
                             address);
            } else {
                String message = String.format("Unable to remove observer '%s' for address '%s' at gateway '%s'",
                                               observer, address, gateway);
                throw new IllegalStateException(message);
            }

            // Releases the connection taken in the constructor.
            gateway.disconnect();
            // Switched last, so the destroyed state is reached only after a complete cleanup.
            dataPoint.setState(DestroyedState.INSTANCE);
        }

        private void requestValueUpdate() throws IOException {
            // The answer goes to the same observer, and so to the value callback, just like bus
            // messages.
            this.gateway.read(this.address, this.observer::onMessage);
        }

        /**
         * Creates a String representation of this object. The string
         * does not contain any further information, the string representation
         * is constant: INITIALIZED.
         * </p>
         * The string representation will be the <i>INITIALIZED</i>
         *
         * @return the constant string representation, never {@code null}
         */
        @Override
        @Nonnull
        public String toString() {
            return "INITIALIZED";
        }
    }
}
