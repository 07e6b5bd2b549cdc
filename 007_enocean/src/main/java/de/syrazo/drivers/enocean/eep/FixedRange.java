package de.syrazo.drivers.enocean.eep;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Fixed Range</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getFixedRange()
 * @model
 * @generated
 */
public interface FixedRange extends Range {
}
