package de.syrazo.drivers.dlink.discovery;

import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;

import javax.annotation.Nonnull;

/**
 * Gets notified when new cameras are discovered.
 *
 */
public interface DLinkDeviceDiscoveryCallback {

  /**
   * The given new camera needs to be created within the syrazo system.
   * @param cameraData The network data of the new camera.
   */
  public void newCamera(@Nonnull NetworkDeviceData cameraData);

}
