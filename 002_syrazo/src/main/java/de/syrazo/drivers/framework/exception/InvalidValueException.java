/*
 * Final IllegalValueException built only through create, whose message reports a value together
 * with the regular expression it failed.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nonnull;

public final class InvalidValueException extends IllegalValueException {

  private static final long serialVersionUID = -3404023059053728242L;

  private InvalidValueException(@Nonnull String message) {
    super(message);
  }

  @Nonnull
  public static IllegalValueException create(@Nonnull String value, @Nonnull String regExp) {
    // Example: create("abc", "[0-9]+") yields the message Value 'abc' does not match validation
    // expression '[0-9]+'.
    return new InvalidValueException(String.format(
      "Value '%s' does not match validation expression '%s'", value, regExp)
    );
  }
}
