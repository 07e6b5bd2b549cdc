package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that an attempt to configure a {@link de.syrazo.drivers.framework.DataPoint}
 * of a {@link de.syrazo.drivers.framework.Device} through a {@link de.syrazo.drivers.framework.DeviceAPI}
 * failed.
 */
public class DataPointConfigurationException extends DeviceConfigurationException {

  private static final long serialVersionUID = -6804409713089843737L;

  /**
   * Also a DeviceConfigurationException, so catching that type covers data point failures too.
   */
  public DataPointConfigurationException(@Nullable String message) {
    super(message);
  }

  public DataPointConfigurationException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
