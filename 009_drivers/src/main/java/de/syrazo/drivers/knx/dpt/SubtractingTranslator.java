/*
 * Wraps a payload translator so that the numeric messages it yields carry minuend minus their
 * value instead of their value. translate gets the inner message and returns a wrapper whose
 * accept wraps whichever visitor is passed in in a subtracting visitor. That visitor re-encodes
 * each integer, float and three-bit message through its type's encode and hands the new message
 * on. Boolean, time, date, string, scene and colour messages are forwarded unchanged. The
 * subtraction runs anew on each accept call, not once at translation.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bool.BooleanMessage;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitMessage;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitType;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteMessage;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteType;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteMessage;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteType;
import de.syrazo.drivers.knx.communication.message.rgb.RedGreenBlueMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneControlMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneNumberMessage;
import de.syrazo.drivers.knx.communication.message.string.StringMessage;
import de.syrazo.drivers.knx.communication.message.time.DateMessage;
import de.syrazo.drivers.knx.communication.message.time.DateTimeMessage;
import de.syrazo.drivers.knx.communication.message.time.TimeMessage;
import de.syrazo.drivers.knx.dpt.writable.TranslationException;
import de.syrazo.drivers.knx.dpt.writable.Translator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Translator decorator which replaces the numeric value of a translated message by the difference of a given
 * minuend and that value.</p>
 */
class SubtractingTranslator implements Translator {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(SubtractingTranslator.class);

    /**
     * Translator that turns the payload into the inner message; it is set once and checked for
     * null in the constructor.
     */
    @Nonnull
    private final Translator delegate;

    /**
     * Value from which each numeric message value is subtracted; it is handed to every wrapper
     * message this translator creates.
     */
    private final double minuend;

    /**
     * Visitor decorator created once per accept call. It holds only the target visitor and the
     * minuend.
     */
    private static final class SubtractingMessageVisitor implements MessageVisitor {

        /**
         * Placeholders are filled in the order message value, minuend, difference, so a trace line
         * reads as the value subtracted from the minuend.
         */
        @Nonnull
        private static final String SUBTRACTING_LOG = "Subtracted '{}' from value '{}' to '{}'.";

        @Nonnull
        private final MessageVisitor delegate;

        private final double minuend;

        /**
         * <p>Constructor for SubtractingMessageVisitor.</p>
         *
         * @param delegate a {@link MessageVisitor} object
         * @param minuend  a double
         */
        private SubtractingMessageVisitor(@Nonnull final MessageVisitor delegate,
                                          final double minuend) {

            this.minuend = minuend;
            this.delegate = delegate;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final BooleanMessage message) {

            // Boolean values have no magnitude to subtract, so the message goes on unchanged.
            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final ControlledBooleanMessage message) {

            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final ControlledThreeBitMessage message) {

            final float value = message.getValue();
            // The double difference is truncated toward zero and narrowed to short. For example,
            // minuend 7 and value 3 give 4, and minuend 2.5 with value 1 gives 1.
            final short difference = (short) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            // The control bit is copied from the incoming message, so only the numeric part
            // changes.
            this.delegate.visit(ControlledThreeBitType.encode(message.isControlBitSet(), difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final UnsignedByteMessage message) {

            final float value = message.getValue();
            // For example, minuend 255 and value 55 give 200, which is encoded as a fresh unsigned
            // byte message.
            final short difference = (short) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(UnsignedByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final SignedByteMessage message) {

            final float value = message.getValue();
            // Negative results stay signed here; minuend 0 and value 20 give -20 before
            // SignedByteType encodes it.
            final short difference = (short) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(SignedByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final UnsignedTwoByteMessage message) {

            final float value = message.getValue();
            // Two-byte results are narrowed to int rather than short, so a result such as 65535
            // keeps its full value before encoding.
            final int difference = (int) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(UnsignedTwoByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final SignedTwoByteMessage message) {

            final float value = message.getValue();
            final int difference = (int) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(SignedTwoByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final TwoByteFloatingPointMessage message) {

            final float value = message.getValue();
            // The difference keeps its fraction: minuend 21.5 and value 1.25 give 20.25, which is
            // rounded to float precision before encoding.
            final float difference = (float) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(TwoByteFloatingPointType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final TimeMessage message) {

            // Time, date and date-time messages carry no number to subtract and are forwarded as
            // they are.
            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final DateMessage message) {

            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final DateTimeMessage message) {

            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final UnsignedFourByteMessage message) {

            final double value = message.getValue();
            // The result is truncated to long, so minuend 4294967295 and value 1 give 4294967294,
            // a result larger than an int could hold.
            final long difference = (long) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(UnsignedFourByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final SignedFourByteMessage message) {

            // The raw value is read into a double, which holds every four-byte whole number
            // exactly, so no low digits are lost before the subtraction.
            final double value = message.getValue();
            // The result is narrowed to int, which matches the signed four-byte range. Under
            // Java's cast rules, a double outside that range saturates at Integer.MAX_VALUE or
            // MIN_VALUE.
            final int difference = (int) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(SignedFourByteType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final FourByteFloatingPointMessage message) {

            final float value = message.getValue();
            // Same as the two-byte float case: the difference is computed in double, then rounded
            // once to float.
            final float difference = (float) (this.minuend - value);

            LOGGER.trace(SUBTRACTING_LOG, value, this.minuend, difference);

            this.delegate.visit(FourByteFloatingPointType.encode(difference));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final StringMessage message) {

            // String, scene and colour messages are passed on unchanged.
            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final SceneControlMessage message) {

            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final SceneNumberMessage message) {

            this.delegate.visit(message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visit(@Nonnull final RedGreenBlueMessage message) {

            this.delegate.visit(message);
        }
    }

    /**
     * Message wrapper returned by translate. It defers all work to the inner message and only
     * swaps in a subtracting visitor at accept time.
     */
    private static final class MessageInjectingMessage implements Message {

        @Nonnull
        private final Message delegate;

        /**
         * Carries the translator's minuend into each visitor it creates.
         */
        private final double subtrahend;

        /**
         * <p>Constructor for MessageInjectingMessage.</p>
         *
         * @param delegate   a {@link Message} object
         * @param subtrahend a double
         */
        private MessageInjectingMessage(@Nonnull final Message delegate,
                                        final double subtrahend) {

            this.delegate = delegate;
            this.subtrahend = subtrahend;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void accept(@Nonnull final MessageVisitor messageVisitor) {

            // A new subtracting visitor is built on each call around whatever visitor the caller
            // passes, so nothing is shared between calls.
            this.delegate.accept(new SubtractingMessageVisitor(messageVisitor, this.subtrahend));
        }
    }

    /**
     * <p>Constructor for SubtractingTranslator.</p>
     *
     * @param messageTranslator a {@link Translator} object
     * @param minuend           a double
     */
    SubtractingTranslator(@Nonnull final Translator messageTranslator, final double minuend) {

        // A null translator fails at construction with a NullPointerException from Validate.
        this.delegate = Validate.notNull(messageTranslator, "translator must not be null");
        this.minuend = minuend;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public final Message translate(@Nonnull final String payload) throws TranslationException {

        // Null payloads are rejected before the inner translator is called. A TranslationException
        // from that translator propagates unchanged, and no wrapper is returned.
        Validate.notNull(payload, "payload must not be null");

        // The inner message is wrapped right away but not visited, so no subtraction happens until
        // accept is called on the result.
        return new MessageInjectingMessage(this.delegate.translate(payload), this.minuend);
    }
}
