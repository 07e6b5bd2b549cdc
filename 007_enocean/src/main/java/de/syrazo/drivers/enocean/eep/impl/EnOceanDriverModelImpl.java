/*
 * Holds the root of an EMF model of EnOcean driver data as five containment lists: equipment
 * profiles, data units, manufacturers, central commands and device types. Each getter builds its
 * list on the first call, with this object as the owner, so children added to a list get this
 * object as their container. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * map feature IDs 0 to 4 onto those lists and pass any other ID to the superclass. eInvoke makes
 * the manufacturer-name lookup callable reflectively as operation 0.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.DeviceType;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanCentralCommand;
import de.syrazo.drivers.enocean.eep.EnOceanDriverModel;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.Manufacturer;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>En Ocean Driver Model</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanDriverModelImpl#getEeps <em>Eeps</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanDriverModelImpl#getDataUnits <em>Data Units</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanDriverModelImpl#getManufacturers <em>Manufacturers</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanDriverModelImpl#getCentralCommands <em>Central Commands</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanDriverModelImpl#getDeviceTypes <em>Device Types</em>}</li>
 * </ul>
 * </p>
 */
public class EnOceanDriverModelImpl extends MinimalEObjectImpl.Container implements EnOceanDriverModel {
    /**
     * The cached value of the '{@link #getEeps() <em>Eeps</em>}' containment reference list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getEeps()
     */
    protected EList<EnOceanEquipmentProfile> eeps;

    /**
     * The cached value of the '{@link #getDataUnits() <em>Data Units</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDataUnits()
     */
    protected EList<DataUnit> dataUnits;

    /**
     * The cached value of the '{@link #getManufacturers() <em>Manufacturers</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getManufacturers()
     */
    protected EList<Manufacturer> manufacturers;

    /**
     * The cached value of the '{@link #getCentralCommands() <em>Central Commands</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCentralCommands()
     */
    protected EList<EnOceanCentralCommand> centralCommands;

    /**
     * The cached value of the '{@link #getDeviceTypes() <em>Device Types</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getDeviceTypes()
     */
    protected EList<DeviceType> deviceTypes;

    /**
     * Protected, so only this package and subclasses can create instances; all five list fields
     * start out null and are not built here.
     */
    protected EnOceanDriverModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective access reads feature metadata from this class object, so the IDs 0 to 4 used
        // in this file must match its feature order or reflective calls would reach the wrong
        // list.
        return EEPPackage.Literals.EN_OCEAN_DRIVER_MODEL;
    }

    @Override
    public EList<EnOceanEquipmentProfile> getEeps() {
        // The list is built on the first call and reused afterwards; the 0 passed in is the
        // feature ID the list uses for notifications and container bookkeeping, matching case 0 in
        // the switches below.
        if (eeps == null) {
            eeps = new EObjectContainmentEList<EnOceanEquipmentProfile>(EnOceanEquipmentProfile.class, this, 0);
        }
        return eeps;
    }

    @Override
    public EList<DataUnit> getDataUnits() {
        if (dataUnits == null) {
            dataUnits = new EObjectContainmentEList<DataUnit>(DataUnit.class, this, 1);
        }
        return dataUnits;
    }

    @Override
    public EList<DeviceType> getDeviceTypes() {
        if (deviceTypes == null) {
            // Device types use feature ID 4 although this getter comes before manufacturers (2)
            // and central commands (3); the ID, not the source order, must line up with the
            // switches.
            deviceTypes = new EObjectContainmentEList<DeviceType>(DeviceType.class, this, 4);
        }
        return deviceTypes;
    }

    @Override
    public EList<Manufacturer> getManufacturers() {
        if (manufacturers == null) {
            manufacturers = new EObjectContainmentEList<Manufacturer>(Manufacturer.class, this, 2);
        }
        return manufacturers;
    }

    @Override
    public EList<EnOceanCentralCommand> getCentralCommands() {
        if (centralCommands == null) {
            centralCommands = new EObjectContainmentEList<EnOceanCentralCommand>(EnOceanCentralCommand.class, this, 3);
        }
        return centralCommands;
    }

    @Override
    public String getManufacturerNameByID(long manufacturerID) {
        // Scans manufacturers in list order and returns the name of the first one whose ID equals
        // the argument, so with duplicate IDs later entries are never reached; calling the getter
        // creates an empty list if none exists yet.
        for (Manufacturer manufacturer : getManufacturers()) {
            if (manufacturer.getId() == manufacturerID) {
                return manufacturer.getName();
            }
        }
        // Reached when the list is empty or no ID matches, so callers must handle a null result.
        return null;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a contained child leaves this object, for example when it is added to
        // another container; basicRemove drops it from the matching list without making a second
        // inverse call back into the child.
        switch (featureID) {
            case 0:
                return ((InternalEList<?>) getEeps()).basicRemove(otherEnd, msgs);
            case 1:
                return ((InternalEList<?>) getDataUnits()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList<?>) getManufacturers()).basicRemove(otherEnd, msgs);
            case 3:
                return ((InternalEList<?>) getCentralCommands()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList<?>) getDeviceTypes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // resolve and coreType do not affect these features; the live list is returned, so changes
        // made through it change this object.
        switch (featureID) {
            case 0:
                return getEeps();
            case 1:
                return getDataUnits();
            case 2:
                return getManufacturers();
            case 3:
                return getCentralCommands();
            case 4:
                return getDeviceTypes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Replaces a whole list: clear first, then add every element of newValue, which must be a
        // Collection of the right element type or the cast fails. Adding a child held by another
        // container moves it here; for example, setting [A, B] on a list holding [C] leaves [A,
        // B], and C loses this object as its container.
        switch (featureID) {
            case 0:
                getEeps().clear();
                getEeps().addAll((Collection<? extends EnOceanEquipmentProfile>) newValue);
                return;
            case 1:
                getDataUnits().clear();
                getDataUnits().addAll((Collection<? extends DataUnit>) newValue);
                return;
            case 2:
                getManufacturers().clear();
                getManufacturers().addAll((Collection<? extends Manufacturer>) newValue);
                return;
            case 3:
                getCentralCommands().clear();
                getCentralCommands().addAll((Collection<? extends EnOceanCentralCommand>) newValue);
                return;
            case 4:
                getDeviceTypes().clear();
                getDeviceTypes().addAll((Collection<? extends DeviceType>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a list feature clears it, since an empty list is its default.
        switch (featureID) {
            case 0:
                getEeps().clear();
                return;
            case 1:
                getDataUnits().clear();
                return;
            case 2:
                getManufacturers().clear();
                return;
            case 3:
                getCentralCommands().clear();
                return;
            case 4:
                getDeviceTypes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reads the fields rather than the getters so a check never builds a list; a list never
        // built and an empty one both count as unset.
        switch (featureID) {
            case 0:
                return eeps != null && !eeps.isEmpty();
            case 1:
                return dataUnits != null && !dataUnits.isEmpty();
            case 2:
                return manufacturers != null && !manufacturers.isEmpty();
            case 3:
                return centralCommands != null && !centralCommands.isEmpty();
            case 4:
                return deviceTypes != null && !deviceTypes.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Operation 0 unboxes its first argument as a Long, so a null or non-Long argument fails
        // with an exception before the lookup runs.
        switch (operationID) {
            case 0:
                return getManufacturerNameByID((Long) arguments.get(0));
        }
        return super.eInvoke(operationID, arguments);
    }
} // EnOceanDriverModelImpl
