/*
 * Defines signed one-byte value types keyed by identifier strings and wraps short payloads into
 * immutable messages through the static encode method; constants expose their identifier and
 * accept a value-type visitor.
 */
package de.syrazo.drivers.knx.communication.message.octet.signed;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum SignedByteType implements ValueType {
	DPT6_001("6.001"), 
	DPT6_010("6.010"),
	DPT7_012("6.012");

	/**
	 * One signed byte spans -0x80 to 0x7f, that is -128 to 127, the 256 values of an 8-bit
	 * two's-complement number.
	 */
	private static final long MIN_VALUE = -0x80L;
	private static final long MAX_VALUE = 0x7fL;
	
	private static final class ImmutableSignedByteMessage implements SignedByteMessage{
		private final short value;
		
		private ImmutableSignedByteMessage(final short payload){
			this.value = payload;
		}
		
		@Override
		public void accept(final @Nonnull MessageVisitor visitor) {
			visitor.visit(this);
		}

		@Override
		public short getValue() {
			return value;
		}
	}
	@Nonnull
	public static SignedByteMessage encode(final short payload){
		return new ImmutableSignedByteMessage(payload);
	}
	@Nonnull
	private final String identifier;
	
	private SignedByteType(final @Nonnull String typeIdentifier){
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
