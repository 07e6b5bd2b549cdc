package de.syrazo.drivers.simulation.data;

/**
 * Encapsulates <em>Boolean</em> data for some property, e.g. the on/off state of a light bulb.
 */
public interface BooleanPropertyData extends PropertyData<Boolean> {
}
