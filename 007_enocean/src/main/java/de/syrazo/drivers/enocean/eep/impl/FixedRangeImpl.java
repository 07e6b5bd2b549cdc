/*
 * Abstract EMF model class between the generic range and the concrete fixed ranges; it only
 * reports the FIXED_RANGE metaclass and declares no features of its own.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.FixedRange;

import org.eclipse.emf.ecore.EClass;

public abstract class FixedRangeImpl extends RangeImpl implements FixedRange {
    protected FixedRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.FIXED_RANGE;
    }
} //FixedRangeImpl
