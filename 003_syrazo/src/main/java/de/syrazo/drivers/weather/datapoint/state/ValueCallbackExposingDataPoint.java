/*
 * Wraps a framework value callback as a data point that forwards values until it is destroyed. Its
 * state is either NotDestroyed, which holds the callback and passes each value on, or the shared
 * Destroyed singleton, which drops values with a warning. destroy moves from the first state to
 * the second and never back. The boolean result of reportIfNotDestroyed tells the caller whether
 * the value reached the callback.
 */
package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;

import java.util.Objects;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ValueCallbackExposingDataPoint implements DataPoint {

    private interface State {

        void destroy(@Nonnull final ValueCallbackExposingDataPoint context);

        /**
         * @return {@code true} if the value has been reported, {@code false} otherwise
         */
        boolean reportNewValue(@Nonnull final String value) throws IllegalValueException;
    }

    /**
     * A single instance serves every destroyed data point, since it holds no callback.
     */
    private enum Destroyed implements State {
        INSTANCE;

        @Override
        public void destroy(@Nonnull final ValueCallbackExposingDataPoint context) {
            // A repeated destroy only logs; the state is already final.
            LOGGER.warn("Already in state '{}'", this);
        }

        @Override
        public boolean reportNewValue(@Nonnull final String value) {
            LOGGER.warn("Ignoring value '{}' in state '{}'", value, this);
            return false;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    private static final class NotDestroyed implements State {

        @Nonnull
        private final DataPointValueCallback callback;

        private NotDestroyed(@Nonnull final DataPointValueCallback valueCallback) {
            callback = valueCallback;
        }

        @Override
        public void destroy(@Nonnull final ValueCallbackExposingDataPoint context) {
            context.setState(Destroyed.INSTANCE);
        }

        @Override
        public boolean reportNewValue(@Nonnull final String value) throws IllegalValueException {
            // If the callback rejects the value, the IllegalValueException propagates and no
            // result is returned; the state stays NotDestroyed.
            callback.newStringValue(value);
            LOGGER.trace("Reported value '{}' to callback '{}'", value, callback);
            return true;
        }

        @Override
        public String toString() {
            return String.format("%s[callback='%s']", getClass().getSimpleName(), callback);
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(State.class);

    /**
     * Volatile, so a destroy on one thread is visible to later reports on other threads.
     */
    @Nonnull
    private volatile State state;

    ValueCallbackExposingDataPoint(@Nonnull final DataPointValueCallback callback) {
        state = new NotDestroyed(Objects.requireNonNull(callback, "'callback' must not be null"));
    }

    public final void destroy() {
        state.destroy(this);
    }

    @Override
    public final String toString() {
        return String.format("%s[state='%s']", this.getClass().getSimpleName(), state);
    }

    final boolean reportIfNotDestroyed(@Nonnull final String value) throws IllegalValueException {
        Objects.requireNonNull(value, "'value' must not be null");
        return state.reportNewValue(value);
    }

    private void setState(@Nonnull final State newState) {
        state = newState;
        LOGGER.trace("Changed state to: '{}'", newState);
    }
}
