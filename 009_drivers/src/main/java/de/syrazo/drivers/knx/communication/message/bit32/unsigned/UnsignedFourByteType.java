/*
 * Holds the single unsigned four-byte value type, 12.001, and wraps payloads in immutable messages
 * that carry the number as a long. Dispatch follows the other families: accept null-checks the
 * visitor and calls ValueTypeVisitor, and the message calls MessageVisitor.
 */
package de.syrazo.drivers.knx.communication.message.bit32.unsigned;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum UnsignedFourByteType implements ValueType {
    DPT12_001("12.001");

    /**
     * The bounds are longs because unsigned 32-bit values exceed Integer.MAX_VALUE.
     */
    private static final long MIN_VALUE = 0;
    private static final long MAX_VALUE = 4294967295L - 1;
    @Nonnull
    private final String identifier;

    UnsignedFourByteType(@Nonnull final String typeIdentifier) {
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * The long is stored exactly as passed; for example 3000000000 comes back from getValue as
     * 3000000000, which an int could not hold.
     */
    @Nonnull
    public static UnsignedFourByteMessage encode(final long payload) {
        // TODO: check bounds
        return new ImmutableUnsignedFourByteMessage(payload);
    }

    @Override
    public final void accept(@Nonnull final ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    @Nonnull
    @Override
    public String getIdentifier() {
        return identifier;
    }

    private static final class ImmutableUnsignedFourByteMessage implements UnsignedFourByteMessage {
        private final long value;

        private ImmutableUnsignedFourByteMessage(final long payload) {
            value = payload;
        }

        @Override
        public void accept(@Nonnull final MessageVisitor visitor) {
            visitor.visit(this);
        }

        @Override
        public long getValue() {
            return value;
        }
    }
}
