/*
 * Lists the signed four-byte value types and builds their messages through the static encode. It
 * follows the same pattern as the floating-point family: an identifier per constant, accept
 * dispatching to ValueTypeVisitor, and a nested immutable message.
 */
package de.syrazo.drivers.knx.communication.message.bit32.signed;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum SignedFourByteType implements ValueType {
    /**
     * Nine constants with gaps in numbering: 13.001, 13.002, 13.010 to 13.015 and 13.100.
     */
    DPT13_001("13.001"),
    DPT13_002("13.002"),
    DPT13_010("13.010"),
    DPT13_011("13.011"),
    DPT13_012("13.012"),
    DPT13_013("13.013"),
    DPT13_014("13.014"),
    DPT13_015("13.015"),
    DPT13_100("13.100");
    @Nonnull
    private final String identifier;

    SignedFourByteType(@Nonnull final String typeIdentifier) {
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }


    /**
     * Any int is valid, since Java's int range is exactly the signed 32-bit range, so nothing is
     * checked or clamped; encode(-1) keeps -1.
     */
    @Nonnull
    public static SignedFourByteMessage encode(final int payload) {
        return new ImmutableSignedFourByteMessage(payload);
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

    /**
     * Holds the int in a final field, and getValue returns it as given.
     */
    private static final class ImmutableSignedFourByteMessage implements SignedFourByteMessage {
        private final int value;

        private ImmutableSignedFourByteMessage(final int payload) {
            value = payload;
        }

        @Override
        public void accept(@Nonnull final MessageVisitor visitor) {
            visitor.visit(this);
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
