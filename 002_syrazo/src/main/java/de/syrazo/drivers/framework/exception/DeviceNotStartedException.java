package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that an attempt to use a stopped or not yet started {@link de.syrazo.drivers.framework.Device}
 * instance failed.
 */
public class DeviceNotStartedException extends Exception {

  private static final long serialVersionUID = 117156461328510827L;

  /**
   * Raised for devices never started as well as stopped ones.
   */
  public DeviceNotStartedException(@Nullable String message) {
    super(message);
  }

  public DeviceNotStartedException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
