package de.syrazo.drivers.api.searchmode;

import de.syrazo.utilities.disposeable.Disposeable;

import javax.annotation.Nonnull;

/**
 * This class manages searchModes.
 */
@FunctionalInterface
public interface SearchModeManagement {
    /**
     * Adds a new search mode.
     * The requestor of this search mode will be called back via the passed callback.
     *
     * @param callback a callback object which informs about the event
     * @return an object that represents the resource allocation
     * @throws SearchModeManagementException thrown if search mode could not be started
     */
    @Nonnull
    Disposeable addSearchMode(@Nonnull SearchModeCallback callback) throws SearchModeManagementException;
}
