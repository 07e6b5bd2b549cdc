/*
 * Builds and registers the Ecore metamodel for the eep package: 32 classes, 5 enumerations and 2
 * data types that describe driver models, equipment profiles, telegram types and the bit-level
 * data parts of a telegram, with their ranges, scales and units. The static init() is the entry
 * point. It reuses or creates the package object, then runs createPackageContents() to allocate
 * empty classes, features and operations with numeric IDs. It then runs
 * initializePackageContents() to give them names, supertypes, types, bounds and defaults, and
 * finally freezes the package and registers it under its namespace URI. The getters return these
 * metaobjects either by field or by position in a class's feature or operation list, so they only
 * work after both build steps and depend on the creation order staying as it is.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.BitRange;
import de.syrazo.drivers.enocean.eep.BitRangeMapping;
import de.syrazo.drivers.enocean.eep.BitValueRequirement;
import de.syrazo.drivers.enocean.eep.ByteRange;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.DataUnitEnumRange;
import de.syrazo.drivers.enocean.eep.DeviceType;
import de.syrazo.drivers.enocean.eep.EEPFactory;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanCentralCommand;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanDriverModel;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.EnumEObjectLiteral;
import de.syrazo.drivers.enocean.eep.EnumEStringLiteral;
import de.syrazo.drivers.enocean.eep.EnumLiteral;
import de.syrazo.drivers.enocean.eep.EnumRange;
import de.syrazo.drivers.enocean.eep.FixedBitRangeMapping;
import de.syrazo.drivers.enocean.eep.FixedRange;
import de.syrazo.drivers.enocean.eep.FixedScale;
import de.syrazo.drivers.enocean.eep.FixedUnit;
import de.syrazo.drivers.enocean.eep.Manufacturer;
import de.syrazo.drivers.enocean.eep.OneValueBitRangeMapping;
import de.syrazo.drivers.enocean.eep.Range;
import de.syrazo.drivers.enocean.eep.Scale;
import de.syrazo.drivers.enocean.eep.StatusBit;
import de.syrazo.drivers.enocean.eep.StringEnumRange;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramType;
import de.syrazo.drivers.enocean.eep.Unit;
import de.syrazo.drivers.enocean.eep.VariableRange;
import de.syrazo.drivers.enocean.eep.VariableScale;
import de.syrazo.drivers.enocean.eep.VariableUnit;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package object that keeps each metaobject in a field. EPackageImpl supplies the create and init
 * helpers and the IS_* flags used below, and EEPPackage declares the getters implemented here.
 */
public class EEPPackageImpl extends EPackageImpl implements EEPPackage {
    /**
     * Each field starts null and is set once by createPackageContents(). Until then the class
     * getters return null, and the feature and operation getters throw NullPointerException when
     * they dereference the field.
     */
    private EClass enOceanDriverModelEClass = null;
    private EClass deviceTypeEClass = null;
    private EClass dataPointTypeEClass = null;
    private EClass dataPointMappingEClass = null;
    private EClass bitMappingEClass = null;
    private EClass telegramPartBitRangeMappingEClass = null;
    private EClass bitRangeMappingEClass = null;
    private EClass fixedBitRangeMappingEClass = null;
    private EClass oneValueBitRangeMappingEClass = null;
    private EClass dataUnitEClass = null;
    private EClass bitRangeEClass = null;
    private EClass enOceanEquipmentProfileEClass = null;
    private EClass telegramTypeEClass = null;
    private EClass rangeEClass = null;
    private EClass fixedRangeEClass = null;
    private EClass byteRangeEClass = null;
    private EClass enumRangeEClass = null;
    private EClass variableRangeEClass = null;
    private EClass stringEnumRangeEClass = null;
    private EClass dataUnitEnumRangeEClass = null;
    private EClass telegramDataPartEClass = null;
    private EClass scaleEClass = null;
    private EClass fixedScaleEClass = null;
    private EClass variableScaleEClass = null;
    private EClass unitEClass = null;
    private EClass fixedUnitEClass = null;
    private EClass variableUnitEClass = null;
    private EClass enumLiteralEClass = null;
    private EClass enumEStringLiteralEClass = null;
    private EClass enumEObjectLiteralEClass = null;
    private EClass manufacturerEClass = null;
    private EClass enOceanCentralCommandEClass = null;
    /**
     * Enumeration metaobjects are filled with literals at the end of initializePackageContents()
     * and serve as attribute and operation types, for example DataBit for bit positions.
     */
    private EEnum dataBitEEnum = null;
    private EEnum statusBitEEnum = null;
    private EEnum bitValueRequirementEEnum = null;
    private EEnum orgEEnum = null;
    private EEnum rorgEEnum = null;
    /**
     * These data types wrap Java types that sit outside the model, EnOceanDatagram and
     * DataPointMappingVisitor, so they can be used as operation parameter types.
     */
    private EDataType enOceanDatagramEDataType = null;
    private EDataType dataPointMappingVisitorEDataType = null;

    /**
     * Private, so instances come only from init(). It passes the namespace URI and the EEPFactory
     * singleton to EPackageImpl, which is the factory later returned by getEEPFactory().
     */
    private EEPPackageImpl() {
        super("http://syrazo.de/models/eep-2.6.2.ecore", EEPFactory.eINSTANCE);
    }

    /**
     * Static guard shared by all callers of init(); nothing in this class resets it.
     */
    private static boolean isInited = false;

    /**
     * Returns the package object for the namespace URI and builds it on the first call. Later
     * calls go straight to the global registry lookup instead of building again.
     */
    public static EEPPackage init() {
        // After the first build the result comes from the global registry rather than from a
        // static field, so it is whatever is registered under the URI at that moment.
        if (isInited) return (EEPPackage) EPackage.Registry.INSTANCE.getEPackage("http://syrazo.de/models/eep-2.6.2.ecore");


        // The registry may hold a built EEPPackageImpl or another kind of entry, such as an
        // EPackage.Descriptor, under the URI. Only an actual EEPPackageImpl is reused; otherwise a
        // new one is constructed, so the cast never meets a descriptor.
        EEPPackageImpl theEEPPackage = (EEPPackageImpl)(EPackage.Registry.INSTANCE.get("http://syrazo.de/models/eep-2.6.2.ecore") instanceof EEPPackageImpl ? EPackage.Registry.INSTANCE.get("http://syrazo.de/models/eep-2.6.2.ecore") : new EEPPackageImpl());

        // The flag is set before the build steps run, so a call to init() made while building is
        // still in progress does not start a second build.
        isInited = true;


        // Creation must come first because it allocates the classes and features that
        // initializePackageContents() then looks up by position.
        theEEPPackage.createPackageContents();

        // Fills in names, types, supertypes and multiplicities through the getters, which read the
        // lists populated in the previous step.
        theEEPPackage.initializePackageContents();

        // Frozen only after both steps, so the metadata is complete before it is marked as fixed.
        theEEPPackage.freeze();


        // Registered last, so a lookup by URI finds the package only once it is built and frozen.
        // The put also replaces any descriptor that was registered before.
        EPackage.Registry.INSTANCE.put("http://syrazo.de/models/eep-2.6.2.ecore", theEEPPackage);
        return theEEPPackage;
    }


