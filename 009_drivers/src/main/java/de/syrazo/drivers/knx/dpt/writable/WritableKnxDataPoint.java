package de.syrazo.drivers.knx.dpt.writable;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.message.Message;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is an implementation of the {@link WritableDataPoint} with write access to a KNX
 * group address.
 * <p>
 * A pluggable {@link Translator} converts the given payload to an actual KNX
 * {@link Message}, which is then written through the provided {@link Gateway}.
 * Translation or communication failures are reported as {@link WriteFailedException}.
 * </p>
 * <p>
 * After {@link #destroy()} the gateway is disconnected and further writes fail.
 * </p>
 */
public class WritableKnxDataPoint implements WritableDataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(WritableKnxDataPoint.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull private DataPointState state;

    /**
     * Creates a new data point writing to the given destination and
     * connects the gateway.
     */
    public WritableKnxDataPoint(@Nonnull Gateway gateway, @Nonnull GroupAddress destination,
                                @Nonnull Translator translator) throws IOException {
        // Checked before the state connects the gateway.
        Validate.notNull(gateway, "gateway must not be null");
        Validate.notNull(destination, "destination must not be null");
        Validate.notNull(translator, "translator must not be null");

        // A connect failure propagates as IOException and no instance is created.
        this.state = new InitializedState(gateway, destination, translator);
    }

    /**
     * Only called from destroy(), which already holds this reentrant lock.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    /**
     * Forwards the call to the currently set state
     * implementation
     *
     * @param newValue the new value to be set, must not be {@code null}
     */
    @Override
    public final synchronized void write(@Nonnull String newValue) throws WriteFailedException {
        // Logged before the null check, so a null value is traced too.
        LOGGER.trace("About to write a new value {}", newValue);
        Validate.notNull(newValue, "newValue must not be null");

        // Runs under this object's lock, so writes and destroy never overlap.
        this.state.write(newValue);
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation
     */
    @Override
    public final synchronized void destroy() {
        // Disconnects once; later calls do nothing.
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
     * @see #write(String)
     * @see #destroy()
     */
    private interface DataPointState {

        /**
         * Failures are reported as WriteFailedException.
         */
        void write(@Nonnull String newValue) throws WriteFailedException;

        /**
         * Destruction call releasing the gateway connection held by this data point.
         *
         * @param writableKnxDataPoint the target data point to which the new state will be deployed.
         */
        void destroy(@Nonnull WritableKnxDataPoint writableKnxDataPoint);
    }

    /**
     * Default implementation of the {@link DataPointState} for a destroyed data point.
     * Writes fail and further destruction calls have no effect.
     * </p>
     */
    private enum DestroyedState implements DataPointState {
        /**
         * Singleton instance of this stateless state implementation.
         */
        INSTANCE;

        /**
         * Always fails since this is meant to be an destroyed state.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            // Writes after destroy fail instead of reaching the disconnected gateway.
            throw new WriteFailedException("DataPoint already destroyed");
        }

        /**
         * Does nothing since this is meant to be an destroyed state.
         */
        @Override
        public void destroy(@Nonnull WritableKnxDataPoint writableKnxDataPoint) {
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
            // Constant text used by the outer toString and the state switch log.
            return "DESTROYED";
        }
    }

    /**
     * This implementation of the {@link DataPointState} represents an
     * initialized data point, as state all write operations will be
     * translated and sent to the destination address.
     */
    private static final class InitializedState implements DataPointState {

        /**
         * Fixed target address for every message.
         */
        @Nonnull private final GroupAddress destination;
        @Nonnull private final Gateway gateway;
        @Nonnull private final Translator messageTranslator;

        /**
         * Connects at once, so the first write needs no setup.
         */
        private InitializedState(@Nonnull Gateway knxGateway, @Nonnull GroupAddress address,
                                 @Nonnull Translator translator) throws IOException {
            // Stored before connect, so destroy can later disconnect the same gateway.
            this.gateway = knxGateway;
            this.messageTranslator = translator;
            this.destination = address;

            // Matched by the single disconnect in destroy().
            gateway.connect();
        }

        /**
         * Translation happens before sending, so a translation error means nothing was sent.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            try {
                Message message = messageTranslator.translate(newValue);

                LOGGER.trace("Translated payload '{}' to '{}'", newValue, message);

                // Sends only a message the translator produced successfully.
                gateway.write(message, destination);
            } catch (IOException | TranslationException e) {
                // Both failure kinds become WriteFailedException with the cause kept; other
                // runtime exceptions pass through unchanged.
                throw new WriteFailedException(e.getMessage(), e);
            }
        }

        /**
         * Disconnect comes before the switch. If disconnect throws, the state stays initialized
         * and writes still go through.
         */
        @Override
        public void destroy(@Nonnull WritableKnxDataPoint writableKnxDataPoint) {
            gateway.disconnect();
            writableKnxDataPoint.setState(DestroyedState.INSTANCE);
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
            // Constant text used by the outer toString and the state switch log.
            return "INITIALIZED";
        }
    }
}
