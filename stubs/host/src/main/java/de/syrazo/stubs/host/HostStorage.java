/*
 * Stand-in for the SYRAZO runtime's storage: keeps the data point configurations of old-contract drivers and the
 * devices of framework drivers in properties files of the folder named by the setting `syrazo.host.storage`.
 */
package de.syrazo.stubs.host;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.annotation.Nonnull;

/**
 * Data point configurations in {@code datapoints.properties}: {@code <id>|readable}, {@code <id>|writable} and
 * {@code <id>|entry|<key>}.
 */
final class HostStorage implements DataPointConfigurationStorage {

    static final String SEPARATOR = "|";

    @Nonnull
    private final File file;

    HostStorage(@Nonnull final File folder, @Nonnull final String name) {
        this.file = new File(folder, name);
    }

    @Nonnull
    synchronized Properties load() {
        final Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                properties.load(in);
            } catch (final IOException e) {
                throw new IllegalStateException("Failed to read " + file, e);
            }
        }
        return properties;
    }

    synchronized void save(@Nonnull final Properties properties) {
        file.getParentFile().mkdirs();
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            properties.store(out, "SYRAZO host stand-in storage");
        } catch (final IOException e) {
            throw new IllegalStateException("Failed to write " + file, e);
        }
    }

    @Override
    public synchronized void add(@Nonnull final DataPointConfiguration... configurations) {
        final Properties properties = load();
        for (final DataPointConfiguration configuration : configurations) {
            final String id = configuration.getIdentifier().value;
            removeKeys(properties, id);
            properties.setProperty(id + SEPARATOR + "readable", Boolean.toString(configuration.isReadable()));
            properties.setProperty(id + SEPARATOR + "writable", Boolean.toString(configuration.isWritable()));
            for (final String key : configuration.getConfigurationKeys()) {
                properties.setProperty(id + SEPARATOR + "entry" + SEPARATOR + key, configuration.getConfigurationValue(key));
            }
        }
        save(properties);
    }

    @Override
    public synchronized DataPointConfiguration get(@Nonnull final DataPointIdentifier identifier) {
        return getAll().stream().filter(c -> c.getIdentifier().equals(identifier)).findFirst().orElse(null);
    }

    @Override
    @Nonnull
    public synchronized Set<DataPointConfiguration> getAll() {
        final Properties properties = load();
        final Set<DataPointConfiguration> configurations = new HashSet<>();
        for (final String name : properties.stringPropertyNames()) {
            if (name.endsWith(SEPARATOR + "readable")) {
                final String id = name.substring(0, name.length() - 9);
                final Map<String, String> entries = new LinkedHashMap<>();
                final String prefix = id + SEPARATOR + "entry" + SEPARATOR;
                properties.stringPropertyNames().stream().filter(k -> k.startsWith(prefix))
                        .forEach(k -> entries.put(k.substring(prefix.length()), properties.getProperty(k)));
                try {
                    configurations.add(DataPointConfiguration.Immutable.create(DataPointIdentifier.parse(id),
                            Boolean.parseBoolean(properties.getProperty(name)),
                            Boolean.parseBoolean(properties.getProperty(id + SEPARATOR + "writable")), entries));
                } catch (final ParseException e) {
                    throw new IllegalStateException("Stored data point identifier is invalid: " + id, e);
                }
            }
        }
        return configurations;
    }

    @Override
    public void remove(@Nonnull final DataPointConfiguration configuration) {
        remove(configuration.getIdentifier());
    }

    @Override
    public synchronized void remove(@Nonnull final DataPointIdentifier identifier) {
        final Properties properties = load();
        removeKeys(properties, identifier.value);
        save(properties);
    }

    static void removeKeys(@Nonnull final Properties properties, @Nonnull final String prefix) {
        properties.stringPropertyNames().stream().filter(k -> k.startsWith(prefix + SEPARATOR)).forEach(properties::remove);
    }

}
