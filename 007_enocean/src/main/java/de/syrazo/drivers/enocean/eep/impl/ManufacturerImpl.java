/*
 * Stores a manufacturer's name as a nullable string and its id as a long defaulting to 0. Setters
 * notify listeners under feature 0 or 1, and the reflective methods route those IDs to them,
 * passing any other ID to the EMF base class.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.Manufacturer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An EnOcean manufacturer: name (feature 0) and id (feature 1).
 */
public class ManufacturerImpl extends MinimalEObjectImpl.Container implements Manufacturer {
    protected static final long ID_EDEFAULT = 0L;
    protected String name;
    protected long id = ID_EDEFAULT;

    protected ManufacturerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.MANUFACTURER;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(final long newId) {
        long oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldId, id));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getId();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                // The id must arrive as a non-null Long: it is cast and unboxed, so an Integer or
                // null throws here.
                setId((Long)newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // The name resets to null and the id to 0, both through the setters, so each reset
                // is reported to listeners.
                setName(null);
                return;
            case 1:
                setId(ID_EDEFAULT);
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return name != null;
            case 1:
                // An id of 0 cannot be told apart from one never set, so a manufacturer whose id
                // is 0 reports the feature as unset.
                return id != ID_EDEFAULT;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        // The id prints in decimal, so id 255 appears as 255.
        return super.toString() + " (name: " + name + ", id: " + id + ')';
    }
} //ManufacturerImpl
