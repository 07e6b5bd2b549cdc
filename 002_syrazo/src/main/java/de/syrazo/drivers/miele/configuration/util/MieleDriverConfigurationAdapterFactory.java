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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage
 * @generated
 */
public class MieleDriverConfigurationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MieleDriverConfigurationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MieleDriverConfigurationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = MieleDriverConfigurationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MieleDriverConfigurationSwitch<Adapter> modelSwitch =
		new MieleDriverConfigurationSwitch<Adapter>() {
			@Override
			public Adapter caseMieleDriverConfiguration(MieleDriverConfiguration object) {
				return createMieleDriverConfigurationAdapter();
			}
			@Override
			public Adapter caseMieleDeviceClass(MieleDeviceClass object) {
				return createMieleDeviceClassAdapter();
			}
			@Override
			public Adapter caseMieleDeviceAction(MieleDeviceAction object) {
				return createMieleDeviceActionAdapter();
			}
			@Override
			public Adapter caseMieleDeviceClassConfiguration(MieleDeviceClassConfiguration object) {
				return createMieleDeviceClassConfigurationAdapter();
			}
			@Override
			public Adapter caseMieleDataPointConfiguration(MieleDataPointConfiguration object) {
				return createMieleDataPointConfigurationAdapter();
			}
			@Override
			public Adapter caseDataExtractor(DataExtractor object) {
				return createDataExtractorAdapter();
			}
			@Override
			public Adapter caseDeviceStateExtractor(DeviceStateExtractor object) {
				return createDeviceStateExtractorAdapter();
			}
			@Override
			public Adapter caseInformationKeyDataExtractor(InformationKeyDataExtractor object) {
				return createInformationKeyDataExtractorAdapter();
			}
			@Override
			public Adapter caseValueTransformation(ValueTransformation object) {
				return createValueTransformationAdapter();
			}
			@Override
			public Adapter caseValueMapper(ValueMapper object) {
				return createValueMapperAdapter();
			}
			@Override
			public Adapter caseValueMapping(ValueMapping object) {
				return createValueMappingAdapter();
			}
			@Override
			public Adapter caseValueRegexGroupExtractor(ValueRegexGroupExtractor object) {
				return createValueRegexGroupExtractorAdapter();
			}
			@Override
			public Adapter caseActionConfiguration(ActionConfiguration object) {
				return createActionConfigurationAdapter();
			}
			@Override
			public Adapter caseMathematicalOperation(MathematicalOperation object) {
				return createMathematicalOperationAdapter();
			}
			@Override
			public Adapter caseNumericalOperation(NumericalOperation object) {
				return createNumericalOperationAdapter();
			}
			@Override
			public Adapter caseValuesOperation(ValuesOperation object) {
				return createValuesOperationAdapter();
			}
			@Override
			public Adapter caseTransformationChain(TransformationChain object) {
				return createTransformationChainAdapter();
			}
			@Override
			public Adapter caseNullValueTransformation(NullValueTransformation object) {
				return createNullValueTransformationAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MieleDriverConfiguration <em>Miele Driver Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfiguration
	 * @generated
	 */
	public Adapter createMieleDriverConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MieleDeviceClass <em>Miele Device Class</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MieleDeviceClass
	 * @generated
	 */
	public Adapter createMieleDeviceClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MieleDeviceAction <em>Miele Device Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MieleDeviceAction
	 * @generated
	 */
	public Adapter createMieleDeviceActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration <em>Miele Device Class Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration
	 * @generated
	 */
	public Adapter createMieleDeviceClassConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration <em>Miele Data Point Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration
	 * @generated
	 */
	public Adapter createMieleDataPointConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.DataExtractor <em>Data Extractor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.DataExtractor
	 * @generated
	 */
	public Adapter createDataExtractorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.DeviceStateExtractor <em>Device State Extractor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.DeviceStateExtractor
	 * @generated
	 */
	public Adapter createDeviceStateExtractorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor <em>Information Key Data Extractor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor
	 * @generated
	 */
	public Adapter createInformationKeyDataExtractorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ValueTransformation <em>Value Transformation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ValueTransformation
	 * @generated
	 */
	public Adapter createValueTransformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ValueMapper <em>Value Mapper</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ValueMapper
	 * @generated
	 */
	public Adapter createValueMapperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ValueMapping <em>Value Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ValueMapping
	 * @generated
	 */
	public Adapter createValueMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor <em>Value Regex Group Extractor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor
	 * @generated
	 */
	public Adapter createValueRegexGroupExtractorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ActionConfiguration <em>Action Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ActionConfiguration
	 * @generated
	 */
	public Adapter createActionConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.MathematicalOperation <em>Mathematical Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.MathematicalOperation
	 * @generated
	 */
	public Adapter createMathematicalOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.NumericalOperation <em>Numerical Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.NumericalOperation
	 * @generated
	 */
	public Adapter createNumericalOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.ValuesOperation <em>Values Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.ValuesOperation
	 * @generated
	 */
	public Adapter createValuesOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.TransformationChain <em>Transformation Chain</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.TransformationChain
	 * @generated
	 */
	public Adapter createTransformationChainAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.syrazo.drivers.miele.configuration.NullValueTransformation <em>Null Value Transformation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.syrazo.drivers.miele.configuration.NullValueTransformation
	 * @generated
	 */
	public Adapter createNullValueTransformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
