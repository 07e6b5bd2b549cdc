/*
 * Combines a readable and a writable data point into one writable point whose lifecycle is tracked
 * by a small state machine. While initialized, writes go to the writable point, and destroy tears
 * down both points and switches to a destroyed state. Once destroyed, destroy does nothing and
 * every write fails with WriteFailedException.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.WritableDataPoint;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadWriteKnxDataPoint implements WritableDataPoint {
    /**
     * Each state decides how destroy and write behave; the owner is passed in so that a state can
     * move it to the next state.
     */
    private interface DataPointState {
        void destroy(@Nonnull ReadWriteKnxDataPoint context);

        void write(@Nonnull String newValue) throws WriteFailedException;
    }

    private static final class InitializedState implements DataPointState {
        @Nonnull
        private final DataPoint readableDataPoint;
        @Nonnull
        private final WritableDataPoint writableDataPoint;

        private InitializedState(@Nonnull DataPoint read, @Nonnull WritableDataPoint write) {
            this.readableDataPoint = read;
            this.writableDataPoint = write;
        }

        @Override
        public void destroy(@Nonnull ReadWriteKnxDataPoint context) {
            // The readable point is destroyed before the writable one, and the state changes only
            // after both return; if either destroy throws, the state stays initialized and a later
            // destroy tries both again.
            this.readableDataPoint.destroy();
            this.writableDataPoint.destroy();
            context.setState(DestroyedState.INSTANCE);
        }

        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            this.writableDataPoint.write(newValue);
        }

        @Override
        public String toString() {
            return String.format("%s{readableDataPoint=%s, writableDataPoint=%s}", getClass().getSimpleName(), readableDataPoint, writableDataPoint);
        }
    }

    private enum DestroyedState implements DataPointState {
        INSTANCE;

        /**
         * Repeated destroy calls do nothing because this state has nothing left to release.
         */
        @Override
        public void destroy(@Nonnull ReadWriteKnxDataPoint context) {

        }

        @Override
        public void write(@Nonnull String newValue) throws WriteFailedException {
            throw new WriteFailedException("DataPoint already destroyed.");
        }

        @Override
        @Nonnull
        public String toString() {
            return "DESTROYED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ReadWriteKnxDataPoint.class);

    @Nonnull
    private DataPointState state;

    public ReadWriteKnxDataPoint(@Nonnull DataPoint read, @Nonnull WritableDataPoint write) {
        Validate.notNull(read, "read must not be null");
        Validate.notNull(write, "write must not be null");

        this.state = new InitializedState(read, write);
    }

    /**
     * Shares its monitor with destroy; Java monitors are reentrant, so the call made from inside
     * destroy does not block.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void destroy() {
        this.state.destroy(this);
    }

    @Override
    public final void write(@Nonnull String newValue) throws WriteFailedException {
        // Null is rejected before the state is consulted, so it fails the same way whether or not
        // the point is destroyed.
        Validate.notNull(newValue, "newValue must not be null");

        this.state.write(newValue);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), this.state);
    }
}
