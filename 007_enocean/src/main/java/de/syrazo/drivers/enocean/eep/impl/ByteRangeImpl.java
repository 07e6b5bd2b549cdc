/*
 * Holds the two raw-value bounds of a fixed range as longs with defaults 0 and 255, so a new
 * instance covers the full span of one unsigned byte. Setters store any long without checks and
 * notify listeners with old and new value. The reflective methods map feature IDs 0 and 1 onto the
 * accessors and pass any other ID to FixedRangeImpl.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.ByteRange;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A fixed range of raw values from minimum (feature 0) to maximum (feature 1); the minimum may be
 * the larger one, which reverses the scale.
 */
public class ByteRangeImpl extends FixedRangeImpl implements ByteRange {
    protected static final long MINIMUM_EDEFAULT = 0L;
    protected static final long MAXIMUM_EDEFAULT = 255L;
    protected long minimum = MINIMUM_EDEFAULT;
    protected long maximum = MAXIMUM_EDEFAULT;

    protected ByteRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.BYTE_RANGE;
    }

    @Override
    public long getMinimum() {
        return minimum;
    }

    @Override
    public void setMinimum(final long newMinimum) {
        long oldMinimum = minimum;
        minimum = newMinimum;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMinimum, minimum));
    }

    @Override
    public long getMaximum() {
        return maximum;
    }

    @Override
    public void setMaximum(final long newMaximum) {
        long oldMaximum = maximum;
        maximum = newMaximum;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMaximum, maximum));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMinimum();
            case 1:
                return getMaximum();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The value must be a non-null Long: it is cast and unboxed, so an Integer or null
                // throws here instead of being converted.
                setMinimum((Long)newValue);
                return;
            case 1:
                setMaximum((Long)newValue);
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
                // Unsetting restores 0 and 255 through the setters, so each reset is also reported
                // to listeners.
                setMinimum(MINIMUM_EDEFAULT);
                return;
            case 1:
                setMaximum(MAXIMUM_EDEFAULT);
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
                // A bound equal to its default counts as unset, so a range explicitly set to 0 and
                // 255 reports both features as unset, just as after eUnset.
                return minimum != MINIMUM_EDEFAULT;
            case 1:
                return maximum != MAXIMUM_EDEFAULT;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (minimum: " + minimum + ", maximum: " + maximum + ')';
    }
} //ByteRangeImpl
