package de.syrazo.drivers.knx.dpt.readable;

import de.syrazo.drivers.framework.DataPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a generic implementation of the {@link DataPoint}
 * interface which combines multiple data points into a single one.
 * Instances of this class can be built using the
 * {@link ReadableCompoundDataPointBuilder} instances.
 * </p>
 * This class follows a common and sometimes called <em>Null-Object</em>
 * pattern for destruction of a {@link DataPoint} object. Calling the
 * {@link DataPoint#destroy()} method will destroy all contained data points,
 * then switch the internal state and link it to a <em>No Operation</em> state
 * implementation.
 * Instances will not make use of the collections passed through any
 * builder, only a defensive copy is done during their initialization.
 *
 * @see ReadableCompoundDataPointBuilder
 * @see ReadableCompoundDataPointBuilder#build()
 */
public class ReadableCompoundDataPoint implements DataPoint {

    /** This class might be used for proper logging and debugging. */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ReadableCompoundDataPoint.class);
    /** Current state of this data point, contains implementation details */
    @Nonnull
    private DataPointState state;

    /**
     * Just a private constructor which will initialize this object with a initialized
     * state implementations, keeping the same information as given through the builder
     * object for reference.
     */
    private ReadableCompoundDataPoint(@Nonnull ReadableCompoundDataPointBuilder builder) {
        // The builder's set is copied here, so later builder changes never reach this instance;
        // duplicates were already removed by the set, so each delegate is destroyed once.
        this.state = new InitializedState(builder.configuredDataPoints);
    }

    /**
     * Synchronized so the state reference written here is seen by other threads; destroy() itself
     * is not synchronized, so two concurrent destroy calls can both reach the initialized state.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    /**
     * Forwards the destruction call to the currently set state
     * implementation. Calls on an already destroyed instance
     * have no effect.
     */
    @Override
    public final void destroy() {
        // Delegates to the state object: the initialized state destroys all delegates and then
        // switches to the destroyed state, which ignores further calls.
        state.destroy(this);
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
        // Reads the state field without locking; the printed state may be out of date when another
        // thread is destroying this instance.
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }

    /**
     * This builder type is not thread safe and creates instances of
     * {@link ReadableCompoundDataPoint}. Each created compound data point
     * keeps its own copy of the configured data point references, so
     * later changes to this builder do not affect it.
     * <p>
     * This builder will internally asserts that all arguments passed to any of
     * its configuration methods are <b>not</b> equal to {@code null}.
     * </p>
     */
    public static final class ReadableCompoundDataPointBuilder {

        /** A collection containing all the held 'slave' data points */
        @Nonnull
        private final Collection<DataPoint> configuredDataPoints;

        /**
         * Creates an empty builder.
         */
        public ReadableCompoundDataPointBuilder() {
            // A set, so adding an equal data point twice keeps one entry, and addDataPoint then
            // returns false.
            this.configuredDataPoints = new HashSet<>();
        }

        /**
         * Tries to add the given {@link DataPoint} to it inner
         * managed collection. This operation is <b>no</b> thread
         * safe in any way.
         * <p>
         * The insertion only succeeds if no equal data point is
         * held yet, as decided by the {@link java.util.Set} contract.
         *
         * @param dataPoint the object reference to be added
         * @return {@code true} if the given reference has not already
         * been held by this builder object, {@code false} if
         * the argument had already been contained in the
         * managed collection.
         */
        public boolean addDataPoint(@Nonnull DataPoint dataPoint) {
            Validate.notNull(dataPoint, "dataPoint must not be null");
            // Returns the Set result: true only for a data point not held yet.
            return this.configuredDataPoints.add(dataPoint);
        }

        /**
         * Tries to remove the given {@link DataPoint} from it inner
         * held collection. This operation is <b>no</b> thread
         * safe in any way.
         * <p>
         * The removal will only be successful if an equal data point
         * is held, as decided by the {@link java.util.Set} contract.
         *
         * @param dataPoint the object reference to be excluded
         * @return {@code true} if the given reference was held by
         * this builder object, {@code false} if
         * the given argument has not been found in the
         * managed collection.
         */
        public boolean removeDataPoint(@Nonnull DataPoint dataPoint) {
            Validate.notNull(dataPoint, "dataPoint must not be null");
            // Removal uses equals, not identity, so an equal but different instance also removes
            // the entry.
            return this.configuredDataPoints.remove(dataPoint);
        }

        /**
         * Checks whether this builder contains any {@link DataPoint}.
         * If this operation returns {@code true} it expresses
         * that the {@code build()} method will not fail.
         *
         * @return {@code true} iff at least one
         * {@link DataPoint} has been configured,
         * {@code false} otherwise
         */
        public boolean hasDataPoints() {
            // build() fails exactly when this returns false.
            return !this.configuredDataPoints.isEmpty();
        }

        /**
         * Clears the inner managed collection and thereby
         * resets the configuration of this builder object.
         * Any configuration calls prior this method call
         * are neglected and will have no effect on any
         * {@link ReadableCompoundDataPoint} to be
         * created after.
         */
        public void clear() {
            // Instances built earlier keep their own copy and are not affected.
            this.configuredDataPoints.clear();
        }

        /**
         * Creates an instance of the {@link ReadableCompoundDataPoint}
         * class from all the configured data points in this builder object.
         * The created new instance will not dependent on this builder object
         * any more. Each of the configured data points at calling time will
         * also be linked into the new instance. All changes to this builder
         * object will not affect any prior created instances.
         *
         * @return A new instance of a {@link ReadableCompoundDataPoint}, never {@code null}
         * @throws java.lang.IllegalStateException should no delegate
         *                                         data points have been configured.
         */
        @Nonnull
        public ReadableCompoundDataPoint build() {
            // An empty compound is rejected, so every built instance holds at least one delegate.
            if (this.configuredDataPoints.isEmpty()) {
                throw new IllegalStateException("No writable data points configured.");
            }
            // The constructor copies the set immediately, so the builder can be reused right after
            // this call.
            return new ReadableCompoundDataPoint(this);
        }

        /**
         * Creates a String representation of this object, the string
         * contains the name of the implementing class and the current
         * count of configured {@link DataPoint} implementations.
         * </p>
         * The string representation will have the following form:
         * {@code ClassName{configuredDataPoints=<DataPointCount>}},
         * where the {@code ClassName} and {@code <DataPointCount>}
         * represent the <b>simple</b> name of the implementing class
         * and configured data point count as integer value.
         *
         * @return a string representation of this object, never {@code null}
         */
        @Override
        public String toString() {
            // Reports the number of distinct data points, for example 3 after adding A, B, A, C.
            return String.format("%s{configuredDataPoints=%d}", getClass().getSimpleName(),
                    this.configuredDataPoints.size());
        }
    }

    /**
     * A marker interface used to differentiate various implementation details
     * while handling the state pattern of this compound data point.
     *
     * @see #destroy(ReadableCompoundDataPoint)
     */
    private interface DataPointState {

        /**
         * Handles the destruction of the given compound data point
         * according to the current state.
         *
         * @param dataPoint the data point being destroyed
         */
        void destroy(@Nonnull ReadableCompoundDataPoint dataPoint);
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
        public void destroy(@Nonnull ReadableCompoundDataPoint dataPoint) {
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
            // Constant text, so the log line in setState reads "from 'INITIALIZED' to
            // 'DESTROYED'".
            return "DESTROYED";
        }
    }

    /**
     * This implementation of the {@link DataPointState} represents an
     * initialized data point holding the contained data points.
     */
    private static final class InitializedState implements DataPointState {

        /** The references to the contained 'slave' data points */
        @Nonnull
        private final Collection<DataPoint> dataPoints;

        /**
         * Creates a new instance of the {@link InitializedState} using
         * the inner collection of the referred {@link ReadableCompoundDataPointBuilder}.
         * The referred collections will be copied, the actual collection or
         * array will not be referenced internally.
         *
         * @param delegates a collection of 'slave' data points
         */
        private InitializedState(@Nonnull Collection<DataPoint> delegates) {
            // Copied into a list; iteration order is whatever the builder's HashSet gave, so
            // delegates are destroyed in no defined order.
            this.dataPoints = new ArrayList<>(delegates);
        }

        /**
         * Destroys all contained data points and switches the given
         * compound data point to the destroyed state.
         */
        @Override
        public void destroy(@Nonnull ReadableCompoundDataPoint dataPoint) {
            // destroys all delegates as immediate action
            this.dataPoints.forEach(DataPoint::destroy);
            // Set only after every delegate was destroyed; if one delegate throws, the rest are
            // skipped and this instance stays initialized.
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
