/*
 * Fluent builder for typed configuration entries. Each and overload takes a property name with an
 * int, double, boolean or String value and returns a builder for more entries. The chain ends with
 * forDataPoint, which names one data point type and returns a PropertyConfigurationBuilder, or
 * with forAllDataPoints.
 */
package de.syrazo.drivers.framework.device;

import de.syrazo.drivers.framework.exception.DataPointConfigurationException;

import javax.annotation.Nonnull;

/**
 * A builder for data point configuration entries used while configuring a device.
 */
public interface DataPointConfigurationBuilder {
    @Nonnull
    DataPointConfigurationBuilder and(@Nonnull String property, int value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder and(@Nonnull String property, double value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder and(@Nonnull String property, boolean value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder and(@Nonnull String property, @Nonnull String value) throws DataPointConfigurationException;

    @Nonnull
    PropertyConfigurationBuilder forDataPoint(@Nonnull String dataPointType) throws DataPointConfigurationException;

    /**
     * Returns nothing, so no further entries can be chained after it.
     */
    void forAllDataPoints() throws DataPointConfigurationException;
}
