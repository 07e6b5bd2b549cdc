/*
 * Contract for a Sonos player: unique name, typed data point lookup, and pairing to a UPnP device.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.UPnPDevice;

import javax.annotation.Nonnull;

public interface SonosDevice {

	@Nonnull
	String getUniqueDeviceName();

	@Nonnull
	SonosDataPoint getDataPoint(@Nonnull DataPointType type);

	boolean isPaired();

	void pair(@Nonnull UPnPDevice device);

	void unpair();

}
