/*
 * A BitRangeMapping that carries a list of Boolean values.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;

public interface FixedBitRangeMapping extends BitRangeMapping {
    EList<Boolean> getValues();
}
