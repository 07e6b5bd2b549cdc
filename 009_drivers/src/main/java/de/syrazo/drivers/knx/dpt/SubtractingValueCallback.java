package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * <p>DataPointValueCallback decorator which replaces numeric values by the difference of a given minuend and the value
 * before they are passed to the decorated DataPointValueCallback.</p>
 */
class SubtractingValueCallback implements DataPointValueCallback {

    private final double minuend;

    /**
     * <p>Instance of the decorated DataPointValueCallback.</p>.
     */
    @Nonnull
    private final DataPointValueCallback delegate;

    /**
     * <p>Constructor for SubtractingValueCallback.</p>
     *
     * @param delegate a {@link DataPointValueCallback} object
     * @param minuend  a double
     */
    SubtractingValueCallback(@Nonnull final DataPointValueCallback delegate, final double minuend) {

        this.delegate = Validate.notNull(delegate, "callback must not be null");
        this.minuend = minuend;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newBooleanValue(final boolean newValue, final long timestamp) throws IllegalValueException {

        this.delegate.newBooleanValue(newValue, timestamp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newDoubleValue(final double newValue, final long timestamp) throws IllegalValueException {

        // The subtraction order is minuend minus value, so minuend 100 and value 30 give 70.
        this.delegate.newDoubleValue(this.minuend - newValue, timestamp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newIntValue(final int newValue, final long timestamp) throws IllegalValueException {

        // The cast binds before the subtraction, so the minuend is truncated first: minuend 10.9
        // and value 3 give 7. Int subtraction can wrap on overflow.
        this.delegate.newIntValue((int) this.minuend - newValue, timestamp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newStringValue(@Nonnull final String newValue, final long timestamp) throws IllegalValueException {

        // Nulls are rejected before delegating. Strings are not subtracted.
        Validate.notNull(newValue, "value must not be null");

        this.delegate.newStringValue(newValue, timestamp);
    }

    @Override
    public final String toString() {

        return String.format("%s{minuend=%s, delegate=%s}", getClass().getSimpleName(), this.minuend, this.delegate);
    }
}
