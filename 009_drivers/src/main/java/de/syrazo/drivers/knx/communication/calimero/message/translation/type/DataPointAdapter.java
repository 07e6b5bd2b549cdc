/*
 * Adapts a plain Calimero DPT to ConvertingDataPointType by copying its ID, description, bounds
 * and unit. Conversion is a bare cast in one direction and text formatting in the other.
 */
package de.syrazo.drivers.knx.communication.calimero.message.translation.type;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.dptxlator.DPT;

public class DataPointAdapter extends ConvertingDataPointType {
    public DataPointAdapter(@Nonnull final DPT adaptee) {
        super(adaptee.getID(), adaptee.getDescription(), adaptee.getLowerValue(), adaptee.getUpperValue(),
            adaptee.getUnit());
    }

    @Override
    public final short toDPT(final double value) {
        // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2, and no range check
        // is applied.
        return (short) value;
    }

    @Nonnull
    @Override
    public final String fromDPT(final short value) {
        final String unit = getUnit();
        // A null unit yields the bare number. Otherwise number and unit are joined by one space,
        // e.g. "-200 pulse".
        if (unit == null) {
            return Short.toString(value);
        } else {
            return String.format("%s %s", value, unit);
        }
    }
}
