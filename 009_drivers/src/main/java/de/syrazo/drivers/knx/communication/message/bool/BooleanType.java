/*
 * Enumerates the boolean value types: 1.001 to 1.019, 1.021 to 1.023 and 1.100, twenty-three in
 * all. encode is static and yields the same message for a given boolean whichever constant the
 * caller has in mind, so the type is tracked outside the message. As in the other families, accept
 * dispatches the constant to ValueTypeVisitor, and the nested message dispatches itself to
 * MessageVisitor.
 */
package de.syrazo.drivers.knx.communication.message.bool;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Boolean value types, i.e. value types which can be represented by {@code true} or {@code false}.
 */
public enum BooleanType implements ValueType {
    DPT1_001("1.001"),
    DPT1_002("1.002"),
    DPT1_003("1.003"),
    DPT1_004("1.004"),
    DPT1_005("1.005"),
    DPT1_006("1.006"),
    DPT1_007("1.007"),
    DPT1_008("1.008"),
    DPT1_009("1.009"),
    DPT1_010("1.010"),
    DPT1_011("1.011"),
    DPT1_012("1.012"),
    DPT1_013("1.013"),
    DPT1_014("1.014"),
    DPT1_015("1.015"),
    DPT1_016("1.016"),
    DPT1_017("1.017"),
    DPT1_018("1.018"),
    DPT1_019("1.019"),
    DPT1_021("1.021"),
    DPT1_022("1.022"),
    DPT1_023("1.023"),
    DPT1_100("1.100");
    @Nonnull
    private final String identifier;

    BooleanType(@Nonnull final String typeIdentifier) {
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Each call creates a new instance and nothing is cached, so two messages with equal values
     * are distinct objects.
     */
    @Nonnull
    public static BooleanMessage encode(final boolean value) {
        return new ImmutableBooleanMessage(value);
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
     * Only encode can construct it, since the constructor is private.
     */
    private static final class ImmutableBooleanMessage implements BooleanMessage {

        private final boolean value;

        private ImmutableBooleanMessage(final boolean messageValue) {
            value = messageValue;
        }

        @Override
        public boolean getValue() {
            return value;
        }

        @Override
        public void accept(@Nonnull final MessageVisitor visitor) {
            visitor.visit(this);
        }

        /**
         * Uses the runtime class's simple name, so encode(true) prints
         * ImmutableBooleanMessage{value=true}.
         */
        @Override
        public String toString() {
            return String.format("%s{value=%s}", getClass().getSimpleName(), value);
        }

    }
}
