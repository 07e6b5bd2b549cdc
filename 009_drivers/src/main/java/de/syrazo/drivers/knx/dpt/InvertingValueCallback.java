/*
 * Wraps a data point value callback so that boolean values arrive negated, while double, int and
 * string values, and every timestamp, go to the wrapped callback unchanged.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class InvertingValueCallback implements DataPointValueCallback {
    @Nonnull
    private final DataPointValueCallback delegate;

    InvertingValueCallback(@Nonnull DataPointValueCallback callback) {
        this.delegate = Validate.notNull(callback, "callback must not be null");
    }

    @Override
    public final void newBooleanValue(boolean value, long timestamp) throws IllegalValueException {
        // Only booleans are flipped: true becomes false and false becomes true, with the timestamp
        // kept.
        this.delegate.newBooleanValue(!value, timestamp);
    }

    @Override
    public final void newDoubleValue(double value, long timestamp) throws IllegalValueException {
        this.delegate.newDoubleValue(value, timestamp);
    }

    @Override
    public final void newIntValue(int value, long timestamp) throws IllegalValueException {
        this.delegate.newIntValue(value, timestamp);
    }

    @Override
    public final void newStringValue(@Nonnull String value, long timestamp) throws IllegalValueException {
        // A null string fails here with NullPointerException before the delegate is reached.
        Validate.notNull(value, "value must not be null");
        Validate.notNull(timestamp, "timestamp must not be null");

        this.delegate.newStringValue(value, timestamp);
    }

    @Override
    public final String toString() {
        // The wrapped callback's own text is embedded, so nested wrappers show their whole chain.
        return String.format("%s{delegate=%s}", getClass().getSimpleName(), delegate);
    }
}
