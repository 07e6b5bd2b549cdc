/*
 * Declares one callback overload per value-type family, so code can react to a value type without
 * instanceof checks. Each family's accept method, as shown for the float, signed, unsigned and
 * boolean enums, null-checks the visitor and then calls visit(this). Java then picks the overload
 * that matches that enum's static type. Implementations must supply all eighteen overloads. A new
 * value-type family needs a new overload here plus an accept method that calls it.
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

public interface ValueTypeVisitor {

    /**
     * The argument is a single enum constant such as DPT1_001, so one overload can still branch on
     * the exact constant or its identifier.
     */
    void visit(@Nonnull BooleanType valueType);

    void visit(@Nonnull ControlledBooleanType valueType);

    void visit(@Nonnull ControlledThreeBitType valueType);

    void visit(@Nonnull UnsignedByteType valueType);

    void visit(@Nonnull SignedByteType valueType);

    void visit(@Nonnull UnsignedTwoByteType valueType);

    void visit(@Nonnull SignedTwoByteType valueType);

    void visit(@Nonnull TwoByteFloatingPointType valueType);

    void visit(@Nonnull TimeType valueType);

    void visit(@Nonnull DateType valueType);

    void visit(@Nonnull DateTimeType valueType);

    /**
     * These overloads name their parameter type instead of valueType; the parameter name has no
     * effect on dispatch.
     */
    void visit(@Nonnull UnsignedFourByteType type);

    void visit(@Nonnull SignedFourByteType type);

    void visit(@Nonnull FourByteFloatingPointType type);

    void visit(@Nonnull StringType type);

    void visit(@Nonnull SceneControlType valueType);

    void visit(@Nonnull SceneNumberType valueType);

    void visit(@Nonnull RedGreenBlueType type);
}
