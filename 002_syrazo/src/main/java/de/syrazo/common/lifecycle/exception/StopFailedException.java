package de.syrazo.common.lifecycle.exception;

/**
 * Exception indicating a stop attempt during the lifecycle operation failed.
 *
 */
public final class StopFailedException extends LifecycleException {

    /**
     * Shared with CleanUpFailedException and StartFailedException; the class name keeps them apart
     * in serialized form.
     */
    private static final long serialVersionUID = 5964573990187773387L;

    /**
     * @param message
     *        A message explaining what caused the lifecycle exception to occur. May <em>NOT</em> be null.
     */
    public StopFailedException(final String message) {
        // Unchecked via IllegalStateException.
        super(message);
    }

    /**
     * @param message
     *        A message explaining what caused the lifecycle exception to occur. May <em>NOT</em> be null.
     *
     * @param cause
     *        The exception that caused the lifecycle exception. May be null if the constructor shall behave exactly
     *        like {@link StopFailedException#StopFailedException(String)}.
     */
    public StopFailedException(final String message, final Throwable cause) {
        // A null cause behaves like the one-argument constructor.
        super(message, cause);
    }

}
