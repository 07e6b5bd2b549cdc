package de.syrazo.common.lifecycle.exception;

/**
 * Exception indicating the initialization of supplied parameter set failed.
 * 
 */
public final class InitializeFailedException extends LifecycleException {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 7009555481915303518L;

    /**
     * @param message A message explaining what caused the lifecycle exception to occur. May
     *            <em>NOT</em> be null.
     */
    public InitializeFailedException(final String message) {
        // Unchecked through IllegalStateException; nothing forces callers to catch it.
        super(message);
    }

    /**
     * @param message A message explaining what caused the lifecycle exception to occur. May
     *            <em>NOT</em> be null.
     * @param cause The exception that caused the lifecycle exception. May be null if the
     *            constructor shall behave exactly like
     *            {@link InitializeFailedException#InitializeFailedException(String)}.
     */
    public InitializeFailedException(final String message, final Throwable cause) {
        // A null cause gives the same result as the message-only constructor.
        super(message, cause);
    }

}
