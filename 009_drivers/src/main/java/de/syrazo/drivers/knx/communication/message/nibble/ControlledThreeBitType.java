/*
 * Defines control-flagged three-bit value types keyed by identifiers such as "3.007" and builds
 * immutable messages pairing a control flag with a short value through the static encode method;
 * constants expose their identifier and accept a value-type visitor.
 */
package de.syrazo.drivers.knx.communication.message.nibble;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum ControlledThreeBitType implements ValueType {
	DPT3_007("3.007"), 
	DPT3_008("3.008");
	
	/**
	 * Three bits give 2^3 = 8 codes, so the bounds are 0 and 7; for example binary 101 is 5.
	 */
	private static final long MIN_VALUE = 0L;
	private static final long MAX_VALUE = 7L;
	
	private static final class ImmutableControlledThreeBitMessage implements ControlledThreeBitMessage{
		private final boolean controlBit;
		private final short value;
		
		private ImmutableControlledThreeBitMessage(final boolean control, final short payload){
			this.controlBit = control;
			this.value = payload;
		}
		
		@Override
		public void accept(final @Nonnull MessageVisitor visitor) {
			visitor.visit(this);
		}

		@Override
		public boolean isControlBitSet() {
			return controlBit;
		}

		@Override
		public short getValue() {
			return value;
		}
	}
	@Nonnull
	public static ControlledThreeBitMessage encode(final boolean controlBit, final short payload){
		return new ImmutableControlledThreeBitMessage(controlBit, payload);
	}
	
    @Nonnull
    private final String identifier;

    private ControlledThreeBitType(final @Nonnull String typeIdentifier) {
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
