package de.syrazo.common.discovery.upnp;

/**
 * Thrown when a result or a service has no value of that name.
 */
public final class NoSuchValueException extends Exception {

    /**
     * Fixed, so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    public NoSuchValueException(final String message) {
        super(message);
    }
}
