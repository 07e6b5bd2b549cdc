/*
 * Final shared state after disposal: it never switches the context again, so every later call only
 * logs and isDisposed reports true.
 */
package de.syrazo.drivers.dlink.discovery;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Immutable
public final class DiscoveryDisposed implements DLinkDeviceDiscoveryStrategyState {

  private static final Logger LOG = LoggerFactory.getLogger(DiscoveryDisposed.class);

  /**
   * One instance is enough because the state holds no fields; both manual states install it on
   * dispose.
   */
  @Nonnull
  private static final DLinkDeviceDiscoveryStrategyState INSTANCE = new DiscoveryDisposed();

  private DiscoveryDisposed() {
    // Empty
  }

  @Nonnull
  public static DLinkDeviceDiscoveryStrategyState getInstance() {
    return INSTANCE;
  }

  @Override
  public void dispose(@Nonnull DiscoveryContext context) {
    LOG.warn("Discovery already disposed");
  }

  @Override
  public boolean isDisposed(@Nonnull DiscoveryContext context) {
    return true;
  }

  @Override
  public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback,
                             @Nonnull DiscoveryContext context)
  {
    // A late start is not thrown as an error, so the caller learns of it only through the log.
    LOG.error("Cannot start discovery. Discovery has been disposed already");
  }
  
  @Override
  public String toString() {
    return "Discovery disposed";
  }

}
