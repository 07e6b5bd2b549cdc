/*
 * A BitRangeMapping that carries one settable boolean value.
 */
package de.syrazo.drivers.enocean.eep;

public interface OneValueBitRangeMapping extends BitRangeMapping {
    boolean isValue();

    void setValue(boolean value);
}
