package de.syrazo.drivers.enocean.eep;

/**
 * A variable range whose literals are string enum ranges.
 */
public interface StringEnumRange extends VariableRange {
}
