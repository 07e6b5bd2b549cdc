/*
 * Lists the four-byte floating-point value types, 14.000 to 14.079 without gaps, and each constant
 * holds only its identifier string. Messages are built by the static encode, which belongs to the
 * enum rather than to a constant. A message therefore does not record which of these types it was
 * made for, and callers keep that pairing themselves. Two separate visitor paths meet here: a type
 * constant dispatches to ValueTypeVisitor, and the nested message class dispatches to
 * MessageVisitor.
 */
package de.syrazo.drivers.knx.communication.message.bit32.floatingpoint;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum FourByteFloatingPointType implements ValueType {
    DPT14_000("14.000"),
    DPT14_001("14.001"),
    DPT14_002("14.002"),
    DPT14_003("14.003"),
    DPT14_004("14.004"),
    DPT14_005("14.005"),
    DPT14_006("14.006"),
    DPT14_007("14.007"),
    DPT14_008("14.008"),
    DPT14_009("14.009"),
    DPT14_010("14.010"),
    DPT14_011("14.011"),
    DPT14_012("14.012"),
    DPT14_013("14.013"),
    DPT14_014("14.014"),
    DPT14_015("14.015"),
    DPT14_016("14.016"),
    DPT14_017("14.017"),
    DPT14_018("14.018"),
    DPT14_019("14.019"),
    DPT14_020("14.020"),
    DPT14_021("14.021"),
    DPT14_022("14.022"),
    DPT14_023("14.023"),
    DPT14_024("14.024"),
    DPT14_025("14.025"),
    DPT14_026("14.026"),
    DPT14_027("14.027"),
    DPT14_028("14.028"),
    DPT14_029("14.029"),
    DPT14_030("14.030"),
    DPT14_031("14.031"),
    DPT14_032("14.032"),
    DPT14_033("14.033"),
    DPT14_034("14.034"),
    DPT14_035("14.035"),
    DPT14_036("14.036"),
    DPT14_037("14.037"),
    DPT14_038("14.038"),
    DPT14_039("14.039"),
    DPT14_040("14.040"),
    DPT14_041("14.041"),
    DPT14_042("14.042"),
    DPT14_043("14.043"),
    DPT14_044("14.044"),
    DPT14_045("14.045"),
    DPT14_046("14.046"),
    DPT14_047("14.047"),
    DPT14_048("14.048"),
    DPT14_049("14.049"),
    DPT14_050("14.050"),
    DPT14_051("14.051"),
    DPT14_052("14.052"),
    DPT14_053("14.053"),
    DPT14_054("14.054"),
    DPT14_055("14.055"),
    DPT14_056("14.056"),
    DPT14_057("14.057"),
    DPT14_058("14.058"),
    DPT14_059("14.059"),
    DPT14_060("14.060"),
    DPT14_061("14.061"),
    DPT14_062("14.062"),
    DPT14_063("14.063"),
    DPT14_064("14.064"),
    DPT14_065("14.065"),
    DPT14_066("14.066"),
    DPT14_067("14.067"),
    DPT14_068("14.068"),
    DPT14_069("14.069"),
    DPT14_070("14.070"),
    DPT14_071("14.071"),
    DPT14_072("14.072"),
    DPT14_073("14.073"),
    DPT14_074("14.074"),
    DPT14_075("14.075"),
    DPT14_076("14.076"),
    DPT14_077("14.077"),
    DPT14_078("14.078"),
    DPT14_079("14.079");
    @Nonnull
    private final String identifier;

    /**
     * Validate.notNull throws NullPointerException with the given text, so a null identifier would
     * fail enum initialisation; every constant here passes a literal.
     */
    FourByteFloatingPointType(@Nonnull final String typeIdentifier) {
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Stores any float unchanged, including NaN, infinities and negative zero, since no range
     * check runs before construction.
     */
    @Nonnull
    public static FourByteFloatingPointMessage encode(final float payload) {
        return new ImmutableFourByteFloatingPointMessage(payload);
    }

    @Override
    public final void accept(@Nonnull final ValueTypeVisitor visitor) {
        // The explicit check turns a null visitor into a NullPointerException carrying a readable
        // message.
        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    @Nonnull
    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * The private constructor makes encode the only way to obtain one, and the final field keeps
     * the value fixed after creation.
     */
    private static final class ImmutableFourByteFloatingPointMessage implements FourByteFloatingPointMessage {
        private final float value;

        private ImmutableFourByteFloatingPointMessage(final float payload) {
            value = payload;
        }

        @Override
        public void accept(@Nonnull final MessageVisitor visitor) {
            // Here this has the nested class's static type, so overload resolution picks whichever
            // MessageVisitor overload accepts it.
            visitor.visit(this);
        }

        @Override
        public float getValue() {
            return value;
        }
    }
}
