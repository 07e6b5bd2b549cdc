/*
 * Final IllegalValueException created only through aboveMaximum or belowMinimum, each formatting
 * the value, the limit and the property identifier into its message.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nonnull;

public final class ValueOutOfRangeException extends IllegalValueException {

  @Nonnull
  private static final String PATTERN_BELOW_MINIMUM = "Value '%s' is below minimum '%s' of property '%s'";
  @Nonnull
  private static final String PATTERN_ABOVE_MAXIMUM = "Value '%s' is above maximum '%s' of property '%s'";
  private static final long serialVersionUID = 5784656504360614104L;

  private ValueOutOfRangeException(@Nonnull String message) {
    super(message);
  }

  @Nonnull
  public static IllegalValueException aboveMaximum(double value, double maximum, @Nonnull String propertyIdentifier) {
    // The doubles are formatted with %s, so aboveMaximum(120, 100, "temp") gives Value '120.0' is
    // above maximum '100.0' of property 'temp'.
    return new ValueOutOfRangeException(String.format(PATTERN_ABOVE_MAXIMUM, value, maximum, propertyIdentifier));
  }

  @Nonnull
  public static IllegalValueException belowMinimum(double value, double minimum, @Nonnull String propertyIdentifier) {
    return new ValueOutOfRangeException(String.format(PATTERN_BELOW_MINIMUM, value, minimum, propertyIdentifier));
  }
}
