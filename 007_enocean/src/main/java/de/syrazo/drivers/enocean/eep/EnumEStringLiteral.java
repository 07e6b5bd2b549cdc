package de.syrazo.drivers.enocean.eep;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Enum EString Literal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getEnumEStringLiteral()
 * @model
 * @generated
 */
public interface EnumEStringLiteral extends EnumLiteral<String> {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getEnumEStringLiteral_Value()
     * @model dataType="de.syrazo.drivers.enocean.eep.SafeString"
     * @generated
     */
    @Override
    String getValue();

    /**
     * Sets the value of the '{@link EnumEStringLiteral#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(String value);
}
