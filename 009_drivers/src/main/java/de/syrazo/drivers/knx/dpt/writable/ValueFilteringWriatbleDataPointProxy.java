package de.syrazo.drivers.knx.dpt.writable;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.WritableDataPoint;

import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is an implementation of the {@link WritableDataPoint} interface which proxies
 * another writable data point, forwarding only those values that pass a predicate.
 * </p>
 * This class follows a common and sometimes called <em>Null-Object</em>
 * pattern for destruction of a data point object. Calling the
 * {@link #destroy()} method will effectively switch the
 * internal state; further writes will fail. The proxied data point
 * is not destroyed.
 */
public class ValueFilteringWriatbleDataPointProxy implements WritableDataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(ValueFilteringWriatbleDataPointProxy.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull private DataPointState state;

    /**
     * Creates a new instance, wrapping a pre-configured {@link WritableDataPoint}.
     *
     * @param predicate a predicate checking whether write operation should be executed
     * @param dataPoint the wrapped data point
     */
    public ValueFilteringWriatbleDataPointProxy(@Nonnull Predicate<String> predicate,
                                                @Nonnull WritableDataPoint dataPoint) {
        // Checked here so the state never holds null collaborators.
        Validate.notNull(predicate, "predicate must not be null");
        Validate.notNull(dataPoint, "dataPoint must not be null");

        // Starts initialized; values passing the predicate are forwarded until destroy() is
        // called.
        this.state = new InitializedState(predicate, dataPoint);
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
        // Rejects null before the predicate sees it.
        Validate.notNull(newValue, "newValue must not be null");
        this.state.write(newValue);
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation
     */
    @Override
    public final synchronized void destroy() {
        // The proxied data point is not destroyed here.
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
     * A marker interface used to differentiate various implementation details while
     * handling the internal state.
     *
     * @see #write(String)
     * @see #destroy()
     */
    private interface DataPointState {

        /**
         * Handles the value set on this data point according to the current state.
         *
         * @throws WriteFailedException if the write call is executed after destruction of this instance
         */
        void write(@Nonnull String newValue) throws WriteFailedException;

        /**
         * Handles the destruction according to the current state.
         */
        void destroy(@Nonnull ValueFilteringWriatbleDataPointProxy dataPoint);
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
            // Writes after destroy fail instead of being dropped silently.
            throw new WriteFailedException("Already destroyed");
        }

        /**
         * Does nothing since this is meant to be an destroyed state.
         */
        @Override
        public void destroy(@Nonnull ValueFilteringWriatbleDataPointProxy dataPoint) {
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
     * executed with value filtering enabled.
     */
    private static final class InitializedState implements DataPointState {

        /**
         * Decides per value whether the write is forwarded.
         */
        @Nonnull private final Predicate<String> writePredicate;
        /** The reference to the proxied data point */
        @Nonnull private final WritableDataPoint delegate;

        /**
         * Arguments were already checked by the outer constructor.
         */
        private InitializedState(@Nonnull Predicate<String> predicate, @Nonnull WritableDataPoint dataPoint) {
            this.writePredicate = predicate;
            this.delegate = dataPoint;
        }

        /**
         * Values rejected by the predicate are dropped without any error.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            // Write failures of the proxied data point propagate unchanged.
            if (this.writePredicate.test(newValue)) {
                this.delegate.write(newValue);
            }
        }

        /**
         * Only this proxy is retired; the proxied data point stays usable.
         */
        @Override
        public void destroy(@Nonnull ValueFilteringWriatbleDataPointProxy dataPoint) {
            // From now on writes fail with WriteFailedException.
            dataPoint.setState(DestroyedState.INSTANCE);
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
