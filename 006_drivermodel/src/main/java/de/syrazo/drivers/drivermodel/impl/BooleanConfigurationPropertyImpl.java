/*
 * Implements an EMF model object for a boolean configuration property, adding one attribute with
 * feature ID 1 to what ConfigurationPropertyImpl provides. The reflective eGet, eSet, eIsSet and
 * eUnset handle ID 1 here and pass every other ID to the superclass. setValue stores the value
 * and, when listeners require it, sends a SET notification that carries the old and new values.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BooleanConfigurationPropertyImpl extends ConfigurationPropertyImpl implements BooleanConfigurationProperty {

    /**
     * With a default of false, eIsSet reports true only while the value is true, and eUnset resets
     * the value to false.
     */
    protected static final boolean VALUE_EDEFAULT = false;

    protected boolean value = VALUE_EDEFAULT;

    protected BooleanConfigurationPropertyImpl() {
        super();
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case 1:
                return isValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 1:
                return value != VALUE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 1:
                // This is an unboxing cast, so a null argument throws NullPointerException and a
                // non-Boolean argument throws ClassCastException.
                setValue((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case 1:
                setValue(VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean isValue() {
        return value;
    }

    @Override
    public void setValue(final boolean newValue) {
        boolean oldValue = value;
        value = newValue;
        // There is no equality check, so calling setValue(false) on a fresh object still notifies
        // a change from false to false.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
        }
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form; otherwise the output ends with " (value: true)"
        // or " (value: false)".
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.BOOLEAN_CONFIGURATION_PROPERTY;
    }
}
