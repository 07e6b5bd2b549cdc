/*
 * Defines unsigned 16-bit value types keyed by identifiers such as "7.001" and creates immutable
 * int-valued messages via the static encode method; constants expose their identifier and accept a
 * value-type visitor.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.unsigned;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum UnsignedTwoByteType implements ValueType {
	DPT7_001("7.001"),
	DPT7_002("7.002"),
	DPT7_003("7.003"),
	DPT7_004("7.004"),
	DPT7_005("7.005"),
	DPT7_006("7.006"),
	DPT7_007("7.007"),
	DPT7_010("7.010"), 
	DPT7_012("7.012"),
	DPT7_013("7.013");
	
	/**
	 * Sixteen unsigned bits cover 0x0000 to 0xFFFF, that is 0 to 65535, which exceeds Java's short
	 * maximum of 32767, so values are held as int.
	 */
	private static final int NUMBER_OF_BITS = 16;
	private static final int MIN_VALUE 	= 0x0000;
	private static final int MAX_VALUE 	= 0xFFFF;
	
	/**
	 * The final value field makes each message immutable once built.
	 */
	private static final class ImmutableUnsignedTwoByteMessage implements UnsignedTwoByteMessage{
		private final int value;
		
		private ImmutableUnsignedTwoByteMessage(final int payload){
			this.value = payload;
		}
		
		@Override
		public void accept(final @Nonnull MessageVisitor visitor) {
			visitor.visit(this);
		}

		@Override
		public int getValue() {
			return value;
		}
	}
	@Nonnull
	public static UnsignedTwoByteMessage encode(final int payload){
		return new ImmutableUnsignedTwoByteMessage(payload);
	}
	
    @Nonnull
    private final String identifier;

    private UnsignedTwoByteType(final @Nonnull String typeIdentifier) {
        this.identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    @Override
    public final void accept(final @Nonnull ValueTypeVisitor visitor) {
        // Rejects a null visitor with a NullPointerException naming the parameter before
        // dispatching.
        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    @Override
    @Nonnull
    public String getIdentifier() {
        return identifier;
    }
}
