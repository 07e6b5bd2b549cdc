package de.syrazo.drivers.api;

import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.Disposeable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.apache.commons.lang3.Validate;

/**
 * A value of a device that a driver reads and maybe writes. Observers are told each value the data point reports.
 * Configuration entries that the data point class declares with {@link ConfigurationEntry} take their default value
 * when the configuration lacks them.
 */
public abstract class DataPoint extends AbstractDisposeable {

    @Nonnull
    private final DataPointConfiguration configuration;

    @Nonnull
    private final Set<DataPointObserver> observers = new CopyOnWriteArraySet<>();

    @Nullable
    private volatile DataPointValue latestValue;

    protected DataPoint(@Nonnull final DataPointConfiguration dataPointConfiguration) {
        Validate.notNull(dataPointConfiguration, "'dataPointConfiguration' must not be null");
        final Map<String, String> entries = new LinkedHashMap<>();
        // Walks from the concrete class up through its superclasses; putIfAbsent keeps the first
        // default seen, so a subclass's default wins over one of the same key declared higher up.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            final ConfigurationEntries declared = type.getAnnotation(ConfigurationEntries.class);
            if (declared != null) {
                for (final ConfigurationEntry entry : declared.value()) {
                    // Only non-empty defaults are collected.
                    if (!entry.defaultValue().isEmpty()) {
                        entries.putIfAbsent(entry.key(), entry.defaultValue());
                    }
                }
            }
        }
        // Without defaults the given configuration object is kept as is, not copied.
        if (entries.isEmpty()) {
            this.configuration = dataPointConfiguration;
        } else {
            // Values of the configuration overwrite defaults of the same key; a key keeps its
            // first position, so defaults {a=1} and configuration {b=2, a=3} give {a=3, b=2}.
            for (final String key : dataPointConfiguration.getConfigurationKeys()) {
                entries.put(key, dataPointConfiguration.getConfigurationValue(key));
            }
            // Identifier and the readable and writable flags are taken over unchanged; only the
            // entries differ from the given configuration.
            this.configuration = DataPointConfiguration.Immutable.create(dataPointConfiguration.getIdentifier(),
                    dataPointConfiguration.isReadable(), dataPointConfiguration.isWritable(), entries);
        }
    }

    /**
     * Adds an observer; it is told the latest value at once, if there is one.
     *
     * @return removes the observer when disposed
     */
    @Nonnull
    public final Disposeable addObserver(@Nonnull final DataPointObserver observer) {
        // The observer is added before the latest value is read, so a value reported in between is
        // not missed; the observer may then be told the same value twice.
        observers.add(Validate.notNull(observer, "'observer' must not be null"));
        final DataPointValue value = latestValue;
        if (value != null) {
            observer.notify(value);
        }
        // The handle removes only this observer; the data point itself is not disposed.
        return new AbstractDisposeable() {
            @Override
            protected void disposeHook() {
                observers.remove(observer);
            }
        };
    }

    /**
     * @throws NotWritableException if the configuration does not allow writing
     */
    protected final void assertWritable() throws NotWritableException {
        // Decided by the configuration alone, not by what the subclass's write does.
        if (!configuration.isWritable()) {
            throw new NotWritableException(getIdentifier().value);
        }
    }

    @Nonnull
    public final DataPointConfiguration getConfiguration() {
        return configuration;
    }

    public final boolean isWritable() {
        return configuration.isWritable();
    }

    @Nonnull
    public final DataPointIdentifier getIdentifier() {
        return configuration.getIdentifier();
    }

    /**
     * @throws NotWritableException if the data point can't be written
     * @throws WriteFailedException if the value can't be written
     */
    public abstract void write(String value) throws NotWritableException, WriteFailedException;

    @Override
    protected void disposeHook() {
    }

    /**
     * Tells the observers that this data point is gone.
     */
    final void notifyDisposed() {
        // The set iterates a snapshot, so observers added while this runs are not told but are
        // still cleared.
        observers.forEach(DataPointObserver::dataPointDisposed);
        observers.clear();
    }

    protected void valueUpdate(final boolean value) {
        valueUpdate(DataPointValue.create(value));
    }

    protected void valueUpdate(@Nonnull final DataPointValue value) {
        // Stored before the observers are told, so an observer added during the loop gets this
        // value from addObserver.
        latestValue = Validate.notNull(value, "'value' must not be null");
        for (final DataPointObserver observer : observers) {
            observer.notify(value);
        }
    }

    protected void valueUpdate(final double value) {
        valueUpdate(DataPointValue.create(value));
    }

    protected void valueUpdate(final int value) {
        valueUpdate(DataPointValue.create(value));
    }

    protected void valueUpdate(final long value) {
        valueUpdate(DataPointValue.create(value));
    }

    /**
     * A null string reports an unknown value.
     */
    protected void valueUpdate(@Nullable final String value) {
        valueUpdate(DataPointValue.create(value));
    }
}
