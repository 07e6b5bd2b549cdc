/*
 * Wraps another translator so that numeric values in the messages it produces are divided by a
 * fixed factor. translate gets the message from the wrapped translator, runs a fresh visitor over
 * it and returns whatever message that visitor recorded. Integer kinds are divided as doubles and
 * truncated toward zero back into their own type; floating kinds are divided and narrowed to
 * float; boolean, time, date, string, scene and red-green-blue messages are recorded unchanged. A
 * visitor is created per call, so no state is shared between translations.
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

import java.util.Optional;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ScalingTranslator implements Translator {
    /**
     * Collects a single result: each visit records either a newly encoded scaled message or the
     * message itself, and if accept calls visit more than once the last call wins.
     */
    private static final class ScalingMessageVisitor implements MessageVisitor {
        @Nonnull
        private static final String SCALING_LOG = "Value '{}' scaled with factor '{}' to '{}'.";

        /**
         * Stays empty if the message's accept calls no visit method, which makes translate throw.
         */
        @Nonnull
        private Optional<Message> messageOptional = Optional.empty();
        private final double factor;

        private ScalingMessageVisitor(double scaleFactor) {
            this.factor = scaleFactor;
        }

        @Override
        public void visit(@Nonnull BooleanMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull ControlledBooleanMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull ControlledThreeBitMessage message) {
            // Dividing by a double promotes the short, so the quotient is a double and the cast
            // truncates toward zero; with factor 2 a value of 7 gives 3.5 and then 3, and -7 gives
            // -3.
            short value = message.getValue();
            short scaled = (short) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            // The control bit is copied from the original so that only the value part is scaled.
            this.messageOptional = Optional.of(ControlledThreeBitType.encode(message.isControlBitSet(), scaled));
        }

        @Override
        public void visit(@Nonnull UnsignedByteMessage message) {
            short value = message.getValue();
            // Same truncation as above: 100 with factor 3 gives 33.33 and is encoded as 33.
            short scaled = (short) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(UnsignedByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull SignedByteMessage message) {
            short value = message.getValue();
            short scaled = (short) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(SignedByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull UnsignedTwoByteMessage message) {
            int value =  message.getValue();
            // A factor below one enlarges the value: with factor 0.5, 1000 becomes 2000.
            int scaled = (int) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(UnsignedTwoByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull SignedTwoByteMessage message) {
            int value =  message.getValue();
            int scaled = (int) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(SignedTwoByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull TwoByteFloatingPointMessage message) {
            float value =  message.getValue();
            // The division runs in double because the factor is a double, and only the quotient is
            // narrowed to float; 21.5 with factor 2 gives 10.75.
            float scaled = (float) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(TwoByteFloatingPointType.encode(scaled));
        }

        /**
         * Time, date and the other non-numeric kinds have nothing to scale, so the original
         * message object is recorded as it is.
         */
        @Override
        public void visit(@Nonnull TimeMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull DateMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull DateTimeMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull UnsignedFourByteMessage message) {
            // Held as a long rather than an int, unlike the signed four-byte case below; the
            // quotient is truncated toward zero as for the other integer kinds.
            long value =  message.getValue();
            long scaled = (long) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(UnsignedFourByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull SignedFourByteMessage message) {
            int value =  message.getValue();
            int scaled = (int) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(SignedFourByteType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull FourByteFloatingPointMessage message) {
            float value =  message.getValue();
            float scaled = (float) (value / factor);
            LOGGER.trace(SCALING_LOG, value, factor, scaled);

            this.messageOptional = Optional.of(FourByteFloatingPointType.encode(scaled));
        }

        @Override
        public void visit(@Nonnull StringMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull SceneControlMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull SceneNumberMessage message) {
            this.messageOptional = Optional.of(message);
        }

        @Override
        public void visit(@Nonnull RedGreenBlueMessage message) {
            this.messageOptional = Optional.of(message);
        }

        /**
         * Read once after accept; an empty result means no visit method ran.
         */
        @Nonnull
        public Optional<Message> getMessageOptional() {
            return this.messageOptional;
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ScalingTranslator.class);

    @Nonnull
    private final Translator delegate;
    /**
     * Used as a divisor on every numeric message this translator produces.
     */
    private final double factor;

    ScalingTranslator(@Nonnull Translator translator, double scaleFactor) {
        this.delegate = Validate.notNull(translator, "translator must not be null");
        this.factor = scaleFactor;
    }

    @Override
    @Nonnull
    public final Message translate(@Nonnull String payload) throws TranslationException {
        Validate.notNull(payload, "payload must not be null");

        // A TranslationException from the wrapped translator propagates before any scaling takes
        // place.
        Message original = this.delegate.translate(payload);
        ScalingMessageVisitor visitor = new ScalingMessageVisitor(this.factor);
        // The message dispatches to the visit method for its own kind, which stores the result in
        // the visitor.
        original.accept(visitor);

        // IllegalStateException is thrown only when no visit method ran during accept.
        return visitor.getMessageOptional().orElseThrow(IllegalStateException::new);
    }
}
