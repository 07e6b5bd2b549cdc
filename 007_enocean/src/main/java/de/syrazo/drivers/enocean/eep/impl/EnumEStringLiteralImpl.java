/*
 * Adds a string value under feature ID 2 to the generic enum literal, leaving every other feature
 * ID to EnumLiteralImpl. Setting notifies listeners, and null serves as the unset state.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnumEStringLiteral;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An enum literal whose value is a string (feature 2).
 */
public class EnumEStringLiteralImpl extends EnumLiteralImpl<String> implements EnumEStringLiteral {
    protected String value;

    protected EnumEStringLiteralImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.ENUM_ESTRING_LITERAL;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(final String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Only ID 2 is handled here; every other ID falls through to the superclass, which holds
        // the literal's inherited features.
        if (featureID == 2) return getValue();
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        if (featureID == 2) {
            setValue((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        if (featureID == 2) {
            // Unset is a set to null, so listeners get a SET notification carrying the old string.
            setValue(null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Null alone marks the value as unset.
        if (featureID == 2) return value != null;
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (value: " + value + ')';
    }
} //EnumEStringLiteralImpl
