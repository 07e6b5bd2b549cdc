package de.syrazo.drivers.sonos;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;
import de.syrazo.drivers.sonos.device.DataPointType;

import javax.annotation.Nonnull;

/**
 * This class brings together the {@link de.syrazo.common.discovery.upnp.UPnPControlPoint} and some instance of {@link de.syrazo.drivers.api.SYRAZODeviceManagement}.
 * It supervises devices that were found once and makes sure that devices that come back don't get reported twice.
 *
 */
interface DeviceManager {

    /**
     * Checks whether the specified UPnP is already known.
     *
     * @param device the UPnP device that is examined
     * @return whether the specified UPnP device is already known
     */
    boolean isKnown(@Nonnull UPnPDevice device);

    /**
     * Pairs the specified device with the internal representation of a Sonos device.
     *
     * @param device the device to be paired
     */
    void deviceFound(@Nonnull UPnPDevice device);

    /**
     * Unpairs the device with the specified identifier.
     *
     * @param identifier the identifier of the device to be unpaired
     */
    void deviceDisposed(@Nonnull String identifier);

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
    @Nonnull
    SonosDataPoint getDataPoint(@Nonnull String udn, @Nonnull DataPointType type);

}
