/*
 * Abstract root EMF model class for ranges; it extends the container variant of MinimalEObjectImpl
 * so a range can be held inside another model object.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.Range;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public abstract class RangeImpl extends MinimalEObjectImpl.Container implements Range {
    protected RangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.RANGE;
    }
} //RangeImpl
