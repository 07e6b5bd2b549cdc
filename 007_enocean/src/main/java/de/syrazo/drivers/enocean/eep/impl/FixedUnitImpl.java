/*
 * Supplies one unit for every datagram: a single DataUnit reference configured on the object. The
 * reference may be an EMF proxy. getDataUnit resolves it on read and notifies listeners,
 * basicGetDataUnit returns it unresolved, and eGet picks between the two by its resolve flag.
 * getDataUnitHook answers the datagram-based lookup with that stored unit.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.FixedUnit;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FixedUnitImpl extends UnitImpl implements FixedUnit {
    /**
     * May hold an unresolved proxy until getDataUnit swaps in the resolved object.
     */
    protected DataUnit dataUnit;
    protected FixedUnitImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.FIXED_UNIT;
    }

    @Override
    public DataUnit getDataUnit() {
        if (dataUnit != null && dataUnit.eIsProxy()) {
            InternalEObject oldDataUnit = (InternalEObject)dataUnit;
            dataUnit = (DataUnit)eResolveProxy(oldDataUnit);
            // When resolution fails, eResolveProxy hands back the proxy itself, so the field keeps
            // the proxy and no RESOLVE notification is sent.
            if (dataUnit != oldDataUnit) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldDataUnit, dataUnit));
            }
        }
        return dataUnit;
    }

    public DataUnit basicGetDataUnit() {
        return dataUnit;
    }

    @Override
    public void setDataUnit(DataUnit newDataUnit) {
        DataUnit oldDataUnit = dataUnit;
        dataUnit = newDataUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDataUnit, dataUnit));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // With resolve false the stored object is returned as it is, proxy or not, without
                // loading anything.
                if (resolve) return getDataUnit();
                return basicGetDataUnit();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setDataUnit((DataUnit)newValue);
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
                setDataUnit((DataUnit)null);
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
                return dataUnit != null;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    protected final DataUnit getDataUnitHook(EnOceanDatagram datagram) {
        // The datagram is ignored, and final keeps subclasses from replacing this fixed lookup.
        return getDataUnit();
    }

} //FixedUnitImpl
