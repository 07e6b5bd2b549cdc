/*
 * Declares the Ecore package contract for an EnOcean equipment-profile and driver-configuration
 * model. It defines numeric ids for classifiers, structural features and operations, accessors
 * that return the matching meta-objects, and a nested Literals interface that holds those
 * meta-objects as constants. Callers reach the single package object through eINSTANCE, which
 * EEPPackageImpl.init() supplies when this interface is initialized. Literals reads each of its
 * constants from that object, so it depends on that call. Feature ids are numbered per class and
 * operation ids separately, and classes that share members repeat the same indices for them.
 */
package de.syrazo.drivers.enocean.eep;

import de.syrazo.drivers.enocean.eep.impl.EEPPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the object behind eINSTANCE also offers the standard Ecore package API,
 * such as classifier lookup by name, next to the typed accessors declared here.
 */
public interface EEPPackage extends EPackage {
	/**
	 * Together these three constants name the package for Ecore. EMF resources match model
	 * documents to a package by the namespace URI, so a changed value no longer matches documents
	 * written with the old one.
	 */
	final String eNAME = "eep";
	final String eNS_URI = "http://syrazo.de/models/eep-2.6.2.ecore";
	final String eNS_PREFIX = "eep";
	/**
	 * Assigned once, while this interface is initialized, to whatever EEPPackageImpl.init()
	 * returns. Unlike the int ids, it is not a compile-time constant, so the first read of it runs
	 * that initialization.
	 */
	final EEPPackage eINSTANCE = EEPPackageImpl.init();
	/**
	 * Interface int fields with literal values are compile-time constants that Java inlines into
	 * callers, so renumbering one means recompiling every user. Classifier ids here cover 0
	 * through 38 with each used once, but they are declared out of numeric order.
	 */
	final int EN_OCEAN_DRIVER_MODEL = 0;
	/**
	 * Feature ids count from zero inside each class, and the _FEATURE_COUNT is one past the last
	 * index: the driver model's references run 0 to 4, giving 5. The accessors and Literals list
	 * device types before manufacturers, so go by these numbers, not by that order.
	 */
	final int EN_OCEAN_DRIVER_MODEL__EEPS = 0;
	final int EN_OCEAN_DRIVER_MODEL__DATA_UNITS = 1;
	final int EN_OCEAN_DRIVER_MODEL__MANUFACTURERS = 2;
	final int EN_OCEAN_DRIVER_MODEL__CENTRAL_COMMANDS = 3;
	final int EN_OCEAN_DRIVER_MODEL__DEVICE_TYPES = 4;
	final int EN_OCEAN_DRIVER_MODEL_FEATURE_COUNT = 5;
	/**
	 * Operation ids form their own zero-based sequence, marked by the triple underscore and
	 * separate from feature ids. The manufacturer-name lookup taking a long is operation 0, so the
	 * count is 1.
	 */
	final int EN_OCEAN_DRIVER_MODEL___GET_MANUFACTURER_NAME_BY_ID__LONG = 0;
	final int EN_OCEAN_DRIVER_MODEL_OPERATION_COUNT = 1;
	/**
	 * DEVICE_TYPE's class id is declared here among the low ids, while its feature ids appear much
	 * further down.
	 */
	final int DEVICE_TYPE = 31;
	final int DATA_POINT_TYPE = 1;
	final int DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER = 0;
	final int DATA_POINT_TYPE__RECEIVE_MAPPINGS = 1;
	final int DATA_POINT_TYPE__SEND_MAPPINGS = 2;
	final int DATA_POINT_TYPE_FEATURE_COUNT = 3;
	final int DATA_POINT_TYPE_OPERATION_COUNT = 0;
	/**
	 * This class has one feature, the bit mappings reference at 0, and a separate operation index
	 * 0 for accept.
	 */
	final int DATA_POINT_MAPPING = 2;
	final int DATA_POINT_MAPPING__BIT_MAPPINGS = 0;
	final int DATA_POINT_MAPPING_FEATURE_COUNT = 1;
	/**
	 * Accept is operation 0 here, but it is operation 2 in the bit mapping classes below, where it
	 * follows GET_START and GET_END. The same operation name therefore maps to a different number
	 * depending on the class.
	 */
	final int DATA_POINT_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 0;
	final int DATA_POINT_MAPPING_OPERATION_COUNT = 1;
	/**
	 * BIT_MAPPING has no features of its own (count 0) but three operations. Each bit range
	 * mapping class below keeps start, end and accept at these same operation indices 0, 1 and 2.
	 */
	final int BIT_MAPPING = 3;
	final int BIT_MAPPING_FEATURE_COUNT = 0;
	final int BIT_MAPPING___GET_START = 0;
	final int BIT_MAPPING___GET_END = 1;
	final int BIT_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 2;
	final int BIT_MAPPING_OPERATION_COUNT = 3;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING = 4;
	/**
	 * The telegram part reference is this class's only feature, at 0. There is no START or END
	 * feature id here, so start and end are reachable only through operations 0 and 1.
	 */
	final int TELEGRAM_PART_BIT_RANGE_MAPPING__TELEGRAM_PART = 0;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING_FEATURE_COUNT = 1;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING___GET_START = 0;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING___GET_END = 1;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 2;
	final int TELEGRAM_PART_BIT_RANGE_MAPPING_OPERATION_COUNT = 3;
	/**
	 * Start and end exist here both as attributes (features 0 and 1) and as operations 0 and 1.
	 * Feature and operation ids therefore overlap numerically and must be used with the matching
	 * kind of lookup.
	 */
	final int BIT_RANGE_MAPPING = 5;
	final int BIT_RANGE_MAPPING__START = 0;
	final int BIT_RANGE_MAPPING__END = 1;
	final int BIT_RANGE_MAPPING_FEATURE_COUNT = 2;
	final int BIT_RANGE_MAPPING___GET_START = 0;
	final int BIT_RANGE_MAPPING___GET_END = 1;
	final int BIT_RANGE_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 2;
	final int BIT_RANGE_MAPPING_OPERATION_COUNT = 3;
	final int FIXED_BIT_RANGE_MAPPING = 6;
	/**
	 * START and END repeat BIT_RANGE_MAPPING's indices 0 and 1, so the same numbers address them
	 * in both classes. VALUES extends the list at 2, which makes the count 3.
	 */
	final int FIXED_BIT_RANGE_MAPPING__START = 0;
	final int FIXED_BIT_RANGE_MAPPING__END = 1;
	final int FIXED_BIT_RANGE_MAPPING__VALUES = 2;
	final int FIXED_BIT_RANGE_MAPPING_FEATURE_COUNT = 3;
	final int FIXED_BIT_RANGE_MAPPING___GET_START = 0;
	final int FIXED_BIT_RANGE_MAPPING___GET_END = 1;
	final int FIXED_BIT_RANGE_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 2;
	final int FIXED_BIT_RANGE_MAPPING_OPERATION_COUNT = 3;
	final int ONE_VALUE_BIT_RANGE_MAPPING = 7;
	final int ONE_VALUE_BIT_RANGE_MAPPING__START = 0;
	final int ONE_VALUE_BIT_RANGE_MAPPING__END = 1;
	/**
	 * Same layout as the fixed mapping, with a single VALUE at index 2 in place of VALUES.
	 */
	final int ONE_VALUE_BIT_RANGE_MAPPING__VALUE = 2;
	final int ONE_VALUE_BIT_RANGE_MAPPING_FEATURE_COUNT = 3;
	final int ONE_VALUE_BIT_RANGE_MAPPING___GET_START = 0;
	final int ONE_VALUE_BIT_RANGE_MAPPING___GET_END = 1;
	final int ONE_VALUE_BIT_RANGE_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = 2;
	final int ONE_VALUE_BIT_RANGE_MAPPING_OPERATION_COUNT = 3;
	/**
	 * BIT_RANGE takes class id 9, while DATA_UNIT, declared further down, takes 8. Its own feature
	 * and operation ids appear later in the file.
	 */
	final int BIT_RANGE = 9;
	final int EN_OCEAN_EQUIPMENT_PROFILE = 10;
	/**
	 * Range classes take ids 13 to 19. RANGE and FIXED_RANGE have zero features and zero
	 * operations, and the remaining range classes carry the features listed further down.
	 */
	final int RANGE = 13;
	final int FIXED_RANGE = 14;
	final int BYTE_RANGE = 15;
	final int ENUM_RANGE = 16;
	final int VARIABLE_RANGE = 17;
	final int STRING_ENUM_RANGE = 18;
	final int DATA_UNIT_ENUM_RANGE = 19;
	final int TELEGRAM_DATA_PART = 12;
	/**
	 * Scale classes take ids 20 to 22 and unit classes 23 to 25, each a plain form followed by a
	 * fixed and a variable form.
	 */
	final int SCALE = 20;
	final int FIXED_SCALE = 21;
	final int VARIABLE_SCALE = 22;
	final int UNIT = 23;
	final int FIXED_UNIT = 24;
	final int VARIABLE_UNIT = 25;
	/**
	 * Literal classes take ids 26 to 28: the plain literal at 26, followed by its string form and
	 * its object form.
	 */
	final int ENUM_LITERAL = 26;
	/**
	 * Ids 32 to 36 continue directly after DEVICE_TYPE's 31. The two remaining ids, 37 and 38, go
	 * to the datagram and visitor entries.
	 */
	final int DATA_BIT = 32;
	final int STATUS_BIT = 33;
	final int BIT_VALUE_REQUIREMENT = 34;
	final int ORG_2 = 35;
	final int RORG_2 = 36;
	/**
	 * DATA_UNIT's name and symbol are features 0 and 1, and the class has no operations.
	 */
	final int DATA_UNIT = 8;
	final int DATA_UNIT__NAME = 0;
	final int DATA_UNIT__SYMBOL = 1;
	final int DATA_UNIT_FEATURE_COUNT = 2;
	final int DATA_UNIT_OPERATION_COUNT = 0;
	/**
	 * BIT_RANGE has start and end attributes at 0 and 1, plus one operation that takes a datagram.
	 */
	final int BIT_RANGE__START = 0;
	final int BIT_RANGE__END = 1;
	final int BIT_RANGE_FEATURE_COUNT = 2;
	final int BIT_RANGE___GET_VALUE__ENOCEANDATAGRAM = 0;
	final int BIT_RANGE_OPERATION_COUNT = 1;
	/**
	 * The profile's eight features run from rorg at 0 to the send-after-receiving flag at 7, with
	 * the receive and send telegram type references at 5 and 6.
	 */
	final int EN_OCEAN_EQUIPMENT_PROFILE__RORG = 0;
	final int EN_OCEAN_EQUIPMENT_PROFILE__FUNC = 1;
	final int EN_OCEAN_EQUIPMENT_PROFILE__TYPE = 2;
	final int EN_OCEAN_EQUIPMENT_PROFILE__TYPE_DESCRIPTION = 3;
	final int EN_OCEAN_EQUIPMENT_PROFILE__LRN_BIT = 4;
	final int EN_OCEAN_EQUIPMENT_PROFILE__RECEIVE_TELEGRAM_TYPES = 5;
	final int EN_OCEAN_EQUIPMENT_PROFILE__SEND_TELEGRAM_TYPES = 6;
	final int EN_OCEAN_EQUIPMENT_PROFILE__SEND_AFTER_RECEIVING = 7;
	final int EN_OCEAN_EQUIPMENT_PROFILE_FEATURE_COUNT = 8;
	/**
	 * The learn-telegram check, which takes a datagram, is the profile's only operation, so the
	 * count is 1.
	 */
	final int EN_OCEAN_EQUIPMENT_PROFILE___IS_LRN__ENOCEANDATAGRAM = 0;
	final int EN_OCEAN_EQUIPMENT_PROFILE_OPERATION_COUNT = 1;
	/**
	 * Telegram types have four features and no operations; NU and T21 sit at 2 and 3.
	 */
	final int TELEGRAM_TYPE = 11;
	final int TELEGRAM_TYPE__NAME = 0;
	final int TELEGRAM_TYPE__PARTS = 1;
	final int TELEGRAM_TYPE__NU = 2;
	final int TELEGRAM_TYPE__T21 = 3;
	final int TELEGRAM_TYPE_FEATURE_COUNT = 4;
	final int TELEGRAM_TYPE_OPERATION_COUNT = 0;
	/**
	 * TELEGRAM_DATA_PART has seven features, 0 to 6, and three operations counted separately. So
	 * GET_VALUE is operation 0 even though BIT_RANGE is feature 0.
	 */
	final int TELEGRAM_DATA_PART__BIT_RANGE = 0;
	final int TELEGRAM_DATA_PART__DATA = 1;
	final int TELEGRAM_DATA_PART__SHORTCUT = 2;
	final int TELEGRAM_DATA_PART__DESCRIPTION = 3;
	final int TELEGRAM_DATA_PART__VALID_RANGE = 4;
	final int TELEGRAM_DATA_PART__SCALE = 5;
	final int TELEGRAM_DATA_PART__UNIT = 6;
	final int TELEGRAM_DATA_PART_FEATURE_COUNT = 7;
	final int TELEGRAM_DATA_PART___GET_VALUE__ENOCEANDATAGRAM = 0;
	final int TELEGRAM_DATA_PART___GET_VALID_FIXED_RANGE__ENOCEANDATAGRAM = 1;
	final int TELEGRAM_DATA_PART___GET_FIXED_SCALE__ENOCEANDATAGRAM = 2;
	final int TELEGRAM_DATA_PART_OPERATION_COUNT = 3;
	/**
	 * RANGE, FIXED_RANGE and SCALE declare zero features and zero operations, so they add no
	 * indices of their own.
	 */
	final int RANGE_FEATURE_COUNT = 0;
	final int RANGE_OPERATION_COUNT = 0;
	final int FIXED_RANGE_FEATURE_COUNT = 0;
	final int FIXED_RANGE_OPERATION_COUNT = 0;
	/**
	 * Minimum and maximum are features 0 and 1, giving a count of 2; no operations.
	 */
	final int BYTE_RANGE__MINIMUM = 0;
	final int BYTE_RANGE__MAXIMUM = 1;
	final int BYTE_RANGE_FEATURE_COUNT = 2;
	final int BYTE_RANGE_OPERATION_COUNT = 0;
	final int ENUM_RANGE__LITERALS = 0;
	final int ENUM_RANGE_FEATURE_COUNT = 1;
	final int ENUM_RANGE_OPERATION_COUNT = 0;
	/**
	 * VARIABLE_RANGE, STRING_ENUM_RANGE, DATA_UNIT_ENUM_RANGE, VARIABLE_SCALE and VARIABLE_UNIT
	 * all put DEFINING_PART at 0 and LITERALS at 1. Code that handles any of these classes by
	 * index can therefore use the same two numbers.
	 */
	final int VARIABLE_RANGE__DEFINING_PART = 0;
	final int VARIABLE_RANGE__LITERALS = 1;
	final int VARIABLE_RANGE_FEATURE_COUNT = 2;
	final int VARIABLE_RANGE_OPERATION_COUNT = 0;
	final int STRING_ENUM_RANGE__DEFINING_PART = 0;
	final int STRING_ENUM_RANGE__LITERALS = 1;
	final int STRING_ENUM_RANGE_FEATURE_COUNT = 2;
	final int STRING_ENUM_RANGE_OPERATION_COUNT = 0;
	final int DATA_UNIT_ENUM_RANGE__DEFINING_PART = 0;
	final int DATA_UNIT_ENUM_RANGE__LITERALS = 1;
	final int DATA_UNIT_ENUM_RANGE_FEATURE_COUNT = 2;
	final int DATA_UNIT_ENUM_RANGE_OPERATION_COUNT = 0;
	final int SCALE_FEATURE_COUNT = 0;
	final int SCALE_OPERATION_COUNT = 0;
	/**
	 * FIXED_SCALE mirrors BYTE_RANGE: minimum at 0, maximum at 1, count 2, no operations.
	 */
	final int FIXED_SCALE__MINIMUM = 0;
	final int FIXED_SCALE__MAXIMUM = 1;
	final int FIXED_SCALE_FEATURE_COUNT = 2;
	final int FIXED_SCALE_OPERATION_COUNT = 0;
	final int VARIABLE_SCALE__DEFINING_PART = 0;
	final int VARIABLE_SCALE__LITERALS = 1;
	final int VARIABLE_SCALE_FEATURE_COUNT = 2;
	final int VARIABLE_SCALE_OPERATION_COUNT = 0;
	/**
	 * UNIT has no features but one operation. FIXED_UNIT and VARIABLE_UNIT both keep GET_DATA_UNIT
	 * at operation 0 next to their own features.
	 */
	final int UNIT_FEATURE_COUNT = 0;
	final int UNIT___GET_DATA_UNIT__ENOCEANDATAGRAM = 0;
	final int UNIT_OPERATION_COUNT = 1;
	/**
	 * The fixed unit's single feature is its data unit reference at 0.
	 */
	final int FIXED_UNIT__DATA_UNIT = 0;
	final int FIXED_UNIT_FEATURE_COUNT = 1;
	final int FIXED_UNIT___GET_DATA_UNIT__ENOCEANDATAGRAM = 0;
	final int FIXED_UNIT_OPERATION_COUNT = 1;
	final int VARIABLE_UNIT__DEFINING_PART = 0;
	final int VARIABLE_UNIT__LITERALS = 1;
	final int VARIABLE_UNIT_FEATURE_COUNT = 2;
	final int VARIABLE_UNIT___GET_DATA_UNIT__ENOCEANDATAGRAM = 0;
	final int VARIABLE_UNIT_OPERATION_COUNT = 1;
	/**
	 * Byte start and end values are features 0 and 1. Both literal forms below repeat them and add
	 * VALUE at 2: an attribute in the string form and a reference in the object form, as the
	 * accessor return types show.
	 */
	final int ENUM_LITERAL__BYTE_START_VALUE = 0;
	final int ENUM_LITERAL__BYTE_END_VALUE = 1;
	final int ENUM_LITERAL_FEATURE_COUNT = 2;
	/**
	 * GET_VALUE stays at operation 0 in all three literal classes, so the count is 1 in each.
	 */
	final int ENUM_LITERAL___GET_VALUE = 0;
	final int ENUM_LITERAL_OPERATION_COUNT = 1;
	final int ENUM_ESTRING_LITERAL = 27;
	final int ENUM_ESTRING_LITERAL__BYTE_START_VALUE = 0;
	final int ENUM_ESTRING_LITERAL__BYTE_END_VALUE = 1;
	final int ENUM_ESTRING_LITERAL__VALUE = 2;
	final int ENUM_ESTRING_LITERAL_FEATURE_COUNT = 3;
	final int ENUM_ESTRING_LITERAL___GET_VALUE = 0;
	final int ENUM_ESTRING_LITERAL_OPERATION_COUNT = 1;
	final int ENUM_EOBJECT_LITERAL = 28;
	final int ENUM_EOBJECT_LITERAL__BYTE_START_VALUE = 0;
	final int ENUM_EOBJECT_LITERAL__BYTE_END_VALUE = 1;
	final int ENUM_EOBJECT_LITERAL__VALUE = 2;
	final int ENUM_EOBJECT_LITERAL_FEATURE_COUNT = 3;
	final int ENUM_EOBJECT_LITERAL___GET_VALUE = 0;
	final int ENUM_EOBJECT_LITERAL_OPERATION_COUNT = 1;
	/**
	 * Manufacturer name and id are features 0 and 1; there are no operations.
	 */
	final int MANUFACTURER = 29;
	final int MANUFACTURER__NAME = 0;
	final int MANUFACTURER__ID = 1;
	final int MANUFACTURER_FEATURE_COUNT = 2;
	final int MANUFACTURER_OPERATION_COUNT = 0;
	/**
	 * A central command has three features: a property type identifier at 0 and two references at
	 * 1 and 2. It has no operations.
	 */
	final int EN_OCEAN_CENTRAL_COMMAND = 30;
	final int EN_OCEAN_CENTRAL_COMMAND__PROPERTY_TYPE_IDENTIFIER = 0;
	final int EN_OCEAN_CENTRAL_COMMAND__COMMAND_SENDER_MAPPING = 1;
	final int EN_OCEAN_CENTRAL_COMMAND__COMMAND_TELEGRAM_TYPE = 2;
	final int EN_OCEAN_CENTRAL_COMMAND_FEATURE_COUNT = 3;
	final int EN_OCEAN_CENTRAL_COMMAND_OPERATION_COUNT = 0;
	/**
	 * DEVICE_TYPE's five feature ids, 0 to 4, sit here far from its class id 31; the class has no
	 * operations.
	 */
	final int DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER = 0;
	final int DEVICE_TYPE__PROFILES = 1;
	final int DEVICE_TYPE__FRIENDLY_NAME = 2;
	final int DEVICE_TYPE__BLACKLIST_PROFILES = 3;
	final int DEVICE_TYPE__DATA_POINT_TYPES = 4;
	final int DEVICE_TYPE_FEATURE_COUNT = 5;
	final int DEVICE_TYPE_OPERATION_COUNT = 0;
	/**
	 * These two ids, 37 and 38, close the classifier numbering.
	 */
	final int EN_OCEAN_DATAGRAM = 37;
	final int DATA_POINT_MAPPING_VISITOR = 38;
	/**
	 * Each accessor returns the meta-object that the package object holds for one class, feature,
	 * operation, enum or data type. Every Literals constant is read from one of them.
	 */
	EClass getEnOceanDriverModel();
	EReference getEnOceanDriverModel_Eeps();
	EReference getEnOceanDriverModel_DataUnits();
	EReference getEnOceanDriverModel_DeviceTypes();
	EReference getEnOceanDriverModel_Manufacturers();
	EReference getEnOceanDriverModel_CentralCommands();
	/**
	 * Operation accessors are named class, then operation, then parameter type, joined by double
	 * underscores; this mirrors the triple-underscore int ids above.
	 */
	EOperation getEnOceanDriverModel__GetManufacturerNameByID__long();
	EClass getDeviceType();
	EAttribute getDeviceType_SyrazoProfileIdentifier();
	EReference getDeviceType_Profiles();
	EAttribute getDeviceType_FriendlyName();
	EReference getDeviceType_BlacklistProfiles();
	EReference getDeviceType_DataPointTypes();
	EClass getDataPointType();
	EAttribute getDataPointType_SyrazoPropertryTypeIdentifier();
	EReference getDataPointType_ReceiveMappings();
	EReference getDataPointType_SendMappings();
	EClass getDataPointMapping();
	EReference getDataPointMapping_BitMappings();
	EOperation getDataPointMapping__Accept__DataPointMappingVisitor();
	EClass getBitMapping();
	EOperation getBitMapping__GetStart();
	EOperation getBitMapping__GetEnd();
	EOperation getBitMapping__Accept__DataPointMappingVisitor();
	EClass getTelegramPartBitRangeMapping();
	EReference getTelegramPartBitRangeMapping_TelegramPart();
	EClass getBitRangeMapping();
	EAttribute getBitRangeMapping_Start();
	EAttribute getBitRangeMapping_End();
	EClass getFixedBitRangeMapping();
	EAttribute getFixedBitRangeMapping_Values();
	EClass getOneValueBitRangeMapping();
	EAttribute getOneValueBitRangeMapping_Value();
	EClass getBitRange();
	EAttribute getBitRange_Start();
	EAttribute getBitRange_End();
	EOperation getBitRange__GetValue__EnOceanDatagram();
	EClass getEnOceanEquipmentProfile();
	EAttribute getEnOceanEquipmentProfile_Rorg();
	EAttribute getEnOceanEquipmentProfile_Func();
	EAttribute getEnOceanEquipmentProfile_Type();
	EAttribute getEnOceanEquipmentProfile_TypeDescription();
	EAttribute getEnOceanEquipmentProfile_LrnBit();
	EReference getEnOceanEquipmentProfile_ReceiveTelegramTypes();
	EReference getEnOceanEquipmentProfile_SendTelegramTypes();
	EAttribute getEnOceanEquipmentProfile_SendAfterReceiving();
	EOperation getEnOceanEquipmentProfile__IsLRN__EnOceanDatagram();
	EClass getTelegramType();
	EAttribute getTelegramType_Name();
	EReference getTelegramType_Parts();
	EAttribute getTelegramType_Nu();
	EAttribute getTelegramType_T21();
	EClass getRange();
	EClass getFixedRange();
	EClass getByteRange();
	EAttribute getByteRange_Minimum();
	EAttribute getByteRange_Maximum();
	EClass getEnumRange();
	EReference getEnumRange_Literals();
	EClass getVariableRange();
	EReference getVariableRange_DefiningPart();
	EReference getVariableRange_Literals();
	EClass getStringEnumRange();
	EClass getDataUnitEnumRange();
	EClass getTelegramDataPart();
	EReference getTelegramDataPart_BitRange();
	EAttribute getTelegramDataPart_Data();
	EReference getTelegramDataPart_Scale();
	EReference getTelegramDataPart_Unit();
	EOperation getTelegramDataPart__GetValue__EnOceanDatagram();
	EOperation getTelegramDataPart__GetValidFixedRange__EnOceanDatagram();
	EOperation getTelegramDataPart__GetFixedScale__EnOceanDatagram();
	EAttribute getTelegramDataPart_Shortcut();
	EAttribute getTelegramDataPart_Description();
	EReference getTelegramDataPart_ValidRange();
	EClass getScale();
	EClass getFixedScale();
	EAttribute getFixedScale_Minimum();
	EAttribute getFixedScale_Maximum();
	EClass getVariableScale();
	EReference getVariableScale_DefiningPart();
	EReference getVariableScale_Literals();
	EClass getUnit();
	EOperation getUnit__GetDataUnit__EnOceanDatagram();
	EClass getFixedUnit();
	EReference getFixedUnit_DataUnit();
	EClass getVariableUnit();
	EReference getVariableUnit_DefiningPart();
	EReference getVariableUnit_Literals();
	EClass getEnumLiteral();
	EAttribute getEnumLiteral_ByteStartValue();
	EAttribute getEnumLiteral_ByteEndValue();
	EOperation getEnumLiteral__GetValue();
	EClass getEnumEStringLiteral();
	EAttribute getEnumEStringLiteral_Value();
	EClass getEnumEObjectLiteral();
	EReference getEnumEObjectLiteral_Value();
	EClass getManufacturer();
	EAttribute getManufacturer_Name();
	EAttribute getManufacturer_Id();
	EClass getEnOceanCentralCommand();
	EAttribute getEnOceanCentralCommand_PropertyTypeIdentifier();
	EReference getEnOceanCentralCommand_CommandSenderMapping();
	EReference getEnOceanCentralCommand_CommandTelegramType();
	/**
	 * These return EEnum rather than EClass, and no feature or operation ids are declared for
	 * them.
	 */
	EEnum getDataBit();
	EEnum getStatusBit();
	EEnum getBitValueRequirement();
	EEnum getORG();
	EEnum getRORG();
	EClass getDataUnit();
	EAttribute getDataUnit_Name();
	EAttribute getDataUnit_Symbol();
	/**
	 * The datagram and visitor entries are EDataType, the parameter types named in the getValue,
	 * isLRN, getDataUnit and accept operation accessors above.
	 */
	EDataType getEnOceanDatagram();
	EDataType getDataPointMappingVisitor();
	/**
	 * Returns the factory that goes with this package; its type, EEPFactory, sits in the same
	 * package, so no import is needed.
	 */
	EEPFactory getEEPFactory();
	/**
	 * Holds each meta-object as a constant, so callers can write Literals.X instead of
	 * eINSTANCE.getX(). Its fields are assigned when Literals is first initialized, and reading
	 * eINSTANCE there first runs EEPPackage's own initialization if it hasn't happened yet.
	 */
	public interface Literals {
		/**
		 * These constants are object references rather than compile-time values, so unlike the int
		 * ids they are not inlined into callers.
		 */
		final EClass EN_OCEAN_DRIVER_MODEL = eINSTANCE.getEnOceanDriverModel();
		final EReference EN_OCEAN_DRIVER_MODEL__EEPS = eINSTANCE.getEnOceanDriverModel_Eeps();
		final EReference EN_OCEAN_DRIVER_MODEL__DATA_UNITS = eINSTANCE.getEnOceanDriverModel_DataUnits();
		final EReference EN_OCEAN_DRIVER_MODEL__DEVICE_TYPES = eINSTANCE.getEnOceanDriverModel_DeviceTypes();
		final EReference EN_OCEAN_DRIVER_MODEL__MANUFACTURERS = eINSTANCE.getEnOceanDriverModel_Manufacturers();
		final EReference EN_OCEAN_DRIVER_MODEL__CENTRAL_COMMANDS = eINSTANCE.getEnOceanDriverModel_CentralCommands();
		/**
		 * This operation constant, like the other operation constants here, comes from the
		 * operation accessors rather than the feature ones.
		 */
		final EOperation EN_OCEAN_DRIVER_MODEL___GET_MANUFACTURER_NAME_BY_ID__LONG = eINSTANCE.getEnOceanDriverModel__GetManufacturerNameByID__long();
		final EClass DEVICE_TYPE = eINSTANCE.getDeviceType();
		final EAttribute DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER = eINSTANCE.getDeviceType_SyrazoProfileIdentifier();
		final EReference DEVICE_TYPE__PROFILES = eINSTANCE.getDeviceType_Profiles();
		final EAttribute DEVICE_TYPE__FRIENDLY_NAME = eINSTANCE.getDeviceType_FriendlyName();
		final EReference DEVICE_TYPE__BLACKLIST_PROFILES = eINSTANCE.getDeviceType_BlacklistProfiles();
		final EReference DEVICE_TYPE__DATA_POINT_TYPES = eINSTANCE.getDeviceType_DataPointTypes();
		final EClass DATA_POINT_TYPE = eINSTANCE.getDataPointType();
		final EAttribute DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER = eINSTANCE.getDataPointType_SyrazoPropertryTypeIdentifier();
		final EReference DATA_POINT_TYPE__RECEIVE_MAPPINGS = eINSTANCE.getDataPointType_ReceiveMappings();
		final EReference DATA_POINT_TYPE__SEND_MAPPINGS = eINSTANCE.getDataPointType_SendMappings();
		final EClass DATA_POINT_MAPPING = eINSTANCE.getDataPointMapping();
		final EReference DATA_POINT_MAPPING__BIT_MAPPINGS = eINSTANCE.getDataPointMapping_BitMappings();
		final EOperation DATA_POINT_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = eINSTANCE.getDataPointMapping__Accept__DataPointMappingVisitor();
		final EClass BIT_MAPPING = eINSTANCE.getBitMapping();
		final EOperation BIT_MAPPING___GET_START = eINSTANCE.getBitMapping__GetStart();
		final EOperation BIT_MAPPING___GET_END = eINSTANCE.getBitMapping__GetEnd();
		final EOperation BIT_MAPPING___ACCEPT__DATAPOINTMAPPINGVISITOR = eINSTANCE.getBitMapping__Accept__DataPointMappingVisitor();
		final EClass TELEGRAM_PART_BIT_RANGE_MAPPING = eINSTANCE.getTelegramPartBitRangeMapping();
		final EReference TELEGRAM_PART_BIT_RANGE_MAPPING__TELEGRAM_PART = eINSTANCE.getTelegramPartBitRangeMapping_TelegramPart();
		final EClass BIT_RANGE_MAPPING = eINSTANCE.getBitRangeMapping();
		final EAttribute BIT_RANGE_MAPPING__START = eINSTANCE.getBitRangeMapping_Start();
		final EAttribute BIT_RANGE_MAPPING__END = eINSTANCE.getBitRangeMapping_End();
		final EClass FIXED_BIT_RANGE_MAPPING = eINSTANCE.getFixedBitRangeMapping();
		final EAttribute FIXED_BIT_RANGE_MAPPING__VALUES = eINSTANCE.getFixedBitRangeMapping_Values();
		final EClass ONE_VALUE_BIT_RANGE_MAPPING = eINSTANCE.getOneValueBitRangeMapping();
		final EAttribute ONE_VALUE_BIT_RANGE_MAPPING__VALUE = eINSTANCE.getOneValueBitRangeMapping_Value();
		final EClass BIT_RANGE = eINSTANCE.getBitRange();
		final EAttribute BIT_RANGE__START = eINSTANCE.getBitRange_Start();
		final EAttribute BIT_RANGE__END = eINSTANCE.getBitRange_End();
		final EOperation BIT_RANGE___GET_VALUE__ENOCEANDATAGRAM = eINSTANCE.getBitRange__GetValue__EnOceanDatagram();
		final EClass EN_OCEAN_EQUIPMENT_PROFILE = eINSTANCE.getEnOceanEquipmentProfile();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__RORG = eINSTANCE.getEnOceanEquipmentProfile_Rorg();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__FUNC = eINSTANCE.getEnOceanEquipmentProfile_Func();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__TYPE = eINSTANCE.getEnOceanEquipmentProfile_Type();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__TYPE_DESCRIPTION = eINSTANCE.getEnOceanEquipmentProfile_TypeDescription();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__LRN_BIT = eINSTANCE.getEnOceanEquipmentProfile_LrnBit();
		final EReference EN_OCEAN_EQUIPMENT_PROFILE__RECEIVE_TELEGRAM_TYPES = eINSTANCE.getEnOceanEquipmentProfile_ReceiveTelegramTypes();
		final EReference EN_OCEAN_EQUIPMENT_PROFILE__SEND_TELEGRAM_TYPES = eINSTANCE.getEnOceanEquipmentProfile_SendTelegramTypes();
		final EAttribute EN_OCEAN_EQUIPMENT_PROFILE__SEND_AFTER_RECEIVING = eINSTANCE.getEnOceanEquipmentProfile_SendAfterReceiving();
		final EOperation EN_OCEAN_EQUIPMENT_PROFILE___IS_LRN__ENOCEANDATAGRAM = eINSTANCE.getEnOceanEquipmentProfile__IsLRN__EnOceanDatagram();
		final EClass TELEGRAM_TYPE = eINSTANCE.getTelegramType();
		final EAttribute TELEGRAM_TYPE__NAME = eINSTANCE.getTelegramType_Name();
		final EReference TELEGRAM_TYPE__PARTS = eINSTANCE.getTelegramType_Parts();
		final EAttribute TELEGRAM_TYPE__NU = eINSTANCE.getTelegramType_Nu();
		final EAttribute TELEGRAM_TYPE__T21 = eINSTANCE.getTelegramType_T21();
		final EClass RANGE = eINSTANCE.getRange();
		final EClass FIXED_RANGE = eINSTANCE.getFixedRange();
		final EClass BYTE_RANGE = eINSTANCE.getByteRange();
		final EAttribute BYTE_RANGE__MINIMUM = eINSTANCE.getByteRange_Minimum();
		final EAttribute BYTE_RANGE__MAXIMUM = eINSTANCE.getByteRange_Maximum();
		final EClass ENUM_RANGE = eINSTANCE.getEnumRange();
		final EReference ENUM_RANGE__LITERALS = eINSTANCE.getEnumRange_Literals();
		final EClass VARIABLE_RANGE = eINSTANCE.getVariableRange();
		final EReference VARIABLE_RANGE__DEFINING_PART = eINSTANCE.getVariableRange_DefiningPart();
		final EReference VARIABLE_RANGE__LITERALS = eINSTANCE.getVariableRange_Literals();
		final EClass STRING_ENUM_RANGE = eINSTANCE.getStringEnumRange();
		final EClass DATA_UNIT_ENUM_RANGE = eINSTANCE.getDataUnitEnumRange();
		final EClass TELEGRAM_DATA_PART = eINSTANCE.getTelegramDataPart();
		final EReference TELEGRAM_DATA_PART__BIT_RANGE = eINSTANCE.getTelegramDataPart_BitRange();
		final EAttribute TELEGRAM_DATA_PART__DATA = eINSTANCE.getTelegramDataPart_Data();
		final EReference TELEGRAM_DATA_PART__SCALE = eINSTANCE.getTelegramDataPart_Scale();
		final EReference TELEGRAM_DATA_PART__UNIT = eINSTANCE.getTelegramDataPart_Unit();
		final EOperation TELEGRAM_DATA_PART___GET_VALUE__ENOCEANDATAGRAM = eINSTANCE.getTelegramDataPart__GetValue__EnOceanDatagram();
		final EOperation TELEGRAM_DATA_PART___GET_VALID_FIXED_RANGE__ENOCEANDATAGRAM = eINSTANCE.getTelegramDataPart__GetValidFixedRange__EnOceanDatagram();
		final EOperation TELEGRAM_DATA_PART___GET_FIXED_SCALE__ENOCEANDATAGRAM = eINSTANCE.getTelegramDataPart__GetFixedScale__EnOceanDatagram();
		final EAttribute TELEGRAM_DATA_PART__SHORTCUT = eINSTANCE.getTelegramDataPart_Shortcut();
		final EAttribute TELEGRAM_DATA_PART__DESCRIPTION = eINSTANCE.getTelegramDataPart_Description();
		final EReference TELEGRAM_DATA_PART__VALID_RANGE = eINSTANCE.getTelegramDataPart_ValidRange();
		final EClass SCALE = eINSTANCE.getScale();
		final EClass FIXED_SCALE = eINSTANCE.getFixedScale();
		final EAttribute FIXED_SCALE__MINIMUM = eINSTANCE.getFixedScale_Minimum();
		final EAttribute FIXED_SCALE__MAXIMUM = eINSTANCE.getFixedScale_Maximum();
		final EClass VARIABLE_SCALE = eINSTANCE.getVariableScale();
		final EReference VARIABLE_SCALE__DEFINING_PART = eINSTANCE.getVariableScale_DefiningPart();
		final EReference VARIABLE_SCALE__LITERALS = eINSTANCE.getVariableScale_Literals();
		final EClass UNIT = eINSTANCE.getUnit();
		final EOperation UNIT___GET_DATA_UNIT__ENOCEANDATAGRAM = eINSTANCE.getUnit__GetDataUnit__EnOceanDatagram();
		final EClass FIXED_UNIT = eINSTANCE.getFixedUnit();
		final EReference FIXED_UNIT__DATA_UNIT = eINSTANCE.getFixedUnit_DataUnit();
		final EClass VARIABLE_UNIT = eINSTANCE.getVariableUnit();
		final EReference VARIABLE_UNIT__DEFINING_PART = eINSTANCE.getVariableUnit_DefiningPart();
		final EReference VARIABLE_UNIT__LITERALS = eINSTANCE.getVariableUnit_Literals();
		final EClass ENUM_LITERAL = eINSTANCE.getEnumLiteral();
		final EAttribute ENUM_LITERAL__BYTE_START_VALUE = eINSTANCE.getEnumLiteral_ByteStartValue();
		final EAttribute ENUM_LITERAL__BYTE_END_VALUE = eINSTANCE.getEnumLiteral_ByteEndValue();
		final EOperation ENUM_LITERAL___GET_VALUE = eINSTANCE.getEnumLiteral__GetValue();
		final EClass ENUM_ESTRING_LITERAL = eINSTANCE.getEnumEStringLiteral();
		final EAttribute ENUM_ESTRING_LITERAL__VALUE = eINSTANCE.getEnumEStringLiteral_Value();
		final EClass ENUM_EOBJECT_LITERAL = eINSTANCE.getEnumEObjectLiteral();
		final EReference ENUM_EOBJECT_LITERAL__VALUE = eINSTANCE.getEnumEObjectLiteral_Value();
		final EClass MANUFACTURER = eINSTANCE.getManufacturer();
		final EAttribute MANUFACTURER__NAME = eINSTANCE.getManufacturer_Name();
		final EAttribute MANUFACTURER__ID = eINSTANCE.getManufacturer_Id();
		final EClass EN_OCEAN_CENTRAL_COMMAND = eINSTANCE.getEnOceanCentralCommand();
		final EAttribute EN_OCEAN_CENTRAL_COMMAND__PROPERTY_TYPE_IDENTIFIER = eINSTANCE.getEnOceanCentralCommand_PropertyTypeIdentifier();
		final EReference EN_OCEAN_CENTRAL_COMMAND__COMMAND_SENDER_MAPPING = eINSTANCE.getEnOceanCentralCommand_CommandSenderMapping();
		final EReference EN_OCEAN_CENTRAL_COMMAND__COMMAND_TELEGRAM_TYPE = eINSTANCE.getEnOceanCentralCommand_CommandTelegramType();
		/**
		 * Enum constants are typed EEnum, matching their accessors, so they can't be used where an
		 * EClass is expected.
		 */
		final EEnum DATA_BIT = eINSTANCE.getDataBit();
		final EEnum STATUS_BIT = eINSTANCE.getStatusBit();
		final EEnum BIT_VALUE_REQUIREMENT = eINSTANCE.getBitValueRequirement();
		final EEnum ORG = eINSTANCE.getORG();
		final EEnum RORG = eINSTANCE.getRORG();
		final EClass DATA_UNIT = eINSTANCE.getDataUnit();
		final EAttribute DATA_UNIT__NAME = eINSTANCE.getDataUnit_Name();
		final EAttribute DATA_UNIT__SYMBOL = eINSTANCE.getDataUnit_Symbol();
		/**
		 * The last two constants expose the datagram and visitor types as EDataType, for use where
		 * the operations above take those parameters.
		 */
		final EDataType EN_OCEAN_DATAGRAM = eINSTANCE.getEnOceanDatagram();
		final EDataType DATA_POINT_MAPPING_VISITOR = eINSTANCE.getDataPointMappingVisitor();
	}
}