    /**
     * Class getters like this one return the field set in createPackageContents(). The EReference,
     * EAttribute and EOperation getters below instead index into the class's own feature or
     * operation list.
     */
    @Override
    public EClass getEnOceanDriverModel() {
        return enOceanDriverModelEClass;
    }

    /**
     * Index 0 is the first reference created for this class. The five references are created in
     * the order eeps, dataUnits, manufacturers, centralCommands, deviceTypes, and that order fixes
     * these indices.
     */
    @Override
    public EReference getEnOceanDriverModel_Eeps() {
        return (EReference)enOceanDriverModelEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getEnOceanDriverModel_DataUnits() {
        return (EReference)enOceanDriverModelEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 4 even though this getter is listed third: the position follows creation order, not
     * getter order, and deviceTypes is the last of the five to be created.
     */
    @Override
    public EReference getEnOceanDriverModel_DeviceTypes() {
        return (EReference)enOceanDriverModelEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 2 matches the third createEReference call for this class. If those calls were
     * reordered, this getter would return a different reference and the cast would still succeed.
     */
    @Override
    public EReference getEnOceanDriverModel_Manufacturers() {
        return (EReference)enOceanDriverModelEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getEnOceanDriverModel_CentralCommands() {
        return (EReference)enOceanDriverModelEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Operations live in a separate list from structural features, so the first operation is at
     * index 0 even though the class already has five references.
     */
    @Override
    public EOperation getEnOceanDriverModel__GetManufacturerNameByID__long() {
        return (EOperation)enOceanDriverModelEClass.getEOperations().get(0);
    }

    @Override
    public EClass getDeviceType() {
        return deviceTypeEClass;
    }

    /**
     * DeviceType mixes kinds in one list: indices 0 and 2 are attributes, while 1, 3 and 4 are
     * references. Each cast must match the kind created at that position, or a ClassCastException
     * follows.
     */
    @Override
    public EAttribute getDeviceType_SyrazoProfileIdentifier() {
        return (EAttribute)deviceTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDeviceType_Profiles() {
        return (EReference)deviceTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDeviceType_FriendlyName() {
        return (EAttribute)deviceTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getDeviceType_BlacklistProfiles() {
        return (EReference)deviceTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getDeviceType_DataPointTypes() {
        return (EReference)deviceTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDataPointType() {
        return dataPointTypeEClass;
    }

    /**
     * A required string at index 0. The receiveMappings and sendMappings references at 1 and 2 are
     * optional single containments of DataPointMapping.
     */
    @Override
    public EAttribute getDataPointType_SyrazoPropertryTypeIdentifier() {
        return (EAttribute)dataPointTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDataPointType_ReceiveMappings() {
        return (EReference)dataPointTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDataPointType_SendMappings() {
        return (EReference)dataPointTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getDataPointMapping() {
        return dataPointMappingEClass;
    }

    /**
     * DataPointMapping has one feature, the containment list of BitMapping objects, and one
     * operation, accept.
     */
    @Override
    public EReference getDataPointMapping_BitMappings() {
        return (EReference)dataPointMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EOperation getDataPointMapping__Accept__DataPointMappingVisitor() {
        return (EOperation)dataPointMappingEClass.getEOperations().get(0);
    }

    @Override
    public EClass getBitMapping() {
        return bitMappingEClass;
    }

    /**
     * BitMapping declares no structural features, only three operations. getStart and getEnd are
     * declared here on the abstract class, while the start and end attributes belong to
     * BitRangeMapping.
     */
    @Override
    public EOperation getBitMapping__GetStart() {
        return (EOperation)bitMappingEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getBitMapping__GetEnd() {
        return (EOperation)bitMappingEClass.getEOperations().get(1);
    }

    /**
     * Index 2 because getStart and getEnd were created first. DataPointMapping has its own,
     * separate accept operation with the same parameter type.
     */
    @Override
    public EOperation getBitMapping__Accept__DataPointMappingVisitor() {
        return (EOperation)bitMappingEClass.getEOperations().get(2);
    }

    @Override
    public EClass getTelegramPartBitRangeMapping() {
        return telegramPartBitRangeMappingEClass;
    }

    /**
     * The only feature TelegramPartBitRangeMapping declares itself is a non-containment reference
     * to a TelegramDataPart, so the part stays owned by its container, such as a TelegramType's
     * parts list.
     */
    @Override
    public EReference getTelegramPartBitRangeMapping_TelegramPart() {
        return (EReference)telegramPartBitRangeMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBitRangeMapping() {
        return bitRangeMappingEClass;
    }

    /**
     * start at index 0 and end at index 1 are both required DataBit attributes. Subclasses add
     * their own attribute after these.
     */
    @Override
    public EAttribute getBitRangeMapping_Start() {
        return (EAttribute)bitRangeMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBitRangeMapping_End() {
        return (EAttribute)bitRangeMappingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getFixedBitRangeMapping() {
        return fixedBitRangeMappingEClass;
    }

    /**
     * Index 0 in this subclass's own list, even though createPackageContents() passed 2 for it.
     * That number is the feature ID, which counts the inherited start and end, while
     * getEStructuralFeatures() holds only the features declared on this class.
     */
    @Override
    public EAttribute getFixedBitRangeMapping_Values() {
        return (EAttribute)fixedBitRangeMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getOneValueBitRangeMapping() {
        return oneValueBitRangeMappingEClass;
    }

    /**
     * Same scheme as values: feature ID 2 after the inherited start and end, local index 0. It
     * holds a single required boolean.
     */
    @Override
    public EAttribute getOneValueBitRangeMapping_Value() {
        return (EAttribute)oneValueBitRangeMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBitRange() {
        return bitRangeEClass;
    }

    /**
     * BitRange declares its own start and end attributes. It does not inherit from
     * BitRangeMapping, so these are separate features from that class's start and end.
     */
    @Override
    public EAttribute getBitRange_Start() {
        return (EAttribute)bitRangeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBitRange_End() {
        return (EAttribute)bitRangeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Declared with a datagram parameter and an optional long result (0..1).
     */
    @Override
    public EOperation getBitRange__GetValue__EnOceanDatagram() {
        return (EOperation)bitRangeEClass.getEOperations().get(0);
    }

    @Override
    public EClass getEnOceanEquipmentProfile() {
        return enOceanEquipmentProfileEClass;
    }

    /**
     * Indices 0 to 4 are the attributes rorg, func, type, typeDescription and lrnBit; 5 and 6 are
     * the two telegram type lists; 7 is sendAfterReceiving, which was created after them.
     */
    @Override
    public EAttribute getEnOceanEquipmentProfile_Rorg() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getEnOceanEquipmentProfile_Func() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getEnOceanEquipmentProfile_Type() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getEnOceanEquipmentProfile_TypeDescription() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getEnOceanEquipmentProfile_LrnBit() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getEnOceanEquipmentProfile_ReceiveTelegramTypes() {
        return (EReference)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getEnOceanEquipmentProfile_SendTelegramTypes() {
        return (EReference)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7 although it is an attribute, because it was created after the two references.
     * Positions in this class do not group features by kind.
     */
    @Override
    public EAttribute getEnOceanEquipmentProfile_SendAfterReceiving() {
        return (EAttribute)enOceanEquipmentProfileEClass.getEStructuralFeatures().get(7);
    }

    /**
     * isLRN takes a datagram and returns a required boolean. It is the only operation of the
     * profile class.
     */
    @Override
    public EOperation getEnOceanEquipmentProfile__IsLRN__EnOceanDatagram() {
        return (EOperation)enOceanEquipmentProfileEClass.getEOperations().get(0);
    }

    @Override
    public EClass getTelegramType() {
        return telegramTypeEClass;
    }

    @Override
    public EAttribute getTelegramType_Name() {
        return (EAttribute)telegramTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTelegramType_Parts() {
        return (EReference)telegramTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * nu and t21 are optional BitValueRequirement attributes that come after the name attribute
     * and the parts reference.
     */
    @Override
    public EAttribute getTelegramType_Nu() {
        return (EAttribute)telegramTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getTelegramType_T21() {
        return (EAttribute)telegramTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getRange() {
        return rangeEClass;
    }

    @Override
    public EClass getFixedRange() {
        return fixedRangeEClass;
    }

    @Override
    public EClass getByteRange() {
        return byteRangeEClass;
    }

    /**
     * minimum at index 0 and maximum at index 1 are required longs, with defaults of 0 and 255 set
     * in initializePackageContents().
     */
    @Override
    public EAttribute getByteRange_Minimum() {
        return (EAttribute)byteRangeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getByteRange_Maximum() {
        return (EAttribute)byteRangeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getEnumRange() {
        return enumRangeEClass;
    }

    /**
     * A containment list of EnumEStringLiteral, keyed by byteStartValue.
     */
    @Override
    public EReference getEnumRange_Literals() {
        return (EReference)enumRangeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getVariableRange() {
        return variableRangeEClass;
    }

    /**
     * VariableRange, VariableScale and VariableUnit share one layout. Index 0 is a required
     * non-containment definingPart reference to a TelegramDataPart, and index 1 is a containment
     * list of EnumEObjectLiteral bound to Range, Scale or FixedUnit respectively.
     */
    @Override
    public EReference getVariableRange_DefiningPart() {
        return (EReference)variableRangeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVariableRange_Literals() {
        return (EReference)variableRangeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getStringEnumRange() {
        return stringEnumRangeEClass;
    }

    @Override
    public EClass getDataUnitEnumRange() {
        return dataUnitEnumRangeEClass;
    }

    @Override
    public EClass getTelegramDataPart() {
        return telegramDataPartEClass;
    }

    /**
     * Index 0 is the required bitRange containment. TelegramDataPart's seven features are created
     * in the order bitRange, data, shortcut, description, validRange, scale, unit.
     */
    @Override
    public EReference getTelegramDataPart_BitRange() {
        return (EReference)telegramDataPartEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTelegramDataPart_Data() {
        return (EAttribute)telegramDataPartEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 5 by creation order: bitRange 0, data 1, shortcut 2, description 3, validRange 4, so
     * scale takes the sixth slot even though this getter comes before shortcut's.
     */
    @Override
    public EReference getTelegramDataPart_Scale() {
        return (EReference)telegramDataPartEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getTelegramDataPart_Unit() {
        return (EReference)telegramDataPartEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Each of the three TelegramDataPart operations takes a datagram and declares a required
     * result: a string, a FixedRange and a FixedScale respectively.
     */
    @Override
    public EOperation getTelegramDataPart__GetValue__EnOceanDatagram() {
        return (EOperation)telegramDataPartEClass.getEOperations().get(0);
    }

    /**
     * Declared to return FixedRange, while validRange is typed by the abstract Range and may also
     * hold a VariableRange. The declared result type is therefore limited to the fixed branch of
     * the hierarchy.
     */
    @Override
    public EOperation getTelegramDataPart__GetValidFixedRange__EnOceanDatagram() {
        return (EOperation)telegramDataPartEClass.getEOperations().get(1);
    }

    @Override
    public EOperation getTelegramDataPart__GetFixedScale__EnOceanDatagram() {
        return (EOperation)telegramDataPartEClass.getEOperations().get(2);
    }

    @Override
    public EAttribute getTelegramDataPart_Shortcut() {
        return (EAttribute)telegramDataPartEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getTelegramDataPart_Description() {
        return (EAttribute)telegramDataPartEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getTelegramDataPart_ValidRange() {
        return (EReference)telegramDataPartEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getScale() {
        return scaleEClass;
    }

    @Override
    public EClass getFixedScale() {
        return fixedScaleEClass;
    }

    /**
     * minimum and maximum are required doubles with no default, unlike ByteRange's long bounds.
     */
    @Override
    public EAttribute getFixedScale_Minimum() {
        return (EAttribute)fixedScaleEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getFixedScale_Maximum() {
        return (EAttribute)fixedScaleEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getVariableScale() {
        return variableScaleEClass;
    }

    @Override
    public EReference getVariableScale_DefiningPart() {
        return (EReference)variableScaleEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVariableScale_Literals() {
        return (EReference)variableScaleEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getUnit() {
        return unitEClass;
    }

    /**
     * Unit has no features of its own, only getDataUnit, which is declared to return a DataUnit
     * for a given datagram.
     */
    @Override
    public EOperation getUnit__GetDataUnit__EnOceanDatagram() {
        return (EOperation)unitEClass.getEOperations().get(0);
    }

    @Override
    public EClass getFixedUnit() {
        return fixedUnitEClass;
    }

    /**
     * FixedUnit's only reference points at a DataUnit without containing it. DataUnits are
     * contained by the driver model's dataUnits list.
     */
    @Override
    public EReference getFixedUnit_DataUnit() {
        return (EReference)fixedUnitEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getVariableUnit() {
        return variableUnitEClass;
    }

    @Override
    public EReference getVariableUnit_DefiningPart() {
        return (EReference)variableUnitEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVariableUnit_Literals() {
        return (EReference)variableUnitEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getEnumLiteral() {
        return enumLiteralEClass;
    }

    /**
     * byteStartValue is a required int. byteEndValue at index 1 is an Integer object with lower
     * bound 0, so it can be null when only a start value is set.
     */
    @Override
    public EAttribute getEnumLiteral_ByteStartValue() {
        return (EAttribute)enumLiteralEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getEnumLiteral_ByteEndValue() {
        return (EAttribute)enumLiteralEClass.getEStructuralFeatures().get(1);
    }

    /**
     * getValue's return type is the class's type parameter E, which is attached in
     * initializePackageContents() after the operation is created.
     */
    @Override
    public EOperation getEnumLiteral__GetValue() {
        return (EOperation)enumLiteralEClass.getEOperations().get(0);
    }

    @Override
    public EClass getEnumEStringLiteral() {
        return enumEStringLiteralEClass;
    }

    /**
     * Feature ID 2 in createPackageContents(), after the inherited byteStartValue and
     * byteEndValue, but index 0 in this class's own list.
     */
    @Override
    public EAttribute getEnumEStringLiteral_Value() {
        return (EAttribute)enumEStringLiteralEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getEnumEObjectLiteral() {
        return enumEObjectLiteralEClass;
    }

    /**
     * A reference rather than an attribute because its type is the type parameter V, which this
     * package binds to the model classes Range, Scale and FixedUnit.
     */
    @Override
    public EReference getEnumEObjectLiteral_Value() {
        return (EReference)enumEObjectLiteralEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getManufacturer() {
        return manufacturerEClass;
    }

    @Override
    public EAttribute getManufacturer_Name() {
        return (EAttribute)manufacturerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * id is a required long and serves as the key of the driver model's manufacturers list.
     */
    @Override
    public EAttribute getManufacturer_Id() {
        return (EAttribute)manufacturerEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getEnOceanCentralCommand() {
        return enOceanCentralCommandEClass;
    }

    @Override
    public EAttribute getEnOceanCentralCommand_PropertyTypeIdentifier() {
        return (EAttribute)enOceanCentralCommandEClass.getEStructuralFeatures().get(0);
    }

    /**
     * The mapping at index 1 and the telegram type at index 2 are both required containments, so
     * each command owns its own TelegramType instead of referring to one held by a profile.
     */
    @Override
    public EReference getEnOceanCentralCommand_CommandSenderMapping() {
        return (EReference)enOceanCentralCommandEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getEnOceanCentralCommand_CommandTelegramType() {
        return (EReference)enOceanCentralCommandEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Enum getters return the EEnum fields. The Java enums they describe are attached in
     * initializePackageContents() through initEEnum.
     */
    @Override
    public EEnum getDataBit() {
        return dataBitEEnum;
    }

    @Override
    public EEnum getStatusBit() {
        return statusBitEEnum;
    }

    @Override
    public EEnum getBitValueRequirement() {
        return bitValueRequirementEEnum;
    }

    /**
     * getORG and getRORG keep the capital letters of the ORG and RORG enum names.
     */
    @Override
    public EEnum getORG() {
        return orgEEnum;
    }

    @Override
    public EEnum getRORG() {
        return rorgEEnum;
    }

    @Override
    public EClass getDataUnit() {
        return dataUnitEClass;
    }

    /**
     * name at index 0 is used as a key twice in initializePackageContents(). symbol at index 1 is
     * also required.
     */
    @Override
    public EAttribute getDataUnit_Name() {
        return (EAttribute)dataUnitEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataUnit_Symbol() {
        return (EAttribute)dataUnitEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Metaobjects for Java types outside the model, used in this package only as operation
     * parameter types.
     */
    @Override
    public EDataType getEnOceanDatagram() {
        return enOceanDatagramEDataType;
    }

    @Override
    public EDataType getDataPointMappingVisitor() {
        return dataPointMappingVisitorEDataType;
    }

    /**
     * Casts the factory that the constructor passed in, EEPFactory.eINSTANCE, so the cast holds as
     * long as that factory instance is still in place.
     */
    @Override
    public EEPFactory getEEPFactory() {
        return (EEPFactory)getEFactoryInstance();
    }

    /**
     * Ensures the creation step runs at most once per package object. Unlike isInited, it is not
     * static.
     */
    private boolean isCreated = false;

    /**
     * Allocates every class, feature and operation metaobject with its numeric ID, but no names or
     * types yet. The call order inside each class block sets each feature's position in
     * getEStructuralFeatures() and each operation's position in getEOperations(). The getters read
     * those positions, so adding or moving a call shifts what they return.
     */
    public void createPackageContents() {
        // The flag is checked first, so a repeat call leaves the existing lists untouched instead
        // of appending duplicate features.
        if (isCreated) return;
        isCreated = true;


        // The number passed to createEClass is the classifier ID. Classes use 0 to 31, enums 32 to
        // 36 and data types 37 and 38, so no two classifiers share an ID.
        enOceanDriverModelEClass = createEClass(0);
        createEReference(enOceanDriverModelEClass, 0);
        createEReference(enOceanDriverModelEClass, 1);
        createEReference(enOceanDriverModelEClass, 2);
        createEReference(enOceanDriverModelEClass, 3);
        createEReference(enOceanDriverModelEClass, 4);
        // Operation IDs are counted separately from feature IDs and start again at 0 in each
        // class.
        createEOperation(enOceanDriverModelEClass, 0);

        dataPointTypeEClass = createEClass(1);
        createEAttribute(dataPointTypeEClass, 0);
        createEReference(dataPointTypeEClass, 1);
        createEReference(dataPointTypeEClass, 2);

        dataPointMappingEClass = createEClass(2);
        createEReference(dataPointMappingEClass, 0);
        createEOperation(dataPointMappingEClass, 0);

        bitMappingEClass = createEClass(3);
        createEOperation(bitMappingEClass, 0);
        createEOperation(bitMappingEClass, 1);
        createEOperation(bitMappingEClass, 2);

        // Subclasses are created here, but their supertypes are only linked later in
        // initializePackageContents().
        telegramPartBitRangeMappingEClass = createEClass(4);
        createEReference(telegramPartBitRangeMappingEClass, 0);

        bitRangeMappingEClass = createEClass(5);
        createEAttribute(bitRangeMappingEClass, 0);
        createEAttribute(bitRangeMappingEClass, 1);

        fixedBitRangeMappingEClass = createEClass(6);
        // ID 2 follows the start and end attributes, IDs 0 and 1, that FixedBitRangeMapping
        // inherits from BitRangeMapping.
        createEAttribute(fixedBitRangeMappingEClass, 2);

        oneValueBitRangeMappingEClass = createEClass(7);
        // Also 2, since OneValueBitRangeMapping inherits the same two attributes. Feature IDs are
        // per class, so sharing 2 with values is no clash.
        createEAttribute(oneValueBitRangeMappingEClass, 2);

        dataUnitEClass = createEClass(8);
        createEAttribute(dataUnitEClass, 0);
        createEAttribute(dataUnitEClass, 1);

        bitRangeEClass = createEClass(9);
        createEAttribute(bitRangeEClass, 0);
        createEAttribute(bitRangeEClass, 1);
        createEOperation(bitRangeEClass, 0);

        // Created in the order the profile's getters index: five attributes, two references, then
        // sendAfterReceiving at 7.
        enOceanEquipmentProfileEClass = createEClass(10);
        createEAttribute(enOceanEquipmentProfileEClass, 0);
        createEAttribute(enOceanEquipmentProfileEClass, 1);
        createEAttribute(enOceanEquipmentProfileEClass, 2);
        createEAttribute(enOceanEquipmentProfileEClass, 3);
        createEAttribute(enOceanEquipmentProfileEClass, 4);
        createEReference(enOceanEquipmentProfileEClass, 5);
        createEReference(enOceanEquipmentProfileEClass, 6);
        createEAttribute(enOceanEquipmentProfileEClass, 7);
        createEOperation(enOceanEquipmentProfileEClass, 0);

        telegramTypeEClass = createEClass(11);
        createEAttribute(telegramTypeEClass, 0);
        createEReference(telegramTypeEClass, 1);
        createEAttribute(telegramTypeEClass, 2);
        createEAttribute(telegramTypeEClass, 3);

        // Seven features created in getter-index order, then three operations numbered 0 to 2.
        telegramDataPartEClass = createEClass(12);
        createEReference(telegramDataPartEClass, 0);
        createEAttribute(telegramDataPartEClass, 1);
        createEAttribute(telegramDataPartEClass, 2);
        createEAttribute(telegramDataPartEClass, 3);
        createEReference(telegramDataPartEClass, 4);
        createEReference(telegramDataPartEClass, 5);
        createEReference(telegramDataPartEClass, 6);
        createEOperation(telegramDataPartEClass, 0);
        createEOperation(telegramDataPartEClass, 1);
        createEOperation(telegramDataPartEClass, 2);

        // Range and FixedRange get no features; they only serve as supertypes.
        rangeEClass = createEClass(13);

        fixedRangeEClass = createEClass(14);

        byteRangeEClass = createEClass(15);
        createEAttribute(byteRangeEClass, 0);
        createEAttribute(byteRangeEClass, 1);

        enumRangeEClass = createEClass(16);
        createEReference(enumRangeEClass, 0);

        variableRangeEClass = createEClass(17);
        createEReference(variableRangeEClass, 0);
        createEReference(variableRangeEClass, 1);

        // StringEnumRange and DataUnitEnumRange declare nothing of their own and inherit
        // definingPart and literals from VariableRange.
        stringEnumRangeEClass = createEClass(18);

        dataUnitEnumRangeEClass = createEClass(19);

        scaleEClass = createEClass(20);

        fixedScaleEClass = createEClass(21);
        createEAttribute(fixedScaleEClass, 0);
        createEAttribute(fixedScaleEClass, 1);

        variableScaleEClass = createEClass(22);
        createEReference(variableScaleEClass, 0);
        createEReference(variableScaleEClass, 1);

        // Unit has one operation and no features.
        unitEClass = createEClass(23);
        createEOperation(unitEClass, 0);

        fixedUnitEClass = createEClass(24);
        createEReference(fixedUnitEClass, 0);

        variableUnitEClass = createEClass(25);
        createEReference(variableUnitEClass, 0);
        createEReference(variableUnitEClass, 1);

        // EnumLiteral's two attributes take IDs 0 and 1, so each subclass numbers its own feature
        // from 2.
        enumLiteralEClass = createEClass(26);
        createEAttribute(enumLiteralEClass, 0);
        createEAttribute(enumLiteralEClass, 1);
        createEOperation(enumLiteralEClass, 0);

        enumEStringLiteralEClass = createEClass(27);
        createEAttribute(enumEStringLiteralEClass, 2);

        enumEObjectLiteralEClass = createEClass(28);
        // createEReference rather than createEAttribute, because EnumEObjectLiteral's value is an
        // object reference.
        createEReference(enumEObjectLiteralEClass, 2);

        manufacturerEClass = createEClass(29);
        createEAttribute(manufacturerEClass, 0);
        createEAttribute(manufacturerEClass, 1);

        enOceanCentralCommandEClass = createEClass(30);
        createEAttribute(enOceanCentralCommandEClass, 0);
        createEReference(enOceanCentralCommandEClass, 1);
        createEReference(enOceanCentralCommandEClass, 2);

        // DeviceType is created last, with ID 31, although its field and getters appear near the
        // top of the class.
        deviceTypeEClass = createEClass(31);
        createEAttribute(deviceTypeEClass, 0);
        createEReference(deviceTypeEClass, 1);
        createEAttribute(deviceTypeEClass, 2);
        createEReference(deviceTypeEClass, 3);
        createEReference(deviceTypeEClass, 4);


        // Enumerations take IDs 32 to 36, directly after the last class ID.
        dataBitEEnum = createEEnum(32);
        statusBitEEnum = createEEnum(33);
        bitValueRequirementEEnum = createEEnum(34);
        orgEEnum = createEEnum(35);
        rorgEEnum = createEEnum(36);

        // The two data types end the ID sequence at 37 and 38.
        enOceanDatagramEDataType = createEDataType(37);
        dataPointMappingVisitorEDataType = createEDataType(38);
    }

    /**
     * A separate guard from isCreated, so each build phase runs at most once per object.
     */
    private boolean isInitialized = false;

    /**
     * Second build phase. It names the package, declares type parameters and supertypes, then
     * calls initEClass for each class and gives every feature and operation its name, type, bounds
     * and flags, and finally fills in the enums and data types. It must run after
     * createPackageContents(), because every getter it calls reads the lists made there.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;


        // Name and prefix are both eep; the namespace URI repeats the one used in the constructor
        // and in init().
        setName("eep");
        setNsPrefix("eep");
        setNsURI("http://syrazo.de/models/eep-2.6.2.ecore");


        // Type parameters are added before any generic type that uses them. E becomes the result
        // type of EnumLiteral.getValue, and V the type of EnumEObjectLiteral.value.
        ETypeParameter enumLiteralEClass_E = addETypeParameter(enumLiteralEClass, "E");
        ETypeParameter enumEObjectLiteralEClass_V = addETypeParameter(enumEObjectLiteralEClass, "V");


        // Supertypes are linked before the initEClass calls. BitMapping is above
        // TelegramPartBitRangeMapping and BitRangeMapping, BitRangeMapping is above the fixed and
        // one-value mappings, and Range, Scale and Unit each have a fixed and a variable branch.
        telegramPartBitRangeMappingEClass.getESuperTypes().add(this.getBitMapping());
        bitRangeMappingEClass.getESuperTypes().add(this.getBitMapping());
        fixedBitRangeMappingEClass.getESuperTypes().add(this.getBitRangeMapping());
        oneValueBitRangeMappingEClass.getESuperTypes().add(this.getBitRangeMapping());
        fixedRangeEClass.getESuperTypes().add(this.getRange());
        // FixedRange is itself abstract, with two concrete subclasses, ByteRange and EnumRange.
        // VariableRange is concrete and is extended by StringEnumRange and DataUnitEnumRange.
        byteRangeEClass.getESuperTypes().add(this.getFixedRange());
        enumRangeEClass.getESuperTypes().add(this.getFixedRange());
        variableRangeEClass.getESuperTypes().add(this.getRange());
        stringEnumRangeEClass.getESuperTypes().add(this.getVariableRange());
        dataUnitEnumRangeEClass.getESuperTypes().add(this.getVariableRange());
        fixedScaleEClass.getESuperTypes().add(this.getScale());
        variableScaleEClass.getESuperTypes().add(this.getScale());
        fixedUnitEClass.getESuperTypes().add(this.getUnit());
        variableUnitEClass.getESuperTypes().add(this.getUnit());

        // EnumEStringLiteral extends EnumLiteral with E bound to EString, so its inherited
        // getValue is typed as a string.
        EGenericType g1 = createEGenericType(this.getEnumLiteral());
        EGenericType g2 = createEGenericType(ecorePackage.getEString());
        g1.getETypeArguments().add(g2);
        enumEStringLiteralEClass.getEGenericSuperTypes().add(g1);
        // EnumEObjectLiteral extends EnumLiteral with E bound to its own parameter V, leaving the
        // concrete value type to each reference that uses it.
        g1 = createEGenericType(this.getEnumLiteral());
        g2 = createEGenericType(enumEObjectLiteralEClass_V);
        g1.getETypeArguments().add(g2);
        enumEObjectLiteralEClass.getEGenericSuperTypes().add(g1);


        // The flags after the name mean not abstract, not an interface, and instance class
        // generated. The same pattern repeats for every class below, with IS_ABSTRACT where
        // needed.
        initEClass(enOceanDriverModelEClass, EnOceanDriverModel.class, "EnOceanDriverModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The arguments after the name are the default value, lower bound, upper bound (-1 meaning
        // unbounded), owning class, then the flags. Here eeps is an unbounded, ordered containment
        // list, so the driver model owns its profiles and is their container.
        initEReference(getEnOceanDriverModel_Eeps(), this.getEnOceanEquipmentProfile(), null, "eeps", null, 0, -1, EnOceanDriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEnOceanDriverModel_DataUnits(), this.getDataUnit(), null, "dataUnits", null, 0, -1, EnOceanDriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Makes name the key of the dataUnits list. EMF uses key attribute values in place of a
        // list index when building a contained object's URI fragment.
        getEnOceanDriverModel_DataUnits().getEKeys().add(this.getDataUnit_Name());
        initEReference(getEnOceanDriverModel_Manufacturers(), this.getManufacturer(), null, "manufacturers", null, 0, -1, EnOceanDriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Manufacturers are keyed by id, a long, which matches the long parameter of
        // getManufacturerNameByID.
        getEnOceanDriverModel_Manufacturers().getEKeys().add(this.getManufacturer_Id());
        initEReference(getEnOceanDriverModel_CentralCommands(), this.getEnOceanCentralCommand(), null, "centralCommands", null, 0, -1, EnOceanDriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEnOceanDriverModel_DeviceTypes(), this.getDeviceType(), null, "deviceTypes", null, 0, -1, EnOceanDriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Required string result with one required long parameter, manufacturerID.
        EOperation op = initEOperation(getEnOceanDriverModel__GetManufacturerNameByID__long(), ecorePackage.getEString(), "getManufacturerNameByID", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getELong(), "manufacturerID", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(dataPointTypeEClass, DataPointType.class, "DataPointType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataPointType_SyrazoPropertryTypeIdentifier(), ecorePackage.getEString(), "syrazoPropertryTypeIdentifier", null, 1, 1, DataPointType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each DataPointType can contain at most one receive mapping and one send mapping; both
        // are optional.
        initEReference(getDataPointType_ReceiveMappings(), this.getDataPointMapping(), null, "receiveMappings", null, 0, 1, DataPointType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataPointType_SendMappings(), this.getDataPointMapping(), null, "sendMappings", null, 0, 1, DataPointType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataPointMappingEClass, DataPointMapping.class, "DataPointMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // bitMappings is typed by the abstract BitMapping, so its entries are instances of the
        // concrete mapping subclasses.
        initEReference(getDataPointMapping_BitMappings(), this.getBitMapping(), null, "bitMappings", null, 0, -1, DataPointMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // A null type makes accept a void operation. The visitor parameter uses the
        // DataPointMappingVisitor data type set up at the end of this method.
        op = initEOperation(getDataPointMapping__Accept__DataPointMappingVisitor(), null, "accept", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getDataPointMappingVisitor(), "visitor", 1, 1, IS_UNIQUE, IS_ORDERED);

        // Abstract, so BitMapping objects exist only as one of its concrete subclasses.
        initEClass(bitMappingEClass, BitMapping.class, "BitMapping", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // getStart and getEnd take no parameters and return a required DataBit.
        initEOperation(getBitMapping__GetStart(), this.getDataBit(), "getStart", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEOperation(getBitMapping__GetEnd(), this.getDataBit(), "getEnd", 1, 1, IS_UNIQUE, IS_ORDERED);

        op = initEOperation(getBitMapping__Accept__DataPointMappingVisitor(), null, "accept", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getDataPointMappingVisitor(), "visitor", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(telegramPartBitRangeMappingEClass, TelegramPartBitRangeMapping.class, "TelegramPartBitRangeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Not a containment, and proxy resolution is on, so the referenced part may live in
        // another resource and is resolved when accessed.
        initEReference(getTelegramPartBitRangeMapping_TelegramPart(), this.getTelegramDataPart(), null, "telegramPart", null, 0, 1, TelegramPartBitRangeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract. start and end are required DataBit attributes shared by both concrete
        // subclasses.
        initEClass(bitRangeMappingEClass, BitRangeMapping.class, "BitRangeMapping", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBitRangeMapping_Start(), this.getDataBit(), "start", null, 1, 1, BitRangeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBitRangeMapping_End(), this.getDataBit(), "end", null, 1, 1, BitRangeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(fixedBitRangeMappingEClass, FixedBitRangeMapping.class, "FixedBitRangeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Values is a many-valued boolean list without uniqueness, so it can hold the same
        // boolean more than once, one entry per bit of the range.
        initEAttribute(getFixedBitRangeMapping_Values(), ecorePackage.getEBoolean(), "values", null, 0, -1, FixedBitRangeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(oneValueBitRangeMappingEClass, OneValueBitRangeMapping.class, "OneValueBitRangeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A required single boolean with no default literal, so as a primitive boolean it starts
        // out false.
        initEAttribute(getOneValueBitRangeMapping_Value(), ecorePackage.getEBoolean(), "value", null, 1, 1, OneValueBitRangeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataUnitEClass, DataUnit.class, "DataUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // name and symbol are both required strings. name is the key used by the dataUnits list
        // and by FixedUnit.dataUnit.
        initEAttribute(getDataUnit_Name(), ecorePackage.getEString(), "name", null, 1, 1, DataUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataUnit_Symbol(), ecorePackage.getEString(), "symbol", null, 1, 1, DataUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(bitRangeEClass, BitRange.class, "BitRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBitRange_Start(), this.getDataBit(), "start", null, 1, 1, BitRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBitRange_End(), this.getDataBit(), "end", null, 1, 1, BitRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Lower bound 0 makes the long result optional. Every other operation in this package is
        // declared 1..1.
        op = initEOperation(getBitRange__GetValue__EnOceanDatagram(), ecorePackage.getELong(), "getValue", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(enOceanEquipmentProfileEClass, EnOceanEquipmentProfile.class, "EnOceanEquipmentProfile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // rorg is a required value of the RORG enum; func and type are required ints.
        initEAttribute(getEnOceanEquipmentProfile_Rorg(), this.getRORG(), "rorg", null, 1, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnOceanEquipmentProfile_Func(), ecorePackage.getEInt(), "func", null, 1, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnOceanEquipmentProfile_Type(), ecorePackage.getEInt(), "type", null, 1, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnOceanEquipmentProfile_TypeDescription(), ecorePackage.getEString(), "typeDescription", null, 0, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default literal DB0_3 selects that DataBit value, so a profile that never sets
        // lrnBit reports DB0_3.
        initEAttribute(getEnOceanEquipmentProfile_LrnBit(), this.getDataBit(), "lrnBit", "DB0_3", 1, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEnOceanEquipmentProfile_ReceiveTelegramTypes(), this.getTelegramType(), null, "receiveTelegramTypes", null, 0, -1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEnOceanEquipmentProfile_SendTelegramTypes(), this.getTelegramType(), null, "sendTelegramTypes", null, 0, -1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults to false; as a required attribute it always has a value.
        initEAttribute(getEnOceanEquipmentProfile_SendAfterReceiving(), ecorePackage.getEBoolean(), "sendAfterReceiving", "false", 1, 1, EnOceanEquipmentProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        op = initEOperation(getEnOceanEquipmentProfile__IsLRN__EnOceanDatagram(), ecorePackage.getEBoolean(), "isLRN", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(telegramTypeEClass, TelegramType.class, "TelegramType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTelegramType_Name(), ecorePackage.getEString(), "name", null, 0, 1, TelegramType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTelegramType_Parts(), this.getTelegramDataPart(), null, "parts", null, 0, -1, TelegramType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // nu and t21 default to the Irrelevant literal of BitValueRequirement, so unless they are
        // set they hold IRRELEVANT rather than SET or NOT_SET.
        initEAttribute(getTelegramType_Nu(), this.getBitValueRequirement(), "nu", "Irrelevant", 0, 1, TelegramType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelegramType_T21(), this.getBitValueRequirement(), "t21", "Irrelevant", 0, 1, TelegramType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(telegramDataPartEClass, TelegramDataPart.class, "TelegramDataPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // bitRange and validRange are required single containments, so each data part owns exactly
        // one BitRange and one Range; scale and unit are optional.
        initEReference(getTelegramDataPart_BitRange(), this.getBitRange(), null, "bitRange", null, 1, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelegramDataPart_Data(), ecorePackage.getEString(), "data", null, 0, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelegramDataPart_Shortcut(), ecorePackage.getEString(), "shortcut", null, 1, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelegramDataPart_Description(), ecorePackage.getEString(), "description", null, 0, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by the abstract Range, so it holds a ByteRange, an EnumRange, a VariableRange or
        // one of VariableRange's subclasses.
        initEReference(getTelegramDataPart_ValidRange(), this.getRange(), null, "validRange", null, 1, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTelegramDataPart_Scale(), this.getScale(), null, "scale", null, 0, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTelegramDataPart_Unit(), this.getUnit(), null, "unit", null, 0, 1, TelegramDataPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // getValue returns a required string for the given datagram, whereas BitRange.getValue on
        // a datagram returns an optional long.
        op = initEOperation(getTelegramDataPart__GetValue__EnOceanDatagram(), ecorePackage.getEString(), "getValue", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        op = initEOperation(getTelegramDataPart__GetValidFixedRange__EnOceanDatagram(), this.getFixedRange(), "getValidFixedRange", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        op = initEOperation(getTelegramDataPart__GetFixedScale__EnOceanDatagram(), this.getFixedScale(), "getFixedScale", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        // Range and FixedRange are abstract and carry no features; they only group the range
        // classes.
        initEClass(rangeEClass, Range.class, "Range", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(fixedRangeEClass, FixedRange.class, "FixedRange", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(byteRangeEClass, ByteRange.class, "ByteRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The defaults 0 and 255 cover the values of one unsigned byte and apply when a ByteRange
        // leaves its bounds unset.
        initEAttribute(getByteRange_Minimum(), ecorePackage.getELong(), "minimum", "0", 1, 1, ByteRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getByteRange_Maximum(), ecorePackage.getELong(), "maximum", "255", 1, 1, ByteRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(enumRangeEClass, EnumRange.class, "EnumRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // EnumRange literals are string literals keyed by byteStartValue, so inside one range a
        // literal is addressed by its start value.
        initEReference(getEnumRange_Literals(), this.getEnumEStringLiteral(), null, "literals", null, 0, -1, EnumRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        getEnumRange_Literals().getEKeys().add(this.getEnumLiteral_ByteStartValue());

        initEClass(variableRangeEClass, VariableRange.class, "VariableRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // definingPart refers to another TelegramDataPart without containing it, and proxies are
        // resolved on access.
        initEReference(getVariableRange_DefiningPart(), this.getTelegramDataPart(), null, "definingPart", null, 1, 1, VariableRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Builds the generic type EnumEObjectLiteral<Range>, so each literal's value is a Range.
        // The same construction with Scale and FixedUnit follows for VariableScale and
        // VariableUnit.
        g1 = createEGenericType(this.getEnumEObjectLiteral());
        g2 = createEGenericType(this.getRange());
        g1.getETypeArguments().add(g2);
        initEReference(getVariableRange_Literals(), g1, null, "literals", null, 0, -1, VariableRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stringEnumRangeEClass, StringEnumRange.class, "StringEnumRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(dataUnitEnumRangeEClass, DataUnitEnumRange.class, "DataUnitEnumRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(scaleEClass, Scale.class, "Scale", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(fixedScaleEClass, FixedScale.class, "FixedScale", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFixedScale_Minimum(), ecorePackage.getEDouble(), "minimum", null, 1, 1, FixedScale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFixedScale_Maximum(), ecorePackage.getEDouble(), "maximum", null, 1, 1, FixedScale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(variableScaleEClass, VariableScale.class, "VariableScale", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getVariableScale_DefiningPart(), this.getTelegramDataPart(), null, "definingPart", null, 1, 1, VariableScale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(this.getEnumEObjectLiteral());
        g2 = createEGenericType(this.getScale());
        g1.getETypeArguments().add(g2);
        initEReference(getVariableScale_Literals(), g1, null, "literals", null, 0, -1, VariableScale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Literals here are keyed by byteStartValue, as they are for EnumRange and VariableUnit.
        getVariableScale_Literals().getEKeys().add(this.getEnumLiteral_ByteStartValue());

        initEClass(unitEClass, Unit.class, "Unit", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Declared once on the abstract Unit and inherited by FixedUnit and VariableUnit.
        op = initEOperation(getUnit__GetDataUnit__EnOceanDatagram(), this.getDataUnit(), "getDataUnit", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getEnOceanDatagram(), "datagram", 1, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(fixedUnitEClass, FixedUnit.class, "FixedUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Non-containment with proxy resolution; the DataUnit itself is owned by the driver
        // model's dataUnits list.
        initEReference(getFixedUnit_DataUnit(), this.getDataUnit(), null, "dataUnit", null, 1, 1, FixedUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The key name on this reference matches the key of the dataUnits list it points into.
        getFixedUnit_DataUnit().getEKeys().add(this.getDataUnit_Name());

        initEClass(variableUnitEClass, VariableUnit.class, "VariableUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getVariableUnit_DefiningPart(), this.getTelegramDataPart(), null, "definingPart", null, 1, 1, VariableUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(this.getEnumEObjectLiteral());
        // Bound to FixedUnit rather than Unit, so a literal of a VariableUnit cannot hold another
        // VariableUnit.
        g2 = createEGenericType(this.getFixedUnit());
        g1.getETypeArguments().add(g2);
        initEReference(getVariableUnit_Literals(), g1, null, "literals", null, 0, -1, VariableUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        getVariableUnit_Literals().getEKeys().add(this.getEnumLiteral_ByteStartValue());

        initEClass(enumLiteralEClass, EnumLiteral.class, "EnumLiteral", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // byteStartValue is a required primitive int; byteEndValue is an optional Integer object
        // (0..1) that is null when unset.
        initEAttribute(getEnumLiteral_ByteStartValue(), ecorePackage.getEInt(), "byteStartValue", null, 1, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnumLiteral_ByteEndValue(), ecorePackage.getEIntegerObject(), "byteEndValue", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Created with a null type and then initialized again with the generic type E, because a
        // type parameter cannot be passed as a plain classifier.
        op = initEOperation(getEnumLiteral__GetValue(), null, "getValue", 1, 1, IS_UNIQUE, IS_ORDERED);
        g1 = createEGenericType(enumLiteralEClass_E);
        initEOperation(op, g1);

        initEClass(enumEStringLiteralEClass, EnumEStringLiteral.class, "EnumEStringLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // value is a required string, matching the EString binding given to the EnumLiteral
        // supertype.
        initEAttribute(getEnumEStringLiteral_Value(), ecorePackage.getEString(), "value", null, 1, 1, EnumEStringLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(enumEObjectLiteralEClass, EnumEObjectLiteral.class, "EnumEObjectLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The value reference takes the type parameter V as its type and is a containment, so a
        // literal owns the Range, Scale or FixedUnit it holds.
        g1 = createEGenericType(enumEObjectLiteralEClass_V);
        initEReference(getEnumEObjectLiteral_Value(), g1, null, "value", null, 0, 1, EnumEObjectLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(manufacturerEClass, Manufacturer.class, "Manufacturer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getManufacturer_Name(), ecorePackage.getEString(), "name", null, 1, 1, Manufacturer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // id is a plain long that is not flagged as an Ecore ID attribute (!IS_ID); its role in
        // lookups comes from being the key of the manufacturers list.
        initEAttribute(getManufacturer_Id(), ecorePackage.getELong(), "id", null, 1, 1, Manufacturer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(enOceanCentralCommandEClass, EnOceanCentralCommand.class, "EnOceanCentralCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEnOceanCentralCommand_PropertyTypeIdentifier(), ecorePackage.getEString(), "propertyTypeIdentifier", null, 1, 1, EnOceanCentralCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The command's mapping and its telegram type are both required containments.
        initEReference(getEnOceanCentralCommand_CommandSenderMapping(), this.getDataPointMapping(), null, "commandSenderMapping", null, 1, 1, EnOceanCentralCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEnOceanCentralCommand_CommandTelegramType(), this.getTelegramType(), null, "commandTelegramType", null, 1, 1, EnOceanCentralCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(deviceTypeEClass, DeviceType.class, "DeviceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDeviceType_SyrazoProfileIdentifier(), ecorePackage.getEString(), "syrazoProfileIdentifier", null, 1, 1, DeviceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // profiles and blacklistProfiles are non-containment lists, so they refer to profiles
        // owned by the driver model's eeps list rather than owning them. dataPointTypes, by
        // contrast, is a containment.
        initEReference(getDeviceType_Profiles(), this.getEnOceanEquipmentProfile(), null, "profiles", null, 0, -1, DeviceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceType_FriendlyName(), ecorePackage.getEString(), "friendlyName", null, 0, 1, DeviceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDeviceType_BlacklistProfiles(), this.getEnOceanEquipmentProfile(), null, "blacklistProfiles", null, 0, -1, DeviceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDeviceType_DataPointTypes(), this.getDataPointType(), null, "dataPointTypes", null, 0, -1, DeviceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Literals are added in the order DB0_0 to DB13_7, eight per data byte over fourteen
        // bytes, 112 in all. That order fixes their positions in the EEnum's literal list.
        initEEnum(dataBitEEnum, DataBit.class, "DataBit");
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB0_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB1_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB2_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB3_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB4_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB5_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB6_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB7_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB8_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB9_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB10_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB11_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB12_7);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_0);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_1);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_2);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_3);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_4);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_5);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_6);
        addEEnumLiteral(dataBitEEnum, DataBit.DB13_7);

        // Eight literals, H0 to H7, in order.
        initEEnum(statusBitEEnum, StatusBit.class, "StatusBit");
        addEEnumLiteral(statusBitEEnum, StatusBit.H0);
        addEEnumLiteral(statusBitEEnum, StatusBit.H1);
        addEEnumLiteral(statusBitEEnum, StatusBit.H2);
        addEEnumLiteral(statusBitEEnum, StatusBit.H3);
        addEEnumLiteral(statusBitEEnum, StatusBit.H4);
        addEEnumLiteral(statusBitEEnum, StatusBit.H5);
        addEEnumLiteral(statusBitEEnum, StatusBit.H6);
        addEEnumLiteral(statusBitEEnum, StatusBit.H7);

        // Three literals; IRRELEVANT is the default of TelegramType.nu and t21.
        initEEnum(bitValueRequirementEEnum, BitValueRequirement.class, "BitValueRequirement");
        addEEnumLiteral(bitValueRequirementEEnum, BitValueRequirement.NOT_SET);
        addEEnumLiteral(bitValueRequirementEEnum, BitValueRequirement.SET);
        addEEnumLiteral(bitValueRequirementEEnum, BitValueRequirement.IRRELEVANT);

        // ORG gets twelve literals here and RORG gets thirteen below. The position of each literal
        // follows the order of these calls, not its name.
        initEEnum(orgEEnum, de.syrazo.drivers.enocean.eep.ORG.class, "ORG");
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._05);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._06);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._07);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._D2);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._D1);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._A6);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._C6);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._C7);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._A7);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._C5);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._30);
        addEEnumLiteral(orgEEnum, de.syrazo.drivers.enocean.eep.ORG._31);

        // RORG is the type of EnOceanEquipmentProfile.rorg.
        initEEnum(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG.class, "RORG");
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._F6);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._D5);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._A5);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._D2);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._D1);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._A6);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._C6);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._C7);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._A7);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._C5);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._30);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._31);
        addEEnumLiteral(rorgEEnum, de.syrazo.drivers.enocean.eep.RORG._D4);


        // Both data types wrap existing Java types (!IS_GENERATED_INSTANCE_CLASS) and are marked
        // serializable.
        initEDataType(enOceanDatagramEDataType, EnOceanDatagram.class, "EnOceanDatagram", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        initEDataType(dataPointMappingVisitorEDataType, DataPointMappingVisitor.class, "DataPointMappingVisitor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);


        // Puts the finished package into a resource named by its namespace URI, so its classifiers
        // get URIs under that resource.
        createResource("http://syrazo.de/models/eep-2.6.2.ecore");
    }

}
