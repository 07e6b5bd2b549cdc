/*
 * Driver lifecycle: start receives the driver API and a set of stored devices, and returns a
 * DeviceConfigurationObserver or throws DriverStartFailedException; stop takes nothing.
 */
package de.syrazo.drivers.framework;

import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.exception.DriverStartFailedException;

import java.util.Set;

import javax.annotation.Nonnull;

public interface Driver {
    @Nonnull
    DeviceConfigurationObserver start(@Nonnull DriverAPI api, @Nonnull Set<Device> storedDevices) throws DriverStartFailedException;

    void stop();
}
