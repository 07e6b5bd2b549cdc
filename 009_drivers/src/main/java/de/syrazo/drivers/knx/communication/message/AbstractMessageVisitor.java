/*
 * Gives each of the 18 MessageVisitor overloads a default body that only logs a warning naming the
 * message. A concrete visitor can then extend this class and override just the message kinds it
 * handles. Nothing is thrown or returned, so a message that reaches an overload that was not
 * overridden is dropped, with only the log line to show for it. The class declares no abstract
 * method; being abstract only keeps it from being instantiated directly.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMessageVisitor implements MessageVisitor {
    /**
     * Warnings come from this class's logger rather than the subclass's, so they appear under this
     * class's name in the log.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractMessageVisitor.class);

    /**
     * SLF4J fills {} with the message's toString.
     */
    @Nonnull
    private static final String WARN_MSG_MISSING_IMPLEMENTATION = "Visitation of passed message '{}' not implemented.";

    /**
     * A subclass that overrides some overloads leaves the rest on these defaults, so a message
     * kind it forgets to handle shows up only as this warning.
     */
    @Override
    public void visit(@Nonnull final BooleanMessage message) {
        // Passing the message as a parameter rather than concatenating it means its toString runs
        // only when warn logging is enabled.
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final ControlledBooleanMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final ControlledThreeBitMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final UnsignedByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final SignedByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final UnsignedTwoByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final SignedTwoByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final TwoByteFloatingPointMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final TimeMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final DateMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final DateTimeMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final UnsignedFourByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final SignedFourByteMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final FourByteFloatingPointMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final StringMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final SceneControlMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    @Override
    public void visit(@Nonnull final SceneNumberMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }

    /**
     * Any overload added to MessageVisitor needs a default here as well, or every concrete
     * subclass that does not override it stops compiling.
     */
    @Override
    public void visit(@Nonnull final RedGreenBlueMessage message) {
        LOGGER.warn(WARN_MSG_MISSING_IMPLEMENTATION, message);
    }
}
