package de.syrazo.drivers.dlink.discovery;

import de.syrazo.utilities.disposeable.Disposeable;

import javax.annotation.Nonnull;

/**
 * Starts device discovery.
 * Note that once {@link #dispose()} is called, no further device discovery can be started.
 * <br><br>
 * <b>Thread safety: </b>Implementations must be fully thread-safe.
 * 
 */
public interface DLinkDeviceDiscoveryStrategy extends Disposeable {
  
  /**
   * Starts device discovery if not started yet.
   * @param callback Called when devices were discovered.
   */
  public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback);

}
