/*
 * Enumerates boolean-with-control value types, each tagged with an identifier string such as
 * "2.001", and builds their messages. The static encode method produces immutable messages that
 * belong to no particular constant. Each constant exposes its identifier and accepts a value-type
 * visitor, while the messages separately accept a message visitor.
 */
package de.syrazo.drivers.knx.communication.message.bool.controlled;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum ControlledBooleanType implements ValueType {
	DPT2_001("2.001"),
	DPT2_002("2.002"),
	DPT2_003("2.003"),
	DPT2_004("2.004"),
	DPT2_005("2.005"),
	DPT2_006("2.006"),
	DPT2_007("2.007"),
	DPT2_008("2.008"),
	DPT2_009("2.009"),
	DPT2_010("2.010"),
	DPT2_011("2.011"),
	DPT2_012("2.012");
	
	/**
	 * Both fields are final and set once, so a message never changes after encode returns.
	 */
	private static final class ImmutableControlledBooleanMessage implements ControlledBooleanMessage{
		private final boolean controlBit;
		private final boolean value;
		
		private ImmutableControlledBooleanMessage(final boolean cBit, final boolean messageValue){
			this.controlBit = cBit;
			this.value = messageValue;
		}
		
		@Override
		public boolean getValue() {
			return value;
		}

		@Override
		public boolean isControlBitSet() {
			return controlBit;
		}

		@Override
		public void accept(final @Nonnull MessageVisitor visitor) {
			// Double dispatch: passing this lets the visitor's overload for this message kind
			// handle it.
			visitor.visit(this);
		}
		
		@Override
		public String toString(){
			return String.format("%s{value=%s}", getClass().getSimpleName(), value);
		}
	}

	@Nonnull
	public static ControlledBooleanMessage encode(final boolean controlBit, final boolean value){
		return new ImmutableControlledBooleanMessage(controlBit, value);
	}
	
	@Nonnull
	private final String identifier;
	
	private ControlledBooleanType(final @Nonnull String typeIdentifier){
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
