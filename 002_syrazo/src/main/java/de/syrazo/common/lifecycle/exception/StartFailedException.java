package de.syrazo.common.lifecycle.exception;

/**
 * Exception indicating a start attempt during the lifecycle operation failed.
 *
 */
public final class StartFailedException extends LifecycleException {

    /**
     * Same value as CleanUpFailedException and StopFailedException; each class is still distinct
     * when serialized.
     */
    private static final long serialVersionUID = 5964573990187773387L;

    /**
     * @param message
     *        A message explaining what caused the lifecycle exception to occur. May <em>NOT</em> be null.
     */
    public StartFailedException(final String message) {
        // Unchecked via IllegalStateException, so a failed start need not be declared.
        super(message);
    }

    /**
     * @param message
     *        A message explaining what caused the lifecycle exception to occur. May <em>NOT</em> be null.
     *
     * @param cause
     *        The exception that caused the lifecycle exception. May be null if the constructor shall behave exactly
     *        like {@link StartFailedException#StartFailedException(String)}.
     */
    public StartFailedException(final String message, final Throwable cause) {
        // A null cause behaves like the one-argument constructor.
        super(message, cause);
    }

}
