package de.syrazo.common.discovery.upnp;

/**
 * Thrown when an action has no such parameter or the value does not fit it.
 */
public final class InvalidParameterException extends Exception {

    /**
     * Fixed, so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    public InvalidParameterException(final String message) {
        super(message);
    }
}
