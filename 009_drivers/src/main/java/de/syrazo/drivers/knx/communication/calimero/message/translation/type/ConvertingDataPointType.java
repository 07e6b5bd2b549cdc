package de.syrazo.drivers.knx.communication.calimero.message.translation.type;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.exception.KNXFormatException;

/**
 * A data point type that converts between a value as shown to the user and its raw 16 bit wire
 * value.
 */
public abstract class ConvertingDataPointType extends DPT {
    /**
     * Bounds and unit are handed to Calimero's DPT as text, as it stores them; toDPT documents a
     * KNXFormatException for values that do not fit the type.
     */
    protected ConvertingDataPointType(final String typeID, final String description, final String lower,
        final String upper, final String unit) {
        super(typeID, description, lower, upper, unit);
    }

    /**
     * @return the raw wire value for the given value.
     * @throws KNXFormatException if the value does not fit this type.
     */
    public abstract short toDPT(double value) throws KNXFormatException;

    /**
     * @return the value shown for the given raw wire value.
     */
    @Nonnull
    public abstract String fromDPT(short value);
}
