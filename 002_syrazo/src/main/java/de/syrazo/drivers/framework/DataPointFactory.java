package de.syrazo.drivers.framework;

import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DataPointInstantiationException;

import javax.annotation.Nonnull;

/**
 * A factory to instantiate data point implementations.
 */
@FunctionalInterface
public interface DataPointFactory {
    /**
     * Creates a data point for a device.
     * The callback is used to propagate any changes in value to the framework.
     *
     * @param configuration Configuration for the data point
     * @param name          Name of the data point
     * @param callback      Callback executed for any changes of values
     * @return Data point instance
     * @throws DataPointInstantiationException        if the data point could not be instantiated
     * @throws DataPointConfigurationException        if the configuration is inconsistent or not appropriate for instantiating the data point
     */
    @Nonnull
    DataPoint create(@Nonnull DataPointConfiguration configuration, @Nonnull String name, @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, DataPointInstantiationException;
}
