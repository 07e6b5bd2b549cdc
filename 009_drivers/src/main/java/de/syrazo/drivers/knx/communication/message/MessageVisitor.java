/*
 * Declares one visit overload for each of the 18 message classes imported above. Java picks an
 * overload at compile time from the argument's static type, and there is no visit(Message). Code
 * holding only a Message therefore cannot call visit directly and goes through Message.accept
 * instead. Adding a message kind means adding an overload here, plus a default in
 * AbstractMessageVisitor so its existing subclasses keep compiling.
 */
package de.syrazo.drivers.knx.communication.message;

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

import javax.annotation.Nonnull;

public interface MessageVisitor {
    /**
     * Every overload returns void, so a visitor keeps any result in its own state.
     */
    void visit(@Nonnull BooleanMessage message);

    void visit(@Nonnull ControlledBooleanMessage message);

    void visit(@Nonnull ControlledThreeBitMessage message);

    void visit(@Nonnull UnsignedByteMessage message);

    void visit(@Nonnull SignedByteMessage message);

    void visit(@Nonnull UnsignedTwoByteMessage message);

    void visit(@Nonnull SignedTwoByteMessage message);

    void visit(@Nonnull TwoByteFloatingPointMessage message);

    void visit(@Nonnull TimeMessage message);

    void visit(@Nonnull DateMessage message);

    void visit(@Nonnull DateTimeMessage message);

    void visit(@Nonnull UnsignedFourByteMessage message);

    void visit(@Nonnull SignedFourByteMessage message);

    void visit(@Nonnull FourByteFloatingPointMessage message);

    void visit(@Nonnull StringMessage message);

    void visit(@Nonnull SceneControlMessage message);

    void visit(@Nonnull SceneNumberMessage message);

    void visit(@Nonnull RedGreenBlueMessage message);
}
