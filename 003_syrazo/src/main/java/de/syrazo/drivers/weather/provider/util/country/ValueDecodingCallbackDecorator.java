/*
 * Wraps a string property callback so that values for one chosen property are decoded before being
 * handed on, while values for any other property pass to the wrapped callback as received. The
 * decorator holds no mutable state, because the identifier and transformation are fixed at
 * construction.
 */
package de.syrazo.drivers.weather.provider.util.country;

import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;

import java.util.Objects;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ValueDecodingCallbackDecorator implements StringConfigurationPropertyCallback {

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(ValueDecodingCallbackDecorator.class);

  /**
   * Receives every value, decoded or not, and any exception it throws propagates to the caller of
   * setStringValue.
   */
  @Nonnull
  private final StringConfigurationPropertyCallback delegate;

  @Nonnull
  private final String propertyToDecode;

  @Nonnull
  private final StringTransformation transformation;

  ValueDecodingCallbackDecorator(@Nonnull final StringConfigurationPropertyCallback callbackDelegate,
                                 @Nonnull final String propertyIdentifier,
                                 @Nonnull final StringTransformation valueTransformation) {
    this.delegate = Objects.requireNonNull(callbackDelegate, "'callbackDelegate' must not be null");
    this.propertyToDecode = Objects.requireNonNull(propertyIdentifier, "'propertyIdentifier' must not be null");
    this.transformation = Objects.requireNonNull(valueTransformation, "'valueTransformation' must not be null");
  }

  @Override
  public final void setStringValue(@Nonnull final String propertyIdentifier, @Nonnull final String newValue)
          throws IllegalDriverConfigurationPropertyValueException {
    // Identifiers are compared with equals, so only an exact, case-sensitive match triggers
    // decoding, and a null propertyIdentifier throws here.
    if (!propertyIdentifier.equals(this.propertyToDecode)) {
      this.delegate.setStringValue(propertyIdentifier, newValue);
      return;
    }

    // E.g. with the country transformation, "Germany (DE)" is passed on as "DE", and a value
    // without brackets is passed on unchanged.
    final String decodedValue = this.transformation.decode(newValue);
    LOGGER.trace("Decoded '{}' configuration value from '{}' to '{}'", this.propertyToDecode, newValue, decodedValue);
    this.delegate.setStringValue(propertyIdentifier, decodedValue);
  }

  @Override
  public final String toString() {
    return String.format("%s[propertyToDecode='%s',transformation='%s',delegate='%s']",
                         this.getClass().getSimpleName(),
                         this.propertyToDecode,
                         this.transformation,
                         this.delegate);
  }

}
