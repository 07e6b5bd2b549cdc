package de.syrazo.common.discovery.upnp;

import java.util.Set;
import javax.annotation.Nonnull;

/**
 * A UPnP device found on the network.
 */
public interface UPnPDevice {

    /**
     * Selects services of the device.
     */
    interface ServiceFinder {

        /**
         * Returns a set rather than one service, so callers must handle no match or several.
         */
        @Nonnull
        Set<Service> byType(@Nonnull String serviceType);
    }

    @Nonnull
    ServiceFinder findService();

    /**
     * Unlike the identifier and the UDN, these getters carry no non-null annotation.
     */
    String getDeviceType();

    String getFriendlyName();

    String getHostAddress();

    @Nonnull
    String getIdentifier();

    String getManufacturer();

    String getModelName();

    @Nonnull
    String getUDN();
}
