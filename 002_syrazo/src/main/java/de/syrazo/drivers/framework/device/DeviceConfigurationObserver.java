/*
 * Observer told about a configured Device, or only the identifier of a removed one.
 */
package de.syrazo.drivers.framework.device;

import javax.annotation.Nonnull;

public interface DeviceConfigurationObserver {
    void onConfigured(@Nonnull Device device);

    void onRemoved(@Nonnull String identifier);
}
