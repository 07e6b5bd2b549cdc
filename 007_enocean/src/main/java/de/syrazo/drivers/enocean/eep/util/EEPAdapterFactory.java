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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 *
 * @see EEPPackage
 */
public class EEPAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected static EEPPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     */
    public EEPAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = EEPPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     *
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected EEPSwitch<Adapter> modelSwitch = new EEPSwitch<Adapter>() {
        @Override
        public Adapter caseEnOceanDriverModel(EnOceanDriverModel object) {
            return createEnOceanDriverModelAdapter();
        }

        @Override
        public Adapter caseDataPointType(DataPointType object) {
            return createDataPointTypeAdapter();
        }

        @Override
        public Adapter caseDataPointMapping(DataPointMapping object) {
            return createDataPointMappingAdapter();
        }

        @Override
        public Adapter caseBitMapping(BitMapping object) {
            return createBitMappingAdapter();
        }

        @Override
        public Adapter caseTelegramPartBitRangeMapping(TelegramPartBitRangeMapping object) {
            return createTelegramPartBitRangeMappingAdapter();
        }

        @Override
        public Adapter caseBitRangeMapping(BitRangeMapping object) {
            return createBitRangeMappingAdapter();
        }

        @Override
        public Adapter caseFixedBitRangeMapping(FixedBitRangeMapping object) {
            return createFixedBitRangeMappingAdapter();
        }

        @Override
        public Adapter caseOneValueBitRangeMapping(OneValueBitRangeMapping object) {
            return createOneValueBitRangeMappingAdapter();
        }

        @Override
        public Adapter caseDataUnit(DataUnit object) {
            return createDataUnitAdapter();
        }

        @Override
        public Adapter caseBitRange(BitRange object) {
            return createBitRangeAdapter();
        }

        @Override
        public Adapter caseEnOceanEquipmentProfile(EnOceanEquipmentProfile object) {
            return createEnOceanEquipmentProfileAdapter();
        }

        @Override
        public Adapter caseTelegramType(TelegramType object) {
            return createTelegramTypeAdapter();
        }

        @Override
        public Adapter caseTelegramDataPart(TelegramDataPart object) {
            return createTelegramDataPartAdapter();
        }

        @Override
        public Adapter caseRange(Range object) {
            return createRangeAdapter();
        }

        @Override
        public Adapter caseFixedRange(FixedRange object) {
            return createFixedRangeAdapter();
        }

        @Override
        public Adapter caseByteRange(ByteRange object) {
            return createByteRangeAdapter();
        }

        @Override
        public Adapter caseEnumRange(EnumRange object) {
            return createEnumRangeAdapter();
        }

        @Override
        public Adapter caseVariableRange(VariableRange object) {
            return createVariableRangeAdapter();
        }

        @Override
        public Adapter caseStringEnumRange(StringEnumRange object) {
            return createStringEnumRangeAdapter();
        }

        @Override
        public Adapter caseDataUnitEnumRange(DataUnitEnumRange object) {
            return createDataUnitEnumRangeAdapter();
        }

        @Override
        public Adapter caseScale(Scale object) {
            return createScaleAdapter();
        }

        @Override
        public Adapter caseFixedScale(FixedScale object) {
            return createFixedScaleAdapter();
        }

        @Override
        public Adapter caseVariableScale(VariableScale object) {
            return createVariableScaleAdapter();
        }

        @Override
        public Adapter caseUnit(Unit object) {
            return createUnitAdapter();
        }

        @Override
        public Adapter caseFixedUnit(FixedUnit object) {
            return createFixedUnitAdapter();
        }

        @Override
        public Adapter caseVariableUnit(VariableUnit object) {
            return createVariableUnitAdapter();
        }

        @Override
        public <E> Adapter caseEnumLiteral(EnumLiteral<E> object) {
            return createEnumLiteralAdapter();
        }

        @Override
        public Adapter caseEnumEStringLiteral(EnumEStringLiteral object) {
            return createEnumEStringLiteralAdapter();
        }

        @Override
        public <V> Adapter caseEnumEObjectLiteral(EnumEObjectLiteral<V> object) {
            return createEnumEObjectLiteralAdapter();
        }

        @Override
        public Adapter caseManufacturer(Manufacturer object) {
            return createManufacturerAdapter();
        }

        @Override
        public Adapter caseEnOceanCentralCommand(EnOceanCentralCommand object) {
            return createEnOceanCentralCommandAdapter();
        }

        @Override
        public Adapter caseDeviceType(DeviceType object) {
            return createDeviceTypeAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }


    /**
     * Creates a new adapter for an object of class '{@link EnOceanDriverModel <em>En Ocean Driver Model</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnOceanDriverModel
     * @generated
     */
    public Adapter createEnOceanDriverModelAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DeviceType <em>Device Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createDeviceTypeAdapter() {
        return null;
    }


    /**
     * Creates a new adapter for an object of class '{@link DataPointType <em>Data Point Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see DataPointType
     * @generated
     */
    public Adapter createDataPointTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DataPointMapping <em>Data Point Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see DataPointMapping
     * @generated
     */
    public Adapter createDataPointMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link BitMapping <em>Bit Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see BitMapping
     * @generated
     */
    public Adapter createBitMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link TelegramPartBitRangeMapping <em>Telegram Part Bit Range Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see TelegramPartBitRangeMapping
     * @generated
     */
    public Adapter createTelegramPartBitRangeMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link BitRangeMapping <em>Bit Range Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see BitRangeMapping
     * @generated
     */
    public Adapter createBitRangeMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link FixedBitRangeMapping <em>Fixed Bit Range Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see FixedBitRangeMapping
     * @generated
     */
    public Adapter createFixedBitRangeMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link OneValueBitRangeMapping <em>One Value Bit Range Mapping</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see OneValueBitRangeMapping
     * @generated
     */
    public Adapter createOneValueBitRangeMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DataUnit <em>Data Unit</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see DataUnit
     * @generated
     */
    public Adapter createDataUnitAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link BitRange <em>Bit Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see BitRange
     * @generated
     */
    public Adapter createBitRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnOceanEquipmentProfile <em>En Ocean Equipment Profile</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnOceanEquipmentProfile
     * @generated
     */
    public Adapter createEnOceanEquipmentProfileAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link TelegramType <em>Telegram Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see TelegramType
     * @generated
     */
    public Adapter createTelegramTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Range <em>Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see Range
     * @generated
     */
    public Adapter createRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link FixedRange <em>Fixed Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see FixedRange
     * @generated
     */
    public Adapter createFixedRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ByteRange <em>Byte Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ByteRange
     * @generated
     */
    public Adapter createByteRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnumRange <em>Enum Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnumRange
     * @generated
     */
    public Adapter createEnumRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link VariableRange <em>Variable Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see VariableRange
     * @generated
     */
    public Adapter createVariableRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StringEnumRange <em>String Enum Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see StringEnumRange
     * @generated
     */
    public Adapter createStringEnumRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DataUnitEnumRange <em>Data Unit Enum Range</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see DataUnitEnumRange
     * @generated
     */
    public Adapter createDataUnitEnumRangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link TelegramDataPart <em>Telegram Data Part</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see TelegramDataPart
     * @generated
     */
    public Adapter createTelegramDataPartAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Scale <em>Scale</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see Scale
     * @generated
     */
    public Adapter createScaleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link FixedScale <em>Fixed Scale</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see FixedScale
     * @generated
     */
    public Adapter createFixedScaleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link VariableScale <em>Variable Scale</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see VariableScale
     * @generated
     */
    public Adapter createVariableScaleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Unit <em>Unit</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see Unit
     * @generated
     */
    public Adapter createUnitAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link FixedUnit <em>Fixed Unit</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see FixedUnit
     * @generated
     */
    public Adapter createFixedUnitAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link VariableUnit <em>Variable Unit</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see VariableUnit
     * @generated
     */
    public Adapter createVariableUnitAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnumLiteral <em>Enum Literal</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnumLiteral
     * @generated
     */
    public Adapter createEnumLiteralAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnumEStringLiteral <em>Enum EString Literal</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnumEStringLiteral
     * @generated
     */
    public Adapter createEnumEStringLiteralAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnumEObjectLiteral <em>Enum EObject Literal</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnumEObjectLiteral
     * @generated
     */
    public Adapter createEnumEObjectLiteralAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Manufacturer <em>Manufacturer</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see Manufacturer
     * @generated
     */
    public Adapter createManufacturerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link EnOceanCentralCommand <em>En Ocean Central Command</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see EnOceanCentralCommand
     * @generated
     */
    public Adapter createEnOceanCentralCommandAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This
     * default implementation returns null. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} // EEPAdapterFactory
