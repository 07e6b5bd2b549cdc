package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Mapper</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueMapper#getValueForNull <em>Value For Null</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueMapper#getValueForNoMapping <em>Value For No Mapping</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueMapper#getMappings <em>Mappings</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapper()
 * @model
 * @generated
 */
public interface ValueMapper extends ValueTransformation {
	/**
	 * Returns the value of the '<em><b>Value For Null</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value For Null</em>' attribute.
	 * @see #setValueForNull(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapper_ValueForNull()
	 * @model
	 * @generated
	 */
	String getValueForNull();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueMapper#getValueForNull <em>Value For Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value For Null</em>' attribute.
	 * @see #getValueForNull()
	 * @generated
	 */
	void setValueForNull(String value);

	/**
	 * Returns the value of the '<em><b>Value For No Mapping</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value For No Mapping</em>' attribute.
	 * @see #setValueForNoMapping(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapper_ValueForNoMapping()
	 * @model
	 * @generated
	 */
	String getValueForNoMapping();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueMapper#getValueForNoMapping <em>Value For No Mapping</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value For No Mapping</em>' attribute.
	 * @see #getValueForNoMapping()
	 * @generated
	 */
	void setValueForNoMapping(String value);

	/**
	 * Returns the value of the '<em><b>Mappings</b></em>' containment reference list.
	 * The list contents are of type {@link de.syrazo.drivers.miele.configuration.ValueMapping}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mappings</em>' containment reference list.
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueMapper_Mappings()
	 * @model containment="true" required="true" ordered="false"
	 * @generated
	 */
	EList<ValueMapping> getMappings();

} // ValueMapper
