/*
 * Turns two named events from a BLE device into boolean value updates: the configured false event
 * reports false, and the true event reports true. The constructor reads the connection settings
 * and registers itself, for its device id, with a connector from the shared registry; the
 * connector then delivers events to onEvent. A repeated identical event is dropped by comparing it
 * against the last one seen, so only changes reach valueUpdate. The data point is read-only and
 * ignores DIRVA readings and connect callbacks.
 */
package de.syrazo.drivers.smarttextile.arduino;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.smarttextile.BridgeConnector;
import de.syrazo.drivers.smarttextile.helpers.BridgeConnectorRegistry;
import de.syrazo.drivers.smarttextile.types.BluetoothDeviceListener;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries(value = {
        @ConfigurationEntry(key = ArduinoBLEBooleanEventSensorDataPoint.DEFAULT_ID_TRUE_EVENT,
                            documentation = "Name of event meaning true.",
                            exampleValue = "EDGON",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = ArduinoBLEBooleanEventSensorDataPoint.DEFAULT_ID_FALSE_EVENT,
                            documentation = "Name of event meaning false.",
                            exampleValue = "EDGOFF",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = "ip",
                            documentation = "IP of the server running BluezBLEServer",
                            exampleValue = "192.168.1.243",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = "port",
                            documentation = "Port of server running BluezBLEServer",
                            defaultValue = "80",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.PortNumber),
        @ConfigurationEntry(key = "timeout",
                            documentation = "Timeout in ms",
                            defaultValue = "1000",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.Integer),
        @ConfigurationEntry(key = "deviceid",
                            documentation = "BLE Sensor device id",
                            exampleValue = "ROLLR",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String)})
public class ArduinoBLEBooleanEventSensorDataPoint extends DataPoint implements BluetoothDeviceListener {
    public static final String DATA_POINT_CLASS_TYPE = "ARDUINO_BLE_BOOLEAN_EVENT_SENSOR";
    public static final String DEFAULT_ID_TRUE_EVENT = "trueEvent";
    public static final String DEFAULT_ID_FALSE_EVENT = "falseEvent";
    private static final Logger LOG = LoggerFactory.getLogger(ArduinoBLEBooleanEventSensorDataPoint.class);

    // Event names compared against incoming events; both are required entries.
    private final String trueEvent;
    private final String falseEvent;
    // Last event seen, including unrecognized ones; null until the first event. It is marked
    // transient, so Java serialization leaves it out.
    private transient String lastEvent;

    public ArduinoBLEBooleanEventSensorDataPoint(final BridgeConnectorRegistry<BridgeConnector> registry,
                                                 final DataPointConfiguration dataPointConfiguration) {
        super(dataPointConfiguration);
        Validate.notNull(registry, "registry must not be null");
        Validate.notNull(dataPointConfiguration, "dataPointConfiguration must not be null");

        final String ip = dataPointConfiguration.getConfigurationValue("ip");
        // A missing or non-numeric port or timeout makes parseInt throw NumberFormatException
        // before any connector is requested.
        final int port = Integer.parseInt(dataPointConfiguration.getConfigurationValue("port"));
        final int timeout = Integer.parseInt(dataPointConfiguration.getConfigurationValue("timeout"));
        final String deviceId = dataPointConfiguration.getConfigurationValue("deviceid");

        this.trueEvent = dataPointConfiguration.getConfigurationValue(DEFAULT_ID_TRUE_EVENT);
        this.falseEvent = dataPointConfiguration.getConfigurationValue(DEFAULT_ID_FALSE_EVENT);

        // The connector is only used for registration and is not kept; events reach this object
        // through the listener callbacks.
        final BridgeConnector connector = registry.getOrAddConnector(ip, port, timeout);
        connector.addBluetoothDeviceListener(deviceId, this);
    }

    @Override
    public final void onEvent(final int msgId, final String event) {
        Validate.notNull(msgId, "msgId must not be null");
        Validate.notNull(event, "event must not be null");
        // The null test covers the first event; after that, only an exact repeat of the previous
        // string is skipped.
        if ((this.lastEvent != null) && event.equals(this.lastEvent)) {
            LOG.trace("Ignoring event because value did not change");
            return;
        }

        LOG.trace("Processing new value '{}' of sensor '{}'", event, this);
        // Stored before classification, so an unexpected event still resets the comparison.
        this.lastEvent = event;

        if (this.falseEvent.equals(event)) {
            this.valueUpdate(DataPointValue.create(false));
        } else if (this.trueEvent.compareTo(event) == 0) {
            this.valueUpdate(DataPointValue.create(true));
        } else {
            LOG.debug("Unexpected value '{}' of sensor '{}'", event, this);
        }
    }

    @Override
    public void onDirva(int msgId, String AorD, int pin, int value) {
        //not used
    }

    @Override
    public final void onBLEConnected(final int address) {
        //not used
    }

    // Refuses every write, reporting this data point's identifier in the exception.
    public void write(String value) throws NotWritableException {
        throw new NotWritableException(getIdentifier().value);
    }

    // Same contract as the other data points' hasType: an exact match, with null or empty input
    // rejected by an exception.
    public static boolean hasType(final String type) {
        Validate.notNull(type, "type must not be null");
        Validate.notEmpty(type, "type must not be empty");
        return type.equals(DATA_POINT_CLASS_TYPE);
    }
}
