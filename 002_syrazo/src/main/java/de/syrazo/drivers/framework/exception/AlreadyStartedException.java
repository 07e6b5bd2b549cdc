package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

/**
 * Exception indicating that a driver or device is already started.
 */
public class AlreadyStartedException extends Exception {

  private static final long serialVersionUID = 7764170994801756358L;

  /**
   * Message may be null; this class adds no cause constructor.
   */
  public AlreadyStartedException(@Nullable String message) {
    super(message);
  }
}
