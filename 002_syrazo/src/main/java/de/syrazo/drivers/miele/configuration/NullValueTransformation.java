package de.syrazo.drivers.miele.configuration;

/**
 * Replaces a null value with a configured value and passes every other value on.
 */
public interface NullValueTransformation extends ValueTransformation {

  String getValueForNull();

  void setValueForNull(String valueForNull);

}
