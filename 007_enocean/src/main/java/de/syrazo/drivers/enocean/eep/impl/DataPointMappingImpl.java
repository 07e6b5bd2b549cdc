/*
 * Keeps an ordered list of bit mappings that this object owns as EMF containment children,
 * creating the list only on first access. The reflective methods treat feature 0 as that list, and
 * accept lets a DataPointMappingVisitor handle this object by its concrete type.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Holds the bit mappings (containment feature 0) that make up one data point.
 */
public class DataPointMappingImpl extends MinimalEObjectImpl.Container implements DataPointMapping {
    protected EList<BitMapping> bitMappings;

    protected DataPointMappingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.DATA_POINT_MAPPING;
    }

    @Override
    public EList<BitMapping> getBitMappings() {
        if (bitMappings == null) {
            // The list registers this object as owner under feature 0, so added mappings get this
            // object as their container and leave any previous one.
            bitMappings = new EObjectContainmentEList<BitMapping>(BitMapping.class, this, 0);
        }
        return bitMappings;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // When a child is moved to another container EMF calls back here with feature 0, and
        // basicRemove drops it from the list without sending the inverse update again.
        if (featureID == 0) return ((InternalEList<?>)getBitMappings()).basicRemove(otherEnd, msgs);
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        if (featureID == 0) return getBitMappings();
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        if (featureID == 0) {
            // Setting replaces the whole content: the list is cleared first, then every element of
            // the given collection is added in order; the value must be a collection of bit
            // mappings.
            getBitMappings().clear();
            getBitMappings().addAll((Collection<? extends BitMapping>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        if (featureID == 0) {
            getBitMappings().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A list never created and an empty list both count as unset, and checking the field
        // directly keeps eIsSet from creating the lazy list.
        if (featureID == 0) return bitMappings != null && !bitMappings.isEmpty();
        return super.eIsSet(featureID);
    }

    @Override
    public final void accept(DataPointMappingVisitor visitor) {
        // Being final, this dispatch cannot be changed by subclasses, so the visitor's overload is
        // picked by this class's type.
        visitor.visit(this);
    }
} //DataPointMappingImpl
