/*
 * Registers a curtain device with one switchable light and five sensor properties (open contact,
 * illuminance and three touch zones), and builds the data points behind them. On start it creates
 * a single connector registry from the platform's scheduler and keeps it in a field. It then
 * defines the data point configurations in one group and, if the device is absent, adds it,
 * mapping each namespaced property id to its configuration's identifier. Later,
 * instantiateDataPoint reads each configuration's class value and hands that same registry to the
 * matching Arduino BLE data point, so it depends on startHook having already run.
 */
package de.syrazo.drivers.smarttextile;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.smarttextile.arduino.ArduinoBLEActorDataPoint;
import de.syrazo.drivers.smarttextile.arduino.ArduinoBLEBooleanEventSensorDataPoint;
import de.syrazo.drivers.smarttextile.arduino.ArduinoBLENumericEventSensorDataPoint;
import de.syrazo.drivers.smarttextile.helpers.BridgeConnectorRegistry;
import de.syrazo.drivers.smarttextile.helpers.InitializingConnectorFactory;
import de.syrazo.drivers.smarttextile.helpers.SynchronizedConnectorRegistry;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartTextileDriver extends AbstractSYRAZODriver {
    private static final Logger LOGGER = LoggerFactory.getLogger(SmartTextileDriver.class);
    /**
     * Configuration key whose value selects the data point class in instantiateDataPoint.
     */
    private static final String DEFAULT_ID_DATA_POINT_CLASS = "dataPointClass";
    private static final String DRIVER_MANUFACTURER = "Example Lab";
    private static final String FRIENDLY_DRIVER_NAME = "Smart Curtain";
    /**
     * Property ids are namespaced once at class load; the same strings are passed to the
     * configurator and name the device properties, so both sides agree.
     */
    private static final String ID_PROPERTY_LIGHT = SmartTextileDriverUtils.asNamespaceName("light");
    private static final String ID_PROPERTY_OPEN = SmartTextileDriverUtils.asNamespaceName("open");
    private static final String ID_PROPERTY_CURRENT_ILLUMINANCE = SmartTextileDriverUtils.asNamespaceName("currentIlluminance");
    private static final String ID_PROPERTY_TOUCH_TOP = SmartTextileDriverUtils.asNamespaceName("capacitiveTouchTop");
    private static final String ID_PROPERTY_TOUCH_CENTER = SmartTextileDriverUtils.asNamespaceName("capacitiveTouchCenter");
    private static final String ID_PROPERTY_TOUCH_BOTTOM = SmartTextileDriverUtils.asNamespaceName("capacitiveTouchBottom");
    /**
     * Stays null until startHook; every data point built by instantiateDataPoint receives this one
     * instance, so their constructors reject it with a NullPointerException if they are called
     * earlier.
     */
    private BridgeConnectorRegistry<BridgeConnector> bridgeConnectorRegistry = null;

    /**
     * Nothing to prepare here; the registry needs the scheduler, which only arrives with the start
     * context.
     */
    protected void initializeHook() throws InitializeFailedException {
    }

    @Override
    protected final void startHook(final SYRAZODriverManagement context) throws StartFailedException {
        Validate.notNull(context, "context must not be null");
        // A fresh registry is built on every start, replacing any earlier one; data points created
        // afterwards get the new instance.
        bridgeConnectorRegistry = new SynchronizedConnectorRegistry<>(
                new InitializingConnectorFactory(context.getScheduler()));

        // All six configurations are created in this one group; the group name matches the device
        // id used below.
        final DataPointGroupControl groupManager = getOrCreateDataPointGroup("SmartCurtain");

        final DataPointConfigurator configurator = new DataPointConfigurator(groupManager);

        // Only the light is an actor; the other five configurations back read-only properties,
        // matching the createWithSensorDataPointOnly calls below.
        final DataPointConfiguration lightConfiguration = configurator.createLightConfiguration(ID_PROPERTY_LIGHT);
        final DataPointConfiguration contactConfiguration = configurator.createContactConfiguration(ID_PROPERTY_OPEN);
        final DataPointConfiguration luminanceConfiguration = configurator.createIlluminanceConfiguration(ID_PROPERTY_CURRENT_ILLUMINANCE);
        final DataPointConfiguration touchTopConfiguration = configurator.createCapacitiveTouchTopConfiguration(ID_PROPERTY_TOUCH_TOP);
        final DataPointConfiguration touchCenterConfiguration = configurator.createCapacitiveTouchCenterConfiguration(ID_PROPERTY_TOUCH_CENTER);
        final DataPointConfiguration touchBottomConfiguration = configurator.createCapacitiveTouchBottomConfiguration(ID_PROPERTY_TOUCH_BOTTOM);

        final SYRAZODeviceManagement.DeviceMetadata metadata =
                new SYRAZODeviceManagement.DeviceMetadata();
        metadata.setFriendlyName(FRIENDLY_DRIVER_NAME);
        metadata.setManufacturer(DRIVER_MANUFACTURER);

        // The device is added only once: on a later start where it already exists, the
        // configurations above are still created, but the device and its property mapping are left
        // unchanged.
        if (!context.getDeviceManagement().exists("SmartCurtain")) {
            context.getDeviceManagement().addDevice("SmartCurtain",
                                                    SmartTextileDriverUtils.asNamespaceName("SmartCurtain"),
                                                    metadata,
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithActorDataPointOnly(
                                                            ID_PROPERTY_LIGHT,
                                                            lightConfiguration.getIdentifier()),
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly(
                                                            ID_PROPERTY_OPEN,
                                                            contactConfiguration.getIdentifier()),
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly(
                                                            ID_PROPERTY_CURRENT_ILLUMINANCE,
                                                            luminanceConfiguration.getIdentifier()),
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly(
                                                            ID_PROPERTY_TOUCH_TOP,
                                                            touchTopConfiguration.getIdentifier()),
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly(
                                                            ID_PROPERTY_TOUCH_CENTER,
                                                            touchCenterConfiguration.getIdentifier()),
                                                    SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly(
                                                            ID_PROPERTY_TOUCH_BOTTOM,
                                                            touchBottomConfiguration.getIdentifier()));
        }
    }

    /**
     * Picks the data point class from the configuration's dataPointClass value, trying actor,
     * boolean sensor and numeric sensor in that order; the first hasType match wins. A missing or
     * empty value already fails in the first hasType check with NullPointerException or
     * IllegalArgumentException, while an unknown one such as "FOO" falls through to the
     * IllegalStateException.
     */
    protected final DataPoint instantiateDataPoint(final DataPointConfiguration configuration) {
        Validate.notNull(configuration, "configuration must not be null");

        final String type = configuration.getConfigurationValue(DEFAULT_ID_DATA_POINT_CLASS);
        if (ArduinoBLEActorDataPoint.hasType(type)) {
            return new ArduinoBLEActorDataPoint(bridgeConnectorRegistry,
                                                configuration);
        }

        if (ArduinoBLEBooleanEventSensorDataPoint.hasType(type)) {
            return new ArduinoBLEBooleanEventSensorDataPoint(bridgeConnectorRegistry,
                                                             configuration);
        }
        if (ArduinoBLENumericEventSensorDataPoint.hasType(type)) {
            return new ArduinoBLENumericEventSensorDataPoint(bridgeConnectorRegistry,
                                                configuration);
        }

        // Reached only when none of the three type constants equals the value.
        throw new IllegalStateException("Failed to instantiate the dataPoint: " + type);
    }

    /**
     * No per-stop work; the registry field keeps its last instance.
     */
    protected void stopped() {
    }

    /**
     * Nothing is released here, and the registry field is not cleared.
     */
    protected void cleanUpHook() throws CleanUpFailedException {
    }
}
