/*
 * Looks up a driver in a driver set by comparing each driver's identifier with the given
 * identifier's value; null arguments raise IllegalArgumentException.
 */
package de.syrazo.drivers.drivermodel.util;

import de.syrazo.drivers.api.DriverIdentifier;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverSet;

public final class DriverSetUtility {

	public static Driver getDriver(DriverSet driverSet, DriverIdentifier driverIdentifier) {
		if (driverSet == null) {
			throw new IllegalArgumentException("'driverSet' argument must not be null");
		}
		if (driverIdentifier == null) {
			throw new IllegalArgumentException("'driverIdentifier' argument must not be null");
		}
		// The scan holds the set's monitor, and the first matching driver is returned.
		synchronized (driverSet) {
			for (Driver driver : driverSet.getDrivers()) {
				if (driverIdentifier.value.equals(driver.getIdentifier())) {
					return driver;
				}
			}
		}
		// Reached when no driver matches, including when the set is empty.
		return null;
	}

}
