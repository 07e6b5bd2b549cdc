package de.syrazo.drivers.api.configuration;

/**
 * Thrown when no driver configuration property of that name and type exists.
 */
public class UnknownDriverConfigurationPropertyException extends DriverConfigurationPropertyException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends the base exception, so a handler for DriverConfigurationPropertyException also
     * catches a lookup of a missing property.
     */
    public UnknownDriverConfigurationPropertyException(final String message) {
        super(message);
    }

    public UnknownDriverConfigurationPropertyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
