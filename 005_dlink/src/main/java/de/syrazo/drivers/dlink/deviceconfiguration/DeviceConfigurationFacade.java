/*
 * Three steps on one discovered device: confirmation, data point binding and registration.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

public interface DeviceConfigurationFacade {

	boolean askIfDeviceShouldBeAdded();

	void reportDataPoints() throws DataPointGroupNotResolvable;

	void reportDevice();

}
