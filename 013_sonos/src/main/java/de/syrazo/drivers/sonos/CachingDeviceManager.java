package de.syrazo.drivers.sonos;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;
import de.syrazo.drivers.sonos.device.DataPointCachingSonosDevice;
import de.syrazo.drivers.sonos.device.DataPointType;
import de.syrazo.drivers.sonos.device.SonosDevice;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class brings together the {@link UPnPControlPoint} and some instance of {@link SYRAZODeviceManagement}.
 * It supervises devices that were found once and makes sure that devices that come back don't get reported twice.
 *
 */
class CachingDeviceManager implements DeviceManager {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(CachingDeviceManager.class);

    @Nonnull
    private final Map<String,SonosDevice> devices = new HashMap<>();

    /**
     * Checks whether the specified UPnP is already known.
     *
     * @param device the UPnP device that is examined
     * @return whether the specified UPnP device is already known
     */
    @Override
    public final boolean isKnown(@Nonnull UPnPDevice device) {
        // Not synchronized, unlike the other methods, so it can read the map while another thread
        // is adding to it; the answer may already be stale when the caller acts on it.
        return devices.containsKey(device.getUDN());
    }

    /**
     * Pairs the specified device with the internal representation of a Sonos device.
     *
     * @param device the device to be paired
     */
    @Override
    public final synchronized void deviceFound(@Nonnull UPnPDevice device) {
        Validate.notNull(device, "device must not be null");
        final String udn = device.getUDN();
        // Devices are keyed by UDN; an entry stays in the map after being disposed, so a returning
        // device reuses its earlier object and the data points handed out for it.
        SonosDevice sonosDevice = devices.get(udn);
        if (sonosDevice != null) {

            // Unpair first so the object is never paired with two UPnP devices at once, for
            // example when the device reappears without a prior dispose.
            if (sonosDevice.isPaired()) {
                sonosDevice.unpair();
            }
            sonosDevice.pair(device);

            LOGGER.warn("Re-Paired device '{}'", device);
            return;
        }

        // A new entry is only created here if getDataPoint has not already created one for this
        // UDN.
        final SonosDevice newDevice = new DataPointCachingSonosDevice(udn);
        newDevice.pair(device);
        devices.put(udn, newDevice);
        LOGGER.debug("Device '{}' added and paired.", device);
    }

    /**
     * Unpairs the device with the specified identifier.
     *
     * @param identifier the identifier of the device to be unpaired
     */
    @Override
    public final synchronized void deviceDisposed(@Nonnull String identifier) {
        Validate.notNull(identifier, "identifier must not be null");
        // Entries are never removed from the map, only unpaired, so a later deviceFound or
        // getDataPoint for the same UDN reuses the object.
        SonosDevice sonosDevice = devices.get(identifier);
        if (sonosDevice == null) {
            LOGGER.warn("The device identified by '{}' was unknown and thus not unpaired.", identifier);
            return;
        }
        sonosDevice.unpair();

        LOGGER.debug("Device '{}' unpaired.", sonosDevice);
    }

    /**
     * Obtains the {@link SonosDataPoint} of the specified data point type for the specified device.
     *
     * @param udn the identifying unique device name of the sonos device
     * @param type which type the returned data point shall have
     *
     * @return the {@link SonosDataPoint} of the specified data point type for the specified device. Any
     *  write requests to this data point are acted upon even if it is not paired with an actual sonos
     *  device (pairing and writing may happen asynchronously under certain circumstances).
     */
    @Override
    @Nonnull
    public final synchronized SonosDataPoint getDataPoint(@Nonnull String udn, @Nonnull DataPointType type) {
        Validate.notNull(udn, "udn must not be null");
        Validate.notNull(type, "dataPointType must not be null");

        // Stored data point configurations can be loaded before discovery has reported the device.
        // In that case an unpaired placeholder is created under this UDN and deviceFound pairs it
        // later.
        SonosDevice sonosDevice = devices.get(udn);
        if (sonosDevice != null) {
            LOGGER.debug("Providing SonosDataPoint from existing device '{}'", sonosDevice);
            return sonosDevice.getDataPoint(type);
        }

        SonosDevice newDevice = new DataPointCachingSonosDevice(udn);
        LOGGER.debug("Providing SonosDataPoint from new device '{}'", newDevice);
        devices.put(udn, newDevice);
        return newDevice.getDataPoint(type);
    }

    @Override
    public final String toString() {
        // Only the number of devices is printed, not their details.
        return String.format("%s{devices=%s}",
            getClass().getSimpleName(),
            devices.size());
    }

}
