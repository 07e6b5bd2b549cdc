package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import java.time.LocalTime;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Contains all known time message types.
 *
 */
public enum TimeType implements ValueType {

    /**
     * Time of day.
     */
    DPT10_001("10.001");

    /**
     * The identifier of this type.
     */
    @Nonnull
    private final String identifier;

    TimeType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes the specified time to a typed time message.
     * 
     * @param time
     *            the time to be encoded.
     * @return a time message with the time value and value type.
     */
    @Nonnull
    public static TimeMessage encode(LocalTime time) {
        // Unlike DateType and DateTimeType, null is not checked here, so getTime can return null
        // despite its annotation.
        return new ImmutableTimeMessage(time);
    }

    /**
     * Immutable representation of a {@link TimeMessage}.
     *
     */
    private static final class ImmutableTimeMessage implements TimeMessage {

        /**
         * The time of the message.
         */
        @Nonnull
        private final LocalTime time;

        /**
         * Creates a new immutable time message.
         * 
         * @param localTime
         *            the time of the message.
         */
        private ImmutableTimeMessage(@Nonnull LocalTime localTime) {
            // LocalTime is immutable, so storing the reference keeps this message immutable.
            time = localTime;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @Nonnull
        public LocalTime getTime() {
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
            // The time prints in ISO form, for example "time=03:04:05".
            return String.format("%s{time=%s}", getClass().getSimpleName(), time);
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
        return identifier;
    }
}
