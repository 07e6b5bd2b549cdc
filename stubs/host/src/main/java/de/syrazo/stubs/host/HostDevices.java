/*
 * Stand-in for the SYRAZO runtime's device management of framework drivers: builds the devices a driver configures,
 * keeps them in `devices.properties` of the host storage and starts their data points.
 */
package de.syrazo.stubs.host;

import de.syrazo.drivers.basic.DriverConstants.DeviceStatus;
import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.device.DataPointConfigurationBuilder;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.device.DeviceStateObserver;
import de.syrazo.drivers.framework.device.PropertyConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DataPointInstantiationException;
import de.syrazo.drivers.framework.exception.DeviceStartException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;
import javax.annotation.Nonnull;

final class HostDevices {

    private static final String SEPARATOR = HostStorage.SEPARATOR;

    /**
     * The configuration of one data point: its type and entries.
     */
    static final class Configuration implements DataPointConfiguration {

        @Nonnull
        private final String type;

        @Nonnull
        private final Map<String, String> entries;

        Configuration(@Nonnull final String dataPointType, @Nonnull final Map<String, String> configurationEntries) {
            this.type = dataPointType;
            this.entries = new LinkedHashMap<>(configurationEntries);
        }

        @Override
        public String getDataPointType() {
            return type;
        }

        @Override
        public Optional<Boolean> optBoolean(@Nonnull final String key) {
            return opt(key, Boolean::valueOf);
        }

        @Override
        public Optional<Double> optDouble(@Nonnull final String key) {
            return opt(key, Double::valueOf);
        }

        @Override
        public Optional<Integer> optInt(@Nonnull final String key) {
            return opt(key, Integer::valueOf);
        }

        @Override
        public Optional<String> optString(@Nonnull final String key) {
            return opt(key, Function.identity());
        }

        @Override
        public Optional<URI> optURI(@Nonnull final String key) {
            return opt(key, URI::create);
        }

        private <T> Optional<T> opt(@Nonnull final String key, @Nonnull final Function<String, T> parser) {
            final String value = entries.get(key);
            try {
                return value == null ? Optional.empty() : Optional.of(parser.apply(value));
            } catch (final IllegalArgumentException e) {
                return Optional.empty();
            }
        }

        @Override
        public String toString() {
            return type + entries;
        }
    }

    /**
     * A device of the framework driver.
     */
    final class HostDevice implements Device {

        @Nonnull
        private final String identifier;

        @Nonnull
        private final String profile;

        @Nonnull
        private final Map<String, DataPointConfiguration> properties;

        @Nonnull
        private final Set<DeviceStateObserver> observers = new CopyOnWriteArraySet<>();

        @Nonnull
        private final List<DataPoint> dataPoints = new ArrayList<>();

        HostDevice(@Nonnull final String deviceIdentifier, @Nonnull final String profileIdentifier,
                @Nonnull final Map<String, DataPointConfiguration> propertyConfiguration) {
            this.identifier = deviceIdentifier;
            this.profile = profileIdentifier;
            this.properties = propertyConfiguration;
        }

        @Override
        public boolean attach(@Nonnull final DeviceStateObserver observer) {
            return observers.add(observer);
        }

        @Override
        public boolean detach(@Nonnull final DeviceStateObserver observer) {
            return observers.remove(observer);
        }

        @Override
        public boolean error(@Nonnull final DeviceStatus reason) {
            values.put(identifier + "/deviceStatus", reason.toString());
            observers.forEach(o -> o.onError(reason));
            return true;
        }

        @Override
        @Nonnull
        public String getIdentifier() {
            return identifier;
        }

        @Override
        @Nonnull
        public String getProfileIdentifier() {
            return profile;
        }

        @Override
        @Nonnull
        public Map<String, DataPointConfiguration> getPropertyConfiguration() {
            return properties;
        }

        @Override
        public boolean remove() {
            return removeDevice(identifier);
        }

        @Override
        public synchronized void start(@Nonnull final DataPointFactory dataPointFactory) throws DeviceStartException {
            for (final Map.Entry<String, DataPointConfiguration> property : properties.entrySet()) {
                final String key = identifier + "/" + property.getKey();
                try {
                    final DataPoint dataPoint = dataPointFactory.create(property.getValue(), property.getKey(), callback(key));
                    dataPoints.add(dataPoint);
                    HostDevices.this.dataPoints.put(key, dataPoint);
                } catch (DataPointConfigurationException | DataPointInstantiationException e) {
                    throw new DeviceStartException("Failed to start data point " + key + ": " + e.getMessage(), e);
                }
            }
            values.put(identifier + "/deviceStatus", DeviceStatus.OK.toString());
            observers.forEach(DeviceStateObserver::onStarted);
        }

