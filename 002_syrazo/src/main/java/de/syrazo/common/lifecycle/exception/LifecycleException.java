package de.syrazo.common.lifecycle.exception;

/**
 * General exception regarding the lifecycle of a plugin. The specific cause is overridden by
 * sub-classes of this class.
 * 
 */
public abstract class LifecycleException extends IllegalStateException {

    /**
     * Kept fixed so serialized subclasses stay readable across builds of this class.
     */
    private static final long serialVersionUID = -7864335267569434583L;

    /**
     * Package-private, so only the exception classes in this package can extend it.
     */
    LifecycleException(final String message) {
        super(message);
    }

    /**
     * Subclasses forward the cause unchanged; null is accepted as "no cause".
     */
    LifecycleException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
