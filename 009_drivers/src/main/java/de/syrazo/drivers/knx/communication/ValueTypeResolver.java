/*
 * Builds a lookup from identifier string to value type once, covering the constants of the listed
 * value-type enums, and answers lookups against it. The map is filled in the constructor of the
 * single enum constant, so it is ready on first use of the class and never changes afterward.
 * resolve searches every listed type by exact identifier; resolveBoolean searches only the boolean
 * types and ignores letter case.
 */
package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.ValueType;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum ValueTypeResolver {

    INSTANCE;

    /**
     * Keyed by getIdentifier, with one entry per constant added in the constructor.
     */
    @Nonnull private final Map<String, ValueType> typeMap;

    ValueTypeResolver() {
        final Collection<ValueType> valueTypes = new HashSet<>();

        valueTypes.addAll(Arrays.asList(BooleanType.values()));
        valueTypes.addAll(Arrays.asList(ControlledBooleanType.values()));
        valueTypes.addAll(Arrays.asList(ControlledThreeBitType.values()));
        valueTypes.addAll(Arrays.asList(UnsignedByteType.values()));
        valueTypes.addAll(Arrays.asList(SignedByteType.values()));
        valueTypes.addAll(Arrays.asList(UnsignedTwoByteType.values()));
        valueTypes.addAll(Arrays.asList(SignedTwoByteType.values()));
        valueTypes.addAll(Arrays.asList(TwoByteFloatingPointType.values()));
        valueTypes.addAll(Arrays.asList(TimeType.values()));
        valueTypes.addAll(Arrays.asList(DateType.values()));
        valueTypes.addAll(Arrays.asList(DateTimeType.values()));
        valueTypes.addAll(Arrays.asList(UnsignedFourByteType.values()));
        valueTypes.addAll(Arrays.asList(SignedFourByteType.values()));
        valueTypes.addAll(Arrays.asList(FourByteFloatingPointType.values()));
        valueTypes.addAll(Arrays.asList(StringType.values()));
        valueTypes.addAll(Arrays.asList(SceneControlType.values()));
        valueTypes.addAll(Arrays.asList(SceneNumberType.values()));
        valueTypes.addAll(Arrays.asList(RedGreenBlueType.values()));

        // Collectors.toMap throws an IllegalStateException on duplicate keys, so if two constants
        // in the listed enums share an identifier, initialising the enum fails and every later use
        // of the class fails too. A value type left out of the list above is absent from the map
        // and resolves to empty.
        this.typeMap = valueTypes.stream().collect(Collectors.toMap(ValueType::getIdentifier, type -> type));
    }

    /**
     * Exact, case-sensitive match: an identifier that differs only in letter case finds nothing
     * and gives an empty Optional. Validate.notNull rejects a null identifier with a
     * NullPointerException.
     */
    @Nonnull
    public static Optional<ValueType> resolve(@Nonnull final String identifier) {
        Validate.notNull(identifier, "name must not be null");

        return Optional.ofNullable(INSTANCE.typeMap.get(identifier));
    }

    /**
     * Linear scan over the BooleanType constants using String.equalsIgnoreCase, so an identifier
     * written in upper case matches a constant whose identifier is in lower case; the first match
     * in declaration order wins. Types from the other enums are never found here, even when
     * resolve would find them.
     */
    @Nonnull
    public static Optional<BooleanType> resolveBoolean(@Nonnull final String identifier) {
        return Arrays.stream(BooleanType.values()).filter(type -> type.getIdentifier().equalsIgnoreCase(identifier)).findFirst();
    }

}