        private synchronized void destroy() {
            dataPoints.forEach(DataPoint::destroy);
            dataPoints.clear();
            observers.forEach(DeviceStateObserver::onRemoved);
        }

        @Override
        public String toString() {
            return identifier + " " + profile + " " + properties.keySet();
        }
    }

    /**
     * Builds a device from what the driver configures.
     */
    private final class Builder implements DeviceConfigurationBuilder {

        @Nonnull
        private final String identifier;

        @Nonnull
        private final String profile;

        @Nonnull
        private final Map<String, Configuration> properties = new LinkedHashMap<>();

        @Nonnull
        private final Map<String, String> forAll = new LinkedHashMap<>();

        private Builder(@Nonnull final String deviceIdentifier, @Nonnull final String profileIdentifier) {
            this.identifier = deviceIdentifier;
            this.profile = profileIdentifier;
        }

        @Override
        public boolean addIfAbsent() {
            return !devices.containsKey(identifier) && add();
        }

        @Override
        public boolean forceAdd() {
            removeDevice(identifier);
            return add();
        }

        private boolean add() {
            final Map<String, DataPointConfiguration> configurations = new LinkedHashMap<>();
            properties.forEach((key, configuration) -> {
                final Map<String, String> entries = new LinkedHashMap<>(forAll);
                entries.putAll(configuration.entries);
                configurations.put(key, new Configuration(configuration.type, entries));
            });
            addDevice(new HostDevice(identifier, profile, configurations));
            return true;
        }

        @Override
        public DeviceConfigurationBuilder fromManufacturer(@Nonnull final String manufacturer) {
            return this;
        }

        @Override
        public PropertyConfigurationBuilder withDataPoint(@Nonnull final String dataPointType) {
            return key -> properties.put(key, new Configuration(dataPointType, new LinkedHashMap<>()));
        }

        @Override
        public DataPointConfigurationBuilder withConfiguration(@Nonnull final String property, final int value) {
            return new EntriesBuilder().and(property, value);
        }

        @Override
        public DataPointConfigurationBuilder withConfiguration(@Nonnull final String property, final double value) {
            return new EntriesBuilder().and(property, value);
        }

        @Override
        public DataPointConfigurationBuilder withConfiguration(@Nonnull final String property, final boolean value) {
            return new EntriesBuilder().and(property, value);
        }

        @Override
        public DataPointConfigurationBuilder withConfiguration(@Nonnull final String property, @Nonnull final String value) {
            return new EntriesBuilder().and(property, value);
        }

        @Override
        public DeviceConfigurationBuilder withModelName(@Nonnull final String modelName) {
            return this;
        }

        @Override
        public DeviceConfigurationBuilder withFriendlyName(@Nonnull final String friendlyName) {
            return this;
        }

        /**
         * Collects entries for one data point or for all.
         */
        private final class EntriesBuilder implements DataPointConfigurationBuilder {

            @Nonnull
            private final Map<String, String> entries = new LinkedHashMap<>();

            @Override
            public DataPointConfigurationBuilder and(@Nonnull final String property, final int value) {
                return and(property, Integer.toString(value));
            }

            @Override
            public DataPointConfigurationBuilder and(@Nonnull final String property, final double value) {
                return and(property, Double.toString(value));
            }

            @Override
            public DataPointConfigurationBuilder and(@Nonnull final String property, final boolean value) {
                return and(property, Boolean.toString(value));
            }

            @Override
            public DataPointConfigurationBuilder and(@Nonnull final String property, @Nonnull final String value) {
                entries.put(property, value);
                return this;
            }

            @Override
            public PropertyConfigurationBuilder forDataPoint(@Nonnull final String dataPointType) {
                return key -> properties.put(key, new Configuration(dataPointType, entries));
            }

            @Override
            public void forAllDataPoints() {
                forAll.putAll(entries);
            }
        }
    }

    @Nonnull
    private final Map<String, HostDevice> devices = new ConcurrentHashMap<>();

    @Nonnull
    private final Map<String, DataPoint> dataPoints = new ConcurrentHashMap<>();

    @Nonnull
    private final Map<String, String> values;

    @Nonnull
    private final HostStorage storage;

