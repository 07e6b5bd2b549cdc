package de.syrazo.drivers.simulation.data;

/**
 * Encapsulates <em>Integer</em> data for some property, e.g. the current power level of a dimmer switch.
 */
public interface IntegerPropertyData extends PropertyData<Integer> {
}
