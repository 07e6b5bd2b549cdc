/*
 * Drives one BLE device output by translating a boolean write into one of two configured event
 * names and sending it as an EVE command through a connector obtained from the shared registry.
 * The constructor reads the connection settings, gets the connector and registers itself as the
 * listener for the configured device id. The connector then reports the device's address through
 * onBLEConnected. write needs that address, so it only works once the connect callback has run;
 * incoming events and DIRVA readings are ignored.
 */
package de.syrazo.drivers.smarttextile.arduino;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.smarttextile.BridgeConnector;
import de.syrazo.drivers.smarttextile.helpers.BridgeConnectorRegistry;
import de.syrazo.drivers.smarttextile.types.BluetoothDeviceListener;
import de.syrazo.drivers.smarttextile.types.PacketConstants;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries(value = {
        @ConfigurationEntry(key = ArduinoBLEActorDataPoint.DEFAULT_ID_TRUE_EVENT,
                            documentation = "Name of event meaning true.",
                            exampleValue = "LED1N",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = ArduinoBLEActorDataPoint.DEFAULT_ID_FALSE_EVENT,
                            documentation = "Name of event meaning false.",
                            exampleValue = "LED1F",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = "timeout",
                            documentation = "Timeout in ms",
                            defaultValue = "1000",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.Integer),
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
        @ConfigurationEntry(key = "deviceid",
                            documentation = "BLE Sensor device id",
                            exampleValue = "ROLLR",
                            optional = false,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String)})
public class ArduinoBLEActorDataPoint extends DataPoint implements BluetoothDeviceListener {
    private static final Logger LOG = LoggerFactory.getLogger(ArduinoBLEActorDataPoint.class);
    public static final String DATA_POINT_CLASS_TYPE = "ARDUINO_BLE_ACTOR";
    public static final String DEFAULT_ID_TRUE_EVENT = "trueEvent";
    public static final String DEFAULT_ID_FALSE_EVENT = "falseEvent";
	// Event names sent for true and false writes; both are required entries, read once at
	// construction.
	private final String trueEvent;
	private final String falseEvent;
    private final BridgeConnector connector;
    // -1 means no connect callback yet; onBLEConnected accepts only non-negative addresses.
    private int deviceAddress = -1;

    public ArduinoBLEActorDataPoint(final BridgeConnectorRegistry<BridgeConnector> registry,
                                   final DataPointConfiguration dataPointConfiguration) {
        // Java requires the super call first, so the null checks below run after the base
        // constructor has already received the configuration.
        super(dataPointConfiguration);
        Validate.notNull(registry, "registry must not be null");
        Validate.notNull(dataPointConfiguration, "dataPointConfiguration must not be null");

        final String ip = dataPointConfiguration.getConfigurationValue("ip");
        // port and timeout must be numeric; a missing or non-numeric value makes parseInt throw
        // NumberFormatException, and construction fails.
        final int port = Integer.parseInt(dataPointConfiguration.getConfigurationValue("port"));
        final int timeout = Integer.parseInt(dataPointConfiguration.getConfigurationValue("timeout"));
        final String deviceId = dataPointConfiguration.getConfigurationValue("deviceid");

        this.trueEvent = dataPointConfiguration.getConfigurationValue(DEFAULT_ID_TRUE_EVENT);
        this.falseEvent = dataPointConfiguration.getConfigurationValue(DEFAULT_ID_FALSE_EVENT);

        // The connector is requested from the registry with ip, port and timeout instead of being
        // built here. It is kept in a field because write sends through it, unlike the sensor data
        // points, which only hold it locally.
        this.connector = registry.getOrAddConnector(ip, port, timeout);
        this.connector.addBluetoothDeviceListener(deviceId, this);
    }

    @Override
    public void onEvent(final int msgId, String event) {
        //not used
    }

    @Override
    public void onDirva(int msgId, String analogueOrDigital, int pin, int value) {
        //not used
    }

    @Override
    public final void onBLEConnected(final int address) {
        // Rejects negative addresses so that -1 keeps meaning 'not connected'; a repeat callback
        // simply overwrites the stored address.
        Validate.isTrue(address > -1, "Invalid address passed");
        this.deviceAddress = address;
        LOG.debug("ArduinoBLEActor connected with BLE device: {}", this.deviceAddress);
    }

    // Maps the written string with Boolean.parseBoolean: "true" in any case, such as "TRUE", sends
    // trueEvent, while every other non-empty string, including "1" or "yes", sends falseEvent. The
    // address check is a Java assert, so it is only enforced when assertions are enabled.
    public final void write(final String value) {
        Validate.notNull(value, "value must not be null");
        Validate.notEmpty(value, "value must not be empty");
        assert this.deviceAddress > -1 : "Invalid device address!";

        final String command = Boolean.parseBoolean(value) ? this.trueEvent : this.falseEvent;
        this.connector.send(this.deviceAddress, PacketConstants.CommandId.EVE, command);
    }

    // Exact, case-sensitive comparison with the class constant; null throws NullPointerException
    // and an empty string throws IllegalArgumentException, so callers must pass a value.
    public static boolean hasType(final String type) {
        Validate.notNull(type, "type must not be null");
        Validate.notEmpty(type, "type must not be empty");
        return type.equals(DATA_POINT_CLASS_TYPE);
    }
}
