package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Mapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueMapping#getRegexPattern <em>Regex Pattern</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueMapping#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapping()
 * @model
 * @generated
 */
public interface ValueMapping extends EObject {
	/**
	 * Returns the value of the '<em><b>Regex Pattern</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Regex Pattern</em>' attribute.
	 * @see #setRegexPattern(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapping_RegexPattern()
	 * @model
	 * @generated
	 */
	String getRegexPattern();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueMapping#getRegexPattern <em>Regex Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regex Pattern</em>' attribute.
	 * @see #getRegexPattern()
	 * @generated
	 */
	void setRegexPattern(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapping_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueMapping#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

} // ValueMapping
