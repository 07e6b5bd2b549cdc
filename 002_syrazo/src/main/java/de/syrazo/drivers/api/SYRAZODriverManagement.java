/*
 * Lists the services a started driver gets from the runtime: search mode registration, driver
 * configuration properties, user notifications, stored data point configurations, data streams,
 * devices, discoverers and a scheduler.
 */
package de.syrazo.drivers.api;

import de.syrazo.common.discovery.DiscovererRegistry;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.searchmode.SearchModeCallback;
import de.syrazo.drivers.api.searchmode.SearchModeManagementException;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorage;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.Disposeable;
import javax.annotation.Nonnull;

/**
 * The services the runtime hands a started driver.
 */
public interface SYRAZODriverManagement {

    /**
     * Either returns a Disposeable for this registration or throws SearchModeManagementException.
     */
    @Nonnull
    Disposeable addSearchMode(@Nonnull SearchModeCallback callback) throws SearchModeManagementException;

    /**
     * This is the API that DriverConfigurationEntriesUtility.addConfigurationProperties registers
     * declared entries with.
     */
    @Nonnull
    DriverConfigurationAPI getConfigurationAPI();

    /**
     * @return where the driver's data point configurations are kept between runs
     */
    @Nonnull
    DataPointConfigurationStorage getDataPointConfigurationStorage();

    @Nonnull
    DataStreamManagement getDataStreamManagement();

    /**
     * DeviceConfigurationBuilder.addTo takes this device management.
     */
    @Nonnull
    SYRAZODeviceManagement getDeviceManagement();

    @Nonnull
    DiscovererRegistry getDiscovererRegistry();

    @Nonnull
    DriverNotificationAPI getNotificationAPI();

    /**
     * The result has the type that DataPointWithScheduler expects in its constructor.
     */
    @Nonnull
    Scheduler getScheduler();
}
