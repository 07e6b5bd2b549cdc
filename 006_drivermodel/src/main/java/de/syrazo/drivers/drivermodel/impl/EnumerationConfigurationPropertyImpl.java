/*
 * Adds a list of allowed string values to the string property it extends, reachable through
 * getEnumerationValues and reflectively through eGet, eSet, eUnset and eIsSet. Its own feature is
 * checked first. Every other feature ID, such as the inherited regex and value, goes to the string
 * property's implementation. toString appends the list to the inherited text.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * EMF implementation of an enumeration configuration property; feature ID 3 holds its allowed
 * values.
 */
public class EnumerationConfigurationPropertyImpl extends StringConfigurationPropertyImpl implements EnumerationConfigurationProperty {

    /**
     * A unique data-value list: adding a string that is already present leaves the list unchanged,
     * so eSet with ["a", "a", "b"] stores ["a", "b"].
     */
    protected final EList<String> enumerationValues =
            new EDataTypeUniqueEList<>(String.class, this, DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY__ENUMERATION_VALUES);

    protected EnumerationConfigurationPropertyImpl() {
        super();
    }

    @Override
    public List<String> getEnumerationValues() {
        return enumerationValues;
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        if (featureID == DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY__ENUMERATION_VALUES) {
            return getEnumerationValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        if (featureID == DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY__ENUMERATION_VALUES) {
            // Clearing first replaces the list instead of appending to it. newValue must be a
            // collection of strings, or the cast fails.
            enumerationValues.clear();
            enumerationValues.addAll((Collection<? extends String>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        if (featureID == DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY__ENUMERATION_VALUES) {
            enumerationValues.clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        if (featureID == DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY__ENUMERATION_VALUES) {
            // An empty list reads as unset, matching eUnset clearing it.
            return !enumerationValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the inherited text, without its values.
        if (eIsProxy()) {
            return super.toString();
        }
        return super.toString() + " (enumerationValues: " + enumerationValues + ')';
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.ENUMERATION_CONFIGURATION_PROPERTY;
    }
}
