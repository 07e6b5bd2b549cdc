/*
 * Builds instances of the EEP model's classes and converts values of its data types to and from
 * strings for the EMF runtime. The generic entry points create, createFromString and
 * convertToString switch on a classifier ID and forward to one typed method per class or data
 * type. Each typed create method returns a fresh, empty implementation object. Enumerated data
 * types are parsed through their own get lookup and printed with toString, while the remaining two
 * data types fall back to the inherited generic conversion. init supplies the factory, preferring
 * one already held in the global package registry.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitRange;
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
import de.syrazo.drivers.enocean.eep.EnumRange;
import de.syrazo.drivers.enocean.eep.FixedBitRangeMapping;
import de.syrazo.drivers.enocean.eep.FixedScale;
import de.syrazo.drivers.enocean.eep.FixedUnit;
import de.syrazo.drivers.enocean.eep.Manufacturer;
import de.syrazo.drivers.enocean.eep.ORG;
import de.syrazo.drivers.enocean.eep.OneValueBitRangeMapping;
import de.syrazo.drivers.enocean.eep.RORG;
import de.syrazo.drivers.enocean.eep.StatusBit;
import de.syrazo.drivers.enocean.eep.StringEnumRange;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramType;
import de.syrazo.drivers.enocean.eep.VariableRange;
import de.syrazo.drivers.enocean.eep.VariableScale;
import de.syrazo.drivers.enocean.eep.VariableUnit;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EEPFactoryImpl extends EFactoryImpl implements EEPFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static EEPFactory init() {
		// Returns the factory already registered under this package's namespace URI when there is
		// one; getEFactory yields null when nothing is registered, and that case falls through to
		// the constructor below.
		try {
			EEPFactory theEEPFactory = (EEPFactory)EPackage.Registry.INSTANCE.getEFactory("http://syrazo.de/models/eep-2.6.2.ecore"); 
			if (theEEPFactory != null) {
				return theEEPFactory;
			}
		}
		catch (Exception exception) {
			// Any failure during the lookup, including the cast to EEPFactory failing on a factory
			// of another type, is only logged and not rethrown, so init still returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This instance is not added to the registry here, so a later init call that again finds
		// no registered factory builds another one.
		return new EEPFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public EEPFactoryImpl() {
		super();
	}

	/**
	 * Numbers absent from this switch, for example 3 or 5, and the data type IDs 32 to 38 reach
	 * the default branch and raise IllegalArgumentException naming the class. A class given a new
	 * ID in the package therefore needs a case here to be creatable through the generic path.
	 */
	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the EEP package
		switch (eClass.getClassifierID()) {
			case 0: return createEnOceanDriverModel();
			case 1: return createDataPointType();
			case 2: return createDataPointMapping();
			case 4: return createTelegramPartBitRangeMapping();
			case 6: return createFixedBitRangeMapping();
			case 7: return createOneValueBitRangeMapping();
			case 8: return createDataUnit();
			case 9: return createBitRange();
			case 10: return createEnOceanEquipmentProfile();
			case 11: return createTelegramType();
			case 12: return createTelegramDataPart();
			case 15: return createByteRange();
			case 16: return createEnumRange();
			case 17: return createVariableRange();
			case 18: return createStringEnumRange();
			case 19: return createDataUnitEnumRange();
			case 21: return createFixedScale();
			case 22: return createVariableScale();
			case 24: return createFixedUnit();
			case 25: return createVariableUnit();
			case 27: return createEnumEStringLiteral();
			case 28: return createEnumEObjectLiteral();
			case 29: return createManufacturer();
			case 30: return createEnOceanCentralCommand();
			case 31: return createDeviceType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a literal only for the data type IDs 32 to 38; any other ID, including a class ID
	 * such as 0, throws IllegalArgumentException. The ID set must stay aligned with
	 * convertToString so that a value written by one can be read back by the other.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 32:
				return createDataBitFromString(eDataType, initialValue);
			case 33:
				return createStatusBitFromString(eDataType, initialValue);
			case 34:
				return createBitValueRequirementFromString(eDataType, initialValue);
			case 35:
				return createORGFromString(eDataType, initialValue);
			case 36:
				return createRORGFromString(eDataType, initialValue);
			case 37:
				return createEnOceanDatagramFromString(eDataType, initialValue);
			case 38:
				return createDataPointMappingVisitorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString over the same IDs; the enumerated branches return null for a
	 * null value instead of the text null.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 32:
				return convertDataBitToString(eDataType, instanceValue);
			case 33:
				return convertStatusBitToString(eDataType, instanceValue);
			case 34:
				return convertBitValueRequirementToString(eDataType, instanceValue);
			case 35:
				return convertORGToString(eDataType, instanceValue);
			case 36:
				return convertRORGToString(eDataType, instanceValue);
			case 37:
				return convertEnOceanDatagramToString(eDataType, instanceValue);
			case 38:
				return convertDataPointMappingVisitorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method returns a new implementation object with every feature at its
	 * default and no container; nothing is cached, so two calls never return the same object.
	 */
	@Override
	public EnOceanDriverModel createEnOceanDriverModel() {
		EnOceanDriverModelImpl enOceanDriverModel = new EnOceanDriverModelImpl();
		return enOceanDriverModel;
	}

	@Override
	public DeviceType createDeviceType() {
		DeviceTypeImpl deviceType = new DeviceTypeImpl();
		return deviceType;
	}

	@Override
	public DataPointType createDataPointType() {
		DataPointTypeImpl dataPointType = new DataPointTypeImpl();
		return dataPointType;
	}

	@Override
	public DataPointMapping createDataPointMapping() {
		DataPointMappingImpl dataPointMapping = new DataPointMappingImpl();
		return dataPointMapping;
	}

	@Override
	public TelegramPartBitRangeMapping createTelegramPartBitRangeMapping() {
		TelegramPartBitRangeMappingImpl telegramPartBitRangeMapping = new TelegramPartBitRangeMappingImpl();
		return telegramPartBitRangeMapping;
	}

	@Override
	public FixedBitRangeMapping createFixedBitRangeMapping() {
		FixedBitRangeMappingImpl fixedBitRangeMapping = new FixedBitRangeMappingImpl();
		return fixedBitRangeMapping;
	}

	@Override
	public OneValueBitRangeMapping createOneValueBitRangeMapping() {
		OneValueBitRangeMappingImpl oneValueBitRangeMapping = new OneValueBitRangeMappingImpl();
		return oneValueBitRangeMapping;
	}

	@Override
	public DataUnit createDataUnit() {
		DataUnitImpl dataUnit = new DataUnitImpl();
		return dataUnit;
	}

	@Override
	public BitRange createBitRange() {
		BitRangeImpl bitRange = new BitRangeImpl();
		return bitRange;
	}

	@Override
	public EnOceanEquipmentProfile createEnOceanEquipmentProfile() {
		EnOceanEquipmentProfileImpl enOceanEquipmentProfile = new EnOceanEquipmentProfileImpl();
		return enOceanEquipmentProfile;
	}

	@Override
	public TelegramType createTelegramType() {
		TelegramTypeImpl telegramType = new TelegramTypeImpl();
		return telegramType;
	}

	@Override
	public TelegramDataPart createTelegramDataPart() {
		TelegramDataPartImpl telegramDataPart = new TelegramDataPartImpl();
		return telegramDataPart;
	}

	@Override
	public ByteRange createByteRange() {
		ByteRangeImpl byteRange = new ByteRangeImpl();
		return byteRange;
	}

	@Override
	public EnumRange createEnumRange() {
		EnumRangeImpl enumRange = new EnumRangeImpl();
		return enumRange;
	}

	@Override
	public VariableRange createVariableRange() {
		VariableRangeImpl variableRange = new VariableRangeImpl();
		return variableRange;
	}

	@Override
	public StringEnumRange createStringEnumRange() {
		StringEnumRangeImpl stringEnumRange = new StringEnumRangeImpl();
		return stringEnumRange;
	}

	@Override
	public DataUnitEnumRange createDataUnitEnumRange() {
		DataUnitEnumRangeImpl dataUnitEnumRange = new DataUnitEnumRangeImpl();
		return dataUnitEnumRange;
	}

	@Override
	public FixedScale createFixedScale() {
		FixedScaleImpl fixedScale = new FixedScaleImpl();
		return fixedScale;
	}

	@Override
	public VariableScale createVariableScale() {
		VariableScaleImpl variableScale = new VariableScaleImpl();
		return variableScale;
	}

	@Override
	public FixedUnit createFixedUnit() {
		FixedUnitImpl fixedUnit = new FixedUnitImpl();
		return fixedUnit;
	}

	@Override
	public VariableUnit createVariableUnit() {
		VariableUnitImpl variableUnit = new VariableUnitImpl();
		return variableUnit;
	}

	@Override
	public EnumEStringLiteral createEnumEStringLiteral() {
		EnumEStringLiteralImpl enumEStringLiteral = new EnumEStringLiteralImpl();
		return enumEStringLiteral;
	}

	/**
	 * V exists only at compile time: the same EnumEObjectLiteralImpl is built whatever V the
	 * caller picks, and the untyped create path for ID 28 returns this object too.
	 */
	@Override
	public <V> EnumEObjectLiteral<V> createEnumEObjectLiteral() {
		EnumEObjectLiteralImpl<V> enumEObjectLiteral = new EnumEObjectLiteralImpl<V>();
		return enumEObjectLiteral;
	}

	@Override
	public Manufacturer createManufacturer() {
		ManufacturerImpl manufacturer = new ManufacturerImpl();
		return manufacturer;
	}

	@Override
	public EnOceanCentralCommand createEnOceanCentralCommand() {
		EnOceanCentralCommandImpl enOceanCentralCommand = new EnOceanCentralCommandImpl();
		return enOceanCentralCommand;
	}

	/**
	 * Looks the literal up with DataBit.get and turns a null result into IllegalArgumentException
	 * naming both the value and the data type; the StatusBit, BitValueRequirement, ORG and RORG
	 * methods below follow the same pattern with their own get lookup.
	 */
	public DataBit createDataBitFromString(EDataType eDataType, String initialValue) {
		DataBit result = DataBit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes the enumerator through toString, and the matching create method reads it back through
	 * DataBit.get, so the two must agree on the literal text for a value to survive a save and
	 * load.
	 */
	public String convertDataBitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StatusBit createStatusBitFromString(EDataType eDataType, String initialValue) {
		StatusBit result = StatusBit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatusBitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BitValueRequirement createBitValueRequirementFromString(EDataType eDataType, String initialValue) {
		BitValueRequirement result = BitValueRequirement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBitValueRequirementToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ORG createORGFromString(EDataType eDataType, String initialValue) {
		ORG result = ORG.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertORGToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RORG createRORGFromString(EDataType eDataType, String initialValue) {
		RORG result = RORG.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRORGToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * No parsing of its own: delegates to the generic EFactoryImpl handling for this data type and
	 * casts the result to EnOceanDatagram.
	 */
	public EnOceanDatagram createEnOceanDatagramFromString(EDataType eDataType, String initialValue) {
		return (EnOceanDatagram)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Formatting is likewise left to the inherited converter, so the text is whatever EFactoryImpl
	 * produces for this type.
	 */
	public String convertEnOceanDatagramToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Same delegation as for EnOceanDatagram, with the result cast to DataPointMappingVisitor.
	 */
	public DataPointMappingVisitor createDataPointMappingVisitorFromString(EDataType eDataType, String initialValue) {
		return (DataPointMappingVisitor)super.createFromString(eDataType, initialValue);
	}

	public String convertDataPointMappingVisitorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Returns the attached package cast to EEPPackage, which presumes this factory belongs to the
	 * EEP package.
	 */
	@Override
	public EEPPackage getEEPPackage() {
		return (EEPPackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that, unlike getEEPPackage, needs no factory
	 * instance.
	 */
	@Deprecated
	public static EEPPackage getPackage() {
		return EEPPackage.eINSTANCE;
	}

} //EEPFactoryImpl
