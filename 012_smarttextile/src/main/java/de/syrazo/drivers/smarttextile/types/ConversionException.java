package de.syrazo.drivers.smarttextile.types;

/**
 * Thrown when a string of the smart textile protocol can't be converted into a packet or one of its parts.
 */
public class ConversionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConversionException(final String message) {
        super(message);
    }

    /**
     * Keeps the failure that stopped the conversion as the cause, for the stack trace.
     */
    public ConversionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
