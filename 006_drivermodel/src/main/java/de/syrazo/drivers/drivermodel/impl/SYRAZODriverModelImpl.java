/*
 * Root object holding two single-valued containment children, a data point set and a driver set,
 * each reachable through typed accessors and the reflective eGet, eSet, eUnset and eIsSet. Both
 * setters delegate to setContained, which updates the child's container link, collects one
 * notification chain and dispatches it. eUnset sets null through the same path. eInverseRemove is
 * the callback a child triggers when it leaves this container, and it only clears the matching
 * field.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.DataPointSet;
import de.syrazo.drivers.drivermodel.DriverSet;
import de.syrazo.drivers.drivermodel.SYRAZODriverModel;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * EMF implementation of the driver model root; contains the data point set (feature ID 0) and
 * the driver set (feature ID 1).
 */
public class SYRAZODriverModelImpl extends ConcurrentEObjectImpl implements SYRAZODriverModel {

    /**
     * Null when no data point set is contained; eIsSet reports null as unset.
     */
    protected DataPointSet dataPointSet = null;

    protected DriverSet driverSet = null;

    protected SYRAZODriverModelImpl() {
        super();
    }

    @Override
    public DataPointSet getDataPointSet() {
        return dataPointSet;
    }

    @Override
    public void setDataPointSet(final DataPointSet newDataPointSet) {
        // The field takes the returned child only after the container links and notifications are
        // done.
        dataPointSet = (DataPointSet) setContained(this, dataPointSet, newDataPointSet, DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET);
    }

    @Override
    public DriverSet getDriverSet() {
        return driverSet;
    }

    @Override
    public void setDriverSet(final DriverSet newDriverSet) {
        driverSet = (DriverSet) setContained(this, driverSet, newDriverSet, DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET);
    }

    /**
     * Moves the new child into the container's single containment feature and releases the old
     * one; returns the new child. Also used by {@link DriverImpl} for its descriptor.
     */
    static Object setContained(final InternalEObject container, final Object oldChild, final Object newChild, final int featureID) {
        // Setting the same child again does nothing: no inverse calls and no notification.
        if (newChild != oldChild) {
            NotificationChain msgs = null;
            if (oldChild != null) {
                // The old child is detached first so it no longer names this object as its
                // container. EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF encodes a
                // containment with no opposite reference; for feature ID 1 that gives -1 - 1 = -2.
                msgs = ((InternalEObject) oldChild).eInverseRemove(container, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
            }
            if (newChild != null) {
                // Attaching the new child makes this object its container. EMF also takes the
                // child out of any previous container, and the resulting notifications join the
                // chain.
                msgs = ((InternalEObject) newChild).eInverseAdd(container, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
            }
            // The container's own SET notification is appended after the child-side ones, so
            // listeners receive all of them in one dispatch.
            if (container.eNotificationRequired()) {
                final ENotificationImpl notification = new ENotificationImpl(container, Notification.SET, featureID, oldChild, newChild);
                if (msgs == null) {
                    msgs = notification;
                } else {
                    msgs.add(notification);
                }
            }
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        return newChild;
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET:
                // Only the field is cleared. The chain passed in is returned with nothing added
                // for this feature.
                dataPointSet = null;
                return msgs;
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET:
                driverSet = null;
                return msgs;
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET:
                return getDataPointSet();
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET:
                return getDriverSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET:
                setDataPointSet((DataPointSet) newValue);
                return;
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET:
                setDriverSet((DriverSet) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET:
                setDataPointSet(null);
                return;
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET:
                setDriverSet(null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DATA_POINT_SET:
                return dataPointSet != null;
            case DriverModelPackage.SYRAZO_DRIVER_MODEL__DRIVER_SET:
                return driverSet != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.SYRAZO_DRIVER_MODEL;
    }
}
