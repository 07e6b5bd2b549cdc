package de.syrazo.drivers.api;

import javax.annotation.Nonnull;

/**
 * Told when devices are added to and removed from the device management.
 */
public interface DeviceManagementObserver {

    /**
     * Both calls name the device by its identifier string only.
     */
    void deviceAdded(@Nonnull String deviceIdentifier);

    void deviceRemoved(@Nonnull String deviceIdentifier);
}
