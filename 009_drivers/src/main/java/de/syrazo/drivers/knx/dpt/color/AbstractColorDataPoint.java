/*
 * Encodes one int value into a message whose format matches the value type of a destination group
 * address, then writes it through the gateway. send creates a new visitor holding the value and
 * lets the address's value type dispatch to the matching visit overload. Each overload appends one
 * encoded message, and send then writes every collected message to the same destination. The
 * gateway is fixed at construction and used by every send.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.message.AbstractValueTypeVisitor;
import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteType;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteType;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteType;
import de.syrazo.drivers.knx.communication.message.string.StringType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * <p>
 * Generic base class for RGB and HSV color data points.
 * </p>
 */
abstract class AbstractColorDataPoint {
    /**
     * Makes {@code int}-Values accessible via the visitor pattern.
     */
    private static final class ValueDispatchingTypeVisitor extends AbstractValueTypeVisitor {
        /**
         * Each visit overload adds exactly one message, so an initial capacity of one fits the
         * single message each visit call adds.
         */
        private final Collection<Message> messages = new ArrayList<>(1);
        private final int value;

        private ValueDispatchingTypeVisitor(int color) {
            this.value = color;
        }

        @Override
        public void visit(@Nonnull UnsignedByteType type) {
            // The cast narrows the int to a short, so 300 stays 300 but 70000 wraps to 4464 before
            // encode sees it.
            messages.add(UnsignedByteType.encode((short) value));
        }

        @Override
        public void visit(@Nonnull SignedByteType type) {
            messages.add(SignedByteType.encode((short) value));
        }

        @Override
        public void visit(@Nonnull UnsignedTwoByteType type) {
            messages.add(UnsignedTwoByteType.encode(value));
        }

        @Override
        public void visit(@Nonnull SignedTwoByteType type) {
            messages.add(SignedTwoByteType.encode(value));
        }

        @Override
        public void visit(@Nonnull TwoByteFloatingPointType type) {
            messages.add(TwoByteFloatingPointType.encode(value));
        }

        @Override
        public void visit(@Nonnull UnsignedFourByteType type) {
            messages.add(UnsignedFourByteType.encode(value));
        }

        @Override
        public void visit(@Nonnull SignedFourByteType type) {
            messages.add(SignedFourByteType.encode(value));
        }

        @Override
        public void visit(@Nonnull FourByteFloatingPointType type) {
            messages.add(FourByteFloatingPointType.encode(value));
        }

        @Override
        public void visit(@Nonnull StringType type) {
            // String destinations receive the decimal text of the value; for example, 128 is sent
            // as "128".
            messages.add(StringType.encode(Integer.toString(value)));
        }

        @Nonnull
        private Collection<Message> getMessagesToSend() {
            // Read-only view, so send can iterate the collected messages but nothing outside the
            // visitor can add to them.
            return Collections.unmodifiableCollection(messages);
        }
    }

    @Nonnull
    private final Gateway gateway;

    AbstractColorDataPoint(@Nonnull Gateway knxGateway) {
        // A missing gateway fails here with a NullPointerException rather than later inside send.
        this.gateway = Validate.notNull(knxGateway, "knxGateway must not be null");
    }

    /**
     * Sends the value to the destination.
     */
    final void send(int value, @Nonnull GroupAddress destination) throws IOException {
        // The visitor keeps the messages it collects, so a fresh one per call keeps separate sends
        // apart.
        ValueDispatchingTypeVisitor visitor = new ValueDispatchingTypeVisitor(value);
        // Double dispatch: the value type calls back the visit overload for its own class, which
        // encodes the value.
        destination.getType().accept(visitor);
        // An empty collection writes nothing; an IOException from the gateway stops the loop and
        // reaches the caller of send.
        for (Message message : visitor.getMessagesToSend()) {
            gateway.write(message, destination);
        }
    }
}
