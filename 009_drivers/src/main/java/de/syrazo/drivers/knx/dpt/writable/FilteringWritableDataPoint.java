package de.syrazo.drivers.knx.dpt.writable;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.WritableDataPoint;

import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is an implementation of the {@link WritableDataPoint} interface which serves
 * as a filter for write calls on data points. Instances of this class wrap existing data points,
 * to execute the specified write only if the predicate passes.
 * </p>
 * This class follows a common and sometimes called <em>Null-Object</em>
 * pattern for destruction of a data point object. Calling the
 * {@link #destroy()} method will effectively switch the
 * internal state; further writes will fail. The wrapped data point
 * is not destroyed.
 */
class FilteringWritableDataPoint implements WritableDataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(FilteringWritableDataPoint.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull private DataPointState state;

    /**
     * Creates a new instance, wrapping a pre-configured {@link WritableDataPoint}.
     *
     * @param stringPredicate a predicate checking whether write operation should be executed
     * @param dataPoint the wrapped data point
     */
    FilteringWritableDataPoint(@Nonnull Predicate<String> stringPredicate, @Nonnull WritableDataPoint dataPoint) {
        // Checked here so the state never holds null collaborators.
        Validate.notNull(stringPredicate, "stringPredicate must not be null");
        Validate.notNull(dataPoint, "dataPoint must not be null");

        // Starts in the delegating state; writes are forwarded until destroy() is called.
        this.state = new DelegatingState(stringPredicate, dataPoint);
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
        // Rejects null before the predicate sees it, so predicates never get null.
        Validate.notNull(newValue, "newValue must not be null");
        this.state.write(newValue);
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation
     */
    @Override
    public final synchronized void destroy() {
        // Destroying the filter never destroys the wrapped data point; its owner must do that.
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
     * A marker interface used to differentiate various implementation details.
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
        void destroy(@Nonnull FilteringWritableDataPoint dataPoint);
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
            // Writes after destroy fail loudly instead of being dropped silently.
            throw new WriteFailedException("DataPoint already destroyed");
        }

        /**
         * Does nothing since this is meant to be an destroyed state.
         */
        @Override
        public void destroy(@Nonnull FilteringWritableDataPoint dataPoint) {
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
     * This implementation of the {@link DataPointState} represents an
     * initialized data point, as state all write operations passing the
     * predicate will be executed on the referred actual data point.
     */
    private static final class DelegatingState implements DataPointState {

        /**
         * Decides per value whether the write reaches the delegate.
         */
        @Nonnull private final Predicate<String> predicate;
        /** The reference to the contained 'slave' data point */
        @Nonnull private final WritableDataPoint delegate;

        /**
         * Arguments were already checked by the outer constructor.
         */
        private DelegatingState(@Nonnull Predicate<String> stringPredicate, @Nonnull WritableDataPoint dataPoint) {
            this.predicate = stringPredicate;
            this.delegate = dataPoint;
        }

        /**
         * A rejected value is dropped without an exception, so the caller cannot tell a filtered
         * write from a written one.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            // Write failures of the delegate propagate to the caller unchanged.
            if (this.predicate.test(newValue)) {
                this.delegate.write(newValue);
            }
        }

        /**
         * Only this wrapper is retired; the delegate stays usable.
         */
        @Override
        public void destroy(@Nonnull FilteringWritableDataPoint dataPoint) {
            // From now on every write fails with WriteFailedException.
            dataPoint.setState(DestroyedState.INSTANCE);
        }

        /**
         * Creates a String representation of this object. The string
         * does not contain any further information, the string representation
         * is constant: DELEGATING.
         * </p>
         * The string representation will be the <i>DELEGATING</i>
         *
         * @return the constant string representation, never {@code null}
         */
        @Override
        @Nonnull
        public String toString() {
            // Constant text used by the outer toString and the state switch log.
            return "DELEGATING";
        }
    }
}
