/*
 * Contract for a speaker known by its unique device name that supplies data points by type and can
 * be paired with or unpaired from a UPnP device.
 */
package de.syrazo.drivers.sonos.device;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;

import javax.annotation.Nonnull;

public interface SonosDevice {

    @Nonnull
    public String getUniqueDeviceName();

    @Nonnull
    public SonosDataPoint getDataPoint(@Nonnull DataPointType type);

    public boolean isPaired();

    public void pair(@Nonnull UPnPDevice device);

    public void unpair();
}
