package de.syrazo.drivers.api.configuration;

import javax.annotation.Nonnull;

/**
 * Told when the user sets a integer driver configuration property.
 */
public interface IntegerConfigurationPropertyCallback {

    /**
     * @throws IllegalDriverConfigurationPropertyValueException if the driver rejects the value
     */
    void setIntegerValue(@Nonnull String name, Integer value) throws IllegalDriverConfigurationPropertyValueException;
}
