/*
 * Services offered to a driver. configure opens a DeviceConfigurationBuilder for a device
 * identifier and profile identifier, and the getters return the data stream, discoverer, driver
 * configuration, notification, scheduler and search mode services.
 */
package de.syrazo.drivers.framework;

import de.syrazo.common.discovery.DiscovererRegistry;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.searchmode.SearchModeManagement;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;

public interface DriverAPI {
    /**
     * Chain withDataPoint, withConfiguration or the name setters on the result, then call
     * addIfAbsent or forceAdd, which report whether the configuration was stored.
     */
    @Nonnull
    DeviceConfigurationBuilder configure(@Nonnull String identifier, @Nonnull String profileIdentifier) throws DeviceConfigurationException;

    @Nonnull
    DataStreamManagement getDataStreamManagement();

    @Nonnull
    DiscovererRegistry getDiscovererRegistry();

    @Nonnull
    DriverConfigurationAPI getDriverConfiguration();

    @Nonnull
    DriverNotificationAPI getNotificationSender();

    @Nonnull
    Scheduler getScheduler();

    @Nonnull
    SearchModeManagement getSearchModeManagement();
}
