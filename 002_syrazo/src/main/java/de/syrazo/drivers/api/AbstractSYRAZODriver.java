/*
 * Driver state lives in two concurrent maps: groups keyed by name, each holding its configurations
 * by data point name, and built data points keyed by full identifier. Adding a configuration
 * records it in its group, then asks the subclass to build the data point; a built data point is
 * registered and announced with DataPointAdded. Disposal removes it from the map, disposes it and
 * announces DataPointRemoved. Storage calls go through the lifecycle context. On stop the subclass
 * hook runs first, then every data point is disposed and all groups are dropped.
 */
package de.syrazo.drivers.api;

import de.syrazo.common.lifecycle.AbstractComponentWithLifecycle;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import de.syrazo.drivers.api.events.DataPointAdded;
import de.syrazo.drivers.api.events.DataPointGroupAdded;
import de.syrazo.drivers.api.events.DataPointRemoved;
import de.syrazo.drivers.api.events.SYRAZODriverEvent;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorage;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.utilities.disposeable.Disposeable;
import de.syrazo.utilities.disposeable.DisposeableRunnable;
import de.syrazo.utilities.observer.Notifier;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the drivers: keeps their data point groups, builds their data points with {@link #instantiateDataPoint},
 * stores and loads the data point configurations through the runtime and tells observers about added and removed
 * data points. Data points are disposed when the driver stops.
 */
public abstract class AbstractSYRAZODriver extends AbstractComponentWithLifecycle<SYRAZODriverManagement> implements SYRAZODriver {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractSYRAZODriver.class);

    /**
     * A data point group of this driver.
     */
    private final class Group implements DataPointGroup, DataPointGroupControl {

        @Nonnull
        private final DataPointGroupIdentifier identifier;

        @Nonnull
        private final String name;

        /**
         * Keyed by data point name only, since every entry shares this group's identifier; a
         * second configuration with the same name replaces the first.
         */
        @Nonnull
        private final Map<String, DataPointConfiguration> configurations = new ConcurrentHashMap<>();

        private Group(@Nonnull final String groupName) {
            this.name = groupName;
            // Derives the group identifier from the driver identifier and the group name;
            // loadDataPointConfigurations relies on this layout to recover the name.
            this.identifier = DataPointGroupIdentifier.create(getDriverIdentifier(), groupName);
        }

        @Override
        @Nonnull
        public DataPointConfiguration addDataPoint(@Nonnull final String dataPointName, final boolean readable, final boolean writable,
                @Nonnull final StringEntry... entries) {
            // A LinkedHashMap keeps entries in the order passed; a repeated key keeps its last
            // value at its first position.
            final Map<String, String> values = new LinkedHashMap<>();
            for (final StringEntry entry : entries) {
                values.put(entry.key, entry.value);
            }
            final DataPointConfiguration configuration = DataPointConfiguration.Immutable
                    .create(DataPointIdentifier.create(identifier, dataPointName), readable, writable, values);
            // Recording before building makes add dispose the replaced configuration's old data
            // point first. In the reverse order the freshly built data point would be disposed
            // right away.
            add(configuration);
            instantiate(configuration);
            return configuration;
        }

        private void add(@Nonnull final DataPointConfiguration configuration) {
            // A non-null previous value means a configuration with that name already existed; its
            // data point, if one was built, is disposed and reported removed.
            if (configurations.put(configuration.getIdentifier().getDataPointName(), configuration) != null) {
                disposeDataPoint(configuration.getIdentifier());
            }
        }

        @Override
        @Nullable
        public DataPointConfiguration getDataPointConfiguration(@Nonnull final DataPointIdentifier dataPointIdentifier) {
            // Only the name part of the identifier is used for the lookup, not its group part.
            return configurations.get(dataPointIdentifier.getDataPointName());
        }

        @Override
        @Nullable
        public DataPointConfiguration getDataPointConfiguration(@Nonnull final String dataPointName) {
            return configurations.get(dataPointName);
        }

        @Override
        @Nonnull
        public Set<DataPointIdentifier> getDataPointIdentifiers() {
            // Builds a new set from the current configurations; it does not follow later changes.
            return configurations.values().stream().map(DataPointConfiguration::getIdentifier).collect(Collectors.toSet());
        }

        @Override
        @Nonnull
        public DataPointGroup getGroup() {
            return this;
        }

        @Override
        @Nonnull
        public DataPointGroupIdentifier getIdentifier() {
            return identifier;
        }

        @Override
        public void removeDataPoint(@Nonnull final DataPointIdentifier dataPointIdentifier) {
            // Goes through the driver, so the stored configuration is removed and the data point
            // disposed as well.
            removeDatapoint(dataPointIdentifier);
        }
    }

    @Nonnull
    private final Map<String, Group> groups = new ConcurrentHashMap<>();

    /**
     * Holds only data points that were built successfully; a configuration can sit in its group
     * without an entry here.
     */
    @Nonnull
    private final Map<DataPointIdentifier, DataPoint> dataPoints = new ConcurrentHashMap<>();

    @Nonnull
    private final Notifier<SYRAZODriverEvent> observers = new Notifier<>();

    @Override
    public void addObserver(@Nonnull final SYRAZODriverObserver observer) {
        observers.addObserver(observer);
    }

    @Override
    @Nullable
    public DataPoint getDataPoint(@Nonnull final DataPointIdentifier dataPointIdentifier) {
        return dataPoints.get(dataPointIdentifier);
    }

    @Override
    @Nullable
    public DataPoint getDataPoint(@Nonnull final String dataPointGroupName, @Nonnull final String dataPointName) {
        return dataPoints.get(DataPointIdentifier.create(getDriverIdentifier(), dataPointGroupName, dataPointName));
    }

    @Override
    @Nullable
    public DataPointGroup getDataPointGroup(@Nonnull final DataPointGroupIdentifier dataPointGroupIdentifier) {
        // Scans linearly because the map is keyed by name, not identifier; returns null when no
        // group matches.
        final Group group = groups.values().stream().filter(g -> g.identifier.equals(dataPointGroupIdentifier)).findFirst().orElse(null);
        return group;
    }

    @Override
    @Nullable
    public DataPointGroup getDataPointGroup(@Nonnull final String dataPointGroupName) {
        return groups.get(dataPointGroupName);
    }

    @Override
    @Nonnull
    public Set<DataPointGroupIdentifier> getDataPointGroupIdentifiers() {
        return groups.values().stream().map(Group::getIdentifier).collect(Collectors.toSet());
    }

    @Override
    @Nonnull
    public Set<String> getDataPointGroupNames() {
        return Collections.unmodifiableSet(new HashSet<>(groups.keySet()));
    }

    @Override
    @Nonnull
    public Set<DataPointIdentifier> getDataPointIdentifiers() {
        // Returns a copy, so callers can iterate it while data points are added or removed.
        return Collections.unmodifiableSet(new HashSet<>(dataPoints.keySet()));
    }

    @Override
    public void removeObserver(@Nonnull final SYRAZODriverObserver observer) {
        observers.removeObserver(observer);
    }

    /**
     * Disposes the disposeable when the driver stops.
     */
    protected final void disposeOnStop(@Nonnull final Disposeable disposeable) {
        // Adapts the disposeable into a runnable for runOnStop.
        runOnStop(DisposeableRunnable.create(disposeable));
    }

    /**
     * @return the identifier of this driver, the first part of its data point identifiers
     */
    @Nonnull
    protected String getDriverIdentifier() {
        // Defaults to the class name. Overriding it changes every group and data point identifier,
        // and which stored configurations loadDataPointConfigurations picks up.
        return getClass().getName();
    }

    @Nonnull
    protected final DataPointGroupControl getOrCreateDataPointGroup(@Nonnull final String dataPointGroupName) {
        // Null or empty names fail through Validate before any lookup or creation.
        Validate.notEmpty(dataPointGroupName, "'dataPointGroupName' must not be empty");
        final Group existing = groups.get(dataPointGroupName);
        if (existing != null) {
            return existing;
        }
        final Group group = new Group(dataPointGroupName);
        // putIfAbsent settles a race between two callers creating the same group: the loser
        // returns the winner's group, and only the winner announces DataPointGroupAdded.
        final Group raced = groups.putIfAbsent(dataPointGroupName, group);
        if (raced != null) {
            return raced;
        }
        observers.notifyObservers(new DataPointGroupAdded(group.identifier));
        return group;
    }

    /**
     * Builds the data point of a configuration; {@code null} if it can't be built.
     */
    @Nullable
    protected abstract DataPoint instantiateDataPoint(@Nonnull DataPointConfiguration configuration);

    /**
     * Loads this driver's stored data point configurations into their groups.
     *
     * @param instantiate whether to build their data points too
     */
    protected final void loadDataPointConfigurations(final boolean instantiate) throws DataPointConfigurationStorageException {
        final DriverIdentifier driver = new DriverIdentifier(getDriverIdentifier());
        // Reads every stored configuration and keeps only those whose identifier belongs to this
        // driver.
        for (final DataPointConfiguration configuration : getStorage().getAll()) {
            final DataPointIdentifier identifier = configuration.getIdentifier();
            if (identifier.isOfDriver(driver)) {
                // The group name is whatever follows the driver identifier plus one separator
                // character. For example, with a 10-character driver value the name starts at
                // index 11.
                final String groupName = identifier.getDataPointGroupIdentifier().value.substring(driver.value.length() + 1);
                ((Group) getOrCreateDataPointGroup(groupName)).add(configuration);
                // When false, configurations are restored into their groups, but no data point is
                // built or announced.
                if (instantiate) {
                    instantiate(configuration);
                }
            }
        }
    }

    /**
     * Removes a data point: its configuration leaves its group and the storage, and the data point is disposed.
     */
    protected final void removeDatapoint(@Nonnull final DataPointIdentifier dataPointIdentifier) {
        // Removes the configuration from the group matching the identifier's group; if no group
        // matches, nothing is removed here.
        for (final Group group : groups.values()) {
            if (group.identifier.equals(dataPointIdentifier.getDataPointGroupIdentifier())) {
                group.configurations.remove(dataPointIdentifier.getDataPointName());
            }
        }
        // The data point is disposed even when no group held its configuration.
        disposeDataPoint(dataPointIdentifier);
        // A storage failure is only logged, so the in-memory removal stands while the stored
        // configuration may remain.
        try {
            getStorage().remove(dataPointIdentifier);
        } catch (final DataPointConfigurationStorageException e) {
            LOGGER.warn("Failed to remove the stored configuration of data point '{}'", dataPointIdentifier, e);
        }
    }

    /**
     * Stores the data point configurations of the group, so {@link #loadDataPointConfigurations} finds them next time.
     */
    protected final void saveDataPointConfigurations(@Nonnull final DataPointGroup dataPointGroup)
            throws DataPointConfigurationStorageException {
        // Adds each configuration of the group to storage, skipping identifiers without one. A
        // storage failure ends the loop and leaves the configurations added so far stored.
        for (final DataPointIdentifier identifier : dataPointGroup.getDataPointIdentifiers()) {
            final DataPointConfiguration configuration = dataPointGroup.getDataPointConfiguration(identifier);
            if (configuration != null) {
                getStorage().add(configuration);
            }
        }
    }

    /**
     * Called when the driver stops, before its data points are disposed.
     */
    protected abstract void stopped();

    @Override
    protected final void stopHook() throws StopFailedException {
        // The finally block disposes data points and clears groups even when the subclass hook
        // throws; that exception still propagates.
        try {
            stopped();
        } finally {
            // Iterates a copy of the identifiers, since disposeDataPoint removes entries from the
            // map being read.
            for (final DataPointIdentifier identifier : getDataPointIdentifiers()) {
                disposeDataPoint(identifier);
            }
            // Only the in-memory groups are dropped; stored configurations stay in storage.
            groups.clear();
        }
    }

    private void disposeDataPoint(@Nonnull final DataPointIdentifier identifier) {
        // Removing first means a second call for the same identifier finds nothing, so each data
        // point is disposed and announced once.
        final DataPoint dataPoint = dataPoints.remove(identifier);
        if (dataPoint != null) {
            dataPoint.dispose();
            dataPoint.notifyDisposed();
            observers.notifyObservers(new DataPointRemoved(identifier));
        }
    }

    @Nonnull
    private DataPointConfigurationStorage getStorage() {
        // Fetches the storage from the lifecycle context on every call instead of caching it.
        return getContext().getDataPointConfigurationStorage();
    }

    private void instantiate(@Nonnull final DataPointConfiguration configuration) {
        final DataPoint dataPoint;
        // Runtime exceptions from the subclass are logged and swallowed, so one bad configuration
        // doesn't stop loading or adding the rest. Its configuration stays in its group.
        try {
            dataPoint = instantiateDataPoint(configuration);
        } catch (final RuntimeException e) {
            LOGGER.warn("Failed to build data point '{}'", configuration.getIdentifier(), e);
            return;
        }
        // A null result is handled like a failure: logged, nothing registered and no event sent.
        if (dataPoint == null) {
            LOGGER.warn("No data point built for '{}'", configuration.getIdentifier());
            return;
        }
        // put replaces any entry for this identifier without disposing it, which is why add
        // disposes a replaced configuration's data point before this runs.
        dataPoints.put(configuration.getIdentifier(), dataPoint);
        observers.notifyObservers(new DataPointAdded(configuration.getIdentifier()));
    }
}
