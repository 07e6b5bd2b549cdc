/*
 * Common checked type for failures to add a search mode. The duplicate-mode and null-callback
 * subclasses use the no-argument constructor, so they carry no message and no cause.
 */
package de.syrazo.drivers.api.searchmode;

/**
 * Thrown when a search mode can not be added.
 */
public class SearchModeManagementException extends Exception {

    private static final long serialVersionUID = 1L;

    public SearchModeManagementException() {
        super();
    }

    public SearchModeManagementException(final String message) {
        super(message);
    }

    public SearchModeManagementException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
