/*
 * Models a scale with a fixed numeric minimum and maximum, both double attributes that start at
 * 0.0. The typed setters store the value and, when adapters listen, send a SET notification
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet map feature 0 to
 * minimum and feature 1 to maximum, and pass any other ID up to the superclass.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.FixedScale;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FixedScaleImpl extends ScaleImpl implements FixedScale {
    protected static final double MINIMUM_EDEFAULT = 0.0;
    protected double minimum = MINIMUM_EDEFAULT;
    protected static final double MAXIMUM_EDEFAULT = 0.0;
    protected double maximum = MAXIMUM_EDEFAULT;
    protected FixedScaleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.FIXED_SCALE;
    }

    @Override
    public double getMinimum() {
        return minimum;
    }

    @Override
    public void setMinimum(double newMinimum) {
        // The old value is captured before assignment so the notification can carry both; the
        // notification object is only built when eNotificationRequired reports a listener.
        double oldMinimum = minimum;
        minimum = newMinimum;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMinimum, minimum));
    }

    @Override
    public double getMaximum() {
        return maximum;
    }

    @Override
    public void setMaximum(double newMaximum) {
        double oldMaximum = maximum;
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
                // The value is unboxed from Double, so a null value throws NullPointerException
                // and a boxed value of another numeric type fails the cast.
                setMinimum((Double)newValue);
                return;
            case 1:
                setMaximum((Double)newValue);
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
                // Unsetting writes the default through the setter, so listeners receive a SET
                // notification rather than an UNSET one.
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
                // Set-ness is judged by value alone: storing 0.0, or -0.0 which compares equal,
                // reads as unset, while 0.5 reads as set.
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
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (minimum: ");
        // A non-proxy with minimum 0.0 and maximum 100.0 renders its superclass text followed by "
        // (minimum: 0.0, maximum: 100.0)".
        result.append(minimum);
        result.append(", maximum: ");
        result.append(maximum);
        result.append(')');
        return result.toString();
    }

} //FixedScaleImpl
