package de.syrazo.drivers.api.configuration;

/**
 * Thrown when a driver configuration property is added twice with different types.
 */
public class DriverConfigurationPropertyAlreadyExistsException extends DriverConfigurationPropertyException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends DriverConfigurationPropertyException, so a handler for the base type also catches
     * this.
     */
    public DriverConfigurationPropertyAlreadyExistsException(final String message) {
        super(message);
    }

    public DriverConfigurationPropertyAlreadyExistsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
