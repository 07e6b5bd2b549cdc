/*
 * One phase of discovery; the context forwards its lifecycle calls here, passing itself so the
 * state can replace itself.
 */
package de.syrazo.drivers.dlink.discovery;

import javax.annotation.Nonnull;

public interface DLinkDeviceDiscoveryStrategyState {

  public void dispose(@Nonnull DiscoveryContext context);

  public boolean isDisposed(@Nonnull DiscoveryContext context);

  public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback, @Nonnull DiscoveryContext context);

}
