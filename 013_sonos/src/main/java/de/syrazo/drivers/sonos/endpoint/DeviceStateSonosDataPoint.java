/*
 * Reports device availability. The initial value is Device_Not_Responding, pair switches it to OK,
 * and unpair switches it back to Device_Not_Responding.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.basic.DriverConstants;

import javax.annotation.Nonnull;

class DeviceStateSonosDataPoint extends AbstractSonosDataPoint {
	DeviceStateSonosDataPoint() {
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
