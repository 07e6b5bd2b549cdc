/*
 * Abstract root EMF model class for scales; it extends the container variant of MinimalEObjectImpl
 * so a scale can be held inside another model object.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.Scale;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public abstract class ScaleImpl extends MinimalEObjectImpl.Container implements Scale {
    protected ScaleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.SCALE;
    }
} //ScaleImpl
