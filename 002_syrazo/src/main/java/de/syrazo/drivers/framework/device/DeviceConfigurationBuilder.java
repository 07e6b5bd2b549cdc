package de.syrazo.drivers.framework.device;

import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;

import javax.annotation.Nonnull;

/**
 * Obtained from DriverAPI.configure. The manufacturer, model and friendly name setters return this
 * builder for chaining. addIfAbsent keeps an existing configuration, while forceAdd replaces it.
 */
public interface DeviceConfigurationBuilder {
    /**
     * Stores the configuration unless it already exists.
     *
     * @return Whether the configuration has been added
     * @throws DeviceConfigurationException if there was an issue storing the configuration
     */
    boolean addIfAbsent() throws DeviceConfigurationException;

    /**
     * Stores the configuration, replacing a previously set configuration.
     *
     * @return Whether the configuration has been added
     * @throws DeviceConfigurationException if there was an issue storing the configuration
     */
    boolean forceAdd() throws DeviceConfigurationException;

    /**
     * Sets the manufacturer of the device.
     *
     * @param manufacturer Name of the manufacturer of the device
     * @return This builder
     */
    @Nonnull
    DeviceConfigurationBuilder fromManufacturer(@Nonnull String manufacturer);

    /**
     * Starts the configuration of the given data point.
     *
     * @param dataPointType Type of the data point
     * @return A builder for the property of the data point
     * @throws DataPointConfigurationException if the data point could not be configured
     */
    @Nonnull
    PropertyConfigurationBuilder withDataPoint(@Nonnull String dataPointType) throws DataPointConfigurationException;

    /**
     * Starts a configuration entry with one property value. The overloads differ only in value
     * type. The returned builder takes more values through and, then ends with forDataPoint or
     * forAllDataPoints.
     */
    @Nonnull
    DataPointConfigurationBuilder withConfiguration(@Nonnull String property, int value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder withConfiguration(@Nonnull String property, double value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder withConfiguration(@Nonnull String property, boolean value) throws DataPointConfigurationException;

    @Nonnull
    DataPointConfigurationBuilder withConfiguration(@Nonnull String property, @Nonnull String value) throws DataPointConfigurationException;

    /**
     * Sets the model name of the device.
     *
     * @param modelName A static string identifying the model
     * @return This builder
     */
    @Nonnull
    DeviceConfigurationBuilder withModelName(@Nonnull String modelName);

    /**
     * Sets a name to be presented for the device.
     *
     * @param friendlyName User presentable name of the device in this configuration
     * @return This builder
     */
    @Nonnull
    DeviceConfigurationBuilder withFriendlyName(@Nonnull String friendlyName);
}
