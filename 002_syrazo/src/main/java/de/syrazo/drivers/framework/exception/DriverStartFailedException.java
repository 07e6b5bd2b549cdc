/*
 * Checked exception extending Exception directly, so handlers for DeviceStartException or the
 * configuration exceptions do not catch it; both message and cause may be null.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that a {@link de.syrazo.drivers.framework.Driver} failed at startup.
 */
public class DriverStartFailedException extends Exception {

  private static final long serialVersionUID = -9018487117206075832L;

  public DriverStartFailedException(@Nullable String message) {
    super(message);
  }

  public DriverStartFailedException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
