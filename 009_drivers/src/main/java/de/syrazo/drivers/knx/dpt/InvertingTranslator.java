/*
 * Wraps another translator so that boolean values in the messages it produces come out negated,
 * while every other message type passes through unchanged. translate hands the payload to the
 * wrapped translator and wraps the resulting message. The negation happens only when something
 * later calls accept on that message, which places the caller's visitor behind an inverting
 * visitor. Each accept call works on the unaltered original, so a translated message can be
 * visited repeatedly and is inverted exactly once per visit.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bool.BooleanMessage;
import de.syrazo.drivers.knx.communication.message.bool.BooleanType;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanMessage;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanType;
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
import de.syrazo.drivers.knx.dpt.writable.TranslationException;
import de.syrazo.drivers.knx.dpt.writable.Translator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class InvertingTranslator implements Translator {
    /**
     * Sits between a message and the real visitor: boolean kinds are re-encoded with the opposite
     * value before being forwarded, and every other kind is forwarded as the same object.
     */
    private static final class InvertingMessageVisitor implements MessageVisitor {
        @Nonnull
        private final MessageVisitor delegate;

        private InvertingMessageVisitor(@Nonnull MessageVisitor visitor) {
            this.delegate = visitor;
        }

        @Override
        public void visit(@Nonnull BooleanMessage message) {
            // Example: a message carrying true reaches the delegate as a freshly encoded message
            // carrying false.
            delegate.visit(BooleanType.encode(!message.getValue()));
        }

        @Override
        public void visit(@Nonnull ControlledBooleanMessage message) {
            // The control bit is carried over as is and only the value flips, so control bit set
            // with value true becomes control bit set with value false.
            delegate.visit(ControlledBooleanType.encode(message.isControlBitSet(), !message.getValue()));
        }

        @Override
        public void visit(@Nonnull ControlledThreeBitMessage message) {
            // Non-boolean kinds have nothing to invert, so they reach the delegate untouched.
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull UnsignedByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull SignedByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull UnsignedTwoByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull SignedTwoByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull TwoByteFloatingPointMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull TimeMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull DateMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull DateTimeMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull UnsignedFourByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull SignedFourByteMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull FourByteFloatingPointMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull StringMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull SceneControlMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull SceneNumberMessage message) {
            this.delegate.visit(message);
        }

        @Override
        public void visit(@Nonnull RedGreenBlueMessage message) {
            this.delegate.visit(message);
        }
    }

    /**
     * Stands in for the translated message so that inversion is applied at visit time rather than
     * at translate time; it holds the original and never alters it.
     */
    private static final class MessageInjectingMessage implements Message {
        @Nonnull
        private final Message delegate;

        private MessageInjectingMessage(@Nonnull Message message) {
            this.delegate = message;
        }

        @Override
        public void accept(@Nonnull MessageVisitor visitor) {
            // A new inverting visitor is made on every call, so nothing is kept between visits.
            this.delegate.accept(new InvertingMessageVisitor(visitor));
        }
    }

    @Nonnull
    private final Translator delegate;

    InvertingTranslator(@Nonnull Translator translator) {
        // Validate.notNull throws NullPointerException on null and otherwise returns its argument,
        // so a null translator fails at construction rather than on the first translate.
        this.delegate = Validate.notNull(translator, "translator must not be null");
    }

    @Override
    @Nonnull
    public final Message translate(@Nonnull String payload) throws TranslationException {
        Validate.notNull(payload, "payload must not be null");

        // A TranslationException from the wrapped translator propagates and no wrapper is made; on
        // success the caller gets the wrapper, not the delegate's own message object.
        return new MessageInjectingMessage(this.delegate.translate(payload));
    }
}
