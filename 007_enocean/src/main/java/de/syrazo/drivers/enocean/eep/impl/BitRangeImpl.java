/*
 * Models a run of datagram bits as an EMF object and reads them out as an unsigned number. The two
 * bit bounds are stored as enum literals, and each setter stores its value and then notifies
 * listeners with the old and new literal. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs 0 and 1 onto those accessors, and eInvoke routes the getValue operation, so generic
 * EMF code reaches the same logic as direct calls.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitRange;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The bits from start (MSB, feature 0) down to end (LSB, feature 1) of a datagram.
 */
public class BitRangeImpl extends MinimalEObjectImpl.Container implements BitRange {
    /**
     * Both bounds default to the same literal, so a fresh range reads exactly one bit.
     */
    protected static final DataBit START_EDEFAULT = DataBit.DB0_0;
    protected static final DataBit END_EDEFAULT = DataBit.DB0_0;
    protected DataBit start = START_EDEFAULT;
    protected DataBit end = END_EDEFAULT;

    protected BitRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.BIT_RANGE;
    }

    @Override
    public DataBit getStart() {
        return start;
    }

    @Override
    public void setStart(final DataBit newStart) {
        DataBit oldStart = start;
        // A null argument is stored as the default rather than as null, so getValue never meets a
        // null bound and eUnset can pass null.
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

    /**
     * Reads the bits from start down to end; the start bit is the most significant one.
     */
    @Override
    public long getValue(final EnOceanDatagram datagram) {
        if (datagram == null) {
            throw new IllegalArgumentException("'datagram' argument must not be null");
        }
        // The loop runs from the start index down to the end index, shifting the value left and
        // putting each bit in the lowest position; with indexes 7 down to 4 and bits 1, 0, 1, 1
        // the value grows 1, 2, 5, 11. If the start index is below the end index the loop does not
        // run and the result is 0, and past 64 bits the earliest bits are shifted out of the long.
        long value = 0;
        for (int i = start.getValue(); i >= end.getValue(); i--) {
            value = (value << 1) | (datagram.getDataBit(DataBit.get(i)) ? 1 : 0);
        }
        return value;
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
        // Unsetting is a set to null, which the setters turn into the default literal and report
        // as a change.
        if (featureID == 0 || featureID == 1) {
            eSet(featureID, null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Enum literals are single instances, so the reference comparison is enough; a
                // bound set explicitly to the default counts as unset.
                return start != START_EDEFAULT;
            case 1:
                return end != END_EDEFAULT;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        if (operationID == EEPPackage.BIT_RANGE___GET_VALUE__ENOCEANDATAGRAM) {
            return getValue((EnOceanDatagram)arguments.get(0));
        }
        return super.eInvoke(operationID, arguments);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (start: " + start + ", end: " + end + ')';
    }
} //BitRangeImpl
