/*
 * Switches a driver on or off; DriverAPIRequestProcessor calls it before updating the active flag.
 */
package de.syrazo.drivers.drivermodel.driverapi;

import de.syrazo.drivers.api.DriverActivationException;

public interface DriverActivationRequestProcessor {
    void activate() throws DriverActivationException;

    void deactivate() throws DriverActivationException;
}
