/*
 * Checked base exception for driver configuration properties. Catching it also catches the
 * duplicate-property, unknown-property and illegal-value exceptions that extend it.
 */
package de.syrazo.drivers.api.configuration;

/**
 * Base of the errors of driver configuration properties.
 */
public class DriverConfigurationPropertyException extends Exception {

    private static final long serialVersionUID = 1L;

    public DriverConfigurationPropertyException(final String message) {
        super(message);
    }

    public DriverConfigurationPropertyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
