/*
 * Base class for the configuration property implementations. It stores the identifier and exposes
 * it through the typed getter and setter and through EMF's reflective eGet, eSet, eUnset and
 * eIsSet by feature ID. Each reflective method hands any other feature ID to the superclass, so
 * subclasses can add features of their own. Every change to the identifier, reflective ones
 * included, goes through setIdentifier. Listeners therefore get the same SET notification however
 * the value was changed.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.ConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract EMF implementation of a configuration property; feature ID 0 is its identifier.
 */
public abstract class ConfigurationPropertyImpl extends ConcurrentEObjectImpl implements ConfigurationProperty {

    /**
     * Null means unset. eIsSet reports true for any non-null value.
     */
    protected String identifier = null;

    protected ConfigurationPropertyImpl() {
        super();
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(final String newIdentifier) {
        // The old value is captured before the overwrite so the notification carries both values.
        // Setting the same value again still notifies. No notification object is built unless a
        // listener requires one.
        final String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DriverModelPackage.CONFIGURATION_PROPERTY__IDENTIFIER, oldIdentifier, identifier));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        if (featureID == DriverModelPackage.CONFIGURATION_PROPERTY__IDENTIFIER) {
            return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        if (featureID == DriverModelPackage.CONFIGURATION_PROPERTY__IDENTIFIER) {
            setIdentifier((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        if (featureID == DriverModelPackage.CONFIGURATION_PROPERTY__IDENTIFIER) {
            // Unset runs through the setter, so clearing the identifier notifies listeners too.
            setIdentifier(null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        if (featureID == DriverModelPackage.CONFIGURATION_PROPERTY__IDENTIFIER) {
            return identifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the identifier.
        if (eIsProxy()) {
            return super.toString();
        }
        return super.toString() + " (identifier: " + identifier + ')';
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.CONFIGURATION_PROPERTY;
    }
}
