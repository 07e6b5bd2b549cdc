/*
 * Stores a unit's name and symbol as plain strings, either of which may be null. Each setter
 * records the old value and notifies listeners under feature 0 or 1, and the reflective methods
 * route those IDs to the setters and getters. Null serves as the unset state for both.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A measurement unit: name (feature 0) and symbol (feature 1).
 */
public class DataUnitImpl extends MinimalEObjectImpl.Container implements DataUnit {
    protected String name;
    protected String symbol;

    protected DataUnitImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.DATA_UNIT;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String newName) {
        String oldName = name;
        name = newName;
        // The notification is built only when a listener needs it, so setting a value on an
        // unobserved object allocates nothing.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public void setSymbol(final String newSymbol) {
        String oldSymbol = symbol;
        symbol = newSymbol;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSymbol, symbol));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getSymbol();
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
                setSymbol((String)newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting is a set to null through eSet, so listeners are notified the same way as for
        // any other change.
        if (featureID == 0 || featureID == 1) {
            eSet(featureID, null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Only null counts as unset.
                return name != null;
            case 1:
                return symbol != null;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        // An unset name or symbol prints as the text null.
        return super.toString() + " (name: " + name + ", symbol: " + symbol + ')';
    }
} //DataUnitImpl
