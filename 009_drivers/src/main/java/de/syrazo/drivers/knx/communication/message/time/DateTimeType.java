package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Contains all known date time message types.
 *
 */
public enum DateTimeType implements ValueType {

    /**
     * Date and time of day.
     */
    DPT10_001("19.001");

    /**
     * The identifier of this type.
     */
    @Nonnull
    private final String identifier;

    DateTimeType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes the specified time to a typed date time message.
     * 
     * @param time
     *            the date and time to be encoded.
     * @return a date time message with the date and time value and value type.
     */
    @Nonnull
    public static DateTimeMessage encode(@Nonnull LocalDateTime time) {
        // Null is rejected here, which keeps the @Nonnull promise on getTime.
        return new ImmutableDateTimeMessage(Validate.notNull(time, "time must not be null"));
    }

    /**
     * Immutable representation of a {@link DateTimeMessage}.
     *
     */
    private static final class ImmutableDateTimeMessage implements DateTimeMessage {

        /**
         * The date and time of the message.
         */
        @Nonnull
        private final LocalDateTime time;

        /**
         * Creates a new immutable date and time message.
         * 
         * @param localDate
         *            the date and time of the message.
         */
        private ImmutableDateTimeMessage(@Nonnull LocalDateTime localDate) {
            // LocalDateTime is immutable, so storing the reference keeps this message immutable.
            time = localDate;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @Nonnull
        public LocalDateTime getTime() {
            return time;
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
            // The time prints in ISO form, for example "time=2020-01-02T03:04:05".
            return String.format("%s{time=%s}", getClass().getSimpleName(), time);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(@Nonnull ValueTypeVisitor visitor) {
        // Null is rejected with NullPointerException before dispatch.
        Validate.notNull(visitor, "visitor must not be null");

        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getIdentifier() {
        return identifier;
    }
}
