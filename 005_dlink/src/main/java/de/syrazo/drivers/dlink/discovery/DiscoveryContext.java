package de.syrazo.drivers.dlink.discovery;

import javax.annotation.Nonnull;

/**
 * The discovery context switches between the different discovery states (not started, run, disposed).
 * 
 *
 */
public interface DiscoveryContext extends DLinkDeviceDiscoveryStrategy {

  /**
   * Switches to the given new state.
   * @param newState New state. Must not be {@code null}.
   */
  public void setState(@Nonnull DLinkDeviceDiscoveryStrategyState newState);

}
