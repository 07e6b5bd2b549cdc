/*
 * Lists floating-point value types identified by strings such as "9.001" and wraps float payloads
 * into immutable messages through the static encode method. Constants carry only their identifier
 * and accept a value-type visitor, and messages accept a message visitor.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum TwoByteFloatingPointType implements ValueType {
	DPT9_001("9.001"),
	DPT9_002("9.002"),
	DPT9_003("9.003"),
	DPT9_004("9.004"),
	DPT9_005("9.005"),
	DPT9_006("9.006"),
	DPT9_007("9.007"),
	DPT9_008("9.008"),
	DPT9_009("9.009"),
	DPT9_010("9.010"),
	DPT9_011("9.011"),
	DPT9_020("9.020"),
	DPT9_021("9.021"),
	DPT9_022("9.022"),
	DPT9_023("9.023"),
	DPT9_024("9.024"),
	DPT9_025("9.025"),
	DPT9_026("9.026"),
	DPT9_027("9.027"),
	DPT9_028("9.028");

	/**
	 * Sixteen bits span 65536 codes; MIN_VALUE and MAX_VALUE record the bounds -32768 to 32767 as
	 * floats.
	 */
	private static final int NUMBER_OF_BITS = 16;
	private static final float MIN_VALUE 	= -32768.0f;
	private static final float MAX_VALUE 	= 32767.0f;
	
	private static final class ImmutableTwoByteFloatingPointMessage implements TwoByteFloatingPointMessage{
		private final float value;
		
		private ImmutableTwoByteFloatingPointMessage(final float payload){
			this.value = payload;
		}
		
		@Override
		public void accept(final @Nonnull MessageVisitor visitor) {
			visitor.visit(this);
		}

		@Override
		public float getValue() {
			return value;
		}
	}
	@Nonnull
	public static TwoByteFloatingPointMessage encode(final float payload){
		return new ImmutableTwoByteFloatingPointMessage(payload);
	}
	
    @Nonnull
    private final String identifier;

    private TwoByteFloatingPointType(final @Nonnull String typeIdentifier) {
        // Validate.notNull throws a NullPointerException with this message on null, so every
        // constant holds a non-null identifier.
        this.identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    @Override
    public final void accept(final @Nonnull ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    @Override
    @Nonnull
    public String getIdentifier() {
        return identifier;
    }
}
