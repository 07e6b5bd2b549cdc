package de.syrazo.common.lifecycle.exception;

/**
 * Thrown when a lifecycle transition task fails.
 */
public final class LifecycleChangeException extends LifecycleException {

    private static final long serialVersionUID = 4402573420160712316L;

    /**
     * The cause is the exception of the failing transition task.
     */
    public LifecycleChangeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
