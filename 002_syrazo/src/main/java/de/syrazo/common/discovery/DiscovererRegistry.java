package de.syrazo.common.discovery;

import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import javax.annotation.Nonnull;

/**
 * Gives access to the discoverers of the runtime.
 */
public interface DiscovererRegistry {

    /**
     * Never returns null.
     */
    @Nonnull
    UPnPControlPoint getUPnPDiscoverer();
}
