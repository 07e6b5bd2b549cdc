package de.syrazo.drivers.knx.dpt.color;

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
 * {@code DataPoint} which represents the on state of a lamp. The state follows the underlying {@code HSBColor}: a
 * black color means off, any other color means on.
 * </p>
 * <p>
 * To turn on the lamp, write 'true'. This restores the previous color, using a brightness of 1 if the previous
 * brightness was 0. Writing 'false' sets the brightness to 0.
 * </p>
 */
public class OnDataPoint implements WritableDataPoint, SubjectObserver<HSBColor> {
    /**
     * <p>
     * Writing 'false' remembers the current color, toggles to {@link OffState} and sets the brightness to 0.
     * </p>
     * <p>
     * Black updates of the hsbSubject report the off state and toggle to {@link OffState}. All others are ignored.
     * </p>
     */
    private static final class OnState implements DataPointState {
        @Nonnull
        private final DataPointValueCallback callback;
        @Nonnull
        private final HSBColorSubject colorSubject;

        private OnState(@Nonnull DataPointValueCallback valueCallback, @Nonnull HSBColorSubject subject) {
            this.callback = valueCallback;
            this.colorSubject = subject;
        }

        @Override
        public void write(@Nonnull OnDataPoint context, @Nonnull String newValue) {
            // Any text other than "true" (ignoring case) parses as false and turns the lamp off.
            boolean desiredStateIsOn = Boolean.parseBoolean(newValue);
            if (desiredStateIsOn) {
                return;
            }

            // The color is saved before brightness is zeroed, so a later write of true can restore
            // it.
            HSBColor currentColor = colorSubject.getCurrentColor();
            // The state switches before the brightness write. The black update that follows is
            // then handled by OffState, which ignores it, so the off callback is not reported a
            // second time.
            context.setState(new OffState(callback, colorSubject, currentColor));
            try {
                colorSubject.setBrightness(0);
            } catch (IOException e) {
                LOGGER.warn("Unable to update state to off: {}", e.getMessage(), e);
            }
        }

        @Override
        public void destroy(@Nonnull OnDataPoint context) {
            context.setState(DestroyedState.INSTANCE);
        }

        @Override
        public void update(@Nonnull OnDataPoint context, @Nonnull HSBColor hsbColor) {
            // Non-black updates leave the state unchanged. This covers color changes while the
            // lamp is on.
            if (hsbColor.isBlack()) {
                try {
                    callback.newBooleanValue(false);
                } catch (IllegalValueException e) {
                    LOGGER.warn("Unable to update state to off: {}", e.getMessage(), e);
                }
                // The black color itself is stored, so restoring after an external turn-off brings
                // back hue and saturation with brightness 0, which is raised to 1.
                context.setState(new OffState(callback, colorSubject, hsbColor));
            }
        }
    }

    /**
     * <p>
     * Restores the previously set color values and a brightness value of {@code 1} if the brightness was {@code 0}.
     * </p>
     * <p>
     * Updates of the hsbSubject with a color which is not black cause the state to be toggled to {@link OnState}.
     * All others are ignored.
     * </p>
     */
    private static final class OffState implements DataPointState {
        @Nonnull
        private final DataPointValueCallback callback;
        @Nonnull
        private final HSBColorSubject colorSubject;
        @Nonnull
        private final HSBColor lastValue;

        private OffState(@Nonnull DataPointValueCallback valueCallback, @Nonnull HSBColorSubject subject,
                @Nonnull HSBColor value) {
            this.callback = valueCallback;
            this.colorSubject = subject;
            this.lastValue = value;
        }

        @Override
        public void write(@Nonnull OnDataPoint context, @Nonnull String newValue) {
            // Writing anything but "true" while off does nothing.
            boolean desiredStateIsOff = !Boolean.parseBoolean(newValue);
            if (desiredStateIsOff) {
                return;
            }

            // The state stays Off here. The non-black update from setBrightness switches it to On
            // through update.
            try {
                colorSubject.setHue(lastValue.getHue());
                colorSubject.setSaturation(lastValue.getSaturation());

                float brightness = lastValue.getBrightness();
                // Restoring a brightness of 0 would leave the lamp black and off, so full
                // brightness is used instead.
                colorSubject.setBrightness((brightness == 0 ? 1 : brightness));
            } catch (IOException e) {
                // A failure after setHue or setSaturation leaves the color partly restored.
                LOGGER.error("Unable to turn on lamp: {}", e.getMessage());
            }
        }

        @Override
        public void update(@Nonnull OnDataPoint context, @Nonnull HSBColor hsbColor) {
            if (!hsbColor.isBlack()) {
                try {
                    callback.newBooleanValue(true);
                } catch (IllegalValueException e) {
                    LOGGER.warn("Unable to update lamp state to on: {}", e.getMessage(), e);
                }
                context.setState(new OnState(callback, colorSubject));
            }
        }

        @Override
        public void destroy(@Nonnull OnDataPoint context) {
            context.setState(DestroyedState.INSTANCE);
        }
    }

    /**
     * <p>
     * {@code DataPoint} is destroyed. All write requests are ignored.
     * </p>
     */
    private enum DestroyedState implements DataPointState {
        INSTANCE;

        @Override
        public void write(@Nonnull OnDataPoint context, @Nonnull String newValue) {
            // Nothing to do - data point is destroyed.
        }

        @Override
        public void destroy(@Nonnull OnDataPoint context) {
            // Nothing to do - already destroyed.
        }

        @Override
        public void update(@Nonnull OnDataPoint context, @Nonnull HSBColor hsbColor) {
            // Nothing to do - data point is destroyed.
        }

        @Override
        @Nonnull
        public String toString() {
            return "DESTROYED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(OnDataPoint.class);

    @Nonnull
    private volatile DataPointState state;

    public OnDataPoint(@Nonnull DataPointValueCallback callback, @Nonnull HSBColorSubject hsbSubject) {
        Validate.notNull(callback, "callback must not be null");
        Validate.notNull(hsbSubject, "hsbSubject must not be null");

        // The initial on value comes from the current color. The off state starts from a default
        // HSBColor, so restoring it uses that default's hue and saturation.
        boolean isOn = !hsbSubject.isBlack();
        try {
            callback.newBooleanValue(isOn);
        } catch (IllegalValueException e) {
            LOGGER.warn("Unable to set initial value of on property to '{}': {}", isOn, e.getMessage());
        }
        this.state = (isOn ? new OnState(callback, hsbSubject) : new OffState(callback, hsbSubject, new HSBColor()));
    }

    /**
     * States call this from update and destroy while the outer synchronized method already holds
     * the lock. The lock is reentrant, so this does not deadlock. Write holds no lock while it sets
     * the color, because the color's observers call update while the color's lock is held.
     */
    private synchronized void setState(@Nonnull DataPointState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    @Override
    public final void write(@Nonnull String newValue) {
        this.state.write(this, newValue);
    }

    @Override
    public final synchronized void destroy() {
        this.state.destroy(this);
    }

    @Override
    public final synchronized void update(@Nonnull HSBColor value) {
        this.state.update(this, Validate.notNull(value, "value must not be null"));
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), this.state);
    }

    private interface DataPointState {
        void write(@Nonnull OnDataPoint context, @Nonnull String newValue);

        void destroy(@Nonnull OnDataPoint context);

        void update(@Nonnull OnDataPoint context, @Nonnull HSBColor hsbColor);
    }
}
