package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Contains all known date message types.
 *
 */
public enum DateType implements ValueType {

    /**
     * Date.
     */
    DPT11_001("11.001");

    /**
     * The identifier of this type.
     */
    @Nonnull
    private final String identifier;

    DateType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes the specified date to a typed date message.
     * 
     * @param time
     *            the date to be encoded.
     * @return a date message with the date value and value type.
     */
    @Nonnull
    public static DateMessage encode(@Nonnull LocalDate time) {
        // Null is rejected here, which keeps the @Nonnull promise on getDate.
        return new ImmutableDateMessage(Validate.notNull(time, "time must not be null"));
    }

    /**
     * Immutable representation of a {@link DateMessage}.
     *
     */
    private static final class ImmutableDateMessage implements DateMessage {

        /**
         * The date of the message.
         */
        @Nonnull
        private final LocalDate date;

        /**
         * Creates a new immutable date message.
         * 
         * @param localDate
         *            the date of the message.
         */
        private ImmutableDateMessage(@Nonnull LocalDate localDate) {
            // LocalDate is immutable, so storing the reference keeps this message immutable.
            date = localDate;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @Nonnull
        public LocalDate getDate() {
            return date;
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
            // The date prints in ISO form, for example "date=2020-01-02".
            return String.format("%s{date=%s}", getClass().getSimpleName(), date);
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
