/*
 * Exposes a device status as a read-only data point, using two interchangeable states behind one
 * field. Until initializeDataPoint is called, UninitializedState only records the latest status;
 * the first initialization builds an InitializedState, which is itself the DataPoint, seeded with
 * that status, and swaps it in. After that, each update pushes the status text to the data point
 * through valueUpdate. The public methods are synchronized on this object, so a state switch and
 * an update cannot interleave.
 */
package de.syrazo.drivers.openzwave.device.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.basic.DriverConstants;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Driver data point for managing profile errors.
 * 
 */
public class ErrorDataPoint {

    /**
     * Implemented once before a DataPoint exists and once by the DataPoint itself, so callers
     * never need to know which phase they are in.
     */
    private interface DataPointState {

        @Nonnull
        DataPoint initializeDataPoint(@Nonnull final ErrorDataPoint context, @Nonnull final DataPointConfiguration configuration);

        void update(@Nonnull final DriverConstants.DeviceStatus newStatus);

    }

    private static final class UninitializedState implements DataPointState {

        @Nonnull
        private DriverConstants.DeviceStatus status;

        private UninitializedState(@Nonnull final DriverConstants.DeviceStatus initialState) {

            this.status = initialState;
        }

        @Nonnull
        public DataPoint initializeDataPoint(@Nonnull final ErrorDataPoint context, @Nonnull final DataPointConfiguration configuration) {
            // Seeding with the stored status keeps any update that arrived before initialization.
            final InitializedState state = new InitializedState(configuration, this.status);
            // The state is switched before delegating, so every later call reaches the initialized
            // state; the delegated call simply returns that new state.
            context.setState(state);
            return state.initializeDataPoint(context, configuration);
        }

        public void update(@Nonnull final DriverConstants.DeviceStatus newStatus) {

            this.status = newStatus;
        }

    }

    private static final class InitializedState extends DataPoint implements DataPointState {

        private InitializedState(@Nonnull final DataPointConfiguration dataPointConfiguration, @Nonnull final DriverConstants.DeviceStatus initialState) {
            super(dataPointConfiguration);
            valueUpdate(initialState.toString());
        }

        public void write(final String s) throws NotWritableException {

            // Writes are always rejected; the value changes only through update.
            throw new NotWritableException("Device state is not writable.");
        }

        @Nonnull
        public DataPoint initializeDataPoint(@Nonnull final ErrorDataPoint context, @Nonnull final DataPointConfiguration configuration) {
            // A second initialization ignores its configuration and returns the same data point,
            // so at most one DataPoint is ever created per instance.
            return this;
        }

        public void update(@Nonnull final DriverConstants.DeviceStatus status) {

            valueUpdate(status.toString());
        }

    }

    @Nonnull
    private DataPointState state;

    /**
     * Error device data point constructor with initial value specification.
     * 
     * @param initialValue
     *            initial value returned by this data point
     */
    public ErrorDataPoint(@Nonnull final DriverConstants.DeviceStatus initialValue) {

        this.state = new UninitializedState(Validate.notNull(initialValue, "initialValue must not be null"));
    }

    private synchronized void setState(@Nonnull final DataPointState newState) {

        this.state = newState;
    }

    /**
     * Initialize data point.
     * 
     * @param configuration
     *            data point configuration used to create a functional data point
     * @return created data point
     */
    public final synchronized DataPoint initializeDataPoint(@Nonnull final DataPointConfiguration configuration) {

        return this.state.initializeDataPoint(this, Validate.notNull(configuration, "configuration must not be null"));
    }

    /**
     * Send an update to the data point.
     * 
     * @param newStatus
     *            new status message of the device
     */
    public final synchronized void update(@Nonnull final DriverConstants.DeviceStatus newStatus) {

        this.state.update(Validate.notNull(newStatus, "newStatus must not be null"));
    }

}
