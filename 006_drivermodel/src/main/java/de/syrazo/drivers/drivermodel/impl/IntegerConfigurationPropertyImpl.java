/*
 * Stores an integer value with an optional minimum and maximum, and reports each change as an EMF
 * SET notification carrying the old and new value. The typed setters are the path for every write:
 * eSet and eUnset route through them, so reflective changes notify listeners too. Feature IDs not
 * handled here go to the configuration property superclass.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * EMF implementation of an integer configuration property; feature IDs 1 and 2 are its optional
 * bounds, 3 its value.
 */
public class IntegerConfigurationPropertyImpl extends ConfigurationPropertyImpl implements IntegerConfigurationProperty {

    /**
     * Default for value. eUnset restores it, and eIsSet compares against it.
     */
    protected static final int VALUE_EDEFAULT = 0;

    /**
     * Null counts as unset for eIsSet and is what eUnset restores.
     */
    protected Integer minimum = null;

    /**
     * Same null rule as minimum.
     */
    protected Integer maximum = null;

    /**
     * A primitive, so it can never be null. Unset is expressed as the default 0 instead.
     */
    protected int value = VALUE_EDEFAULT;

    protected IntegerConfigurationPropertyImpl() {
        super();
    }

    @Override
    public Integer getMinimum() {
        return minimum;
    }

    @Override
    public void setMinimum(final Integer newMinimum) {
        // The old value is kept so the notification can report the change, e.g. null to 1 on a
        // first setMinimum(1). A notification is built only when eNotificationRequired reports
        // listening adapters, and it is sent even if the old and new values are equal.
        final Integer oldMinimum = minimum;
        minimum = newMinimum;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MINIMUM, oldMinimum, minimum));
        }
    }

    @Override
    public Integer getMaximum() {
        return maximum;
    }

    @Override
    public void setMaximum(final Integer newMaximum) {
        final Integer oldMaximum = maximum;
        maximum = newMaximum;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MAXIMUM, oldMaximum, maximum));
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(final int newValue) {
        final int oldValue = value;
        // Stores newValue as given; this setter does not compare it with minimum or maximum.
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__VALUE, oldValue, value));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MINIMUM:
                return getMinimum();
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MAXIMUM:
                return getMaximum();
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__VALUE:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MINIMUM:
                setMinimum((Integer) newValue);
                return;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MAXIMUM:
                setMaximum((Integer) newValue);
                return;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__VALUE:
                // The cast to Integer is unboxed for setValue, so a null newValue throws
                // NullPointerException rather than clearing the value.
                setValue((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MINIMUM:
                setMinimum(null);
                return;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MAXIMUM:
                setMaximum(null);
                return;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__VALUE:
                // Unsetting writes 0 through setValue, so it also sends a notification.
                setValue(VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MINIMUM:
                return minimum != null;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__MAXIMUM:
                return maximum != null;
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY__VALUE:
                // An explicit value of 0 cannot be told apart from one never set, and it reads as
                // unset.
                return value != VALUE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        return super.toString() + " (minimum: " + minimum + ", maximum: " + maximum + ", value: " + value + ')';
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.INTEGER_CONFIGURATION_PROPERTY;
    }
}
