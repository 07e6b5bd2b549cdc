package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that an attempt to write an illegal value to a {@link de.syrazo.drivers.framework.DataPoint}
 * failed.
 */
public class IllegalValueException extends Exception {

  private static final long serialVersionUID = -3961675214586450919L;

  /**
   * Base of the value rejections: null, pattern mismatch, unknown literal and out-of-range.
   */
  public IllegalValueException(@Nullable String message) {
    super(message);
  }

  public IllegalValueException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
