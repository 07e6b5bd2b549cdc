/*
 * Exposes the brightness of an HSB color subject as a percent value. A write parses the text as a
 * float and sets the brightness to that number divided by 100. An observed color update reports
 * its brightness times 100 through the callback. The behaviour lives in a state object that starts
 * as ConvertingState and switches to DestroyedState on destroy. After that, writes fail and
 * updates are ignored. write and destroy hold the instance lock; update does not.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Writable and observable {@code DataPoint} which represents the brightness value of an {@code HSBColor}.
 * </p>
 * <p>
 * To change brightness, a numeric value in percent has to be written. Values which cannot be parsed cause a
 * {@code WriteFailedException}.
 * </p>
 */
public class WritableBrightnessDataPoint implements WritableDataPoint, SubjectObserver<HSBColor> {
    /**
     * destroy receives the outer object so a state can replace itself through setState.
     */
    private interface DataPointState {
        void write(@Nonnull String value) throws WriteFailedException;

        void update(@Nonnull HSBColor value);

        void destroy(@Nonnull WritableBrightnessDataPoint context);
    }

    /**
     * <p>
     * Converts between percent values and the brightness of the color subject.
     * </p>
     */
    private static final class ConvertingState implements DataPointState {
        @Nonnull
        private final DataPointValueCallback callback;
        @Nonnull
        private final HSBColorSubject colorDataPoint;

        private ConvertingState(@Nonnull HSBColorSubject dataPoint,
                                @Nonnull DataPointValueCallback dataPointValueCallback) {
            this.colorDataPoint = dataPoint;
            this.callback = dataPointValueCallback;
        }

        /**
         * For example, "75" sets brightness 0.75. No range check happens here, so "150" passes 1.5
         * on to the subject. A parse failure or an IOException from the subject becomes a
         * WriteFailedException that keeps the cause.
         */
        @Override
        public void write(@Nonnull String value) throws WriteFailedException {
            try {
                this.colorDataPoint.setBrightness(Float.parseFloat(value) / 100f);
            } catch (IOException | NumberFormatException e) {
                throw new WriteFailedException(e.getMessage(), e);
            }
        }

        @Override
        public void update(@Nonnull HSBColor value) {
            try {
                // A brightness of 0.42 is reported as roughly 42 percent; the float product is
                // widened to double for the callback.
                this.callback.newDoubleValue(value.getBrightness() * 100f);
            } catch (IllegalValueException e) {
                LOGGER.error("Unable to update brightness value to '{}': {}", value, e.getMessage(), e);
            }
        }

        @Override
        public void destroy(@Nonnull WritableBrightnessDataPoint context) {
            // Swaps in the shared destroyed singleton, so later calls stop reaching the subject
            // and the callback.
            context.setState(DestroyedState.INSTANCE);
        }

        @Override
        @Nonnull
        public String toString() {
            return "CONVERTING";
        }
    }

    /**
     * <p>
     * State if the {@code DataPoint} is destroyed. All write requests raise {@code WriteFailedException}.
     * </p>
     */
    private enum DestroyedState implements DataPointState {
        INSTANCE;

        @Override
        public void write(@Nonnull String value) throws WriteFailedException {
            // After destroy, writes fail with an exception, while updates are silently ignored.
            throw new WriteFailedException("DataPoint is already destroyed.");
        }

        @Override
        public void update(@Nonnull HSBColor value) {
            // Nothing to do - data point is destroyed.
        }

        @Override
        public void destroy(@Nonnull WritableBrightnessDataPoint context) {
            // Nothing to do - already destroyed.
        }

        @Override
        @Nonnull
        public String toString() {
            return "DESTROYED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(WritableBrightnessDataPoint.class);

    /**
     * Changed only through setState; it starts as ConvertingState and ends as DestroyedState.
     */
    @Nonnull
    private DataPointState state;

    /**
     * The constructor neither attaches this object to the subject nor reports an initial value
     * through the callback.
     */
    public WritableBrightnessDataPoint(@Nonnull HSBColorSubject dataPoint, DataPointValueCallback callback) {
        Validate.notNull(dataPoint, "dataPoint must not be null");
        Validate.notNull(callback, "callback must not be null");
        this.state = new ConvertingState(dataPoint, callback);
    }

    /**
     * Called from destroy, which already holds the lock; the reentrant monitor lets it lock again.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void write(@Nonnull String newValue) throws WriteFailedException {
        // A null value fails here with a NullPointerException before any state sees it.
        Validate.notNull(newValue, "newValue must not be null");
        this.state.write(newValue);
    }

    @Override
    public final synchronized void destroy() {
        this.state.destroy(this);
    }

    @Override
    public final void update(@Nonnull HSBColor value) {
        // Null colors are rejected before reaching the state. This method takes no lock on this
        // object.
        Validate.notNull(value, "value must not be null");
        this.state.update(value);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), this.state);
    }
}
