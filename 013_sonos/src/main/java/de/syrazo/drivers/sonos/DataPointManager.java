package de.syrazo.drivers.sonos;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.endpoint.DataPointType;
import de.syrazo.drivers.sonos.endpoint.SonosDataPoint;

import javax.annotation.Nonnull;

/**
 * Manages the instances of {@link SonosDataPoint}s per UPnP device and the pairing state of them.
 */
interface DataPointManager {
	/**
	 * Returns a value indicating whether the given {@link UPnPDevice} is known.
	 * @param device the {@link UPnPDevice} for which the state should be retrieved.
	 * @return {@code true} if the {@link UPnPDevice} is known. {@code false} otherwise.
	 */
	boolean isKnown(@Nonnull final UPnPDevice device);
	
	/**
	 * Called whenever a new {@link UPnPDevice}s was found or re-discovered (because the {@link UPnPDevice} was not
	 * paired prior to the discovery or was re-discovered).
	 *
	 * @param device the {@link UPnPDevice} that was found.
	 */
	void deviceFound(@Nonnull final UPnPDevice device);
	
	/**
	 * Called whenever a {@link UPnPDevice} was disposed. This usually means that it was unpaired.
	 * @param identifier the identifier of the disposed device.
	 */
	void deviceDisposed(@Nonnull final String identifier);

	/**
	 * Gets a {@link SonosDataPoint} for the given UPnP end-point identified by the {@code udn} and
	 * the driver-specific {@link DataPointType} parameter.
	 *
	 * @param udn the unique name of the UPnP device as defined by UPnP's UDN specifications for the device End-Point for the {@link DataPointType} parameter.
	 * @param dataPointType defines the driver-specific End-Point for which the {@link SonosDataPoint} should be retrieved.
	 *
	 * @return never {@code null}. If no {@link SonosDataPoint} already exists for the {@code udn}/{@code type} combination in this {@link DataPointManager}, a new instance is created, stored and returned.
	 */
	@Nonnull
	SonosDataPoint getDataPoint(@Nonnull final String udn, @Nonnull final DataPointType dataPointType);
}
