/*
 * Contract for a Sonos value exposed as a string: observers attach and detach to receive updates,
 * write sends a value, and pair and unpair bind a device or release it.
 */
package de.syrazo.drivers.sonos.datapoint;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.api.WriteFailedException;

import javax.annotation.Nonnull;

public interface SonosDataPoint {
    boolean attachObserver(@Nonnull DataPointObserver observer);

    boolean detachObserver(@Nonnull DataPointObserver observer);

    @SuppressWarnings("javadoc")
    void write(@Nonnull final String value) throws WriteFailedException;

    void pair(@Nonnull final UPnPDevice device);

    void unpair();

    public interface DataPointObserver {
        void update(@Nonnull String value);
    }
}
