package de.syrazo.common.discovery.upnp;

import de.syrazo.common.discovery.DiscoveryEvent;
import de.syrazo.utilities.observer.Observer;
import java.util.Set;
import javax.annotation.Nonnull;

/**
 * The runtime's UPnP control point: reports UPnP devices as they come and go.
 */
public interface UPnPControlPoint {

    /**
     * @return the devices known at the time the observer is added
     */
    @Nonnull
    Set<UPnPDevice> addObserver(@Nonnull Observer<DiscoveryEvent<UPnPDevice>> observer);

    /**
     * Pass the same observer instance that was given to addObserver.
     */
    void removeObserver(@Nonnull Observer<DiscoveryEvent<UPnPDevice>> observer);
}
