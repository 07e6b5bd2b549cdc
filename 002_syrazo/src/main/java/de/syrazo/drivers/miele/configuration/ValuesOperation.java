package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Values Operation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValuesOperation#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValuesOperation()
 * @model abstract="true"
 * @generated
 */
public interface ValuesOperation extends MathematicalOperation {
	/**
	 * Returns the value of the '<em><b>Values</b></em>' containment reference list.
	 * The list contents are of type {@link de.syrazo.drivers.miele.configuration.ValueTransformation}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' containment reference list.
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValuesOperation_Values()
	 * @model containment="true" resolveProxies="true" required="true"
	 * @generated
	 */
	EList<ValueTransformation> getValues();

} // ValuesOperation
