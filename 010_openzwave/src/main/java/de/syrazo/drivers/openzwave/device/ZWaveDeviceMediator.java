/*
 * Keeps one ZWaveDevice per node identifier and routes binding notifications and DataPoint
 * requests to them. It also gives devices the shared device database and the driver management
 * channel for reporting. Devices are created on node discovery or on demand when a DataPoint is
 * requested for an unknown node, and dropped on node removal. A driver-wide status is remembered
 * and pushed to every existing device and to each new one at creation. onValueUpdate,
 * onNodeDiscovered, onNodeRemoved, instantiateDataPoint and setDeviceStatus synchronize on the map
 * itself, while device work runs outside that lock.
 */
package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.DatabaseVisitor;
import de.syrazo.drivers.openzwave.device.database.DeviceDatabase;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZWaveDeviceMediator implements DeviceMediator, BindingObserver {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ZWaveDeviceMediator.class);

    @Nonnull
    private final DeviceDatabase database = new DeviceDatabase();

    @Nonnull
    private final DriverManagementFacade driverManagement;

    /**
     * Keyed by boxed Short. The autoboxed node ids from notifications and Short.valueOf from
     * configurations yield equal keys.
     */
    @Nonnull
    private final Map<Short, ZWaveDevice> deviceMap = new HashMap<>();

    @Nonnull
    private final WritableBinding binding;

    /**
     * The last status passed to setDeviceStatus, OK by default. It is applied to devices created
     * later.
     */
    @Nonnull
    private DriverConstants.DeviceStatus deviceSate = DriverConstants.DeviceStatus.OK;

    public ZWaveDeviceMediator(@Nonnull DriverManagementFacade management, @Nonnull WritableBinding writableBinding) {
        driverManagement = Validate.notNull(management, "management must not be null");
        binding = Validate.notNull(writableBinding, "writableBinding must not be null");
    }

    @Override
    public final void onValueUpdate(@Nonnull NotificationFacade notification) {
        final short nodeIdentifier = notification.getNodeIdentifier();
        final ZWaveDevice device;
        synchronized (deviceMap) {
            device = deviceMap.get(nodeIdentifier);
        }

        // Value updates for unknown nodes are logged and dropped; only discovery or a DataPoint
        // request creates devices.
        if (device == null) {
            LOGGER.warn("Received value update notification for unknown device with id '{}'.", nodeIdentifier);
            return;
        }

        // Called outside the map lock, so slow device work does not block other nodes; the device
        // has its own lock.
        device.process(notification);
    }

    @Override
    public final void onNodeDiscovered(@Nonnull NotificationFacade notification) {
        synchronized (deviceMap) {
            final short nodeIdentifier = notification.getNodeIdentifier();
            // A repeated discovery keeps the existing device, including its reported state and
            // command classes.
            if (deviceMap.containsKey(nodeIdentifier)) {
                LOGGER.debug("Ignoring notification '{}': Device '{}' already exist.", notification, nodeIdentifier);
                return;
            }

            final ZWaveDevice newDevice = new ZWaveDevice(this, notification.getNodeIdentifier(), binding);
            // The current status is applied before the device becomes reachable through the map.
            newDevice.setDeviceState(deviceSate);
            if (deviceMap.put(nodeIdentifier, newDevice) != null) {
                throw new IllegalStateException("device '%s' must be unknown.");
            }

            LOGGER.debug("Created new device '{}' by notification '{}'.", newDevice, notification);
        }
    }

    @Override
    public final void onNodeChanged(@Nonnull NotificationFacade notification) {
        final short nodeIdentifier = notification.getNodeIdentifier();
        final ZWaveDevice device = deviceMap.get(nodeIdentifier);
        if (device == null) {
            // Unlike onValueUpdate, an unknown node here throws instead of being logged.
            throw new IllegalArgumentException(String.format("No device with id '%d' known.", nodeIdentifier));
        }

        device.process(notification);
    }

    @Override
    public final void onNodeRemoved(@Nonnull NotificationFacade notification) {
        final short nodeIdentifier = notification.getNodeIdentifier();
        final ZWaveDevice device;
        synchronized (deviceMap) {
            device = deviceMap.remove(nodeIdentifier);
        }

        if (device == null) {
            LOGGER.warn("Received removal notification for an unknown device '{}'.", nodeIdentifier);
            return;
        }

        LOGGER.debug("Removed device '{}'", device);
    }

    @Override
    public void onError(@Nonnull NotificationFacade notification) {
        // intentionally empty
    }

    @Override
    public void onReady(@Nonnull NotificationFacade notification) {
        // intentionally empty
    }

    @Override
    public final void reportDevice(@Nonnull String deviceIdentifier, @Nonnull DeviceConfigurationBuilder configurationBuilder) {
        driverManagement.reportDevice(deviceIdentifier, configurationBuilder);
    }

    @Nullable
    @Override
    public final DataPoint instantiateDataPoint(@Nonnull DataPointConfiguration configuration) {
        // ZWaveDevice puts this entry on its deviceStatus property when reporting, so such
        // configurations carry it.
        final String value = configuration.getConfigurationValue("nodeIdentifier");
        if (value == null) {
            LOGGER.error("Configuration misses nodeIdentifier. Aborting DataPoint instantiation.");
            return null;
        }

        // Throws NumberFormatException for non-numeric or out-of-range text, for example "40000".
        final Short nodeIdentifier = Short.valueOf(value);

        ZWaveDevice device;
        synchronized (deviceMap) {
            device = deviceMap.get(nodeIdentifier);
            if (device == null) {
                LOGGER.debug("Device '{}' not found. Creating new device based on the configuration.", nodeIdentifier);
                // On-demand creation lets DataPoints be instantiated before the node is
                // discovered. A later discovery then finds this device and keeps it.
                device = new ZWaveDevice(this, nodeIdentifier, binding);
                device.setDeviceState(deviceSate);
                deviceMap.put(nodeIdentifier, device);
            }
        }

        LOGGER.debug("Instantiating DataPoint for device '{}'", nodeIdentifier);
        // A null return only happens above, for a missing nodeIdentifier.
        return device.instantiateDataPoint(configuration);
    }

    @Override
    public final void visitDeviceDatabase(@Nonnull DatabaseVisitor visitor) {
        database.accept(visitor);
    }

    @Override
    public final void setDeviceStatus(@Nonnull DriverConstants.DeviceStatus deviceStatus) {
        Validate.notNull(deviceStatus, "deviceStatus must not be null");

        synchronized (deviceMap) {
            // Storing the status and updating devices under the map lock means a device created
            // concurrently either receives the new status at creation or is reached by this loop.
            deviceSate = deviceStatus;
            for (ZWaveDevice device : deviceMap.values()) {
                device.setDeviceState(deviceStatus);
            }
        }

        LOGGER.debug("The state of all devices set to '{}'.", deviceStatus);
    }

    @Override
    @SuppressWarnings("nls")
    public final String toString() {
        return String.format("ZWaveDeviceMediator with %d devices.", deviceMap.size());
    }
}
