package de.syrazo.drivers.api;

import javax.annotation.Nonnull;

/**
 * Changes a {@link DataPointGroup}: data points added here are built by the driver at once.
 */
public interface DataPointGroupControl {

    /**
     * Adds a data point configuration, or replaces the one of the same name.
     */
    @Nonnull
    DataPointConfiguration addDataPoint(@Nonnull String name, boolean readable, boolean writable, @Nonnull StringEntry... entries);

    /**
     * The group whose data points this control adds and removes.
     */
    @Nonnull
    DataPointGroup getGroup();

    /**
     * Takes the identifier, not the name given to addDataPoint.
     */
    void removeDataPoint(@Nonnull DataPointIdentifier dataPointIdentifier);
}
