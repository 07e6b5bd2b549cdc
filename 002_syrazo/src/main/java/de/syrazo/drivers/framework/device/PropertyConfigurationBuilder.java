package de.syrazo.drivers.framework.device;

import de.syrazo.drivers.framework.exception.DeviceConfigurationException;

import javax.annotation.Nonnull;

/**
 * A builder for settings of a sepcific data point.
 */
@FunctionalInterface
public interface PropertyConfigurationBuilder {
    /**
     * Final step of a withDataPoint or forDataPoint chain; returns nothing.
     */
    void ofProperty(@Nonnull String key) throws DeviceConfigurationException;
}
