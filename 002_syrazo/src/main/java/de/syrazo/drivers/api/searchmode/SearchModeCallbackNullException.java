package de.syrazo.drivers.api.searchmode;

/**
 * Thrown when a search mode is added without a callback.
 */
public class SearchModeCallbackNullException extends SearchModeManagementException {

    private static final long serialVersionUID = 1L;

    /**
     * No message is set; the exception type alone names the cause.
     */
    public SearchModeCallbackNullException() {
        super();
    }
}
