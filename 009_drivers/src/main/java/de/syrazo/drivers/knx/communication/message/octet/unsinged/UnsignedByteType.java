package de.syrazo.drivers.knx.communication.message.octet.unsinged;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Contains all known unsigned byte message types.
 *
 */
public enum UnsignedByteType implements ValueType {

    DPT5_001("5.001"),

    DPT5_003("5.003"),

    DPT5_004("5.004"),

    DPT5_005("5.005"),

    DPT5_006("5.006"),

    DPT5_010("5.010");

    /**
     * These bounds are referenced only by the Javadoc of encode; nothing in this enum compares a
     * value against them.
     */
    private static final long MIN_VALUE = 0L;

    private static final long MAX_VALUE = 255L;

    /**
     * The identifier of this type.
     */
    @Nonnull
    private final String identifier;

    UnsignedByteType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised, so every constant
        // must pass a literal.
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes a 8-bit unsigned value to a typed message. The specified value must be in the valid range
     * between {@value #MIN_VALUE} and {@value #MAX_VALUE}.
     * 
     * @param payload
     *            the 8-bit unsigned value to be encoded.
     * @return a message with 8-bit unsigned value and value type.
     */
    @Nonnull
    public static UnsignedByteMessage encode(short payload) {
        // The range in the Javadoc is not checked here, so a value outside 0 to 255, such as -1 or
        // 300, is stored unchanged.
        return new ImmutableUnsignedByteMessage(payload);
    }

    /**
     * Immutable representation of an {@link UnsignedByteMessage}.
     *
     */
    private static final class ImmutableUnsignedByteMessage implements UnsignedByteMessage {

        /**
         * The 8-bit unsigned value.
         */
        private final short value;

        /**
         * Creates a new immutable unsigned byte message.
         * 
         * @param payload
         *            the 8-bit unsigned value of the message.
         */
        private ImmutableUnsignedByteMessage(short payload) {
            value = payload;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void accept(@Nonnull MessageVisitor visitor) {
            visitor.visit(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public short getValue() {
            return value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The value prints in decimal, for example "ImmutableUnsignedByteMessage{value=200}".
            return String.format("%s{value=%s}", getClass().getSimpleName(), value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(@Nonnull ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");

        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getIdentifier() {
        return identifier;
    }
}
