/*
 * Translates KNX one-byte signed values for subtypes 6.010 and 6.001, both stored as plain
 * integers in -128..127 with no scaling. The constructor lets the base class pick the DPT by ID
 * and caches its bounds as shorts. toDPT parses an integer, checks it against those bounds and
 * stores its two's-complement byte, and reading casts that byte back to recover the sign. setValue
 * writes a byte without the range check.
 */
package de.syrazo.drivers.knx.communication.calimero.message.translation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.exception.KNXFormatException;

public class DPTXlator8BitSigned extends DPTXlator {
    @Nonnull
    private static final DPT DPT_VALUE_1_COUNT = new DPT("6.010", "Signed counter value (resolution 1 pulse)", "-128", "127", "pulse");
    @Nonnull
    private static final DPT DPT_PERCENT_V8 = new DPT("6.001", "Signed percent value (resolution 0.01%)", "-128", "127", "%");

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DPTXlator8BitSigned.class);
    /**
     * Mutable and shared by all instances. getSubTypes wraps it in a new unmodifiable view on each
     * call.
     */
    @Nonnull
    private static final Map<String, DPT> TYPES = new HashMap<>(2);

    static {
        TYPES.put(DPT_VALUE_1_COUNT.getID(), DPT_VALUE_1_COUNT);
        TYPES.put(DPT_PERCENT_V8.getID(), DPT_PERCENT_V8);
    }

    private static final int MASK_SECOND_BYTE = 0xff;

    private final short minimum;

    private final short maximum;

    public DPTXlator8BitSigned(@Nonnull final String dptID) throws KNXFormatException {
        super(1);
        setTypeID(TYPES, dptID);

        // dpt is the base-class field that setTypeID fills above, and the bounds below are read
        // from it.
        assert dpt != null;

        // Parses the DPT's bound strings, which are "-128" and "127" for both subtypes.
        minimum = Short.parseShort(dpt.getLowerValue());
        maximum = Short.parseShort(dpt.getUpperValue());
    }

    @Nonnull
    @Override
    public final String[] getAllValues() {
        // Casting to byte restores the sign, so a stored 251 shows as "-5%". Unlike the two-byte
        // translator, no space separates number and unit.
        return new String[] {String.format("%s%s", String.valueOf((byte) data[0]), dpt.getUnit())};
    }

    /**
     * The signed value of the byte, e.g. -5 for 251.
     */
    @Override
    public final double getNumericValue() {
        return (byte) data[0];
    }

    @Override
    public final Map<String, DPT> getSubTypes() {
        return Collections.unmodifiableMap(TYPES);
    }

    @Override
    protected final void toDPT(final String value, final short[] dst, final int index) throws KNXFormatException {
        if (value == null) {
            LOGGER.warn("Refusing to write value: New value is set to NULL");
            return;
        } else if (dst == null) {
            LOGGER.warn("Refusing to write value: Destination argument is NULL");
            return;
        } else if (index >= dst.length) {
            LOGGER.warn("Refusing to write value: Destination index is out of bounds ({} >= {})", index, dst.length);
            return;
        }

        final short value1;

        try {
            // Accepts integers only, so "1.5" or "5%" fail here and surface as KNXFormatException.
            value1 = Short.parseShort(value);
        } catch (final NumberFormatException e) {
            throw new KNXFormatException("wrong value format " + value);
        }

        // Example: "200" parses but exceeds 127, so it is rejected.
        if (value1 < minimum || value1 > maximum) {
            throw new KNXFormatException(
                String.format("translation error for %s", value1),
                String.format("input value out of range [%s..%s]", dpt.getLowerValue(), dpt.getUpperValue()));
        }
        // Keeps the two's-complement low byte, so -5 is stored as 251.
        dst[index] = (short) (value1 & MASK_SECOND_BYTE);
    }

    @Override
    public final String toString() {
        return String.format("%s{minimum=%s, maximum=%s}", getClass().getSimpleName(), minimum, maximum);
    }

    /**
     * There is no range check here, so setValue((short) 200) keeps 200, which reads back as -56.
     */
    public final void setValue(final short value) {
        assert data != null;

        data[0] = (short) (value & MASK_SECOND_BYTE);
    }
}
