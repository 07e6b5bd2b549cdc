package de.syrazo.drivers.api;

import de.syrazo.drivers.api.events.SYRAZODriverEvent;
import de.syrazo.utilities.observer.Observer;

/**
 * Told when data points and data point groups of a driver are added and removed.
 */
public interface SYRAZODriverObserver extends Observer<SYRAZODriverEvent> {
}
