package de.syrazo.drivers.enocean.eep;

import de.syrazo.drivers.enocean.eep.impl.EEPFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage
 * @generated
 */
public interface EEPFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    EEPFactory eINSTANCE = EEPFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Driver Model</em>'.
     */
    EnOceanDriverModel createEnOceanDriverModel();

    DeviceType createDeviceType();

    DataPointType createDataPointType();

    DataPointMapping createDataPointMapping();

    TelegramPartBitRangeMapping createTelegramPartBitRangeMapping();

    FixedBitRangeMapping createFixedBitRangeMapping();

    OneValueBitRangeMapping createOneValueBitRangeMapping();

    DataUnit createDataUnit();

    BitRange createBitRange();

    EnOceanEquipmentProfile createEnOceanEquipmentProfile();

    TelegramType createTelegramType();

    /**
     * Returns a new object of class '<em>Byte Range</em>'.
     */
    ByteRange createByteRange();

    /**
     * Returns a new object of class '<em>Enum Range</em>'.
     */
    EnumRange createEnumRange();

    /**
     * Returns a new object of class '<em>Variable Range</em>'.
     */
    VariableRange createVariableRange();

    /**
     * Returns a new object of class '<em>Enum String Range</em>'.
     */
    StringEnumRange createStringEnumRange();

    /**
     * Returns a new object of class '<em>Data Unit Enum Range</em>'.
     */
    DataUnitEnumRange createDataUnitEnumRange();

    /**
     * Returns a new object of class '<em>Data Part</em>'.
     */
    TelegramDataPart createTelegramDataPart();

    /**
     * Returns a new object of class '<em>Fixed Scale</em>'.
     */
    FixedScale createFixedScale();

    /**
     * Returns a new object of class '<em>Variable Scale</em>'.
     */
    VariableScale createVariableScale();

    /**
     * Returns a new object of class '<em>Fixed Unit</em>'.
     */
    FixedUnit createFixedUnit();

    /**
     * Returns a new object of class '<em>Variable Unit</em>'.
     */
    VariableUnit createVariableUnit();

    /**
     * Returns a new object of class '<em>Enum EString Literal</em>'.
     */
    EnumEStringLiteral createEnumEStringLiteral();

    /**
     * Returns a new object of class '<em>Enum EObject Literal</em>'.
     */
    <V> EnumEObjectLiteral<V> createEnumEObjectLiteral();

    /**
     * Returns a new object of class '<em>Manufacturer</em>'.
     *
     * @generated
     */
    Manufacturer createManufacturer();

    /**
     * Returns a new object of class '<em>Central Command</em>'.
     *
     * @generated
     */
    EnOceanCentralCommand createEnOceanCentralCommand();

    /**
     * Returns the package supported by this factory.
     */
    EEPPackage getEEPPackage();
}
