package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that an attempt to configure a {@link de.syrazo.drivers.framework.Device} through
 * a {@link de.syrazo.drivers.framework.DeviceAPI} failed.
 */
public class DeviceConfigurationException extends Exception {

  private static final long serialVersionUID = -248421119703702661L;

  /**
   * Base of the configuration failures; subclasses narrow the cause to device, data point or
   * driver.
   */
  public DeviceConfigurationException(@Nullable String message) {
    super(message);
  }

  public DeviceConfigurationException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
