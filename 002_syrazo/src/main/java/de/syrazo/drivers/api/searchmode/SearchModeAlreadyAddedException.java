package de.syrazo.drivers.api.searchmode;

/**
 * Thrown when a driver adds a second search mode.
 */
public class SearchModeAlreadyAddedException extends SearchModeManagementException {

    private static final long serialVersionUID = 1L;

    /**
     * Carries no message; the type alone says a second mode was added.
     */
    public SearchModeAlreadyAddedException() {
        super();
    }
}
