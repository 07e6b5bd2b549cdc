/*
 * Concrete variable range for string enumerations; it adds no features or behaviour and only
 * reports the STRING_ENUM_RANGE metaclass to reflective EMF code.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.StringEnumRange;

import org.eclipse.emf.ecore.EClass;

public class StringEnumRangeImpl extends VariableRangeImpl implements StringEnumRange {
    protected StringEnumRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.STRING_ENUM_RANGE;
    }
} //StringEnumRangeImpl
