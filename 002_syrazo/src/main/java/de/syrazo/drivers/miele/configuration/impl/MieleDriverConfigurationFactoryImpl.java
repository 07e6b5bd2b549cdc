package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.DeviceStateExtractor;
import de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor;
import de.syrazo.drivers.miele.configuration.MathematicalOperand;
import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDeviceClass;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationFactory;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.NullValueTransformation;
import de.syrazo.drivers.miele.configuration.NumericalOperation;
import de.syrazo.drivers.miele.configuration.TransformationChain;
import de.syrazo.drivers.miele.configuration.ValueMapper;
import de.syrazo.drivers.miele.configuration.ValueMapping;
import de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor;
import de.syrazo.drivers.miele.configuration.ValuesOperation;
import de.syrazo.drivers.miele.jxb.Device;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MieleDriverConfigurationFactoryImpl extends EFactoryImpl implements MieleDriverConfigurationFactory {
	private static final Logger LOG = LoggerFactory.getLogger( MieleDriverConfigurationFactoryImpl.class );

	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public static MieleDriverConfigurationFactory init() {
		try {
			EFactory eFactory = EPackage.Registry.INSTANCE.getEFactory("http://syrazo.de/models/miele-driver-1.0.ecore");
			if (eFactory != null) {
				if ( eFactory instanceof MieleDriverConfigurationFactory ) {
				    LOG.debug("Returning already existing {} from EPackage registry", MieleDriverConfigurationFactory.class.getSimpleName());
					return (MieleDriverConfigurationFactory)eFactory;
				}
				LOG.warn( "EFactory returned by '{}' EPackage from registry did not return an instanceof of {} but '{}'. This could be caused by class loading issues - possibly the factory from registry was loaded by a different class loader.",
				          "http://syrazo.de/models/miele-driver-1.0.ecore", MieleDriverConfigurationFactory.class.getSimpleName(), eFactory );
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		LOG.debug("Initiliazing new factory instance");
		return new MieleDriverConfigurationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MieleDriverConfigurationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createMieleDriverConfiguration();
			case 1: return createMieleDeviceClass();
			case 2: return createMieleDeviceAction();
			case 3: return createMieleDeviceClassConfiguration();
			case 4: return createMieleDataPointConfiguration();
			case 6: return createDeviceStateExtractor();
			case 7: return createInformationKeyDataExtractor();
			case 9: return createValueMapper();
			case 10: return createValueMapping();
			case 11: return createValueRegexGroupExtractor();
			case 12: return createActionConfiguration();
			case 14: return createNumericalOperation();
			case 15: return createValuesOperation();
			case 16: return createTransformationChain();
			case 17: return createNullValueTransformation();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 18:
				return createMathematicalOperandFromString(eDataType, initialValue);
			case 19:
				return createDeviceFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 18:
				return convertMathematicalOperandToString(eDataType, instanceValue);
			case 19:
				return convertDeviceToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public MieleDriverConfiguration createMieleDriverConfiguration() {
		MieleDriverConfigurationImpl mieleDriverConfiguration = new MieleDriverConfigurationImpl();
		return mieleDriverConfiguration;
	}

	@Override
	public MieleDeviceClass createMieleDeviceClass() {
		MieleDeviceClassImpl mieleDeviceClass = new MieleDeviceClassImpl();
		return mieleDeviceClass;
	}

	@Override
	public MieleDeviceAction createMieleDeviceAction() {
		MieleDeviceActionImpl mieleDeviceAction = new MieleDeviceActionImpl();
		return mieleDeviceAction;
	}

	@Override
	public MieleDeviceClassConfiguration createMieleDeviceClassConfiguration() {
		MieleDeviceClassConfigurationImpl mieleDeviceClassConfiguration = new MieleDeviceClassConfigurationImpl();
		return mieleDeviceClassConfiguration;
	}

	@Override
	public MieleDataPointConfiguration createMieleDataPointConfiguration() {
		MieleDataPointConfigurationImpl mieleDataPointConfiguration = new MieleDataPointConfigurationImpl();
		return mieleDataPointConfiguration;
	}

	@Override
	public DeviceStateExtractor createDeviceStateExtractor() {
		DeviceStateExtractorImpl deviceStateExtractor = new DeviceStateExtractorImpl();
		return deviceStateExtractor;
	}

	@Override
	public InformationKeyDataExtractor createInformationKeyDataExtractor() {
		InformationKeyDataExtractorImpl informationKeyDataExtractor = new InformationKeyDataExtractorImpl();
		return informationKeyDataExtractor;
	}

	@Override
	public ValueMapper createValueMapper() {
		ValueMapperImpl valueMapper = new ValueMapperImpl();
		return valueMapper;
	}

	@Override
	public ValueMapping createValueMapping() {
		ValueMappingImpl valueMapping = new ValueMappingImpl();
		return valueMapping;
	}

	@Override
	public ValueRegexGroupExtractor createValueRegexGroupExtractor() {
		ValueRegexGroupExtractorImpl valueRegexGroupExtractor = new ValueRegexGroupExtractorImpl();
		return valueRegexGroupExtractor;
	}

	@Override
	public ActionConfiguration createActionConfiguration() {
		ActionConfigurationImpl actionConfiguration = new ActionConfigurationImpl();
		return actionConfiguration;
	}

	@Override
	public NumericalOperation createNumericalOperation() {
		NumericalOperationImpl numericalOperation = new NumericalOperationImpl();
		return numericalOperation;
	}

	@Override
	public ValuesOperation createValuesOperation() {
		ValuesOperationImpl valuesOperation = new ValuesOperationImpl();
		return valuesOperation;
	}

	@Override
	public TransformationChain createTransformationChain() {
		TransformationChainImpl transformationChain = new TransformationChainImpl();
		return transformationChain;
	}

	@Override
	public NullValueTransformation createNullValueTransformation() {
		NullValueTransformationImpl nullValueTransformation = new NullValueTransformationImpl();
		return nullValueTransformation;
	}

	public MathematicalOperand createMathematicalOperandFromString(EDataType eDataType, String initialValue) {
		MathematicalOperand result = MathematicalOperand.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMathematicalOperandToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Device createDeviceFromString(EDataType eDataType, String initialValue) {
		return (Device)super.createFromString(eDataType, initialValue);
	}

	public String convertDeviceToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public MieleDriverConfigurationPackage getMieleDriverConfigurationPackage() {
		return (MieleDriverConfigurationPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static MieleDriverConfigurationPackage getPackage() {
		return MieleDriverConfigurationPackage.eINSTANCE;
	}

} //MieleDriverConfigurationFactoryImpl
