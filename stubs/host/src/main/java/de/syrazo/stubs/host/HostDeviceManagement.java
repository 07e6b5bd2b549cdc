/*
 * Stand-in for the SYRAZO runtime's device management of old-contract drivers: keeps the added devices in memory.
 */
package de.syrazo.stubs.host;

import de.syrazo.drivers.api.DeviceManagementObserver;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.Disposeable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;
import javax.annotation.Nonnull;

final class HostDeviceManagement implements SYRAZODeviceManagement {

    @Nonnull
    private final Map<String, String> devices;

    @Nonnull
    private final Set<DeviceManagementObserver> observers = new CopyOnWriteArraySet<>();

    HostDeviceManagement(@Nonnull final Map<String, String> deviceLines) {
        this.devices = deviceLines;
    }

    @Override
    public void addDevice(final String deviceIdentifier, final String propertyProfileIdentifier, final Map<String, String> metadata,
            final PropertyConfiguration... propertyConfigurations) {
        final String properties = Arrays.stream(propertyConfigurations)
                .map(p -> p.getPropertyType() + " sensor=" + p.getSensorDataPoint() + " actor=" + p.getActorDataPoint())
                .collect(Collectors.joining("; "));
        devices.put(deviceIdentifier, deviceIdentifier + " " + propertyProfileIdentifier + " " + metadata + " [" + properties + "]");
        observers.forEach(o -> o.deviceAdded(deviceIdentifier));
    }

    @Override
    public Disposeable addObserver(final DeviceManagementObserver observer) {
        observers.add(observer);
        return new AbstractDisposeable() {
            @Override
            protected void disposeHook() {
                observers.remove(observer);
            }
        };
    }

    @Override
    public boolean exists(final String deviceIdentifier) {
        return devices.containsKey(deviceIdentifier);
    }

    @Override
    public Set<String> getPropertyProfileIdentifiers() {
        final Set<String> profiles = new HashSet<>();
        for (final Field field : DriverConstants.class.getFields()) {
            final String name = field.getName();
            if (name.startsWith("PROFILE_") && !name.startsWith("PROFILE_PROPERTY_") && name.endsWith("_ID")) {
                try {
                    profiles.add((String) field.get(null));
                } catch (final IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return profiles;
    }

    @Override
    public void removeDevice(final String deviceIdentifier) {
        if (devices.remove(deviceIdentifier) != null) {
            observers.forEach(o -> o.deviceRemoved(deviceIdentifier));
        }
    }
}
