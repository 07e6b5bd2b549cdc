package de.syrazo.drivers.enocean.eep;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Unit Enum Range</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getDataUnitEnumRange()
 * @model
 * @generated
 */
public interface DataUnitEnumRange extends VariableRange {
} // DataUnitEnumRange
