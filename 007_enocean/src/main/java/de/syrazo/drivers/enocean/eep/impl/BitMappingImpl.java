package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitMapping;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Root of the bit mappings. It declares no features of its own and only fixes the EClass.
 */
public abstract class BitMappingImpl extends MinimalEObjectImpl.Container implements BitMapping {
    protected BitMappingImpl() {
        super();
    }

    /**
     * Concrete mappings add their own features and must override this with their own EClass.
     */
    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.BIT_MAPPING;
    }
} //BitMappingImpl
