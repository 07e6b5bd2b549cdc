package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Transformation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueTransformation#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueTransformation()
 * @model abstract="true"
 * @generated
 */
public interface ValueTransformation extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueTransformation_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueTransformation#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model inputDataType="de.syrazo.drivers.miele.configuration.String" inputRequired="false" outputRequired="false"
	 * @generated
	 */
	String transform(String inputData);

} // ValueTransformation
