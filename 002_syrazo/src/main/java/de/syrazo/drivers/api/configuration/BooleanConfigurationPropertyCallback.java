package de.syrazo.drivers.api.configuration;

import javax.annotation.Nonnull;

/**
 * Told when the user sets a boolean driver configuration property.
 */
public interface BooleanConfigurationPropertyCallback {

    /**
     * @throws IllegalDriverConfigurationPropertyValueException if the driver rejects the value
     */
    void setBooleanValue(@Nonnull String name, Boolean value) throws IllegalDriverConfigurationPropertyValueException;
}
