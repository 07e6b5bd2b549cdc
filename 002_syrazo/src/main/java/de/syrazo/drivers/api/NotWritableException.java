package de.syrazo.drivers.api;

/**
 * Thrown when a value is written to a data point that is not writable.
 */
public class NotWritableException extends SYRAZODriverException {

    private static final long serialVersionUID = 1L;

    /**
     * DataPoint.assertWritable passes the data point identifier value as the message.
     */
    public NotWritableException(final String message) {
        super(message);
    }

    public NotWritableException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
