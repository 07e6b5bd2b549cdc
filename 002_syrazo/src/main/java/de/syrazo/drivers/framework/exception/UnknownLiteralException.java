/*
 * Final IllegalValueException created only through create, whose message names the rejected value
 * and the permitted literals.
 */
package de.syrazo.drivers.framework.exception;

import java.util.Collection;

import javax.annotation.Nonnull;

public final class UnknownLiteralException extends IllegalValueException {

  private static final long serialVersionUID = -6800898620305900834L;

  private UnknownLiteralException(@Nonnull String message) {
    super(message);
  }

  @Nonnull
  public static IllegalValueException create(@Nonnull String value, @Nonnull Collection<String> validLiterals) {
    final String s = "Value '%s' is not a valid literal. Must be one of '%s'";
    // The collection is formatted with its toString, so for a List of on and off the message ends
    // Must be one of '[on, off]'.
    return new UnknownLiteralException(String.format(s, value, validLiterals));
  }
}
