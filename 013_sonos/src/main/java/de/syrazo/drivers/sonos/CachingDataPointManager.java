/*
 * Keeps one device entry per UDN so that every caller asking for the same UDN and data point type
 * gets the same data point instance across discovery and disposal. Discovery events pair the entry
 * with the live UPnP device. Disposal events unpair it but keep it in the map, so observers stay
 * attached to the same data points until the device is found again. getDataPoint can create an
 * entry before any discovery, and that entry is paired once the device is found.
 */
package de.syrazo.drivers.sonos;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.endpoint.DataPointCachingSonosDevice;
import de.syrazo.drivers.sonos.endpoint.DataPointType;
import de.syrazo.drivers.sonos.endpoint.SonosDataPoint;
import de.syrazo.drivers.sonos.endpoint.SonosDevice;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A caching {@link DataPointManager} that ensures that only one {@link de.syrazo.drivers.sonos.endpoint.SonosDataPoint} is used for each physical UPnP end-point.
 */
class CachingDataPointManager implements DataPointManager {
	@Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(CachingDataPointManager.class);
	/**
	 * Keyed by UDN. No method removes an entry, so a disposed device's data points are kept for
	 * its next discovery.
	 */
	@Nonnull
	private final Map<String, SonosDevice> devices = new HashMap<String, SonosDevice>();
	
	@Override
	public final boolean isKnown(@Nonnull final UPnPDevice device) {
		return devices.containsKey(device.getUDN());
	}
	
	@Override
	public final synchronized void deviceFound(@Nonnull final UPnPDevice device)  {
		Validate.notNull(device, "device must not be null");
		final String udn = device.getUDN();
		final SonosDevice sonosDevice = devices.get(udn);

		// An existing entry may come from an earlier getDataPoint call and still be unpaired, or
		// it may be a device seen again. A paired entry is unpaired first because pairing a paired
		// DataPointCachingSonosDevice throws IllegalStateException.
		if (sonosDevice != null) {
			if (sonosDevice.isPaired()) {
				sonosDevice.unpair();
			}
			
			sonosDevice.pair(device);
			
			LOGGER.warn("Re-Paired device '{}'", device);
			
			return;
		}
		
		final SonosDevice newDevice = new DataPointCachingSonosDevice(udn);
		
		newDevice.pair(device);
		
		devices.put(udn, newDevice);
		
		LOGGER.debug("Device '{}' added and paired.", device);
	}
	
	@Override
	public final synchronized void deviceDisposed(@Nonnull final String identifier)  {
		Validate.notNull(identifier, "identifier must not be null");
		// Only unpairs the entry. It stays in the map, so a later deviceFound for the same UDN
		// pairs these same data points again.
		final SonosDevice sonosDevice = devices.get(identifier);
		
		if (sonosDevice == null) {
			LOGGER.warn("The device identified by '{}' was unknown and thus not unpaired.", identifier);
			
			return;
		}
		
		sonosDevice.unpair();

		LOGGER.debug("Device '{}' unpaired.", sonosDevice);
	}

	@Nonnull
	@Override
	public final synchronized SonosDataPoint getDataPoint(@Nonnull final String udn, @Nonnull final DataPointType dataPointType) {
		Validate.notNull(udn, "udn must not be null");
		Validate.notNull(dataPointType, "dataPointType must not be null");
		final SonosDevice sonosDevice = devices.get(udn);
		
		if (sonosDevice != null) {
			LOGGER.debug("Providing SonosDataPoint from existing device '{}'", sonosDevice);
			
			return sonosDevice.getDataPoint(dataPointType);
		}
		
		// A request before discovery creates an unpaired device. Its data point starts at its
		// initial value until deviceFound pairs this entry.
		final SonosDevice newDevice = new DataPointCachingSonosDevice(udn);
		
		LOGGER.debug("Providing SonosDataPoint from new device '{}'", newDevice);
		
		devices.put(udn, newDevice);
		
		return newDevice.getDataPoint(dataPointType);
	}
	
	@Override
	public final String toString() {
		return String.format("%s{devices=%s}", getClass().getSimpleName(), devices.size());
	}
}
