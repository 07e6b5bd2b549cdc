/*
 * Maps a country code to an English label of the form "Name (CODE)" and extracts the code back
 * from such a label, so the two calls round-trip; input that cannot be mapped either way is logged
 * and returned unchanged.
 */
package de.syrazo.drivers.weather.provider.util.country;

import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

enum CountryCodeToDisplayNameTransformation implements StringTransformation {

  INSTANCE;

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(CountryCodeToDisplayNameTransformation.class);

  /**
   * Linear scan of the platform's locales that returns the first whose country equals the code
   * exactly (case-sensitive), or null if none matches.
   */
  @Nullable
  private static final Locale getByCountry(@Nonnull final String countryCode) {
    for (final Locale locale : Locale.getAvailableLocales()) {
      if (countryCode.equals(locale.getCountry())) {
        return locale;
      }
    }
    return null;
  }

  @Nonnull
  @Override
  public String decode(@Nonnull final String transformedValue) {
    Objects.requireNonNull(transformedValue, "'transformedValue' must not be null");

    // Using the last '(' lets labels with earlier parentheses decode correctly, e.g. "A (B) (CD)"
    // yields "CD".
    final int openingBracket = transformedValue.lastIndexOf('(');
    if (openingBracket < 0) {
      LOGGER.warn("Cannot parse '{}', opening bracket '(' is missing, returning non-decoded value", transformedValue);
      return transformedValue;
    }

    // Searching only after the opening bracket ignores any ')' that comes before it.
    final int closingBracket = transformedValue.indexOf(')', openingBracket);
    if (closingBracket < 0) {
      LOGGER.warn("Cannot parse '{}', no closing bracket ')' after last opening bracket, returning non-decoded value", transformedValue);
      return transformedValue;
    }

    // + 1 for skipping the bracket itself
    return transformedValue.substring(openingBracket + 1, closingBracket);
  }

  @Nonnull
  @Override
  public String encode(@Nonnull final String value) {
    Objects.requireNonNull(value, "'value' must not be null");

    final Locale locale = getByCountry(value);
    if (locale == null) {
      LOGGER.warn("No locale found for country code '{}', returning non-encoded code", value);
      return value;
    }

    // E.g. "DE" becomes "Germany (DE)", which decode turns back into "DE".
    return String.format("%s (%s)", locale.getDisplayCountry(Locale.ENGLISH), value);
  }

  @Override
  public String toString() {
    //provides logging frameworks with a more concise string representation than the default toString() implementation
    return getClass().getSimpleName();
  }

}
