package de.syrazo.drivers.framework;

/**
 * Data points which only allow to send data to the device (i.e. set values).
 */
public interface WriteOnlyDataPoint extends WritableDataPoint {}
