package de.syrazo.drivers.api.configuration;

import javax.annotation.Nonnull;

/**
 * Told when the user sets a string driver configuration property.
 */
public interface StringConfigurationPropertyCallback {

    /**
     * @throws IllegalDriverConfigurationPropertyValueException if the driver rejects the value
     */
    void setStringValue(@Nonnull String name, String value) throws IllegalDriverConfigurationPropertyValueException;
}
