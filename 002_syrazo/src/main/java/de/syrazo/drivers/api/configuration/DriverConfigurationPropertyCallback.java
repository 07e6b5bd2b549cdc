package de.syrazo.drivers.api.configuration;

/**
 * Told when the user sets any driver configuration property.
 */
public interface DriverConfigurationPropertyCallback
        extends BooleanConfigurationPropertyCallback, IntegerConfigurationPropertyCallback, StringConfigurationPropertyCallback {
}
