package de.syrazo.common.lifecycle.exception;

/**
 * Exception indicating the clean up of the supplied parameter set failed.
 *
 */
public final class CleanUpFailedException extends LifecycleException {

    /**
     * Shares its serial version UID with StartFailedException and StopFailedException; serialized
     * forms are told apart by class name, not by this value.
     */
    private static final long serialVersionUID = 5964573990187773387L;

    /**
     * @param message A message explaining what caused the lifecycle exception to occur. May
     *            <em>NOT</em> be null.
     */
    public CleanUpFailedException(final String message) {
        // Unchecked, since LifecycleException extends IllegalStateException, so callers need no
        // throws clause.
        super(message);
    }

    /**
     * @param message A message explaining what caused the lifecycle exception to occur. May
     *            <em>NOT</em> be null.
     * @param cause The exception that caused the lifecycle exception. May be null if the
     *            constructor shall behave exactly like
     *            {@link CleanUpFailedException#CleanUpFailedException(String)}.
     */
    public CleanUpFailedException(final String message, final Throwable cause) {
        // A null cause leaves getCause() returning null, matching the one-argument constructor.
        super(message, cause);
    }

}
