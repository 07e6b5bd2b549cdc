package de.syrazo.common.discovery.upnp;

/**
 * Thrown when a state variable is not evented.
 */
public final class NotEventedException extends Exception {

    /**
     * Fixed, so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    public NotEventedException(final String message) {
        super(message);
    }
}
