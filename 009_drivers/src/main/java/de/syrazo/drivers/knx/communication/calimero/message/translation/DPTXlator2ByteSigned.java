/*
 * Translates KNX two-byte signed values for subtypes 8.001, 8.010 and 8.011 between text and the
 * two-entry data array held by the Calimero DPTXlator base class. Callers build an instance
 * through create, which finds the subtype in TYPES and lets the constructor pair it with a
 * ConvertingDataPointType: 8.010 keeps its PercentageDataPointType, and the others get a
 * DataPointAdapter. Reading joins data[0] and data[1] into a signed short and formats it through
 * that type's fromDPT. Writing parses a double, converts it with toDPT and splits the short into a
 * high and a low byte. setValue writes raw bytes and skips the conversion.
 */
package de.syrazo.drivers.knx.communication.calimero.message.translation;

import de.syrazo.drivers.knx.communication.calimero.message.translation.type.ConvertingDataPointType;
import de.syrazo.drivers.knx.communication.calimero.message.translation.type.DataPointAdapter;
import de.syrazo.drivers.knx.communication.calimero.message.translation.type.PercentageDataPointType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.exception.KNXFormatException;

public final class DPTXlator2ByteSigned extends DPTXlator {
    @Nonnull
    private static final DPT DPT_VALUE_2_COUNT = new DPT("8.001", "Signed counter value (resolution 1 pulse)", "-32768", "32767", "pulse");
    /**
     * The bounds are the short range -32768..32767 divided by 100, because this type stores
     * hundredths of a percent.
     */
    @Nonnull
    private static final DPT DPT_PERCENT_V16 = new PercentageDataPointType("8.010", "Signed counter value (resolution 0.01%)", -327.68, 327.67, "%");
    @Nonnull
    private static final DPT DPT_ROTATION_ANGLE = new DPT("8.011", "Rotation angle (resolution 1 deg)", "-32768", "32767", "°");

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DPTXlator2ByteSigned.class);
    @Nonnull
    private static final Map<String, DPT> TYPES;

    static {
        final Map<String, DPT> types = new HashMap<>(3);

        types.put(DPT_VALUE_2_COUNT.getID(), DPT_VALUE_2_COUNT);
        types.put(DPT_PERCENT_V16.getID(), DPT_PERCENT_V16);
        types.put(DPT_ROTATION_ANGLE.getID(), DPT_ROTATION_ANGLE);

        TYPES = Collections.unmodifiableMap(types);
    }

    /**
     * Applied after shifting, so only the low eight bits of a possibly sign-extended value remain.
     */
    private static final int FIRST_BYTE_BITMASK = 0xff;
    private static final int BITS_ONE_BYTE = Byte.SIZE;

    @Nonnull
    private final ConvertingDataPointType dataPointType;

    /**
     * Wraps a plain DPT so that conversion is a bare cast with no scaling. Only 8.010 brings its
     * own scaling type, which is kept.
     */
    private DPTXlator2ByteSigned(@Nonnull final DPT dpt) throws KNXFormatException {
        // A null dpt fails the instanceof test and reaches Validate.notNull, which throws
        // NullPointerException, so the constructor below never receives a null from here.
        this(dpt instanceof ConvertingDataPointType ? (ConvertingDataPointType) dpt
            : new DataPointAdapter(Validate.notNull(dpt, "dpt must not be null")));
    }

    private DPTXlator2ByteSigned(@Nonnull final ConvertingDataPointType type) throws KNXFormatException {
        // Tells the base class that each item takes two bytes.
        super(2);
        Validate.notNull(type, "type must not be null");

        // The base class selects its own dpt from TYPES by this ID. For 8.001 and 8.011 it
        // therefore holds the original DPT, while dataPointType holds the adapter copy.
        setTypeID(TYPES, type.getID());

        dataPointType = type;
    }

    @Nonnull
    public static DPTXlator2ByteSigned create(@Nonnull final String identifier) throws KNXFormatException {
        Validate.notNull(identifier, "identifier must not be null");

        // Matching ignores case, and at most one entry can match because the keys are unique.
        final Optional<Map.Entry<String, DPT>> first =
            TYPES
                .entrySet()
                .stream()
                .filter(e -> e.getKey().equalsIgnoreCase(identifier))
                .findFirst();

        if (first.isPresent()) {
            // Passes the map's DPT as is, so the constructor above decides whether it needs
            // wrapping.
            return new DPTXlator2ByteSigned(first.get().getValue());
        } else {
            throw new KNXFormatException(String.format("Datapoint type '%s' unsupported by %s", identifier, DPTXlator2ByteSigned.class.getSimpleName()));
        }
    }

    @Nonnull
    @Override
    public String[] getAllValues() {
        // data[0] supplies the high byte and data[1] the low byte, and the short cast turns bit 15
        // into the sign. Example: data {0xFF, 0x38} gives 0xFF38, which is -200, shown as "-2.0 %"
        // for 8.010 or "-200 pulse" for 8.001.
        final short value = (short) (data[0] << BITS_ONE_BYTE | data[1] & FIRST_BYTE_BITMASK);

        return new String[] {dataPointType.fromDPT(value)};
    }

    /**
     * The number without its unit, e.g. -2.0 for "-2.0 %".
     */
    @Override
    public double getNumericValue() {
        // Takes the text before the first space, which both converting types put between number
        // and unit. With no unit, the whole string is parsed.
        return Double.parseDouble(getAllValues()[0].split(" ")[0]);
    }

    @Nonnull
    @Override
    public Map<String, DPT> getSubTypes() {
        return TYPES;
    }

    @Override
    protected void toDPT(final String value, final short[] dst, final int index) throws KNXFormatException {
        // These guards log a warning and return without writing or throwing, so the caller gets no
        // error for a skipped write.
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

        final double parsedValue;

        try {
            // Parsed as a double so that 8.010 accepts fractions such as "-2.5". For the adapter
            // types, the cast in DataPointAdapter drops the fraction.
            parsedValue = Double.parseDouble(value);
        } catch (final NumberFormatException e) {
            throw new KNXFormatException(String.format("Value '%s' cannot be parsed: %s", value, e.getMessage()));
        }

        // The percentage type checks its range, throws KNXFormatException when the value is
        // outside it, and scales by 100. The adapter only casts.
        final short dataPointValue =
            dataPointType.toDPT(parsedValue);

        // Big-endian split with the high byte first. Example: -200 gives 0xFF at index and 0x38 at
        // index + 1.
        dst[index] = (short) (dataPointValue >> BITS_ONE_BYTE & FIRST_BYTE_BITMASK);
        dst[index + 1] = (short) (dataPointValue & FIRST_BYTE_BITMASK);
    }

    @Override
    public String toString() {
        return String.format("%s{dataPointType=%s}", getClass().getSimpleName(), dataPointType);
    }

    /**
     * Stores the low 16 bits of value with no range check or scaling, so setValue(250) on 8.010
     * reads back as "2.5 %". The asserts run only when assertions are enabled.
     */
    public void setValue(final int value) {
        assert data != null;
        assert data.length > 1;

        data[0] = (short) (value >> BITS_ONE_BYTE & FIRST_BYTE_BITMASK);
        data[1] = (short) (value & FIRST_BYTE_BITMASK);
    }
}
