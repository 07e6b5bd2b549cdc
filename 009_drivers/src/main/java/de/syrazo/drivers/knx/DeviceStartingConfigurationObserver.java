/*
 * Wraps each configured device in a DestroyableDevice built from the shared gateway factory,
 * stores it by device identifier and starts it. It tears the wrapper down again on removal, or
 * when the device reports the driver as stopped. onConfigured and onRemoved share the devices map
 * and guard it with the map's own monitor, while start and destroy run outside that lock. A failed
 * start is only logged, so the device stays registered and can still be removed later.
 */
package de.syrazo.drivers.knx;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.device.DeviceStateObserver;
import de.syrazo.drivers.framework.exception.DeviceStartException;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.drivers.knx.device.DestroyableDevice;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * for device comissioning and decommissioning of KNX Devices
 */
class DeviceStartingConfigurationObserver implements DeviceConfigurationObserver {

    /**
     * Destroys its device once an error status of Driver_Stopped arrives; other statuses and the
     * start and removal events are ignored.
     */
    private static final class DeviceStoppingStateObserver implements DeviceStateObserver {

        @Nonnull
        private final DestroyableDevice device;

        private DeviceStoppingStateObserver(@Nonnull final DestroyableDevice knxDevice) {
            this.device = knxDevice;
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onError(@Nonnull final DriverConstants.DeviceStatus status) {
            if (status.equals(DriverConstants.DeviceStatus.Driver_Stopped)) {
                LOGGER.debug("Stopping device '{}': Driver stopped.", device);
                this.device.destroy();
            }
        }

        @Override
        public void onRemoved() {
        }

    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceStartingConfigurationObserver.class);

    @Nonnull
    private final Map<String, DestroyableDevice> devices = new HashMap<>();

    @Nonnull
    private final GatewayFactory gatewayFactory;

    /**
     * @param factory the gateway factory / manager
     */
    DeviceStartingConfigurationObserver(@Nonnull final GatewayFactory factory) {
        this.gatewayFactory = Validate.notNull(factory, "gatewayManager must not be null");
    }

    @Override
    public final void onConfigured(@Nonnull final Device device) {
        final DestroyableDevice knxDevice = new DestroyableDevice(device, this.gatewayFactory);

        synchronized (this.devices) {
            // Registering before starting means a second configuration with the same identifier
            // throws IllegalArgumentException and never starts a second wrapper.
            if (this.devices.put(device.getIdentifier(), knxDevice) != null) {
                throw new IllegalArgumentException(String.format("Device '%s' passed more than once.", device));
            }
        }

        try {
            knxDevice.start();
        } catch (final DeviceStartException e) {
            LOGGER.warn("Unable to start device '{}': {}", device, e.getMessage(), e);
        }

        // The stopping observer is attached even when start failed, so a later Driver_Stopped
        // status still destroys the wrapper.
        device.attach(new DeviceStoppingStateObserver(knxDevice));
    }

    @Override
    public final void onRemoved(@Nonnull final String deviceIdentifier) {
        final DestroyableDevice removedDevice;

        synchronized (this.devices) {
            removedDevice = this.devices.remove(deviceIdentifier);
        }

        // Unknown or already removed identifiers are a no-op, so a repeated removal destroys the
        // wrapper only once.
        if (removedDevice == null) {
            LOGGER.debug("No device with identifier '{}' was known. Removal aborted.", deviceIdentifier);
            return;
        }

        removedDevice.destroy();

        LOGGER.debug("Device '{}' has been removed. ", deviceIdentifier);
    }

    @Override
    public final String toString() {
        return String.format("%s{devices=%s, gatewayFactory=%s}", this.getClass().getSimpleName(), this.devices.size(), this.gatewayFactory);
    }

}
