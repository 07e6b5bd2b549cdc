package de.syrazo.drivers.miele.configuration.util;

import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.DataExtractor;
import de.syrazo.drivers.miele.configuration.DeviceStateExtractor;
import de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor;
import de.syrazo.drivers.miele.configuration.MathematicalOperation;
import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDeviceClass;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.NullValueTransformation;
import de.syrazo.drivers.miele.configuration.NumericalOperation;
import de.syrazo.drivers.miele.configuration.TransformationChain;
import de.syrazo.drivers.miele.configuration.ValueMapper;
import de.syrazo.drivers.miele.configuration.ValueMapping;
import de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor;
import de.syrazo.drivers.miele.configuration.ValueTransformation;
import de.syrazo.drivers.miele.configuration.ValuesOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage
 * @generated
 */
public class MieleDriverConfigurationSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MieleDriverConfigurationPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MieleDriverConfigurationSwitch() {
		if (modelPackage == null) {
			modelPackage = MieleDriverConfigurationPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				MieleDriverConfiguration mieleDriverConfiguration = (MieleDriverConfiguration)theEObject;
				T result = caseMieleDriverConfiguration(mieleDriverConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				MieleDeviceClass mieleDeviceClass = (MieleDeviceClass)theEObject;
				T result = caseMieleDeviceClass(mieleDeviceClass);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				MieleDeviceAction mieleDeviceAction = (MieleDeviceAction)theEObject;
				T result = caseMieleDeviceAction(mieleDeviceAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				MieleDeviceClassConfiguration mieleDeviceClassConfiguration = (MieleDeviceClassConfiguration)theEObject;
				T result = caseMieleDeviceClassConfiguration(mieleDeviceClassConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				MieleDataPointConfiguration mieleDataPointConfiguration = (MieleDataPointConfiguration)theEObject;
				T result = caseMieleDataPointConfiguration(mieleDataPointConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				DataExtractor dataExtractor = (DataExtractor)theEObject;
				T result = caseDataExtractor(dataExtractor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				DeviceStateExtractor deviceStateExtractor = (DeviceStateExtractor)theEObject;
				T result = caseDeviceStateExtractor(deviceStateExtractor);
				if (result == null) result = caseDataExtractor(deviceStateExtractor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				InformationKeyDataExtractor informationKeyDataExtractor = (InformationKeyDataExtractor)theEObject;
				T result = caseInformationKeyDataExtractor(informationKeyDataExtractor);
				if (result == null) result = caseDataExtractor(informationKeyDataExtractor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ValueTransformation valueTransformation = (ValueTransformation)theEObject;
				T result = caseValueTransformation(valueTransformation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ValueMapper valueMapper = (ValueMapper)theEObject;
				T result = caseValueMapper(valueMapper);
				if (result == null) result = caseValueTransformation(valueMapper);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				ValueMapping valueMapping = (ValueMapping)theEObject;
				T result = caseValueMapping(valueMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ValueRegexGroupExtractor valueRegexGroupExtractor = (ValueRegexGroupExtractor)theEObject;
				T result = caseValueRegexGroupExtractor(valueRegexGroupExtractor);
				if (result == null) result = caseValueTransformation(valueRegexGroupExtractor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ActionConfiguration actionConfiguration = (ActionConfiguration)theEObject;
				T result = caseActionConfiguration(actionConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				MathematicalOperation mathematicalOperation = (MathematicalOperation)theEObject;
				T result = caseMathematicalOperation(mathematicalOperation);
				if (result == null) result = caseValueTransformation(mathematicalOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				NumericalOperation numericalOperation = (NumericalOperation)theEObject;
				T result = caseNumericalOperation(numericalOperation);
				if (result == null) result = caseMathematicalOperation(numericalOperation);
				if (result == null) result = caseValueTransformation(numericalOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				ValuesOperation valuesOperation = (ValuesOperation)theEObject;
				T result = caseValuesOperation(valuesOperation);
				if (result == null) result = caseMathematicalOperation(valuesOperation);
				if (result == null) result = caseValueTransformation(valuesOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				TransformationChain transformationChain = (TransformationChain)theEObject;
				T result = caseTransformationChain(transformationChain);
				if (result == null) result = caseValueTransformation(transformationChain);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				NullValueTransformation nullValueTransformation = (NullValueTransformation)theEObject;
				T result = caseNullValueTransformation(nullValueTransformation);
				if (result == null) result = caseValueTransformation(nullValueTransformation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Miele Driver Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Miele Driver Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMieleDriverConfiguration(MieleDriverConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Miele Device Class</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Miele Device Class</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMieleDeviceClass(MieleDeviceClass object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Miele Device Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Miele Device Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMieleDeviceAction(MieleDeviceAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Miele Device Class Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Miele Device Class Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMieleDeviceClassConfiguration(MieleDeviceClassConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Miele Data Point Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Miele Data Point Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMieleDataPointConfiguration(MieleDataPointConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Extractor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Extractor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataExtractor(DataExtractor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Device State Extractor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Device State Extractor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDeviceStateExtractor(DeviceStateExtractor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information Key Data Extractor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information Key Data Extractor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformationKeyDataExtractor(InformationKeyDataExtractor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Transformation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Transformation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueTransformation(ValueTransformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Mapper</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Mapper</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueMapper(ValueMapper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueMapping(ValueMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Regex Group Extractor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Regex Group Extractor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueRegexGroupExtractor(ValueRegexGroupExtractor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActionConfiguration(ActionConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mathematical Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mathematical Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMathematicalOperation(MathematicalOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Numerical Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Numerical Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNumericalOperation(NumericalOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Values Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Values Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValuesOperation(ValuesOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transformation Chain</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transformation Chain</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTransformationChain(TransformationChain object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Null Value Transformation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Null Value Transformation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNullValueTransformation(NullValueTransformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
