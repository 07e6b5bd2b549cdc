/*
 * Observer of device state: an error with a DeviceStatus reason, removal, or start; attached and
 * detached through Device.
 */
package de.syrazo.drivers.framework.device;

import de.syrazo.drivers.basic.DriverConstants;

import javax.annotation.Nonnull;

public interface DeviceStateObserver {
    void onError(@Nonnull DriverConstants.DeviceStatus reason);

    void onRemoved();

    void onStarted();
}
