package de.syrazo.drivers.api.storage;

/**
 * Thrown when data point configurations can not be stored or loaded.
 */
public class DataPointConfigurationStorageException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataPointConfigurationStorageException(final String message) {
        super(message);
    }

    /**
     * Use this form to keep the underlying error when storing or loading fails.
     */
    public DataPointConfigurationStorageException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
