/*
 * Checked exception extending Exception directly, outside the configuration exception family; the
 * two-argument constructor keeps the lower-level failure as its cause.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that starting a {@link de.syrazo.drivers.framework.Device} failed.
 */
public class DeviceStartException extends Exception {

  private static final long serialVersionUID = -1640161703384018243L;

  public DeviceStartException(@Nullable String message) {
    super(message);
  }

  public DeviceStartException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
