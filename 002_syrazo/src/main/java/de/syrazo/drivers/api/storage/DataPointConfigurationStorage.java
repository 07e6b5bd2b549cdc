package de.syrazo.drivers.api.storage;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointIdentifier;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Storage for data point configurations.
 */
@Deprecated
public interface DataPointConfigurationStorage {
    /**
     * Add data point configurations.
     *
     * @param configurations Data point configurations
     * @throws DataPointConfigurationStorageException if one of the configurations could not be added
     */
    void add(@Nonnull DataPointConfiguration... configurations) throws DataPointConfigurationStorageException;

    /**
     * Add all data point configurations.
     *
     * @param configurations Data point configurations
     * @throws DataPointConfigurationStorageException if one of the configurations could not be added
     */
    default void addAll(@Nonnull Collection<DataPointConfiguration> configurations) throws DataPointConfigurationStorageException {
        // A null collection fails before anything is stored; an empty one stores nothing and
        // throws nothing.
        Validate.notNull(configurations, "'configurations' must not be null");
        // Entries are added one by one, and the loop stops at the first exception. Entries added
        // before the failure are not undone here.
        for(DataPointConfiguration configuration : configurations) {
            // A null element fails only when it is reached, after the earlier elements were
            // already added.
            add(Validate.notNull(configuration, "'configurations' must not contain null"));
        }
    }

    /**
     * Get existing data point configuration for a data point identifier.
     *
     * @param identifier Data point identifier
     * @return Data point configuration or {@code null} if data point configuration has not been added
     * @throws DataPointConfigurationStorageException if the configuration could not be retrieved
     */
    @Nullable
    DataPointConfiguration get(@Nonnull DataPointIdentifier identifier) throws DataPointConfigurationStorageException;

    /**
     * Get all data point configurations.
     *
     * @return All data point configurations
     */
    @Nonnull
    Set<DataPointConfiguration> getAll();

    /**
     * Remove a data point configuration.
     *
     * @param configuration Data point configurations
     * @throws DataPointConfigurationStorageException thrown if the driver was not able to remove the configuration
     */
    void remove(@Nonnull DataPointConfiguration configuration) throws DataPointConfigurationStorageException;

    /**
     * Remove the data point configuration of the given identifier.
     *
     * @param identifier Data point identifier
     * @throws DataPointConfigurationStorageException thrown if the driver was not able to remove the configuration
     */
    void remove(@Nonnull DataPointIdentifier identifier) throws DataPointConfigurationStorageException;
}
