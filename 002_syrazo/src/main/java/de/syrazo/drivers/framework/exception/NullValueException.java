/*
 * IllegalValueException with a fixed message and no arguments, for rejecting null values.
 */
package de.syrazo.drivers.framework.exception;

public final class NullValueException extends IllegalValueException {

  private static final long serialVersionUID = 5685436891746491457L;

  public NullValueException() {
    super("null value is not allowed");
  }
}
