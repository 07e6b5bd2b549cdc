package de.syrazo.drivers.api.searchmode;

/**
 * Told when the user starts and stops searching for devices.
 */
public interface SearchModeCallback {

    /**
     * Neither method declares a checked exception, so implementations handle their own failures.
     */
    void startSearch();

    void stopSearch();
}
