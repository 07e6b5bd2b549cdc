/*
 * Stores the start and end bits of an abstract bit mapping and exposes them both through typed
 * accessors and through EMF's reflective feature IDs 0 and 1, notifying listeners on each set. A
 * subclass such as OneValueBitRangeMappingImpl handles its own feature ID 2 and hands IDs 0 and 1
 * up to this class, which passes any other ID on to BitMappingImpl.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitRangeMapping;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A bit mapping over the bits from start (MSB) down to end (LSB); features 0 and 1.
 */
public abstract class BitRangeMappingImpl extends BitMappingImpl implements BitRangeMapping {
    /**
     * Both bounds default to the same literal, so an untouched mapping spans a single bit.
     */
    protected static final DataBit START_EDEFAULT = DataBit.DB0_0;
    protected static final DataBit END_EDEFAULT = DataBit.DB0_0;
    protected DataBit start = START_EDEFAULT;
    protected DataBit end = END_EDEFAULT;

    protected BitRangeMappingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.BIT_RANGE_MAPPING;
    }

    @Override
    public DataBit getStart() {
        return start;
    }

    @Override
    public void setStart(final DataBit newStart) {
        DataBit oldStart = start;
        // Null is replaced by the default literal, so the fields are never null and a null set
        // ends in the same state as eUnset.
        start = newStart == null ? START_EDEFAULT : newStart;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStart, start));
    }

    @Override
    public DataBit getEnd() {
        return end;
    }

    @Override
    public void setEnd(final DataBit newEnd) {
        DataBit oldEnd = end;
        end = newEnd == null ? END_EDEFAULT : newEnd;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEnd, end));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getStart();
            case 1:
                return getEnd();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStart((DataBit)newValue);
                return;
            case 1:
                setEnd((DataBit)newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting writes the default literal through the setter, so listeners see the reset as
        // an ordinary SET notification carrying the old bound.
        switch (featureID) {
            case 0:
                setStart(START_EDEFAULT);
                return;
            case 1:
                setEnd(END_EDEFAULT);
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
                // Enum literals are singletons, so comparing references is enough; a bound set
                // explicitly to the default is reported as unset.
                return start != START_EDEFAULT;
            case 1:
                return end != END_EDEFAULT;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        // A proxy prints only the base representation, since its features are not resolved.
        if (eIsProxy()) return super.toString();
        return super.toString() + " (start: " + start + ", end: " + end + ')';
    }
} //BitRangeMappingImpl
