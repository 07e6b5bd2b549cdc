/*
 * Creates data point configurations through the supplied DataPointGroupControl, all aimed at one
 * fixed device id on a bridge whose IP and port come from system properties. Each public method
 * checks the namespace name, then calls addDataPoint with two flags and string entries naming the
 * data point class, a 1000 ms timeout, the bridge IP and port and the device id. The light and
 * contact configurations add true and false event strings; the illuminance and three touch
 * configurations add a dirvaPin entry instead. The touch variants differ only in pin and share
 * createTouchConfiguration.
 */
package de.syrazo.drivers.smarttextile;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.StringEntry;

import org.apache.commons.lang3.Validate;

class DataPointConfigurator {

    /**
     * Kept as a string because every entry value is a string.
     */
    private static final String DEFAULT_TIMEOUT = "1000";
    /**
     * createLightConfiguration writes the same key as a literal.
     */
    private static final String DEFAULT_ID_DATA_POINT_CLASS = "dataPointClass";

    /**
     * The bridge address and port, settings (system properties) defaulting to the bridge's fixed address.
     */
    private static final String ARDUINO_BRIDGE_IP = System.getProperty("syrazo.smarttextile.bridge.ip", "192.168.1.99");
    /**
     * Both properties are read once when the class loads, so setting them later has no effect; the
     * port stays a string and is not checked here.
     */
    private static final String ARDUINO_BRIDGE_PORT = System.getProperty("syrazo.smarttextile.bridge.port", "80");
    /**
     * Written into the deviceid entry of every configuration this class creates.
     */
    private static final String DEVICE_ID = "CURTN";

    /**
     * Pin numbers as strings for the dirvaPin entry: 0 for illuminance, 1 to 3 for the touch
     * areas.
     */
    private static final String DIRVA_PIN_ILLUMINANCE = "0";
    private static final String DIRVA_PIN_TOUCH_TOP = "1";
    private static final String DIRVA_PING_TOUCH_CENTER = "2";
    private static final String DIRVA_PIN_TOUCH_BOTTOM = "3";

    /**
     * Every configuration is created and returned by this control's addDataPoint.
     */
    private final DataPointGroupControl manager;

    public DataPointConfigurator(final DataPointGroupControl groupManager) {
        this.manager = Validate.notNull(groupManager, "groupManager must not be null");
    }

    /**
     * Uses the flag pair false, true, the reverse of every sensor configuration here, and the
     * actor class.
     */
    public final DataPointConfiguration createLightConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        DataPointConfiguration configuration = manager.addDataPoint(namespaceName, false, true, new StringEntry[]{
                StringEntry.entry("trueEvent", "LEDON"),
                StringEntry.entry("falseEvent", "LEDFF"),
                StringEntry.entry("dataPointClass", "ARDUINO_BLE_ACTOR"),
                StringEntry.entry("timeout", DEFAULT_TIMEOUT),
                StringEntry.entry("ip", ARDUINO_BRIDGE_IP),
                StringEntry.entry("port", ARDUINO_BRIDGE_PORT),
                StringEntry.entry("deviceid", DEVICE_ID)

        });
        return configuration;
    }

    /**
     * Same entry set as the light configuration, with its own event strings and the boolean event
     * sensor class.
     */
    public final DataPointConfiguration createContactConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        DataPointConfiguration configuration = manager.addDataPoint(namespaceName, true, false, new StringEntry[]{
                StringEntry.entry("trueEvent", "CURCL"),
                StringEntry.entry("falseEvent", "CUROP"),
                StringEntry.entry(DEFAULT_ID_DATA_POINT_CLASS, "ARDUINO_BLE_BOOLEAN_EVENT_SENSOR"),
                StringEntry.entry("timeout", DEFAULT_TIMEOUT),
                StringEntry.entry("ip", ARDUINO_BRIDGE_IP),
                StringEntry.entry("port", ARDUINO_BRIDGE_PORT),
                StringEntry.entry("deviceid", DEVICE_ID)
        });
        return configuration;
    }

    /**
     * Carries pin 0 and no event strings, with the numeric event sensor class shared with the
     * touch configurations.
     */
    public final DataPointConfiguration createIlluminanceConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        DataPointConfiguration configuration = manager.addDataPoint(namespaceName, true, false, new StringEntry[]{
                StringEntry.entry("dirvaPin", DIRVA_PIN_ILLUMINANCE),
                StringEntry.entry(DEFAULT_ID_DATA_POINT_CLASS, "ARDUINO_BLE_NUMERIC_EVENT_SENSOR"),
                StringEntry.entry("timeout", DEFAULT_TIMEOUT),
                StringEntry.entry("ip", ARDUINO_BRIDGE_IP),
                StringEntry.entry("port", ARDUINO_BRIDGE_PORT),
                StringEntry.entry("deviceid", DEVICE_ID)
        });
        return configuration;
    }

    /**
     * The checks live in the public methods because the helper only asserts, and assertions run
     * only when enabled with -ea.
     */
    public final DataPointConfiguration createCapacitiveTouchTopConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        return createTouchConfiguration(namespaceName, DIRVA_PIN_TOUCH_TOP);
    }

    public final DataPointConfiguration createCapacitiveTouchCenterConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        return createTouchConfiguration(namespaceName, DIRVA_PING_TOUCH_CENTER);
    }

    public final DataPointConfiguration createCapacitiveTouchBottomConfiguration(final String namespaceName) {
        Validate.notNull(namespaceName, "namespaceName must not be null");
        Validate.notEmpty(namespaceName, "namespaceName must not be empty");

        return createTouchConfiguration(namespaceName, DIRVA_PIN_TOUCH_BOTTOM);
    }

    /**
     * Shared body of the three touch configurations; the pin is the only value that differs
     * between them.
     */
    private DataPointConfiguration createTouchConfiguration(final String name, final String pin) {
        assert name != null : "name must not be null";
        assert pin != null : "pin must not be null";

        DataPointConfiguration configuration = manager.addDataPoint(name, true, false, new StringEntry[]{
                StringEntry.entry("dirvaPin", pin),
                StringEntry.entry(DEFAULT_ID_DATA_POINT_CLASS, "ARDUINO_BLE_NUMERIC_EVENT_SENSOR"),
                StringEntry.entry("timeout", DEFAULT_TIMEOUT),
                StringEntry.entry("ip", ARDUINO_BRIDGE_IP),
                StringEntry.entry("port", ARDUINO_BRIDGE_PORT),
                StringEntry.entry("deviceid", DEVICE_ID)
        });
        return configuration;
    }
}
