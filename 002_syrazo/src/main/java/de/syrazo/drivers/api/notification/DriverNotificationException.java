package de.syrazo.drivers.api.notification;

/**
 * Thrown when a notification can not be sent to the user.
 */
public class DriverNotificationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Checked; askIfDeviceShouldBeAdded declares it for a question that could not be sent.
     */
    public DriverNotificationException(final String message) {
        super(message);
    }

    public DriverNotificationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
