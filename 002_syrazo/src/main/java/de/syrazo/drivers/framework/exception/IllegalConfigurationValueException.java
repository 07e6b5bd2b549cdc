/*
 * Final, most specific member of the configuration chain: it extends
 * DataPointConfigurationException, which extends DeviceConfigurationException, so handlers for
 * either parent also catch it.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class IllegalConfigurationValueException extends DataPointConfigurationException {

  private static final long serialVersionUID = 6764986399263520583L;

  public IllegalConfigurationValueException(@Nullable String message) {
    super(message);
  }

  public IllegalConfigurationValueException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