    @Nonnull
    private final List<Device> configuredBeforeStart = new ArrayList<>();

    private volatile DeviceConfigurationObserver observer;

    HostDevices(@Nonnull final HostStorage deviceStorage, @Nonnull final Map<String, String> latestValues) {
        this.storage = deviceStorage;
        this.values = latestValues;
        final Properties stored = storage.load();
        for (final String name : stored.stringPropertyNames()) {
            if (name.endsWith(SEPARATOR + "profile")) {
                final String id = name.substring(0, name.length() - 8);
                final Map<String, DataPointConfiguration> configurations = new LinkedHashMap<>();
                final String prefix = id + SEPARATOR + "property" + SEPARATOR;
                for (final String key : stored.stringPropertyNames()) {
                    if (key.startsWith(prefix) && key.endsWith(SEPARATOR + "type")) {
                        final String property = key.substring(prefix.length(), key.length() - 5);
                        final String entryPrefix = prefix + property + SEPARATOR + "entry" + SEPARATOR;
                        final Map<String, String> entries = new LinkedHashMap<>();
                        stored.stringPropertyNames().stream().filter(k -> k.startsWith(entryPrefix))
                                .forEach(k -> entries.put(k.substring(entryPrefix.length()), stored.getProperty(k)));
                        configurations.put(property, new Configuration(stored.getProperty(key), entries));
                    }
                }
                devices.put(id, new HostDevice(id, stored.getProperty(name), configurations));
            }
        }
    }

    @Nonnull
    DeviceConfigurationBuilder configure(@Nonnull final String identifier, @Nonnull final String profileIdentifier) {
        return new Builder(identifier, profileIdentifier);
    }

    /**
     * The driver started: it is told the devices it configured while starting.
     */
    synchronized void started(@Nonnull final DeviceConfigurationObserver deviceObserver) {
        this.observer = deviceObserver;
        configuredBeforeStart.forEach(deviceObserver::onConfigured);
        configuredBeforeStart.clear();
    }

    @Nonnull
    Set<Device> getStoredDevices() {
        return new CopyOnWriteArraySet<>(devices.values());
    }

    @Nonnull
    Map<String, DataPoint> getDataPoints() {
        return dataPoints;
    }

    @Nonnull
    List<String> list() {
        final List<String> lines = new ArrayList<>();
        devices.values().forEach(d -> lines.add(d.toString()));
        return lines;
    }

    void stopAll() {
        devices.values().forEach(HostDevice::destroy);
        dataPoints.clear();
    }

    private synchronized void addDevice(@Nonnull final HostDevice device) {
        devices.put(device.identifier, device);
        persist();
        if (observer != null) {
            observer.onConfigured(device);
        } else {
            configuredBeforeStart.add(device);
        }
    }

    private synchronized boolean removeDevice(@Nonnull final String identifier) {
        final HostDevice device = devices.remove(identifier);
        if (device == null) {
            return false;
        }
        device.destroy();
        dataPoints.keySet().removeIf(k -> k.startsWith(identifier + "/"));
        values.keySet().removeIf(k -> k.startsWith(identifier + "/"));
        persist();
        if (observer != null) {
            observer.onRemoved(identifier);
        }
        return true;
    }

    private void persist() {
        final Properties properties = new Properties();
        for (final HostDevice device : devices.values()) {
            properties.setProperty(device.identifier + SEPARATOR + "profile", device.profile);
            device.properties.forEach((property, configuration) -> {
                final String prefix = device.identifier + SEPARATOR + "property" + SEPARATOR + property + SEPARATOR;
                properties.setProperty(prefix + "type", configuration.getDataPointType());
                ((Configuration) configuration).entries.forEach((k, v) -> properties.setProperty(prefix + "entry" + SEPARATOR + k, v));
            });
        }
        storage.save(properties);
    }

    @Nonnull
    private DataPointValueCallback callback(@Nonnull final String key) {
        return new DataPointValueCallback() {
            @Override
            public void newBooleanValue(final boolean value, final long creationTime) {
                values.put(key, Boolean.toString(value));
            }

            @Override
            public void newDoubleValue(final double value, final long creationTime) {
                values.put(key, Double.toString(value));
            }

            @Override
            public void newIntValue(final int value, final long creationTime) {
                values.put(key, Integer.toString(value));
            }

            @Override
            public void newStringValue(@Nonnull final String value, final long creationTime) {
                values.put(key, value);
            }
        };
    }
}
