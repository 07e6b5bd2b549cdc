package de.syrazo.drivers.api.configuration;

/**
 * Thrown when a value is not allowed for a driver configuration property.
 */
public class IllegalDriverConfigurationPropertyValueException extends DriverConfigurationPropertyException {

    private static final long serialVersionUID = 1L;

    /**
     * Thrown by the callbacks to reject a value. It extends the base, so catching
     * DriverConfigurationPropertyException covers it.
     */
    public IllegalDriverConfigurationPropertyValueException(final String message) {
        super(message);
    }

    public IllegalDriverConfigurationPropertyValueException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
