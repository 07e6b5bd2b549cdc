package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.PasswordConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * EMF implementation of a password configuration property; all features come from the string
 * property.
 */
public class PasswordConfigurationPropertyImpl extends StringConfigurationPropertyImpl implements PasswordConfigurationProperty {

    /**
     * Regex, value and their notifications are inherited unchanged.
     */
    protected PasswordConfigurationPropertyImpl() {
        super();
    }

    /**
     * Only the EClass differs, which is what lets reflective callers tell a password from a plain
     * string.
     */
    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.PASSWORD_CONFIGURATION_PROPERTY;
    }
}
