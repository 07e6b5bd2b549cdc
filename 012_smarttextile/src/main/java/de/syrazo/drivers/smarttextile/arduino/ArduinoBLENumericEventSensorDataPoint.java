/*
 * Reports integer readings from one pin of a BLE device as value updates. The constructor reads
 * the connection settings and the optional pin number, then registers itself, for its device id,
 * with a connector from the shared registry; readings then arrive through onDirva. Only readings
 * for the configured pin pass, and a reading equal to the previously accepted one is dropped, so
 * valueUpdate sees only changes. Named events and connect callbacks are ignored, and writes are
 * refused.
 */
package de.syrazo.drivers.smarttextile.arduino;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.smarttextile.BridgeConnector;
import de.syrazo.drivers.smarttextile.helpers.BridgeConnectorRegistry;
import de.syrazo.drivers.smarttextile.types.BluetoothDeviceListener;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries(value = {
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
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.String),
        @ConfigurationEntry(key = "dirvaPin",
                            documentation = "Pin number of the Device for DIRVA",
                            exampleValue = "1",
                            optional = true,
                            dataType = ConfigurationEntry.ConfigurationEntryDataType.Integer)})
public class ArduinoBLENumericEventSensorDataPoint extends DataPoint implements BluetoothDeviceListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(ArduinoBLENumericEventSensorDataPoint.class);
    public static final String DATA_POINT_CLASS_TYPE = "ARDUINO_BLE_NUMERIC_EVENT_SENSOR";
    // Pin whose readings are reported; Integer.MIN_VALUE when not configured.
    private final int dirvaPin;

    public ArduinoBLENumericEventSensorDataPoint(final BridgeConnectorRegistry<BridgeConnector> registry,
                                                 final DataPointConfiguration dataPointConfiguration) {
        super(dataPointConfiguration);
        Validate.notNull(registry, "registry must not be null");
        Validate.notNull(dataPointConfiguration, "dataPointConfiguration must not be null");

        final String ip = dataPointConfiguration.getConfigurationValue("ip");
        final int port = Integer.parseInt(dataPointConfiguration.getConfigurationValue("port"));
        // port and timeout go through parseInt, so a missing or non-numeric value throws
        // NumberFormatException during construction.
        final int timeout = Integer.parseInt(dataPointConfiguration.getConfigurationValue("timeout"));
        final String deviceId = dataPointConfiguration.getConfigurationValue("deviceid");
        // "dirvaPin" is optional; without it no DIRVA message matches and no value is reported.
        final String dirvaPinValue = dataPointConfiguration.getConfigurationValue("dirvaPin");
        // A present but non-numeric value such as "A1" also throws NumberFormatException here.
        this.dirvaPin = dirvaPinValue == null || dirvaPinValue.isEmpty()
                ? Integer.MIN_VALUE : Integer.parseInt(dirvaPinValue);

        // The connector is kept only for registration; readings come back through onDirva.
        final BridgeConnector connector = registry.getOrAddConnector(ip, port, timeout);
        connector.addBluetoothDeviceListener(deviceId, this);
    }

    @Override
    public void onEvent(int msgId, String event) {

    }

    // Last reported reading. It starts at Integer.MIN_VALUE, so a first reading other than that
    // value is reported; it is transient, so Java serialization leaves it out.
    private transient int lastValue = Integer.MIN_VALUE;
    @Override
    public void onDirva(final int msgId, final String AorD, final int pin, final int value) {
        if (pin == this.dirvaPin) {
            if (this.lastValue == value) {
                LOGGER.trace("Ignoring event because value did not change");
                return;
            }

            this.lastValue = value;
            this.valueUpdate(DataPointValue.create(value));
        }
    }

    @Override
    public void onBLEConnected(int address) {
        //not used
    }

    // Throws NotWritableException with this data point's identifier on every call; the data point
    // is read-only.
    public void write(final String newValue) throws NotWritableException, WriteFailedException {
        throw new NotWritableException(getIdentifier().value);
    }

    // Exact, case-sensitive match against the class constant; null or empty input throws an
    // exception instead of returning false.
    public static boolean hasType(final String type) {
        Validate.notNull(type, "type must not be null");
        Validate.notEmpty(type, "type must not be empty");
        return type.equals(DATA_POINT_CLASS_TYPE);
    }
}
