package de.syrazo.drivers.knx.dpt.writable;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.WritableDataPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is an implementation of the {@link WritableDataPoint}
 * interface which forwards written values to multiple data points.
 * Instances of this class can be built using the
 * {@link WritableCompoundDataPointBuilder} instances.
 * </p>
 * This class follows a common and sometimes called <em>Null-Object</em>
 * pattern for destruction of a {@link DataPoint} object. Calling the
 * {@link DataPoint#destroy()} method will effectively switch the
 * internal state; further writes will fail.
 * </p>
 * <em>Implementation note:</em> the current implementation handles the
 * configured data points one after another; each of them is wrapped
 * with the predicate given to its {@link WritableCompoundDataPointBuilder}.
 *
 * @see WritableCompoundDataPointBuilder
 * @see WritableCompoundDataPointBuilder#build()
 */
public final class WritableCompoundDataPoint implements WritableDataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(WritableCompoundDataPoint.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull private DataPointState state;

    /**
     * Just a private constructor which will initialize this object with a initialized
     * state implementations, keeping the same information as given through the builder
     * object for reference.
     */
    private WritableCompoundDataPoint(@Nonnull WritableCompoundDataPointBuilder builder) {
        // Copies only the filtering wrappers, not the raw data points, so every write goes through
        // the predicate given for that data point.
        this.state = new InitializedState(builder.dataPoints.values());
    }

    /**
     * The only synchronized method here; write and destroy are not synchronized, so concurrent use
     * can run a write during destruction.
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
    public void write(@Nonnull String newValue) throws WriteFailedException {
        // Null is rejected before any wrapper sees the value.
        this.state.write(Validate.notNull(newValue, "newValue must not be null"));
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation
     */
    @Override
    public void destroy() {
        // Destroys the filtering wrappers, which only retires them; the raw data points are not
        // destroyed.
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
    public String toString() {
        // Reads the state without locking, for logging only.
        return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
    }

    /**
     * This builder type is not thread safe and creates instances of
     * {@link WritableCompoundDataPoint}. Each added data point is wrapped
     * into a filter which only forwards values passing the given predicate.
     * Each created compound data point keeps its own copy of the configured
     * wrappers, so later changes to this builder do not affect it.
     * <p>
     * This builder will internally asserts that all arguments passed to any of
     * its configuration methods are <b>not</b> equal to {@code null}.
     * </p>
     */
    public static final class WritableCompoundDataPointBuilder {

        /** The configured data points, mapped to their filtering wrappers */
        @Nonnull
        private final Map<WritableDataPoint, WritableDataPoint> dataPoints;

        /**
         * Creates an empty builder.
         */
        public WritableCompoundDataPointBuilder() {
            // Keyed by the raw data point, so one data point gets only one predicate.
            this.dataPoints = new HashMap<>();
        }

        /**
         * Tries to add the given {@link DataPoint} to it inner
         * managed collection. This operation is <b>no</b> thread
         * safe in any way.
         * <p>
         * The insertion only succeeds if no equal data point is
         * held yet, as decided by the {@link Map} contract.
         *
         * @param predicate the predicate a value must pass to be written to the data point
         * @param dataPoint the object reference to be added
         * @return {@code true} if the given reference was not already
         * been held by this builder object, {@code false} if
         * the argument had already been contained in the
         * managed collection.
         */
        public boolean addDataPoint(@Nonnull Predicate<String> predicate, @Nonnull WritableDataPoint dataPoint) {
            Validate.notNull(predicate, "predicate must not be null");
            Validate.notNull(dataPoint, "dataPoint must not be null");
            // Only the first predicate for a data point is kept; a second add with another
            // predicate returns false and changes nothing. A wrapper is created even when it is
            // then discarded.
            return this.dataPoints.putIfAbsent(dataPoint, new FilteringWritableDataPoint(predicate, dataPoint)) == null;
        }

        /**
         * Tries to remove the given {@link DataPoint} from it inner
         * held collection. This operation is <b>no</b> thread
         * safe in any way.
         * <p>
         * The removal will only be successful if an equal data point
         * is held, as decided by the {@link Map} contract.
         *
         * @param dataPoint the object reference to be excluded
         * @return {@code true} if the given reference was held by
         * this builder object, {@code false} if
         * the given argument has not been found in the
         * managed collection.
         */
        public boolean removeDataPoint(@Nonnull WritableDataPoint dataPoint) {
            Validate.notNull(dataPoint, "dataPoint must not be null");
            // Removes the mapping and its wrapper together.
            return this.dataPoints.remove(dataPoint) != null;
        }

        /**
         * Clears the inner managed collection and thereby
         * resets the configuration of this builder object.
         * Any configuration calls prior this method call
         * are neglected and will have no effect on any
         * {@link WritableCompoundDataPoint} to be
         * created after.
         */
        public void clear() {
            // Instances built earlier keep their own copies of the wrappers.
            this.dataPoints.clear();
        }

        /**
         * Checks whether this builder contains any {@link DataPoint}.
         * If this operation returns {@code true} it expresses
         * that the {@code build()} method will not fail.
         *
         * @return {@code true} if and only if at least one
         *          {@link DataPoint} has been configured,
         *          {@code false} otherwise
         */
        public boolean hasDataPoints() {
            // build() fails exactly when this returns false.
            return !this.dataPoints.isEmpty();
        }

        /**
         * Creates an instance of the {@link WritableCompoundDataPoint}
         * class from all the configured data points in this builder object.
         * The created new instance will not dependent on this builder object
         * any more. Each of the configured data points at calling time will
         * also be associated to the new instance. All changes to this builder
         * will not affect any prior created instances.
         *
         * @return A new instance of a {@link WritableCompoundDataPoint}, never {@code null}
         * @throws java.lang.IllegalStateException should no delegate
         *          data points have been configured.
         */
        @Nonnull
        public WritableCompoundDataPoint build() {
            // An empty compound is rejected, so every instance forwards to at least one wrapper.
            if (this.dataPoints.isEmpty()) {
                throw new IllegalStateException("No writable data points configured.");
            }
            // The constructor copies the wrappers right away, so the builder can be reused.
            return new WritableCompoundDataPoint(this);
        }
    }

    /**
     * A marker interface used to differentiate various implementation details
     * while handling the state pattern of this compound data point.
     *
     * @see #write(String)
     */
    private interface DataPointState {

        /**
         * Handles the destruction of the given compound data point
         * according to the current state.
         */
        void destroy(@Nonnull WritableCompoundDataPoint dataPoint);

        /**
         * Handles the value set on this data point according to the current state.
         *
         * @throws WriteFailedException if the value could not be written
         */
        void write(@Nonnull String newValue) throws WriteFailedException;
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
         * Does nothing since this is meant to be an destroyed state.
         */
        @Override
        public void destroy(@Nonnull WritableCompoundDataPoint dataPoint) {
            // does nothing as promised
        }

        /**
         * Always fails since this is meant to be an destroyed state.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            // Writes after destroy fail, like in the other writable data points.
            throw new WriteFailedException("DataPoint already destroyed");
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
     * forwarded to each of the contained data points, which do the
     * filtering themselves.
     */
    private static final class InitializedState implements DataPointState {

        /** The references to the contained 'slave' data points */
        private final Collection<WritableDataPoint> dataPoints;

        /**
         * Creates a new instance of the {@link InitializedState} using
         * the inner collection of the referred {@link WritableCompoundDataPointBuilder}.
         * The referred collections will be copied, the actual collection or
         * array will not be referenced internally.
         *
         * @param delegates a collection of 'slave' data points
         */
        private InitializedState(@Nonnull Collection<WritableDataPoint> delegates) {
            // Copied into a list; the order comes from the HashMap and is not defined.
            this.dataPoints = new ArrayList<>(delegates);
        }

        /**
         * Filtering is done in each wrapper, so this loop sends the value to every wrapper.
         */
        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            for (WritableDataPoint dataPoint : this.dataPoints) {
                // The first failure stops the loop: wrappers already written keep the value and
                // the rest are skipped.
                dataPoint.write(newValue);
            }
        }

        /**
         * Destroys all contained data points and switches the given
         * compound data point to the destroyed state.
         *
         * @param compoundDataPoint the compound data point, whose new state will be updated
         */
        @Override
        public void destroy(@Nonnull WritableCompoundDataPoint compoundDataPoint) {
            // destroys all delegates as immediate action
            this.dataPoints.forEach(DataPoint::destroy);
            // Set only if no wrapper threw during destroy; the wrappers' own destroy only switches
            // their state.
            compoundDataPoint.setState(DestroyedState.INSTANCE);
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
