/*
 * Gives each ValueTypeVisitor overload declared here a default body that logs a warning naming the
 * value type and does nothing more. A concrete visitor extends this class and overrides only the
 * types it supports. Because the method returns normally, a caller cannot tell from the visit
 * itself that a type went unhandled. The class is abstract only to keep it from being
 * instantiated; it declares no abstract method.
 */
package de.syrazo.drivers.knx.communication.message;

import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bool.BooleanType;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanType;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitType;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteType;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteType;
import de.syrazo.drivers.knx.communication.message.rgb.RedGreenBlueType;
import de.syrazo.drivers.knx.communication.message.scene.SceneControlType;
import de.syrazo.drivers.knx.communication.message.scene.SceneNumberType;
import de.syrazo.drivers.knx.communication.message.string.StringType;
import de.syrazo.drivers.knx.communication.message.time.DateTimeType;
import de.syrazo.drivers.knx.communication.message.time.DateType;
import de.syrazo.drivers.knx.communication.message.time.TimeType;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractValueTypeVisitor implements ValueTypeVisitor {
    /**
     * Warnings are logged under this class's name, not the name of the subclass doing the
     * visiting.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractValueTypeVisitor.class);

    /**
     * SLF4J replaces {} with the type's toString, which it evaluates only if warn logging is
     * enabled.
     */
    @Nonnull
    private static final String WARN_MESSAGE_TYPE_NOT_IMPLEMENTED = "Visitation of type '{}' not implemented.";

    /**
     * A subclass inherits this warning for every type it leaves alone, so missing support shows up
     * at run time in the log rather than at compile time.
     */
    @Override
    public void visit(@Nonnull final BooleanType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final ControlledBooleanType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final ControlledThreeBitType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final UnsignedByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final SignedByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final UnsignedTwoByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final SignedTwoByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final TwoByteFloatingPointType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final TimeType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final DateType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final DateTimeType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final UnsignedFourByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final SignedFourByteType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final FourByteFloatingPointType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final StringType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final SceneControlType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    @Override
    public void visit(@Nonnull final SceneNumberType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }

    /**
     * Any ValueTypeVisitor overload without a default here must be implemented by every concrete
     * subclass.
     */
    @Override
    public void visit(@Nonnull final RedGreenBlueType type) {
        LOGGER.warn(WARN_MESSAGE_TYPE_NOT_IMPLEMENTED, type);
    }
}
