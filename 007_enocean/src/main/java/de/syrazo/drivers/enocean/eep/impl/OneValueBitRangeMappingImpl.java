/*
 * Adds a single boolean under feature ID 2 to the start and end bounds inherited from
 * BitRangeMappingImpl, and passes IDs 0 and 1 up to that class. The accept method hands this
 * object to the visitor by its own type.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.OneValueBitRangeMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A bit range mapping that sets every bit of its range to one value (feature 2).
 */
public class OneValueBitRangeMappingImpl extends BitRangeMappingImpl implements OneValueBitRangeMapping {
    protected static final boolean VALUE_EDEFAULT = false;
    protected boolean value = VALUE_EDEFAULT;

    protected OneValueBitRangeMappingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.ONE_VALUE_BIT_RANGE_MAPPING;
    }

    @Override
    public boolean isValue() {
        return value;
    }

    @Override
    public void setValue(final boolean newValue) {
        boolean oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        if (featureID == 2) return isValue();
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        if (featureID == 2) {
            // The value must be a non-null Boolean, since it is cast and unboxed.
            setValue((Boolean)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        if (featureID == 2) {
            // The reset goes through the setter, so listeners see it as a change back to false.
            setValue(VALUE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // False is the default, so a mapping whose value is false reports the feature as unset,
        // whether or not it was set explicitly.
        if (featureID == 2) return value != VALUE_EDEFAULT;
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (value: " + value + ')';
    }

    @Override
    public final void accept(DataPointMappingVisitor visitor) {
        // Being final, the dispatch cannot be overridden, so the visitor overload is chosen by
        // this class's type in every subclass.
        visitor.visit(this);
    }
} //OneValueBitRangeMappingImpl
