/*
 * Holds a nullable regex and a nullable value, each with a getter and a setter. Each setter sends
 * an EMF SET notification with the old and new value when adapters listen. The reflective eGet,
 * eSet and eUnset route through those accessors, so reflective edits notify as well; other feature
 * IDs go to the configuration property superclass. Subclasses such as the enumeration property add
 * their own features on top of these two.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.StringConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * EMF implementation of a string configuration property; feature ID 1 is its validation regex,
 * 2 its value.
 */
public class StringConfigurationPropertyImpl extends ConfigurationPropertyImpl implements StringConfigurationProperty {

    /**
     * Null counts as unset for eIsSet and is what eUnset restores. The setter stores any string
     * without compiling it as a pattern.
     */
    protected String regex = null;

    /**
     * Same null-means-unset rule as regex, so an empty string still reads as set.
     */
    protected String value = null;

    protected StringConfigurationPropertyImpl() {
        super();
    }

    @Override
    public String getRegex() {
        return regex;
    }

    @Override
    public void setRegex(final String newRegex) {
        // The old value is captured before it is overwritten so the notification reports the
        // change, e.g. null to "[a-z]+" on the first call. The notification is sent even when the
        // old and new values are equal.
        final String oldRegex = regex;
        regex = newRegex;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.STRING_CONFIGURATION_PROPERTY__REGEX, oldRegex, regex));
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(final String newValue) {
        final String oldValue = value;
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.STRING_CONFIGURATION_PROPERTY__VALUE, oldValue, value));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__REGEX:
                return getRegex();
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__VALUE:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__REGEX:
                // A newValue that is not a String fails the cast with ClassCastException. Null
                // passes the cast and clears the field.
                setRegex((String) newValue);
                return;
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__VALUE:
                setValue((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__REGEX:
                setRegex(null);
                return;
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__VALUE:
                setValue(null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__REGEX:
                return regex != null;
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY__VALUE:
                return value != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            // A proxy shows only the inherited text.
            return super.toString();
        }
        return super.toString() + " (regex: " + regex + ", value: " + value + ')';
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.STRING_CONFIGURATION_PROPERTY;
    }
}
