/*
 * Builds the Ecore metamodel for the Miele driver configuration as an EMF package and registers
 * it: the driver configuration, device classes and actions, per-class and per-data-point settings,
 * data extractors, a value-transformation hierarchy, an operand enum and a data type that wraps
 * the device class. The static init() method is the only entry point. It obtains or constructs the
 * single instance, calls createPackageContents to create bare classifiers and features with
 * numeric ids, then calls initializePackageContents to name and type them, link supertypes and
 * declare operations. Finally it freezes the package and registers it under its namespace URI.
 * Every feature getter reads a class's own feature or operation list by position, so those
 * positions must match the creation order in createPackageContents.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.DataExtractor;
import de.syrazo.drivers.miele.configuration.DeviceStateExtractor;
import de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor;
import de.syrazo.drivers.miele.configuration.MathematicalOperand;
import de.syrazo.drivers.miele.configuration.MathematicalOperation;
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
import de.syrazo.drivers.miele.configuration.ValueTransformation;
import de.syrazo.drivers.miele.configuration.ValuesOperation;
import de.syrazo.drivers.miele.jxb.Device;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MieleDriverConfigurationPackageImpl extends EPackageImpl implements MieleDriverConfigurationPackage
{
  /**
   * Each classifier field stays null until createPackageContents fills it, so the getters return
   * null, or throw when they index into the class, if they are called before init() has run.
   */
  private EClass mieleDriverConfigurationEClass = null;

  private EClass mieleDeviceClassEClass = null;

  private EClass mieleDeviceActionEClass = null;

  private EClass mieleDeviceClassConfigurationEClass = null;

  private EClass mieleDataPointConfigurationEClass = null;

  private EClass dataExtractorEClass = null;

  private EClass deviceStateExtractorEClass = null;

  private EClass informationKeyDataExtractorEClass = null;

  private EClass valueTransformationEClass = null;

  private EClass valueMapperEClass = null;

  private EClass valueMappingEClass = null;

  private EClass valueRegexGroupExtractorEClass = null;

  private EClass actionConfigurationEClass = null;

  private EClass mathematicalOperationEClass = null;

  private EClass numericalOperationEClass = null;

  private EClass valuesOperationEClass = null;

  private EClass transformationChainEClass = null;

  private EClass nullValueTransformationEClass = null;

  /**
   * Holds the enum that lists the arithmetic operators a MathematicalOperation can apply.
   */
  private EEnum mathematicalOperandEEnum = null;

  /**
   * Wraps the Device class as an Ecore data type, so it can serve as a parameter type of the
   * extract operation.
   */
  private EDataType deviceEDataType = null;

  /**
   * Passes the namespace URI and the factory singleton to EPackageImpl. Being private, the
   * constructor can only be reached through init(), which is what keeps the package a single
   * instance.
   */
  private MieleDriverConfigurationPackageImpl()
  {
    super("http://syrazo.de/models/miele-driver-1.0.ecore", MieleDriverConfigurationFactory.eINSTANCE);
  }

  /**
   * Static guard shared by every call to init(). Once it is set, init() no longer builds anything
   * and instead answers from the global package registry.
   */
  private static boolean isInited = false;

  /**
   * Callers must use this method rather than the constructor. It returns a fully built, frozen and
   * registered package; the first call does the work and later calls only look the package up.
   */
  public static MieleDriverConfigurationPackage init()
  {
    // The early return relies on the registry already holding an object of the package interface
    // under the namespace URI; the cast would fail for anything else.
    if (isInited) return (MieleDriverConfigurationPackage)EPackage.Registry.INSTANCE
      .getEPackage("http://syrazo.de/models/miele-driver-1.0.ecore");

    // Reuses an instance that is already in the registry if it is of this exact class, and
    // otherwise constructs a new one. Either way the steps below run on that object.
    MieleDriverConfigurationPackageImpl theMieleDriverConfigurationPackage = (MieleDriverConfigurationPackageImpl)(EPackage.Registry.INSTANCE
      .get("http://syrazo.de/models/miele-driver-1.0.ecore") instanceof MieleDriverConfigurationPackageImpl ? EPackage.Registry.INSTANCE
        .get("http://syrazo.de/models/miele-driver-1.0.ecore") : new MieleDriverConfigurationPackageImpl());

    // The flag is set before the contents are built, so any call to init() from here on takes the
    // early-return path and reads the registry instead of building a second time.
    isInited = true;

    // Creation must come first. initializePackageContents reads the classifier fields and the
    // features by index, and both exist only after this call.
    theMieleDriverConfigurationPackage.createPackageContents();

    theMieleDriverConfigurationPackage.initializePackageContents();

    // Freezes the package once it is fully built, after naming, typing and supertypes are all in
    // place.
    theMieleDriverConfigurationPackage.freeze();

    // Registration under the namespace URI is what the early-return path at the top of init()
    // relies on for every later call.
    EPackage.Registry.INSTANCE.put("http://syrazo.de/models/miele-driver-1.0.ecore",
      theMieleDriverConfigurationPackage);
    return theMieleDriverConfigurationPackage;
  }

  @Override
  public EClass getMieleDriverConfiguration()
  {
    return mieleDriverConfigurationEClass;
  }

  @Override
  public EReference getMieleDriverConfiguration_DeviceClasses()
  {
    // Index 0 is the first feature created for this class in createPackageContents; the indexes 1
    // and 2 in the next two getters follow the same creation order.
    return (EReference)mieleDriverConfigurationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getMieleDriverConfiguration_Transformations()
  {
    return (EReference)mieleDriverConfigurationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getMieleDriverConfiguration_Actions()
  {
    return (EReference)mieleDriverConfigurationEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EOperation getMieleDriverConfiguration__GetClassConfigurationForCode__String()
  {
    // Operations are numbered in a list separate from structural features, so each class's
    // operations start again at index 0.
    return (EOperation)mieleDriverConfigurationEClass.getEOperations().get(0);
  }

  @Override
  public EOperation getMieleDriverConfiguration__GetClassConfigurationForName__String()
  {
    return (EOperation)mieleDriverConfigurationEClass.getEOperations().get(1);
  }

  @Override
  public EClass getMieleDeviceClass()
  {
    return mieleDeviceClassEClass;
  }

  @Override
  public EAttribute getMieleDeviceClass_Name()
  {
    return (EAttribute)mieleDeviceClassEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getMieleDeviceClass_Code()
  {
    return (EAttribute)mieleDeviceClassEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getMieleDeviceAction()
  {
    return mieleDeviceActionEClass;
  }

  @Override
  public EAttribute getMieleDeviceAction_Name()
  {
    return (EAttribute)mieleDeviceActionEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getMieleDeviceClassConfiguration()
  {
    return mieleDeviceClassConfigurationEClass;
  }

  @Override
  public EAttribute getMieleDeviceClassConfiguration_SyrazoProfileIdentifier()
  {
    return (EAttribute)mieleDeviceClassConfigurationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getMieleDeviceClassConfiguration_DeviceClass()
  {
    return (EReference)mieleDeviceClassConfigurationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getMieleDeviceClassConfiguration_DataPoints()
  {
    return (EReference)mieleDeviceClassConfigurationEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EOperation getMieleDeviceClassConfiguration__GetDataPointConfiguration__String()
  {
    return (EOperation)mieleDeviceClassConfigurationEClass.getEOperations().get(0);
  }

  @Override
  public EClass getMieleDataPointConfiguration()
  {
    return mieleDataPointConfigurationEClass;
  }

  @Override
  public EAttribute getMieleDataPointConfiguration_SyrazoPropertyIdentifier()
  {
    return (EAttribute)mieleDataPointConfigurationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getMieleDataPointConfiguration_Name()
  {
    return (EAttribute)mieleDataPointConfigurationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getMieleDataPointConfiguration_Extractor()
  {
    return (EReference)mieleDataPointConfigurationEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getMieleDataPointConfiguration_Writable()
  {
    // Index 3 is the writable attribute, which sits between the extractor reference and the
    // actions reference because that is the order in which createPackageContents creates them.
    return (EAttribute)mieleDataPointConfigurationEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getMieleDataPointConfiguration_Actions()
  {
    return (EReference)mieleDataPointConfigurationEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EOperation getMieleDataPointConfiguration__GetActionForRequestedValue__String()
  {
    return (EOperation)mieleDataPointConfigurationEClass.getEOperations().get(0);
  }

  @Override
  public EClass getDataExtractor()
  {
    return dataExtractorEClass;
  }

  @Override
  public EReference getDataExtractor_Transformation()
  {
    return (EReference)dataExtractorEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getDataExtractor_ValueForNoData()
  {
    return (EAttribute)dataExtractorEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EOperation getDataExtractor__Extract__Device_Device()
  {
    return (EOperation)dataExtractorEClass.getEOperations().get(0);
  }

  @Override
  public EClass getDeviceStateExtractor()
  {
    return deviceStateExtractorEClass;
  }

  @Override
  public EClass getInformationKeyDataExtractor()
  {
    return informationKeyDataExtractorEClass;
  }

  @Override
  public EAttribute getInformationKeyDataExtractor_Details()
  {
    // The list index is 0 although the attribute was created with feature id 2.
    // getEStructuralFeatures holds only the class's own features, whereas ids also count the two
    // features inherited from DataExtractor, transformation and valueForNoData.
    return (EAttribute)informationKeyDataExtractorEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getInformationKeyDataExtractor_KeyNames()
  {
    return (EAttribute)informationKeyDataExtractorEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getValueTransformation()
  {
    return valueTransformationEClass;
  }

  @Override
  public EAttribute getValueTransformation_Name()
  {
    return (EAttribute)valueTransformationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EOperation getValueTransformation__Transform__String()
  {
    return (EOperation)valueTransformationEClass.getEOperations().get(0);
  }

  @Override
  public EClass getValueMapper()
  {
    return valueMapperEClass;
  }

  @Override
  public EAttribute getValueMapper_ValueForNull()
  {
    // Local index 0 corresponds to feature id 1, because id 0 is the name attribute inherited from
    // ValueTransformation.
    return (EAttribute)valueMapperEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getValueMapper_ValueForNoMapping()
  {
    return (EAttribute)valueMapperEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getValueMapper_Mappings()
  {
    return (EReference)valueMapperEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getValueMapping()
  {
    return valueMappingEClass;
  }

  @Override
  public EAttribute getValueMapping_RegexPattern()
  {
    return (EAttribute)valueMappingEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getValueMapping_Value()
  {
    return (EAttribute)valueMappingEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getValueRegexGroupExtractor()
  {
    return valueRegexGroupExtractorEClass;
  }

  @Override
  public EAttribute getValueRegexGroupExtractor_Regex()
  {
    // As with ValueMapper, the local indexes 0 and 1 correspond to feature ids 1 and 2, after the
    // inherited name attribute.
    return (EAttribute)valueRegexGroupExtractorEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getValueRegexGroupExtractor_RegexGroupIndex()
  {
    return (EAttribute)valueRegexGroupExtractorEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getActionConfiguration()
  {
    return actionConfigurationEClass;
  }

  @Override
  public EReference getActionConfiguration_Action()
  {
    return (EReference)actionConfigurationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getActionConfiguration_ValueRegex()
  {
    return (EAttribute)actionConfigurationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getMathematicalOperation()
  {
    return mathematicalOperationEClass;
  }

  @Override
  public EAttribute getMathematicalOperation_Operand()
  {
    // Operand has feature id 1 in MathematicalOperation, after the name attribute inherited from
    // ValueTransformation.
    return (EAttribute)mathematicalOperationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getTransformationChain()
  {
    return transformationChainEClass;
  }

  @Override
  public EReference getTransformationChain_Transformations()
  {
    // Local index 0 is feature id 1, after the inherited name attribute.
    return (EReference)transformationChainEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getNullValueTransformation()
  {
    return nullValueTransformationEClass;
  }

  @Override
  public EAttribute getNullValueTransformation_ValueForNull()
  {
    // Local index 0 is feature id 1, after the inherited name attribute.
    return (EAttribute)nullValueTransformationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EEnum getMathematicalOperand()
  {
    return mathematicalOperandEEnum;
  }

  @Override
  public EClass getNumericalOperation()
  {
    return numericalOperationEClass;
  }

  @Override
  public EAttribute getNumericalOperation_Number()
  {
    // Number is feature id 2, since this class inherits name (id 0) through MathematicalOperation
    // and operand (id 1) from it, yet it is still index 0 of the local list.
    return (EAttribute)numericalOperationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getValuesOperation()
  {
    return valuesOperationEClass;
  }

  @Override
  public EReference getValuesOperation_Values()
  {
    // Values has feature id 2, after the inherited name and operand, but sits at index 0 of this
    // class's own feature list.
    return (EReference)valuesOperationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EDataType getDevice()
  {
    return deviceEDataType;
  }

  @Override
  public MieleDriverConfigurationFactory getMieleDriverConfigurationFactory()
  {
    // The cast holds because the constructor handed the factory singleton to the superclass as the
    // package's factory instance.
    return (MieleDriverConfigurationFactory)getEFactoryInstance();
  }

  /**
   * Guard that makes createPackageContents run at most once per instance, even when it is called
   * directly as well as from init().
   */
  private boolean isCreated = false;

  /**
   * Only creates empty metaobjects and records their numeric ids; names, types, bounds and
   * supertypes are all set later in initializePackageContents. Classifier ids run from 0 to 17 for
   * the classes, 18 for the enum and 19 for the data type.
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // The class gets three references (ids 0 to 2) and two operations; the order of these calls
    // fixes the indexes the getters above use.
    mieleDriverConfigurationEClass = createEClass(0);
    createEReference(mieleDriverConfigurationEClass, 0);
    createEReference(mieleDriverConfigurationEClass, 1);
    createEReference(mieleDriverConfigurationEClass, 2);
    createEOperation(mieleDriverConfigurationEClass, 0);
    createEOperation(mieleDriverConfigurationEClass, 1);

    mieleDeviceClassEClass = createEClass(1);
    createEAttribute(mieleDeviceClassEClass, 0);
    createEAttribute(mieleDeviceClassEClass, 1);

    mieleDeviceActionEClass = createEClass(2);
    createEAttribute(mieleDeviceActionEClass, 0);

    mieleDeviceClassConfigurationEClass = createEClass(3);
    createEAttribute(mieleDeviceClassConfigurationEClass, 0);
    createEReference(mieleDeviceClassConfigurationEClass, 1);
    createEReference(mieleDeviceClassConfigurationEClass, 2);
    createEOperation(mieleDeviceClassConfigurationEClass, 0);

    mieleDataPointConfigurationEClass = createEClass(4);
    createEAttribute(mieleDataPointConfigurationEClass, 0);
    createEAttribute(mieleDataPointConfigurationEClass, 1);
    createEReference(mieleDataPointConfigurationEClass, 2);
    createEAttribute(mieleDataPointConfigurationEClass, 3);
    createEReference(mieleDataPointConfigurationEClass, 4);
    createEOperation(mieleDataPointConfigurationEClass, 0);

    dataExtractorEClass = createEClass(5);
    createEReference(dataExtractorEClass, 0);
    createEAttribute(dataExtractorEClass, 1);
    createEOperation(dataExtractorEClass, 0);

    // Declares no features of its own, so the class carries only the two features it inherits from
    // DataExtractor.
    deviceStateExtractorEClass = createEClass(6);

    // feature ids of subclasses continue after the inherited features
    informationKeyDataExtractorEClass = createEClass(7);
    createEAttribute(informationKeyDataExtractorEClass, 2);
    createEAttribute(informationKeyDataExtractorEClass, 3);

    // ValueTransformation has no supertype, so its name attribute takes feature id 0, and every
    // subclass below numbers its own features from 1 upward.
    valueTransformationEClass = createEClass(8);
    createEAttribute(valueTransformationEClass, 0);
    createEOperation(valueTransformationEClass, 0);

    // ValueMapper's ids 1 to 3 follow the inherited name attribute: valueForNull,
    // valueForNoMapping and then the mappings reference.
    valueMapperEClass = createEClass(9);
    createEAttribute(valueMapperEClass, 1);
    createEAttribute(valueMapperEClass, 2);
    createEReference(valueMapperEClass, 3);

    valueMappingEClass = createEClass(10);
    createEAttribute(valueMappingEClass, 0);
    createEAttribute(valueMappingEClass, 1);

    valueRegexGroupExtractorEClass = createEClass(11);
    createEAttribute(valueRegexGroupExtractorEClass, 1);
    createEAttribute(valueRegexGroupExtractorEClass, 2);

    actionConfigurationEClass = createEClass(12);
    createEReference(actionConfigurationEClass, 0);
    createEAttribute(actionConfigurationEClass, 1);

    mathematicalOperationEClass = createEClass(13);
    createEAttribute(mathematicalOperationEClass, 1);

    // Starts at id 2 because this class inherits name (0) from ValueTransformation and operand (1)
    // from MathematicalOperation.
    numericalOperationEClass = createEClass(14);
    createEAttribute(numericalOperationEClass, 2);

    valuesOperationEClass = createEClass(15);
    createEReference(valuesOperationEClass, 2);

    transformationChainEClass = createEClass(16);
    createEReference(transformationChainEClass, 1);

    nullValueTransformationEClass = createEClass(17);
    createEAttribute(nullValueTransformationEClass, 1);

    // The enum and the data type take the classifier ids that follow the last class, 18 and 19.
    mathematicalOperandEEnum = createEEnum(18);

    deviceEDataType = createEDataType(19);
  }

  /**
   * Guard that makes initializePackageContents run at most once per instance.
   */
  private boolean isInitialized = false;

  /**
   * Must run after createPackageContents, because every step here fills in metaobjects that method
   * created and looks them up through the index-based getters.
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Sets the package's name, its XML namespace prefix and its namespace URI; the URI is the same
    // key init() uses in the registry.
    setName("configuration");
    setNsPrefix("MieleDriverConfiguration");
    setNsURI("http://syrazo.de/models/miele-driver-1.0.ecore");

    // The supertype links make the inherited features real, and the subclass feature ids in
    // createPackageContents assume them. For example, NumericalOperation goes through
    // MathematicalOperation to ValueTransformation and so ends up with name, operand and number.
    deviceStateExtractorEClass.getESuperTypes().add(getDataExtractor());
    informationKeyDataExtractorEClass.getESuperTypes().add(getDataExtractor());
    valueMapperEClass.getESuperTypes().add(getValueTransformation());
    valueRegexGroupExtractorEClass.getESuperTypes().add(getValueTransformation());
    mathematicalOperationEClass.getESuperTypes().add(getValueTransformation());
    numericalOperationEClass.getESuperTypes().add(getMathematicalOperation());
    valuesOperationEClass.getESuperTypes().add(getMathematicalOperation());
    transformationChainEClass.getESuperTypes().add(getValueTransformation());
    nullValueTransformationEClass.getESuperTypes().add(getValueTransformation());

    EOperation op;

    // The three flags mean not abstract, not an interface, and backed by a generated instance
    // class; the same pattern is used for the concrete classes below.
    initEClass(mieleDriverConfigurationEClass, MieleDriverConfiguration.class, "MieleDriverConfiguration", false,
      false, true);
    // Arguments after the owning class are transient, volatile, changeable, containment,
    // resolveProxies, unsettable, unique, derived and ordered. Here the list is a changeable,
    // unique, ordered containment with bounds 0 to -1, where -1 means unbounded.
    initEReference(getMieleDriverConfiguration_DeviceClasses(), getMieleDeviceClassConfiguration(), null,
      "deviceClasses", null, 0, -1, MieleDriverConfiguration.class, false, false, true, true, false, false, true,
      false, true);
    initEReference(getMieleDriverConfiguration_Transformations(), getValueTransformation(), null, "transformations",
      null, 0, -1, MieleDriverConfiguration.class, false, false, true, true, false, false, true, false, true);
    initEReference(getMieleDriverConfiguration_Actions(), getMieleDeviceAction(), null, "actions", null, 0, -1,
      MieleDriverConfiguration.class, false, false, true, true, false, false, true, false, true);
    // Declares the action's name attribute as the key that identifies elements of this reference.
    getMieleDriverConfiguration_Actions().getEKeys().add(getMieleDeviceAction_Name());

    // The upper bound of 1 with a lower bound of 0 means a lookup may return nothing, while the
    // classCode parameter is required (1..1).
    op = initEOperation(getMieleDriverConfiguration__GetClassConfigurationForCode__String(),
      getMieleDeviceClassConfiguration(), "getClassConfigurationForCode", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "classCode", 1, 1, IS_UNIQUE, IS_ORDERED);

    op = initEOperation(getMieleDriverConfiguration__GetClassConfigurationForName__String(),
      getMieleDeviceClassConfiguration(), "getClassConfigurationForName", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "className", 1, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(mieleDeviceClassEClass, MieleDeviceClass.class, "MieleDeviceClass", false, false, true);
    initEAttribute(getMieleDeviceClass_Name(), ecorePackage.getEString(), "name", null, 1, 1, MieleDeviceClass.class,
      false, false, true, false, false, true, false, true);
    initEAttribute(getMieleDeviceClass_Code(), ecorePackage.getEString(), "code", null, 1, 1, MieleDeviceClass.class,
      false, false, true, false, false, true, false, true);

    initEClass(mieleDeviceActionEClass, MieleDeviceAction.class, "MieleDeviceAction", false, false, true);
    initEAttribute(getMieleDeviceAction_Name(), ecorePackage.getEString(), "name", null, 1, 1,
      MieleDeviceAction.class, false, false, true, false, false, true, false, true);

    initEClass(mieleDeviceClassConfigurationEClass, MieleDeviceClassConfiguration.class,
      "MieleDeviceClassConfiguration", false, false, true);
    initEAttribute(getMieleDeviceClassConfiguration_SyrazoProfileIdentifier(), ecorePackage.getEString(),
      "syrazoProfileIdentifier", null, 1, 1, MieleDeviceClassConfiguration.class, false, false, true, false, false,
      true, false, true);
    // A class configuration must contain exactly one device class (1..1, containment). That device
    // class is keyed by its code, and the data points in the next reference are keyed by their
    // name.
    initEReference(getMieleDeviceClassConfiguration_DeviceClass(), getMieleDeviceClass(), null, "deviceClass", null, 1,
      1, MieleDeviceClassConfiguration.class, false, false, true, true, false, false, true, false, true);
    getMieleDeviceClassConfiguration_DeviceClass().getEKeys().add(getMieleDeviceClass_Code());
    initEReference(getMieleDeviceClassConfiguration_DataPoints(), getMieleDataPointConfiguration(), null, "dataPoints",
      null, 0, -1, MieleDeviceClassConfiguration.class, false, false, true, true, false, false, true, false, true);
    getMieleDeviceClassConfiguration_DataPoints().getEKeys().add(getMieleDataPointConfiguration_Name());

    op = initEOperation(getMieleDeviceClassConfiguration__GetDataPointConfiguration__String(),
      getMieleDataPointConfiguration(), "getDataPointConfiguration", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "mieleDataPointName", 1, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(mieleDataPointConfigurationEClass, MieleDataPointConfiguration.class, "MieleDataPointConfiguration",
      false, false, true);
    initEAttribute(getMieleDataPointConfiguration_SyrazoPropertyIdentifier(), ecorePackage.getEString(),
      "syrazoPropertyIdentifier", null, 1, 1, MieleDataPointConfiguration.class, false, false, true, false, false, true,
      false, true);
    initEAttribute(getMieleDataPointConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1,
      MieleDataPointConfiguration.class, false, false, true, false, false, true, false, true);
    // Every data point must contain exactly one extractor. Since DataExtractor is abstract, that
    // extractor has to be one of its concrete subclasses.
    initEReference(getMieleDataPointConfiguration_Extractor(), getDataExtractor(), null, "extractor", null, 1, 1,
      MieleDataPointConfiguration.class, false, false, true, true, false, false, true, false, true);
    // The default is given as the literal "false", which is converted to a boolean value, so a
    // data point that leaves writable unset reads as not writable.
    initEAttribute(getMieleDataPointConfiguration_Writable(), ecorePackage.getEBoolean(), "writable", "false", 0, 1,
      MieleDataPointConfiguration.class, false, false, true, false, false, true, false, true);
    initEReference(getMieleDataPointConfiguration_Actions(), getActionConfiguration(), null, "actions", null, 0, -1,
      MieleDataPointConfiguration.class, false, false, true, true, false, false, true, false, true);

    // The result bound of 0..1 allows a requested value to match no action, in which case the
    // operation returns none.
    op = initEOperation(getMieleDataPointConfiguration__GetActionForRequestedValue__String(),
      getActionConfiguration(), "getActionForRequestedValue", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "requestedValue", 1, 1, IS_UNIQUE, IS_ORDERED);

    // The first flag marks DataExtractor abstract, which means it cannot be instantiated itself.
    initEClass(dataExtractorEClass, DataExtractor.class, "DataExtractor", true, false, true);
    // Unlike the other references, this one is not a containment and resolves proxies, so the
    // transformation it points to must be held by some other container, such as the driver
    // configuration's transformations list.
    initEReference(getDataExtractor_Transformation(), getValueTransformation(), null, "transformation", null, 0, 1,
      DataExtractor.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getDataExtractor_ValueForNoData(), ecorePackage.getEString(), "valueForNoData", null, 0, 1,
      DataExtractor.class, false, false, true, false, false, true, false, true);

    // extract always returns exactly one string (1..1), while both of its parameters have the
    // Device type and are optional (0..1).
    op = initEOperation(getDataExtractor__Extract__Device_Device(), ecorePackage.getEString(), "extract", 1, 1,
      IS_UNIQUE, IS_ORDERED);
    addEParameter(op, getDevice(), "device", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, getDevice(), "details", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(deviceStateExtractorEClass, DeviceStateExtractor.class, "DeviceStateExtractor", false, false, true);

    initEClass(informationKeyDataExtractorEClass, InformationKeyDataExtractor.class, "InformationKeyDataExtractor",
      false, false, true);
    initEAttribute(getInformationKeyDataExtractor_Details(), ecorePackage.getEBoolean(), "details", null, 0, 1,
      InformationKeyDataExtractor.class, false, false, true, false, false, true, false, true);
    // keyNames is a multi-valued attribute with a lower bound of 1, so at least one key name is
    // required.
    initEAttribute(getInformationKeyDataExtractor_KeyNames(), ecorePackage.getEString(), "keyNames", null, 1, -1,
      InformationKeyDataExtractor.class, false, false, true, false, false, true, false, true);

    // Abstract root of all value transformations; only its subclasses can be instantiated.
    initEClass(valueTransformationEClass, ValueTransformation.class, "ValueTransformation", true, false, true);
    initEAttribute(getValueTransformation_Name(), ecorePackage.getEString(), "name", null, 1, 1,
      ValueTransformation.class, false, false, true, false, false, true, false, true);

    // Both the input and the result are bounded 0..1, so a transformation may be given a null
    // value and may return one.
    op = initEOperation(getValueTransformation__Transform__String(), ecorePackage.getEString(), "transform", 0, 1,
      IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(valueMapperEClass, ValueMapper.class, "ValueMapper", false, false, true);
    initEAttribute(getValueMapper_ValueForNull(), ecorePackage.getEString(), "valueForNull", null, 0, 1,
      ValueMapper.class, false, false, true, false, false, true, false, true);
    initEAttribute(getValueMapper_ValueForNoMapping(), ecorePackage.getEString(), "valueForNoMapping", null, 0, 1,
      ValueMapper.class, false, false, true, false, false, true, false, true);
    initEReference(getValueMapper_Mappings(), getValueMapping(), null, "mappings", null, 0, -1, ValueMapper.class,
      false, false, true, true, false, false, true, false, true);

    initEClass(valueMappingEClass, ValueMapping.class, "ValueMapping", false, false, true);
    initEAttribute(getValueMapping_RegexPattern(), ecorePackage.getEString(), "regexPattern", null, 1, 1,
      ValueMapping.class, false, false, true, false, false, true, false, true);
    initEAttribute(getValueMapping_Value(), ecorePackage.getEString(), "value", null, 1, 1, ValueMapping.class, false,
      false, true, false, false, true, false, true);

    initEClass(valueRegexGroupExtractorEClass, ValueRegexGroupExtractor.class, "ValueRegexGroupExtractor", false, false,
      true);
    initEAttribute(getValueRegexGroupExtractor_Regex(), ecorePackage.getEString(), "regex", null, 1, 1,
      ValueRegexGroupExtractor.class, false, false, true, false, false, true, false, true);
    // The default literal "0" makes the group index 0 whenever none is configured.
    initEAttribute(getValueRegexGroupExtractor_RegexGroupIndex(), ecorePackage.getEInt(), "regexGroupIndex", "0", 1, 1,
      ValueRegexGroupExtractor.class, false, false, true, false, false, true, false, true);

    initEClass(actionConfigurationEClass, ActionConfiguration.class, "ActionConfiguration", false, false, true);
    // Like the extractor's transformation, this reference is not a containment and resolves
    // proxies, and its target is keyed by name, so it points at an action held elsewhere, such as
    // the driver configuration's actions list.
    initEReference(getActionConfiguration_Action(), getMieleDeviceAction(), null, "action", null, 1, 1,
      ActionConfiguration.class, false, false, true, false, true, false, true, false, true);
    getActionConfiguration_Action().getEKeys().add(getMieleDeviceAction_Name());
    initEAttribute(getActionConfiguration_ValueRegex(), ecorePackage.getEString(), "valueRegex", null, 1, 1,
      ActionConfiguration.class, false, false, true, false, false, true, false, true);

    initEClass(mathematicalOperationEClass, MathematicalOperation.class, "MathematicalOperation", true, false, true);
    initEAttribute(getMathematicalOperation_Operand(), getMathematicalOperand(), "operand", null, 1, 1,
      MathematicalOperation.class, false, false, true, false, false, true, false, true);

    initEClass(numericalOperationEClass, NumericalOperation.class, "NumericalOperation", false, false, true);
    initEAttribute(getNumericalOperation_Number(), ecorePackage.getEDouble(), "number", null, 1, 1,
      NumericalOperation.class, false, false, true, false, false, true, false, true);

    initEClass(valuesOperationEClass, ValuesOperation.class, "ValuesOperation", false, false, true);
    // A ValuesOperation must contain at least one operand transformation (1..-1), whereas a
    // TransformationChain below may contain none (0..-1).
    initEReference(getValuesOperation_Values(), getValueTransformation(), null, "values", null, 1, -1,
      ValuesOperation.class, false, false, true, true, false, false, true, false, true);

    initEClass(transformationChainEClass, TransformationChain.class, "TransformationChain", false, false, true);
    initEReference(getTransformationChain_Transformations(), getValueTransformation(), null, "transformations", null, 0,
      -1, TransformationChain.class, false, false, true, true, false, false, true, false, true);

    initEClass(nullValueTransformationEClass, NullValueTransformation.class, "NullValueTransformation", false, false,
      true);
    initEAttribute(getNullValueTransformation_ValueForNull(), ecorePackage.getEString(), "valueForNull", null, 0, 1,
      NullValueTransformation.class, false, false, true, false, false, true, false, true);

    // Literals are added in the order multiply, divide, add, subtract, and that order is the order
    // of the enum's literal list.
    initEEnum(mathematicalOperandEEnum, MathematicalOperand.class, "MathematicalOperand");
    addEEnumLiteral(mathematicalOperandEEnum, MathematicalOperand.MULTIPLY);
    addEEnumLiteral(mathematicalOperandEEnum, MathematicalOperand.DIVIDE);
    addEEnumLiteral(mathematicalOperandEEnum, MathematicalOperand.ADD);
    addEEnumLiteral(mathematicalOperandEEnum, MathematicalOperand.SUBSTRACT);

    // The two flags mark the Device data type as serializable and as not backed by a generated
    // class.
    initEDataType(deviceEDataType, Device.class, "Device", true, false);

    // Attaches the finished package to a resource under its namespace URI, so its classifiers can
    // be addressed through that URI.
    createResource("http://syrazo.de/models/miele-driver-1.0.ecore");
  }

}
