package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that a {@link de.syrazo.drivers.framework.DataPoint} could not be created or instantiated
 * by a {@link de.syrazo.drivers.framework.Device}.
 */
public class DataPointInstantiationException extends Exception {

  private static final long serialVersionUID = -5227112028244044257L;

  /**
   * Checked exception, unrelated to the configuration exception hierarchy.
   */
  public DataPointInstantiationException(@Nullable String message) {
    super(message);
  }

  public DataPointInstantiationException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
