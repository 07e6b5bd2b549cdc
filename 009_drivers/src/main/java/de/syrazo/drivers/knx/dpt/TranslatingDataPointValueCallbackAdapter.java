/*
 * Turns each kind of decoded message into one call on a single data point callback, choosing among
 * its boolean, integer, double and string methods. Boolean messages go to the boolean method.
 * Byte, two-byte, four-byte integer, three-bit and scene numbers go to the integer method, and
 * floats go to the double method. Strings, colours and time values go to the string method, with
 * time values rendered as epoch milliseconds read in UTC. Each of the four private update helpers
 * catches IllegalValueException from the callback and logs it, so a rejected value never escapes a
 * visit call.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bool.BooleanMessage;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitMessage;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteMessage;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteMessage;
import de.syrazo.drivers.knx.communication.message.rgb.RedGreenBlueMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneControlMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneNumberMessage;
import de.syrazo.drivers.knx.communication.message.string.StringMessage;
import de.syrazo.drivers.knx.communication.message.time.DateMessage;
import de.syrazo.drivers.knx.communication.message.time.DateTimeMessage;
import de.syrazo.drivers.knx.communication.message.time.TimeMessage;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Forwards received values to the in the constructor specified DataPointValueCallback.</p>
 */
class TranslatingDataPointValueCallbackAdapter implements MessageVisitor {

    /**
     * Used for trace records of each forwarded value and for error records of rejected ones.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(TranslatingDataPointValueCallbackAdapter.class);

    /**
     * Slf4j pattern with one placeholder, which is filled with the rejected value's exception
     * message.
     */
    @Nonnull
    private static final String ERROR_MSG_FAILED_VALUE_UPDATE = "Unable to update value: {}";

    /**
     * Shared text for the null check that every visit method performs before reading the message.
     */
    @Nonnull
    private static final String ERROR_MESSAGE_NULL = "message must not be null";

    /**
     * <p>The DataPointValueCallback which gets invoked for received values.</p>
     */
    @Nonnull
    private final DataPointValueCallback dataPointValueCallback;

    /**
     * <p>Constructor for TranslatingDataPointValueCallbackAdapter.</p>
     *
     * @param dataPointValueCallback a {@link DataPointValueCallback} object
     */
    TranslatingDataPointValueCallbackAdapter(@Nonnull final DataPointValueCallback dataPointValueCallback) {

        // Null is rejected here, so the update helpers can call the callback without checking.
        this.dataPointValueCallback = Validate.notNull(dataPointValueCallback, "callback must not be null");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final BooleanMessage message) {

        // A null message fails with a NullPointerException from Validate, which, unlike
        // IllegalValueException, is not caught.
        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateBooleanValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final ControlledBooleanMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // Only getValue is passed on; no other state of the message reaches the callback.
        updateBooleanValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final ControlledThreeBitMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // Only the step value is sent; the control bit this message also carries is not forwarded.
        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final UnsignedByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final SignedByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final UnsignedTwoByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final SignedTwoByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final TwoByteFloatingPointMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // The float value reaches the callback's double method through updateDoubleValue, which
        // widens it.
        updateDoubleValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final TimeMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // The time is attached to today's date from the system clock in the default zone, then
        // read as UTC. A time of 12:00 thus becomes today's noon UTC in epoch milliseconds.
        updateTimeValue(LocalDateTime.of(LocalDate.now(), message.getTime()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final DateMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // A date is taken as its start of day, so the day after the epoch start yields the string
        // 86400000.
        updateTimeValue(LocalDateTime.of(message.getDate(), LocalTime.MIDNIGHT));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final DateTimeMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // Date-time messages already carry a full local date and time, which is converted without
        // adjustment.
        updateTimeValue(message.getTime());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final UnsignedFourByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // The value is cast to int for updateIntegerValue; values above Integer.MAX_VALUE cannot
        // reach the callback unchanged.
        updateIntegerValue((int) message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final SignedFourByteMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final FourByteFloatingPointMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateDoubleValue(message.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final SceneControlMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // Scene control and scene number messages both send only their scene number.
        updateIntegerValue(message.getScene());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final SceneNumberMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateIntegerValue(message.getScene());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final RedGreenBlueMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        // The colour channels are joined into one string; for example, 255, 128 and 0 become
        // "R:255 G:128 B:0".
        updateStringValue(String.format("R:%d G:%d B:%d", message.getRed(), message.getGreen(), message.getBlue()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull final StringMessage message) {

        Validate.notNull(message, ERROR_MESSAGE_NULL);

        updateStringValue(message.getValue());
    }

    /**
     * Converts any local date-time to epoch milliseconds by fixing the offset at UTC, then sends
     * the number as a decimal string.
     */
    private void updateTimeValue(@Nonnull final ChronoLocalDateTime<?> time) {

        updateStringValue(Long.toString(time.toInstant(ZoneOffset.UTC).toEpochMilli()));
    }

    private void updateStringValue(@Nonnull final String value) {

        try {
            // The trace log is written only after the callback returns normally; on
            // IllegalValueException the error log is written instead.
            this.dataPointValueCallback.newStringValue(value);

            LOGGER.trace("Passed new String value '{}'.", value);

        } catch (final IllegalValueException e) {
            // Only the exception message is logged, not the stack trace, and the value is dropped.
            LOGGER.error(ERROR_MSG_FAILED_VALUE_UPDATE, e.getMessage());
        }
    }

    private void updateBooleanValue(final boolean value) {

        try {
            this.dataPointValueCallback.newBooleanValue(value);

            LOGGER.trace("Passed new boolean value '{}'.", value);

        } catch (final IllegalValueException e) {
            LOGGER.error(ERROR_MSG_FAILED_VALUE_UPDATE, e.getMessage());
        }
    }

    /**
     * Widening the float to double keeps its value exactly, so 0.1f reaches the callback as
     * 0.10000000149011612, not 0.1.
     */
    private void updateDoubleValue(final float value) {

        try {
            this.dataPointValueCallback.newDoubleValue(value);

            LOGGER.trace("Passed new double value '{}'.", value);

        } catch (final IllegalValueException e) {
            LOGGER.error(ERROR_MSG_FAILED_VALUE_UPDATE, e.getMessage());
        }
    }

    /**
     * Shared by every integer-like message kind; like the other helpers, it logs and swallows
     * IllegalValueException.
     */
    private void updateIntegerValue(final int value) {

        try {
            this.dataPointValueCallback.newIntValue(value);

            LOGGER.trace("Passed new integer value '{}'.", value);

        } catch (final IllegalValueException e) {
            LOGGER.error(ERROR_MSG_FAILED_VALUE_UPDATE, e.getMessage());
        }
    }

    @Override
    public final String toString() {

        return String.format("%s{dataPointValueCallback=%s}", getClass().getSimpleName(), this.dataPointValueCallback);
    }
}
