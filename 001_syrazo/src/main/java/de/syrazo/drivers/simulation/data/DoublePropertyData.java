package de.syrazo.drivers.simulation.data;

/**
 * Encapsulates <em>Double</em> data for some property, e.g. the current temperature at a wall sensor.
 */
public interface DoublePropertyData extends PropertyData<Double> {
}
