package de.syrazo.drivers.knx.communication.message.string;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum StringType implements ValueType {

    /**
     * Both constants produce the same kind of message; encode takes no type argument.
     */
    DPT16_000("16.000"),
    DPT16_001("16.001");

    /**
     * The identifier of this type.
     * @see #getIdentifier()
     */
    @Nonnull
    private final String identifier;

    /**
     * Creates a new string type with the given type identifier.
     * @param typeIdentifier the type identifier for this String Value Type.
     */
    StringType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
        this.identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes the given string to a typed string message.
     * @param message the string to encode.
     * @return a string message with the given value.
     */
    @Nonnull
    public static StringMessage encode(@Nonnull String message){
        // Null is rejected with NullPointerException, so getValue never returns null; an empty
        // string is accepted.
        Validate.notNull(message, "message must not be null");
        return new ImmutableStringMessage(message);
    }
    
    /**
     * Immutable representation of a {@link StringMessage}.
     *
     */
    private static final class ImmutableStringMessage implements StringMessage {

        /**
         * The value of the message as string.
         */
        @Nonnull
        private final String value;

        /**
         * @param messageValue the value of the message.
         */
        private ImmutableStringMessage(@Nonnull String messageValue) {
            // Java strings are immutable, so storing the reference keeps this message immutable.
            this.value = messageValue;
        }

        @Override
        @Nonnull
        public String getValue() {
            return this.value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void accept(@Nonnull MessageVisitor visitor) {
            visitor.visit(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The value is printed without quotes, so an empty value shows as "value=".
            return String.format("%s{value=%s}", getClass().getSimpleName(), this.value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(@Nonnull ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");

        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getIdentifier() {
        return this.identifier;
    }
    
}
