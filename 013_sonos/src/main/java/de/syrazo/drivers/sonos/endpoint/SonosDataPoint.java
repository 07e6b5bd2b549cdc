package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.UPnPDevice;

import javax.annotation.Nonnull;

/**
 * Data point of {@link SonosDevice}. Used to expose specific functionality of a
 * Sonos device.
 */
public interface SonosDataPoint {

	/**
	 * Returns whether the observer set changed, as with a collection add.
	 */
	boolean attachObserver(@Nonnull DataPointObserver observer);

	boolean detachObserver(@Nonnull DataPointObserver observer);

	/**
	 * Value format depends on the data point, such as a playback state name or a volume level.
	 */
	void write(@Nonnull String value);

	void pair(@Nonnull UPnPDevice device);

	void unpair();

	interface DataPointObserver {

		void update(@Nonnull String value);

	}

}
