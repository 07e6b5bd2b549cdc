/*
 * Tracks whether a driver supports search mode and forwards start and stop requests to at most one
 * registered callback. A caller registers a callback through the SearchModeManagement view, which
 * sets the driver's search mode to STOPPED and returns a handle. Disposing that handle stops the
 * callback, forgets it and marks the driver NOT_SUPPORTED. startSearch and stopSearch set the
 * driver's mode first and then call the callback, and they throw IllegalStateException while none
 * is registered. Every method that reads or writes the callback field is synchronized on this
 * instance, so registration, disposal and start or stop calls never interleave.
 */
package de.syrazo.drivers.drivermodel.driverapi;

import de.syrazo.drivers.api.searchmode.SearchModeAlreadyAddedException;
import de.syrazo.drivers.api.searchmode.SearchModeCallback;
import de.syrazo.drivers.api.searchmode.SearchModeCallbackNullException;
import de.syrazo.drivers.api.searchmode.SearchModeManagement;
import de.syrazo.drivers.api.searchmode.SearchModeManagementException;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverSearchModeRequestProcessor;
import de.syrazo.drivers.drivermodel.SearchMode;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.Disposeable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class DefaultDriverSearchModeRequestProcessor implements DriverSearchModeRequestProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultDriverSearchModeRequestProcessor.class);

    private final Driver driver;

    /**
     * Null means no search mode is registered; in that state startSearch and stopSearch fail and
     * addSearchMode accepts a new callback.
     */
    private SearchModeCallback searchModeCallback;

    DefaultDriverSearchModeRequestProcessor(final Driver driverModelElement) {

        if (driverModelElement == null) {
            throw new IllegalArgumentException("'driverModelElement' argument must not be null");
        }

        this.driver = driverModelElement;
    }

    @Override
    public SearchModeManagement getSearchModeManagement() {
        // Each call builds a new view that exposes only registration, so a holder of the
        // management object cannot start or stop a search through it.
        return new SearchModeManagement() {
            @Override
            public Disposeable addSearchMode(final SearchModeCallback callback) throws SearchModeManagementException {
                return DefaultDriverSearchModeRequestProcessor.this.addSearchMode(callback);
            }
        };
    }

    @Override
    public synchronized void startSearch() {
        if (searchModeCallback == null) {
            throw new IllegalStateException("Search mode not available");
        }

        // The model is updated before the callback runs, so if the callback throws, the driver
        // still reports STARTED.
        this.driver.setSearchMode(SearchMode.STARTED);
        this.searchModeCallback.startSearch();
    }

    @Override
    public synchronized void stopSearch() {
        if (searchModeCallback == null) {
            throw new IllegalStateException("Search mode not available");
        }

        this.driver.setSearchMode(SearchMode.STOPPED);
        this.searchModeCallback.stopSearch();
    }

    synchronized Disposeable addSearchMode(final SearchModeCallback callback) throws SearchModeManagementException {

        if (callback == null) {
            throw new SearchModeCallbackNullException();
        }

        if (searchModeCallback != null) {
            throw new SearchModeAlreadyAddedException();
        }

        // A second registration before disposal is rejected above with
        // SearchModeAlreadyAddedException, so this field is never overwritten while it holds a
        // callback.
        this.searchModeCallback = callback;

        this.driver.setSearchMode(SearchMode.STOPPED);

        // Disposing the returned handle releases the registration through disposeSearchCallback.
        return new AbstractDisposeable() {

            @Override
            protected void disposeHook() {
                DefaultDriverSearchModeRequestProcessor.this.disposeSearchCallback();
            }
        };
    }

    synchronized void disposeSearchCallback() {
        if (searchModeCallback == null) {
            LOGGER.warn("Got dispose call for search mode although no search mode is active. Call will be ignored");
            return;
        }
        // The callback is stopped before it is dropped, and any exception is only logged so the
        // reset below still happens.
        try {
            searchModeCallback.stopSearch();
        } catch (Exception e) {
            LOGGER.warn("Ignoring unexpected exception after attempt to stop search mode", e);
        }

        searchModeCallback = null;
        // NOT_SUPPORTED, not STOPPED, marks that no callback remains, which matches the null
        // checks in startSearch and stopSearch.
        driver.setSearchMode(SearchMode.NOT_SUPPORTED);
    }
}
