package de.syrazo.drivers.api;

/**
 * Thrown when a driver can not be activated.
 */
public class DriverActivationException extends SYRAZODriverException {

    private static final long serialVersionUID = 1L;

    public DriverActivationException(final String message) {
        super(message);
    }

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public DriverActivationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
