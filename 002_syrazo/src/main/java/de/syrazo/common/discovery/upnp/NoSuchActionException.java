package de.syrazo.common.discovery.upnp;

/**
 * Thrown when a service has no action of that name.
 */
public final class NoSuchActionException extends Exception {

    /**
     * Fixed, so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    public NoSuchActionException(final String message) {
        super(message);
    }
}
