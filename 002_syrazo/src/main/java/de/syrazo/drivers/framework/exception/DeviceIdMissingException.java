/*
 * Final, message-only subclass of DeviceConfigurationException, so handlers of that configuration
 * exception also catch it.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class DeviceIdMissingException extends DeviceConfigurationException {

  private static final long serialVersionUID = -4978061257473660688L;

  public DeviceIdMissingException(@Nullable String message) {
    super(message);
  }
}
