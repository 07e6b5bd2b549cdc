/*
 * Initial state of the manual discovery. It holds the driver configuration API until a start, then
 * hands it to a newly built started state and installs that state in the context. Disposing first
 * goes straight to the disposed state, so this path never registers the address property.
 */
package de.syrazo.drivers.dlink.discovery.manual;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryCallback;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategyState;
import de.syrazo.drivers.dlink.discovery.DiscoveryContext;
import de.syrazo.drivers.dlink.discovery.DiscoveryDisposed;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManualCameraDiscoveryNotStarted implements DLinkDeviceDiscoveryStrategyState {
  
  private static final Logger LOG = LoggerFactory.getLogger(ManualCameraDiscoveryNotStarted.class);

  @Nonnull
  private final DriverConfigurationAPI configurationAPI;

  public ManualCameraDiscoveryNotStarted(@Nonnull DriverConfigurationAPI driverConfigurationAPI) {
    this.configurationAPI = Validate.notNull(driverConfigurationAPI, "'driverConfigurationAPI' must not be null");
  }

  @Override
  public final void dispose(@Nonnull DiscoveryContext context) {
    Validate.notNull(context, "'context' must not be null");
    // Installs the shared disposed instance; from then on, starts and disposals only log.
    context.setState(DiscoveryDisposed.getInstance());
    LOG.debug("Disposed before discovery started.");
  }

  @Override
  public final boolean isDisposed(@Nonnull DiscoveryContext context) {
    // Not yet started still counts as not disposed.
    return false;
  }

  @Override
  public final void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback,
                                   @Nonnull DiscoveryContext context)
  {
    Validate.notNull(context, "'context' must not be null");
    // The constructor registers the property and reports configured cameras before setState runs,
    // so the callback can fire while the context still holds this state.
    DLinkDeviceDiscoveryStrategyState started = new ManualCameraDiscoveryStarted(this.configurationAPI, callback);
    context.setState(started);
  }

  @Override
  public final String toString() {
    return ManualCameraDiscoveryNotStarted.class.getSimpleName();
  }

}
