package de.syrazo.drivers.enocean.eep;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Fixed Scale</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.FixedScale#getMinimum <em>Minimum</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.FixedScale#getMaximum <em>Maximum</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getFixedScale()
 * @model
 * @generated
 */
public interface FixedScale extends Scale {
    /**
     * Returns the value of the '<em><b>Minimum</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Minimum</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Minimum</em>' attribute.
     * @see #setMinimum(double)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getFixedScale_Minimum()
     * @model required="true"
     * @generated
     */
    double getMinimum();

    /**
     * Sets the value of the '{@link de.syrazo.drivers.enocean.eep.FixedScale#getMinimum <em>Minimum</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Minimum</em>' attribute.
     * @see #getMinimum()
     * @generated
     */
    void setMinimum(double value);

    /**
     * Returns the value of the '<em><b>Maximum</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Maximum</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Maximum</em>' attribute.
     * @see #setMaximum(double)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getFixedScale_Maximum()
     * @model required="true"
     * @generated
     */
    double getMaximum();

    /**
     * Sets the value of the '{@link de.syrazo.drivers.enocean.eep.FixedScale#getMaximum <em>Maximum</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Maximum</em>' attribute.
     * @see #getMaximum()
     * @generated
     */
    void setMaximum(double value);

} // FixedScale
