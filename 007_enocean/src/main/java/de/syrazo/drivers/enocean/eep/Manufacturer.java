package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Manufacturer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.Manufacturer#getName <em>Name</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.Manufacturer#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getManufacturer()
 * @model
 */
public interface Manufacturer extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getManufacturer_Name()
     * @model dataType="de.syrazo.drivers.enocean.eep.SafeString" id="true"
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link de.syrazo.drivers.enocean.eep.Manufacturer#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     *
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(long)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getManufacturer_Id()
     * @model required="true"
     * @generated
     */
    long getId();

    /**
     * Sets the value of the '{@link de.syrazo.drivers.enocean.eep.Manufacturer#getId <em>Id</em>}' attribute.
     *
     * @param value the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     * @generated
     */
    void setId(long value);
}
