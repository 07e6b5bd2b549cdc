package de.syrazo.drivers.api;

/**
 * Thrown when writing a value to a data point fails.
 */
public class WriteFailedException extends SYRAZODriverException {

    private static final long serialVersionUID = 1L;

    /**
     * Use when the failure has no underlying exception to keep.
     */
    public WriteFailedException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as the cause, so the reason for the failed write stays visible.
     */
    public WriteFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
