/*
 * Describes the Ecore metamodel of the Miele driver configuration. For each model class it exposes
 * a getter for the EClass and getters for its attributes, references and operations, plus integer
 * ids for reflective access to features and operations. The package singleton comes from
 * MieleDriverConfigurationPackageImpl.init(), and each Literals constant is read from that
 * singleton, so the constants and the getters return the same meta objects. Feature ids and
 * operation ids are numbered separately, and each numbering starts at 0.
 */
package de.syrazo.drivers.miele.configuration;

import de.syrazo.drivers.miele.configuration.impl.MieleDriverConfigurationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package of the Miele driver configuration model. Feature ids count the inherited features
 * first, as {@link MieleDriverConfigurationPackageImpl#createPackageContents()} creates them.
 */
public interface MieleDriverConfigurationPackage extends EPackage {

  /**
   * Interface fields are initialized when the interface is first used, so the first read of this
   * constant runs init(). Initializing Literals also calls getters on this instance.
   */
  MieleDriverConfigurationPackage eINSTANCE = MieleDriverConfigurationPackageImpl.init();

  /**
   * These are the data extractor's feature ids. A subclass numbers its own features after these
   * two, which is why the information key extractor's details and key names are 2 and 3.
   */
  int DATA_EXTRACTOR__TRANSFORMATION = 0;

  int DATA_EXTRACTOR__VALUE_FOR_NO_DATA = 1;

  /**
   * This is an operation id, counted apart from the feature ids. The triple underscore marks an
   * operation, and the two Device suffixes name its parameter types, as in
   * getDataExtractor__Extract__Device_Device.
   */
  int DATA_EXTRACTOR___EXTRACT__DEVICE_DEVICE = 0;

  int INFORMATION_KEY_DATA_EXTRACTOR__DETAILS = 2;

  int INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES = 3;

  int ACTION_CONFIGURATION__ACTION = 0;

  int ACTION_CONFIGURATION__VALUE_REGEX = 1;

  /**
   * The operand is feature 1, so one inherited feature comes before it in the count.
   */
  int MATHEMATICAL_OPERATION__OPERAND = 1;

  /**
   * The EClass getters return meta classes. Each Class_Feature getter returns one structural
   * feature of that class, and each Class__Operation__Types getter returns an operation.
   */
  EClass getMieleDriverConfiguration();

  EReference getMieleDriverConfiguration_DeviceClasses();

  EReference getMieleDriverConfiguration_Transformations();

  EReference getMieleDriverConfiguration_Actions();

  EOperation getMieleDriverConfiguration__GetClassConfigurationForCode__String();

  EOperation getMieleDriverConfiguration__GetClassConfigurationForName__String();

  EClass getMieleDeviceClass();

  EAttribute getMieleDeviceClass_Name();

  EAttribute getMieleDeviceClass_Code();

  EClass getMieleDeviceAction();

  EAttribute getMieleDeviceAction_Name();

  EClass getMieleDeviceClassConfiguration();

  EAttribute getMieleDeviceClassConfiguration_SyrazoProfileIdentifier();

  EReference getMieleDeviceClassConfiguration_DeviceClass();

  EReference getMieleDeviceClassConfiguration_DataPoints();

  EOperation getMieleDeviceClassConfiguration__GetDataPointConfiguration__String();

  EClass getMieleDataPointConfiguration();

  EAttribute getMieleDataPointConfiguration_SyrazoPropertyIdentifier();

  EAttribute getMieleDataPointConfiguration_Name();

  EReference getMieleDataPointConfiguration_Extractor();

  EAttribute getMieleDataPointConfiguration_Writable();

  EReference getMieleDataPointConfiguration_Actions();

  EOperation getMieleDataPointConfiguration__GetActionForRequestedValue__String();

  EClass getDataExtractor();

  EReference getDataExtractor_Transformation();

  EAttribute getDataExtractor_ValueForNoData();

  EOperation getDataExtractor__Extract__Device_Device();

  EClass getDeviceStateExtractor();

  EClass getInformationKeyDataExtractor();

  EAttribute getInformationKeyDataExtractor_Details();

  EAttribute getInformationKeyDataExtractor_KeyNames();

  EClass getValueTransformation();

  EAttribute getValueTransformation_Name();

  EOperation getValueTransformation__Transform__String();

  EClass getValueMapper();

  EAttribute getValueMapper_ValueForNull();

  EAttribute getValueMapper_ValueForNoMapping();

  EReference getValueMapper_Mappings();

  EClass getValueMapping();

  EAttribute getValueMapping_RegexPattern();

  EAttribute getValueMapping_Value();

  EClass getValueRegexGroupExtractor();

  EAttribute getValueRegexGroupExtractor_Regex();

  EAttribute getValueRegexGroupExtractor_RegexGroupIndex();

  EClass getActionConfiguration();

  EReference getActionConfiguration_Action();

  EAttribute getActionConfiguration_ValueRegex();

  EClass getMathematicalOperation();

  EAttribute getMathematicalOperation_Operand();

  EClass getTransformationChain();

  EReference getTransformationChain_Transformations();

  EClass getNullValueTransformation();

  EAttribute getNullValueTransformation_ValueForNull();

  EEnum getMathematicalOperand();

  EClass getNumericalOperation();

  EAttribute getNumericalOperation_Number();

  EClass getValuesOperation();

  EReference getValuesOperation_Values();

  /**
   * Data type that the Device parameters of the extract operation refer to.
   */
  EDataType getDevice();

  /**
   * The impl classes have protected constructors, so code outside their package and subclasses
   * creates model objects through this factory.
   */
  MieleDriverConfigurationFactory getMieleDriverConfigurationFactory();
  /**
   * The meta objects of the model, for use in the implementation classes.
   */
  interface Literals {

    /**
     * Each constant is read once, when Literals is first initialized, and reading it forces the
     * package's own initialization. The constants cover only part of the getters, so features such
     * as the device class name must be reached through eINSTANCE instead.
     */
    EClass MIELE_DRIVER_CONFIGURATION = eINSTANCE.getMieleDriverConfiguration();

    EReference MIELE_DRIVER_CONFIGURATION__DEVICE_CLASSES = eINSTANCE.getMieleDriverConfiguration_DeviceClasses();

    EClass MIELE_DEVICE_CLASS = eINSTANCE.getMieleDeviceClass();

    EClass MIELE_DEVICE_ACTION = eINSTANCE.getMieleDeviceAction();

    EClass MIELE_DEVICE_CLASS_CONFIGURATION = eINSTANCE.getMieleDeviceClassConfiguration();

    EAttribute MIELE_DEVICE_CLASS_CONFIGURATION__SYRAZO_PROFILE_IDENTIFIER = eINSTANCE.getMieleDeviceClassConfiguration_SyrazoProfileIdentifier();

    EReference MIELE_DEVICE_CLASS_CONFIGURATION__DEVICE_CLASS = eINSTANCE.getMieleDeviceClassConfiguration_DeviceClass();

    EClass MIELE_DATA_POINT_CONFIGURATION = eINSTANCE.getMieleDataPointConfiguration();

    EReference MIELE_DATA_POINT_CONFIGURATION__EXTRACTOR = eINSTANCE.getMieleDataPointConfiguration_Extractor();

    EClass DATA_EXTRACTOR = eINSTANCE.getDataExtractor();

    EClass DEVICE_STATE_EXTRACTOR = eINSTANCE.getDeviceStateExtractor();

    EClass INFORMATION_KEY_DATA_EXTRACTOR = eINSTANCE.getInformationKeyDataExtractor();

    EAttribute INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES = eINSTANCE.getInformationKeyDataExtractor_KeyNames();

    EClass VALUE_TRANSFORMATION = eINSTANCE.getValueTransformation();

    EClass VALUE_MAPPER = eINSTANCE.getValueMapper();

    EClass VALUE_MAPPING = eINSTANCE.getValueMapping();

    EClass VALUE_REGEX_GROUP_EXTRACTOR = eINSTANCE.getValueRegexGroupExtractor();

    EClass ACTION_CONFIGURATION = eINSTANCE.getActionConfiguration();

    EClass MATHEMATICAL_OPERATION = eINSTANCE.getMathematicalOperation();

    EClass NUMERICAL_OPERATION = eINSTANCE.getNumericalOperation();

    EClass VALUES_OPERATION = eINSTANCE.getValuesOperation();

    EReference VALUES_OPERATION__VALUES = eINSTANCE.getValuesOperation_Values();

    EClass TRANSFORMATION_CHAIN = eINSTANCE.getTransformationChain();

    EClass NULL_VALUE_TRANSFORMATION = eINSTANCE.getNullValueTransformation();

  }

}
