/*
 * Holds a bit-range mapping whose result is a fixed list of Boolean values, stored as an EMF
 * attribute list under feature 2. The list is created lazily, the reflective accessors route
 * feature 2 to it and pass other IDs to the superclass, and accept hands the object to a visitor.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.FixedBitRangeMapping;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class FixedBitRangeMappingImpl extends BitRangeMappingImpl implements FixedBitRangeMapping {
    /**
     * Null until getValues is first called; eIsSet and toString read the field directly, so before
     * that call toString prints "values: null".
     */
    protected EList<Boolean> values;
    protected FixedBitRangeMappingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.FIXED_BIT_RANGE_MAPPING;
    }

    @Override
    public EList<Boolean> getValues() {
        if (values == null) {
            // Feature ID 2 follows the features inherited from BitRangeMappingImpl. The list is
            // not unique, so it holds one value per bit of the range.
            values = new EDataTypeEList<Boolean>(Boolean.class, this, 2);
        }
        return values;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                return getValues();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                getValues().clear();
                // The list is cleared before the add, so this replaces the contents.
                getValues().addAll((Collection<? extends Boolean>)newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                getValues().clear();
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // A list that was created and then emptied, for example by eUnset, counts as unset
                // just like a list that was never created.
                return values != null && !values.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        // For a non-proxy the superclass text is extended, giving for example "... (values: [true,
        // false])".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (values: ");
        result.append(values);
        result.append(')');
        return result.toString();
    }

    @Override
    public final void accept(DataPointMappingVisitor visitor) {
        // Double dispatch lets the visitor run its code for this mapping type; final keeps
        // subclasses from changing which visit overload is called.
        visitor.visit(this);
    }

} //FixedBitRangeMappingImpl
