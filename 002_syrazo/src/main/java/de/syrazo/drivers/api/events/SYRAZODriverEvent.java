package de.syrazo.drivers.api.events;

/**
 * Something that changed in a driver.
 */
public abstract class SYRAZODriverEvent {
}
