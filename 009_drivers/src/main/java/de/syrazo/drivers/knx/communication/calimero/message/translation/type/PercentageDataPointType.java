/*
 * A data point type that holds a percentage as hundredths in a short. toDPT rejects values outside
 * the bounds, multiplies by 100 and rounds; fromDPT divides by 100 and appends the unit. The
 * bounds are kept as doubles for the check and passed to the superclass as strings, which the
 * error message reads back.
 */
package de.syrazo.drivers.knx.communication.calimero.message.translation.type;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.exception.KNXFormatException;

public class PercentageDataPointType extends ConvertingDataPointType {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(PercentageDataPointType.class);

    private static final double PERCENTAGE_FACTOR = 100;

    private final double lowerBound;
    private final double upperBound;

    public PercentageDataPointType(final String typeID, final String description, final double lower, final double upper, final String unit) {
        super(typeID, description, Double.toString(lower), Double.toString(upper), unit);

        lowerBound = lower;
        upperBound = upper;

        // Runs after the superclass is built, so a reversed pair throws IllegalArgumentException
        // only at this point.
        if (lowerBound > upperBound) {
            throw new IllegalArgumentException("Lower bound must be < upper bound");
        }
    }

    @Override
    public final short toDPT(final double value) throws KNXFormatException {
        // The bounds are inclusive, so -327.68 and 327.67 both pass for 8.010.
        if (value < lowerBound || value > upperBound) {
            final String errorMessage = String.format("Translation error: Input value '%s' out of range [%s..%s].", value,
                getLowerValue(), getUpperValue());
            LOGGER.error(errorMessage);
            throw new KNXFormatException(errorMessage);
        }

        // Example: -2.5 becomes -250. Math.round yields a long, and for the 8.010 bounds the
        // checked value times 100 stays within -32768..32767, so the short cast keeps it intact.
        return (short) Math.round(value * PERCENTAGE_FACTOR);
    }

    @Nonnull
    @Override
    public final String fromDPT(final short value) {
        final String unit = getUnit();
        if (unit == null) {
            // Dividing by the double factor gives a decimal, so -250 becomes "-2.5".
            return Double.toString(value / PERCENTAGE_FACTOR);
        } else {
            return String.format("%s %s", value / PERCENTAGE_FACTOR, unit);
        }
    }

    @Override
    public final String toString() {
        return String.format("%s{lowerBound=%s, upperBound=%s}", getClass().getSimpleName(), lowerBound, upperBound);
    }
}
