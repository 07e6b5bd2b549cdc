/*
 * Reports device reachability without contacting the device: it starts as not responding, becomes
 * OK when paired with any device, and returns to not responding on unpair, notifying observers
 * each time.
 */
package de.syrazo.drivers.sonos.datapoint.device.state;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.sonos.datapoint.AbstractSonosDataPoint;

import javax.annotation.Nonnull;

public class DeviceStateSonosDataPoint extends AbstractSonosDataPoint {
    public DeviceStateSonosDataPoint() {
        super(DriverConstants.DeviceStatus.Device_Not_Responding.toString());
    }

    @Override
    public final void pair(@Nonnull final UPnPDevice device) {
        super.updateObservers(DriverConstants.DeviceStatus.OK.toString());
    }

    @Override
    public final void unpair() {
        super.updateObservers(DriverConstants.DeviceStatus.Device_Not_Responding.toString());
    }
}
