/*
 * Keeps an EMF containment list of drivers and exposes it both through getDrivers and through the
 * reflective eGet, eSet, eUnset and eIsSet calls, which all act on the same list. Any other
 * feature ID falls through to the superclass. eInverseRemove is the hook EMF calls when a
 * contained driver leaves this set, for example when it is added to another container.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverSet;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF implementation of the set of installed drivers; feature ID 0 contains the drivers.
 */
public class DriverSetImpl extends ConcurrentEObjectImpl implements DriverSet {

    /**
     * Because this is a containment list, adding a driver makes this set the driver's container
     * and removes the driver from its former container. getDrivers returns this same instance, so
     * callers see later edits.
     */
    protected final EList<Driver> drivers = new EObjectContainmentEList<>(Driver.class, this, DriverModelPackage.DRIVER_SET__DRIVERS);

    protected DriverSetImpl() {
        super();
    }

    @Override
    public List<Driver> getDrivers() {
        return drivers;
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        if (featureID == DriverModelPackage.DRIVER_SET__DRIVERS) {
            // basicRemove drops the driver without calling back into it, so the inverse removal
            // does not recurse.
            return ((InternalEList<?>) drivers).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        if (featureID == DriverModelPackage.DRIVER_SET__DRIVERS) {
            return getDrivers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        if (featureID == DriverModelPackage.DRIVER_SET__DRIVERS) {
            // Clearing first makes the list equal to newValue instead of appending to it. newValue
            // must be a collection of drivers, or the cast fails.
            drivers.clear();
            drivers.addAll((Collection<? extends Driver>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        if (featureID == DriverModelPackage.DRIVER_SET__DRIVERS) {
            drivers.clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        if (featureID == DriverModelPackage.DRIVER_SET__DRIVERS) {
            // An empty list counts as unset, which matches eUnset clearing it.
            return !drivers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.DRIVER_SET;
    }
}
