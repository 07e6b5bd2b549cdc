/*
 * Driver that publishes one runtime device with three read-only diagnostic properties and turns
 * each property's sensor configuration into the matching data point. startHook describes the
 * device and tags every sensor with a datapoint-class entry naming a data point class.
 * instantiateDataPoint later reads that entry back to choose the class. Both sides use
 * getSimpleName(), so renaming a data point class changes the stored tag and the lookup together;
 * each data point gets the scheduler from the driver context cast to SYRAZODriverManagement.
 */
package de.syrazo.drivers.diagnostics;

import static de.syrazo.drivers.api.StringEntry.entry;
import static de.syrazo.drivers.diagnostics.DriverConstants.PROFILE_SYRAZORuntime_ID;
import static de.syrazo.drivers.diagnostics.DriverConstants.PROPERTY_CPULoad_ID;
import static de.syrazo.drivers.diagnostics.DriverConstants.PROPERTY_SYRAZODirectorySize_ID;
import static de.syrazo.drivers.diagnostics.DriverConstants.PROPERTY_MemoryUsage_ID;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODriverManagement;

import javax.management.MalformedObjectNameException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DiagnosticsDriver extends AbstractSYRAZODriver {

    private static final String DEVICE_IDENTIFIER = "syrazo-runtime";

    /**
     * Configuration key that startHook writes into each sensor and instantiateDataPoint reads
     * back.
     */
    private static final String CONFIGURATION_ENTRY_DATA_POINT_CLASS = "datapoint-class";
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagnosticsDriver.class);

    @Override
    protected DataPoint instantiateDataPoint(DataPointConfiguration configuration) {

        // If the entry is absent, getSimpleName().equals(null) is false in every branch, so the
        // unknown-class warning is logged and null is returned.
        final String dataPointClass = configuration.getConfigurationValue(CONFIGURATION_ENTRY_DATA_POINT_CLASS);

        DiagnosticsDataPoint point;
        if (ProcessCPUTimeDataPoint.class.getSimpleName().equals(dataPointClass)) {
            try {
                point = new ProcessCPUTimeDataPoint(configuration, ((SYRAZODriverManagement) getContext()).getScheduler());
            } catch (MalformedObjectNameException e) {
                LOGGER.warn("Failed to instantiate data point '{}' because the operating system MBean could not be retrieved", dataPointClass, e);
                // Construction failures are logged and turned into a null result instead of
                // propagating; the directory data point and unknown names are handled the same
                // way.
                return null;
            }
        } else if (MemoryUsage.class.getSimpleName().equals(dataPointClass)) {
            point = new MemoryUsage(configuration, ((SYRAZODriverManagement) getContext()).getScheduler());
        } else if (SYRAZODirectorySizeDataPoint.class.getSimpleName().equals(dataPointClass)) {
            try {
                // The directory is resolved while this object is being built, so a missing or
                // unparsable directory surfaces here as IllegalStateException.
                point = new SYRAZODirectorySizeDataPoint(configuration, ((SYRAZODriverManagement) getContext()).getScheduler());
            } catch (IllegalStateException e) {
                LOGGER.warn("Failed to instantiate data point '{}' because failed to retrieve the SYRAZO directory", dataPointClass, e);
                return null;
            }
        } else {
            LOGGER.warn("Unknown data point class '{}'", dataPointClass);
            return null;
        }

        LOGGER.debug("Successfully instantiated diagnostics data point '{}'", dataPointClass);
        return point;
    }

    @Override
    protected void stopped() {
    }

    @Override
    protected void cleanUpHook() throws CleanUpFailedException {
    }

    @Override
    protected void initializeHook() throws InitializeFailedException {
    }

    @Override
    protected void startHook(SYRAZODriverManagement context) throws StartFailedException {

        final DeviceConfigurationBuilder device = new DeviceConfigurationBuilder()
            .ofType(PROFILE_SYRAZORuntime_ID)
            .withIdentifier(DEVICE_IDENTIFIER);

        device.fromManufacturer("SYRAZO GmbH").withFriendlyName("SYRAZO Runtime");

        device.addProperty(PROPERTY_CPULoad_ID)
            .withSensor(entry(CONFIGURATION_ENTRY_DATA_POINT_CLASS, ProcessCPUTimeDataPoint.class.getSimpleName()));

        device.addProperty(PROPERTY_MemoryUsage_ID)
            .withSensor(entry(CONFIGURATION_ENTRY_DATA_POINT_CLASS, MemoryUsage.class.getSimpleName()));

        // The directory-size sensor overrides the report interval with 600 seconds, while the CPU
        // and memory sensors keep the data point's declared default.
        device.addProperty(PROPERTY_SYRAZODirectorySize_ID)
            .withSensor(
                entry(CONFIGURATION_ENTRY_DATA_POINT_CLASS, SYRAZODirectorySizeDataPoint.class.getSimpleName()),
                entry(SYRAZODirectorySizeDataPoint.CONFIGURATION_KEY_REPORT_INTERVAL, "600"));

        device.configureIn(getOrCreateDataPointGroup(DEVICE_IDENTIFIER));

        // add device to device management
        if (!context.getDeviceManagement().exists(DEVICE_IDENTIFIER)) {
            // Checking first keeps a restart from adding the same device twice; the data point
            // group above is still configured on every start.
            device.addTo(context.getDeviceManagement());
        }
    }
}
