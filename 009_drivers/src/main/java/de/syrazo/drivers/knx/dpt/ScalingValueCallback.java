/*
 * Wraps another callback and multiplies each int and double value by a fixed factor before
 * forwarding it. Boolean and string values pass through unchanged with their timestamps. Each
 * numeric result is logged at trace level after scaling and before it is handed on.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Decorator for {@link DataPointValueCallback} implementations which scales provided numeric values by a given
 * scaling factor before passing them on.</p>
 */
class ScalingValueCallback implements DataPointValueCallback {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ScalingValueCallback.class);

    /**
     * <p>The decorated DataPointValueCallback.</p>
     */
    @Nonnull
    private final DataPointValueCallback delegate;

    /**
     * <p>The scaling factor by which values are scaled.</p>
     */
    private final double scalingFactor;

    /**
     * <p>Constructor for ScalingValueCallback.</p>
     *
     * @param callback      a {@link DataPointValueCallback} object
     * @param scalingFactor a double
     */
    ScalingValueCallback(@Nonnull final DataPointValueCallback callback, final double scalingFactor) {
        // A null callback fails here with a NullPointerException from Validate, so the delegate is
        // never null later.
        this.delegate = Validate.notNull(callback, "callback must not be null");
        this.scalingFactor = scalingFactor;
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
        // This is a plain double multiplication, so a factor of 0.1 turns 235.0 into about 23.5,
        // subject to binary rounding.
        final double scaledValue = newValue * this.scalingFactor;

        LOGGER.trace("Value '{}' scaled with factor '{}' to '{}'.", newValue, this.scalingFactor, scaledValue);

        this.delegate.newDoubleValue(scaledValue, timestamp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newIntValue(final int newValue, final long timestamp) throws IllegalValueException {
        // The product is computed in double and then truncated toward zero by the cast. For
        // example, 7 with factor 0.5 gives 3 and -7 gives -3, and a product beyond the int range
        // saturates at Integer.MAX_VALUE or MIN_VALUE.
        final int scaledValue = (int) (newValue * this.scalingFactor);

        LOGGER.trace("Value '{}' scaled with factor '{}' to '{}'.", newValue, this.scalingFactor, scaledValue);

        this.delegate.newIntValue(scaledValue, timestamp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void newStringValue(@Nonnull final String newValue, final long timestamp) throws IllegalValueException {
        // Null strings are rejected with a NullPointerException before the delegate sees them.
        Validate.notNull(newValue, "value must not be null");

        this.delegate.newStringValue(newValue, timestamp);
    }

    @Override
    public final String toString() {
        return String.format("%s{delegate=%s, scalingFactor=%s}", getClass().getSimpleName(), this.delegate, this.scalingFactor);
    }
}
