/*
 * Keeps one DLinkCameraResources per device identifier, so that discovery and data point creation
 * share the same resources for each camera. Every access to the map is synchronized on the cache
 * instance. getOrCreate replaces an entry whose resources were already disposed. clear empties the
 * map and disposes whatever it held.
 */
package de.syrazo.drivers.dlink;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ThreadSafe
final class DLinkCameraResourcesCache {

    private static final Logger LOGGER = LoggerFactory.getLogger(DLinkCameraResourcesCache.class);

    @Nonnull
    @GuardedBy("this")
    private final Map<String, DLinkCameraResources> cameras = new HashMap<String, DLinkCameraResources>();

    /**
     * Copies and empties the map under the lock, then disposes outside it, so dispose calls never
     * run while the cache lock is held. The HashSet copy also disposes an instance only once, even
     * if it is mapped under several identifiers.
     */
    void clear() {
        final Collection<DLinkCameraResources> camerasCopy;
        synchronized (this) {
            camerasCopy = new HashSet<DLinkCameraResources>(cameras.values());
            cameras.clear();
        }
        for (DLinkCameraResources camera: camerasCopy) {
            if (!camera.isDisposed()) {
                camera.dispose();
            }
        }
    }

    @Nullable
    synchronized DLinkCameraResources get(@Nonnull final String deviceIdentifier) {
        return this.cameras.get(deviceIdentifier);
    }

    @Nonnull
    synchronized DLinkCameraResources getOrCreate(@Nonnull final NetworkDeviceData device, @Nonnull final DriverConfigurationAPI driverConfigurationAPI) throws DriverConfigurationPropertyAlreadyExistsException {
        final String deviceIdentifier = device.getIdentifier();
        DLinkCameraResources cameraResources = this.cameras.get(deviceIdentifier);
        // A disposed entry is handled like a missing one: a fresh instance is built and overwrites
        // it under the same identifier.
        if (cameraResources != null && !cameraResources.isDisposed()) {
            return cameraResources;
        }
        // If the constructor throws, the map is left unchanged and the exception reaches the
        // caller.
        cameraResources = new DLinkCameraResources(device, driverConfigurationAPI);
        LOGGER.debug("Initialized resources for camera '{}'", deviceIdentifier);
        this.cameras.put(deviceIdentifier, cameraResources);
        return cameraResources;
    }

}
