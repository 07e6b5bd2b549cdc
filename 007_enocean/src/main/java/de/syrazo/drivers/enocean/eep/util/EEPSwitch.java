package de.syrazo.drivers.enocean.eep.util;

import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.BitRange;
import de.syrazo.drivers.enocean.eep.BitRangeMapping;
import de.syrazo.drivers.enocean.eep.ByteRange;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.DataUnitEnumRange;
import de.syrazo.drivers.enocean.eep.DeviceType;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanCentralCommand;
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
import de.syrazo.drivers.enocean.eep.StringEnumRange;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;
import de.syrazo.drivers.enocean.eep.TelegramType;
import de.syrazo.drivers.enocean.eep.Unit;
import de.syrazo.drivers.enocean.eep.VariableRange;
import de.syrazo.drivers.enocean.eep.VariableScale;
import de.syrazo.drivers.enocean.eep.VariableUnit;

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
 * @see EEPPackage
 * @generated
 */
public class EEPSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static EEPPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEPSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = EEPPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0:
			{
				EnOceanDriverModel enOceanDriverModel = (EnOceanDriverModel) theEObject;
				T result = caseEnOceanDriverModel(enOceanDriverModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				DataPointType dataPointType = (DataPointType) theEObject;
				T result = caseDataPointType(dataPointType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				DataPointMapping dataPointMapping = (DataPointMapping) theEObject;
				T result = caseDataPointMapping(dataPointMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				BitMapping bitMapping = (BitMapping) theEObject;
				T result = caseBitMapping(bitMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				TelegramPartBitRangeMapping telegramPartBitRangeMapping = (TelegramPartBitRangeMapping) theEObject;
				T result = caseTelegramPartBitRangeMapping(telegramPartBitRangeMapping);
				if (result == null) result = caseBitMapping(telegramPartBitRangeMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				BitRangeMapping bitRangeMapping = (BitRangeMapping) theEObject;
				T result = caseBitRangeMapping(bitRangeMapping);
				if (result == null) result = caseBitMapping(bitRangeMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				FixedBitRangeMapping fixedBitRangeMapping = (FixedBitRangeMapping) theEObject;
				T result = caseFixedBitRangeMapping(fixedBitRangeMapping);
				if (result == null) result = caseBitRangeMapping(fixedBitRangeMapping);
				if (result == null) result = caseBitMapping(fixedBitRangeMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				OneValueBitRangeMapping oneValueBitRangeMapping = (OneValueBitRangeMapping) theEObject;
				T result = caseOneValueBitRangeMapping(oneValueBitRangeMapping);
				if (result == null) result = caseBitRangeMapping(oneValueBitRangeMapping);
				if (result == null) result = caseBitMapping(oneValueBitRangeMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:
			{
				DataUnit dataUnit = (DataUnit) theEObject;
				T result = caseDataUnit(dataUnit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				BitRange bitRange = (BitRange) theEObject;
				T result = caseBitRange(bitRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				EnOceanEquipmentProfile enOceanEquipmentProfile = (EnOceanEquipmentProfile) theEObject;
				T result = caseEnOceanEquipmentProfile(enOceanEquipmentProfile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				TelegramType telegramType = (TelegramType) theEObject;
				T result = caseTelegramType(telegramType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				TelegramDataPart telegramDataPart = (TelegramDataPart) theEObject;
				T result = caseTelegramDataPart(telegramDataPart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				Range range = (Range) theEObject;
				T result = caseRange(range);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14:
			{
				FixedRange fixedRange = (FixedRange) theEObject;
				T result = caseFixedRange(fixedRange);
				if (result == null) result = caseRange(fixedRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15:
			{
				ByteRange byteRange = (ByteRange) theEObject;
				T result = caseByteRange(byteRange);
				if (result == null) result = caseFixedRange(byteRange);
				if (result == null) result = caseRange(byteRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16:
			{
				EnumRange enumRange = (EnumRange) theEObject;
				T result = caseEnumRange(enumRange);
				if (result == null) result = caseFixedRange(enumRange);
				if (result == null) result = caseRange(enumRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17:
			{
				VariableRange variableRange = (VariableRange) theEObject;
				T result = caseVariableRange(variableRange);
				if (result == null) result = caseRange(variableRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18:
			{
				StringEnumRange stringEnumRange = (StringEnumRange) theEObject;
				T result = caseStringEnumRange(stringEnumRange);
				if (result == null) result = caseVariableRange(stringEnumRange);
				if (result == null) result = caseRange(stringEnumRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19:
			{
				DataUnitEnumRange dataUnitEnumRange = (DataUnitEnumRange) theEObject;
				T result = caseDataUnitEnumRange(dataUnitEnumRange);
				if (result == null) result = caseVariableRange(dataUnitEnumRange);
				if (result == null) result = caseRange(dataUnitEnumRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20:
			{
				Scale scale = (Scale) theEObject;
				T result = caseScale(scale);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21:
			{
				FixedScale fixedScale = (FixedScale) theEObject;
				T result = caseFixedScale(fixedScale);
				if (result == null) result = caseScale(fixedScale);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22:
			{
				VariableScale variableScale = (VariableScale) theEObject;
				T result = caseVariableScale(variableScale);
				if (result == null) result = caseScale(variableScale);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23:
			{
				Unit unit = (Unit) theEObject;
				T result = caseUnit(unit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24:
			{
				FixedUnit fixedUnit = (FixedUnit) theEObject;
				T result = caseFixedUnit(fixedUnit);
				if (result == null) result = caseUnit(fixedUnit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25:
			{
				VariableUnit variableUnit = (VariableUnit) theEObject;
				T result = caseVariableUnit(variableUnit);
				if (result == null) result = caseUnit(variableUnit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26:
			{
				EnumLiteral<?> enumLiteral = (EnumLiteral<?>) theEObject;
				T result = caseEnumLiteral(enumLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27:
			{
				EnumEStringLiteral enumEStringLiteral = (EnumEStringLiteral) theEObject;
				T result = caseEnumEStringLiteral(enumEStringLiteral);
				if (result == null) result = caseEnumLiteral(enumEStringLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28:
			{
				EnumEObjectLiteral<?> enumEObjectLiteral = (EnumEObjectLiteral<?>) theEObject;
				T result = caseEnumEObjectLiteral(enumEObjectLiteral);
				if (result == null) result = caseEnumLiteral(enumEObjectLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29:
			{
				Manufacturer manufacturer = (Manufacturer) theEObject;
				T result = caseManufacturer(manufacturer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30:
			{
				EnOceanCentralCommand enOceanCentralCommand = (EnOceanCentralCommand) theEObject;
				T result = caseEnOceanCentralCommand(enOceanCentralCommand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31:
			{
				DeviceType deviceType = (DeviceType) theEObject;
				T result = caseDeviceType(deviceType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Driver Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Driver Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnOceanDriverModel(EnOceanDriverModel object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Device Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Device Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDeviceType(DeviceType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Point Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Point Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataPointType(DataPointType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Point Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Point Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataPointMapping(DataPointMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Bit Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Bit Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBitMapping(BitMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Telegram Part Bit Range Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Telegram Part Bit Range Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTelegramPartBitRangeMapping(TelegramPartBitRangeMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Bit Range Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Bit Range Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBitRangeMapping(BitRangeMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Bit Range Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Bit Range Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedBitRangeMapping(FixedBitRangeMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>One Value Bit Range Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>One Value Bit Range Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOneValueBitRangeMapping(OneValueBitRangeMapping object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Unit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Unit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataUnit(DataUnit object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Bit Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Bit Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBitRange(BitRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EnOcean Equipment Profile</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EnOcean Equipment Profile</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnOceanEquipmentProfile(EnOceanEquipmentProfile object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Telegram Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Telegram Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTelegramType(TelegramType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRange(Range object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedRange(FixedRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Byte Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Byte Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseByteRange(ByteRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumRange(EnumRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableRange(VariableRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Enum Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Enum Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringEnumRange(StringEnumRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Unit Enum Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Unit Enum Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataUnitEnumRange(DataUnitEnumRange object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Telegram Data Part</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Telegram Data Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTelegramDataPart(TelegramDataPart object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Scale</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Scale</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScale(Scale object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Scale</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Scale</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedScale(FixedScale object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Scale</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Scale</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableScale(VariableScale object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnit(Unit object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Unit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Unit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedUnit(FixedUnit object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Unit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Unit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableUnit(VariableUnit object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <E> T caseEnumLiteral(EnumLiteral<E> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum EString Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum EString Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumEStringLiteral(EnumEStringLiteral object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum EObject Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum EObject Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <V> T caseEnumEObjectLiteral(EnumEObjectLiteral<V> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manufacturer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Manufacturer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseManufacturer(Manufacturer object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EnOcean Central Command</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EnOcean Central Command</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnOceanCentralCommand(EnOceanCentralCommand object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //EEPSwitch
