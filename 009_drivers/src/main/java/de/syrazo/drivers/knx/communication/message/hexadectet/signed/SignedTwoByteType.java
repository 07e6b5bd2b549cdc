/*
 * Defines signed 16-bit value types keyed by identifiers such as "8.001" and creates immutable
 * int-valued messages via the static encode method, while constants expose their identifier and
 * accept a value-type visitor.
 */
package de.syrazo.drivers.knx.communication.message.hexadectet.signed;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum SignedTwoByteType implements ValueType {
	DPT8_001("8.001"), 
	DPT8_010("8.010"), 
	DPT8_011("8.011");

	/**
	 * In 16-bit two's complement the range is -2^15 = -32768 to 2^15 - 1 = 32767, the bounds
	 * below, held as long.
	 */
	private static final int NUMBER_OF_BITS = 16;

	private static final long  MIN_VALUE = -32768L;

	private static final long MAX_VALUE = 32767L;

	private static final class ImmutableSignedTwoByteMessage implements SignedTwoByteMessage {
		private final int value;

		private ImmutableSignedTwoByteMessage(final int payload) {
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
	public static SignedTwoByteMessage encode(final int payload){
		return new ImmutableSignedTwoByteMessage(payload);
	}

	@Nonnull
	private final String identifier;

	SignedTwoByteType(final @Nonnull String typeIdentifier) {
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
