/*
 * Converts a device's legacy per-property settings, held as comma-separated key=value strings
 * under sensor and actor entries, into calls on the driver framework's device configuration
 * builder. The constructor opens that device builder through the DriverAPI. convert then walks
 * every property and decides from the sensor and actor ids which strings to apply. For each string
 * it parses the entries, writes them into a data point builder, picks a KNX data point type and
 * binds the property type. One mutable data point builder field is shared across these steps: it
 * is reset per property, created by the first written entry and reused by later ones.
 */
package de.syrazo.drivers.knx.configuration;

import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.device.DataPointConfigurationBuilder;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.device.PropertyConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.drivers.framework.exception.MissingPropertyTypeException;
import de.syrazo.drivers.knx.dpt.factory.KnxDataPointFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the state of one device's conversion, so an instance serves the single device given to its
 * constructor.
 */
class DeviceConfigurationConverter {

    // KNX data point type prefixes
    @Nonnull
    private static final String KNX_BOOLEAN_DP_TYPE_PREFIX = "1.";
    @Nonnull
    private static final String KNX_TEXT_DP_TYPE_PREFIX = "16.";

    /**
     * Keys looked up in the map parsed from one configuration string; matching is exact and
     * case-sensitive.
     */
    private interface ConfigurationConstants_1_0 {
        @Nonnull
        String EIBD_HOST = "EIBd";
        @Nonnull
        String GROUP_ADDRESS = "GroupAddress";
        @Nonnull
        String DPT_ID = "DataPoint";
        @Nonnull
        String SCALE = "Scale";
        @Nonnull
        String SUBTRACT_FROM = "SubtractFrom";

        /**
         * The value under this key is looked up in TYPES_MAPPING to select a special data point
         * type; any other value falls back to inference from the DataPoint entry.
         */
        @Nonnull
        String DATAPOINT_TYPE = "Type";
    }

    /**
     * The stop-address key is the one that triggers blind handling: it also pulls in the up-down
     * address and writes the two fixed data point ids below.
     */
    private interface Blind_1_0 {
        @Nonnull
        String DATAPOINT_TYPE_BLINDDRIVE = "Blind";

        @Nonnull
        String CONFIG_GROUP_UPDOWN = "address-up-down";
        @Nonnull
        String CONFIG_GROUP_STOP = "address-stop";

        @Nonnull
        String DPT_UPDOWN = "1.008";
        @Nonnull
        String DPT_STOP = "1.010";
    }

    /**
     * The red-address key triggers writing all colour addresses; green and blue are read from
     * sibling entries, white only when present. The flavour selects hue, saturation or brightness
     * through FLAVOUR_MAPPING.
     */
    private interface RGB_1_0 {
        @Nonnull
        String CONFIG_REDGROUP = "address-red";
        @Nonnull
        String CONFIG_GREENGROUP = "address-green";
        @Nonnull
        String CONFIG_BLUEGROUP = "address-blue";
        @Nonnull
        String CONFIG_WHITEGROUP = "address-white";
        @Nonnull
        String CONFIG_FLAVOUR = "flavour";

        @Nonnull
        String DATAPOINT_TYPE_HSVTORGB = "HSVToRGB";

        @Nonnull
        String FLAVOUR_HUE = "hue";
        @Nonnull
        String FLAVOUR_SAT = "sat";
        @Nonnull
        String FLAVOUR_VAL = "val";
    }

    /**
     * Whether the left-up and right-down addresses become Up/Down or Left/Right depends on the
     * Type entry being RockerUpDown.
     */
    private interface RockerSwitch_1_0 {
        @Nonnull
        String DATAPOINT_TYPE_ROCKER_UPDOWN = "RockerUpDown";
        @Nonnull
        String DATAPOINT_TYPE_ROCKER_LEFTRIGHT = "RockerLeftRight";

        @Nonnull
        String CONFIG_GROUP_LEFTUP = "address-left-up";
        @Nonnull
        String CONFIG_GROUP_RIGHTDOWN = "address-right-down";

    }

    /**
     * The clockwise key triggers writing both rotary addresses, the counter-clockwise one taken
     * from its sibling entry.
     */
    private interface Rotary_1_0 {
        @Nonnull
        String DATAPOINT_TYPE_ROTARY = "RotarySwitch";

        @Nonnull
        String CONFIG_GROUP_CLOCKWISE = "address-clockwise";
        @Nonnull
        String CONFIG_GROUP_COUNTERCLOCKWISE = "address-counterclockwise";
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigurationConverter.class);

    /**
     * Entry names inside each DataPointConfiguration that hold the legacy sensor and actor ids and
     * their key=value strings.
     */
    @Nonnull
    private static final String ENTRY_SENSOR_CONFIGURATION = "sensor.configuration";
    @Nonnull
    private static final String ENTRY_SENSOR_IDENTIFIER = "sensor.id";
    @Nonnull
    private static final String ENTRY_ACTOR_CONFIGURATION = "actor.configuration";
    @Nonnull
    private static final String ENTRY_ACTOR_IDENTIFIER = "actor.id";

    /**
     * Maps a Type value to a factory data point type name. HSVToRGB maps to itself as a marker
     * that configureDataPointType resolves further using the property and flavour. An absent or
     * unknown Type gives null, which triggers type inference.
     */
    @Nonnull
    private static final Map<String, String> TYPES_MAPPING = new HashMap<String, String>() {
        private static final long serialVersionUID = 1L;

        {
            put(Rotary_1_0.DATAPOINT_TYPE_ROTARY, KnxDataPointFactory.DataPointType.ROTARY.getName());
            put(RockerSwitch_1_0.DATAPOINT_TYPE_ROCKER_UPDOWN, KnxDataPointFactory.DataPointType.ROCKER_SWITCH_VERTICAL.getName());
            put(RockerSwitch_1_0.DATAPOINT_TYPE_ROCKER_LEFTRIGHT, KnxDataPointFactory.DataPointType.ROCKER_SWITCH_HORIZONTAL.getName());
            put(Blind_1_0.DATAPOINT_TYPE_BLINDDRIVE, KnxDataPointFactory.DataPointType.BLIND.getName());
            put(RGB_1_0.DATAPOINT_TYPE_HSVTORGB, RGB_1_0.DATAPOINT_TYPE_HSVTORGB);
        }
    };
    /**
     * Applied only for the weather station profile; properties not listed keep their own
     * identifier.
     */
    @Nonnull
    private static final Map<String, String> WEATHER_PROPERTIES_MAPPING = new HashMap<String, String>() {
        private static final long serialVersionUID = 1L;

        {
            // Map KNX data point to outside environment temperature.
            put("http://syrazo.de#currentEnvironmentTemperature", "http://syrazo.de#outsideEnvironmentTemperature");
        }
    };

    /**
     * Resolves the RGB flavour entry to a lamp data point type; an unlisted flavour gives null and
     * makes configureDataPointType throw.
     */
    @Nonnull
    private static final Map<String, String> FLAVOUR_MAPPING = new HashMap<String, String>() {
        private static final long serialVersionUID = 1L;

        {
            put(RGB_1_0.FLAVOUR_HUE, KnxDataPointFactory.DataPointType.LAMP_HUE.getName());
            put(RGB_1_0.FLAVOUR_SAT, KnxDataPointFactory.DataPointType.LAMP_SATURATION.getName());
            put(RGB_1_0.FLAVOUR_VAL, KnxDataPointFactory.DataPointType.LAMP_BRIGHTNESS.getName());
        }
    };

    /**
     * Used only in the constructor to open the device builder.
     */
    @Nonnull
    final DriverAPI deviceManagement;
    @Nonnull
    final String deviceId;
    /**
     * Keeps the profile id as the device reported it; the corrected id from getDeviceProfileId
     * goes only to the device builder, so the weather-station check and log messages see this
     * original value.
     */
    @Nonnull
    final String deviceProfileId;
    /**
     * The device's property configurations keyed by property identifier; the same map is read by
     * isToConvert, getDeviceProfileId and convert.
     */
    @Nonnull
    final Map<String, DataPointConfiguration> dataPointConfigurations;

    // Might be null, so cannot be annotated Nonnull.
    DataPointConfigurationBuilder dataPointConfigBuilder = null;
    /**
     * Opened once per converter and finished by forceAdd at the end of convert; every data point
     * builder is created from it.
     */
    @Nonnull
    final DeviceConfigurationBuilder deviceConfigBuilder;

    /**
     * Validate.notNull throws NullPointerException with the given message for a null argument,
     * before any field is set.
     */
    DeviceConfigurationConverter(@Nonnull final DriverAPI management, @Nonnull final Device device) throws DeviceConfigurationException {
        Validate.notNull(management, "management must not be null");
        Validate.notNull(device, "device must not be null");

        this.deviceManagement = management;
        this.deviceId = device.getIdentifier();
        this.deviceProfileId = device.getProfileIdentifier();
        this.dataPointConfigurations = device.getPropertyConfiguration();
        // Must come after the fields above are assigned, because getDeviceProfileId reads
        // deviceProfileId and dataPointConfigurations.
        this.deviceConfigBuilder = this.deviceManagement.configure(this.deviceId, getDeviceProfileId());
    }

    /**
     * Returns true as soon as one property carries a sensor or actor id; a device with no
     * properties, or none with such ids, counts as already converted.
     */
    final boolean isToConvert() {
        for (final DataPointConfiguration dataPointConfiguration : this.dataPointConfigurations.values()) {
            if (isToConvert(dataPointConfiguration)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only presence is checked, so even a blank id makes the property count as needing conversion;
     * blank ids are rejected later by isConversionDataValid.
     */
    private static boolean isToConvert(@Nonnull final DataPointConfiguration dataPointConfiguration) {
        final Optional<String> actorId = dataPointConfiguration.optString(ENTRY_ACTOR_IDENTIFIER);
        final Optional<String> sensorId = dataPointConfiguration.optString(ENTRY_SENSOR_IDENTIFIER);
        return actorId.isPresent() || sensorId.isPresent();
    }

    /**
     * Corrects a generic lamp profile from its properties. The hue check runs first, so a lamp
     * with both hue and dimming level becomes the HSV lamp; a lamp with neither, or any other
     * profile, keeps its id.
     */
    private String getDeviceProfileId() {
        if (deviceProfileId.equals("http://syrazo.de#Lamp") && this.dataPointConfigurations.keySet().contains("http://syrazo.de#hue")) {
            LOGGER.warn("Fixing device profile ID by using {} instead of {}.", "http://syrazo.de#HSVLamp", "http://syrazo.de#Lamp");
            return "http://syrazo.de#HSVLamp";
        }

        if (deviceProfileId.equals("http://syrazo.de#Lamp") && this.dataPointConfigurations.keySet().contains("http://syrazo.de#dimmingLevel")) {
            LOGGER.warn("Fixing device profile ID by using {} instead of {}.", "http://syrazo.de#DimmableLamp", "http://syrazo.de#Lamp");
            return "http://syrazo.de#DimmableLamp";
        }

        return deviceProfileId;
    }

    /**
     * Returns early, without calling forceAdd, when isToConvert finds nothing to convert.
     */
    final void convert() throws DeviceConfigurationException {
        if (!isToConvert()) {
            LOGGER.debug("Not processing already converted data point configurations for device '{}'.", this.deviceId);
            return;
        }

        LOGGER.debug("Converting data point configurations for device '{}' of type '{}' ...", this.deviceId, this.deviceProfileId);
        boolean isAnyDataPointAdded = false;
        // Properties are visited in the key set's iteration order, which the code does not
        // control.
        for (final String propertyIdentifier : this.dataPointConfigurations.keySet()) {
            final DataPointConfiguration dataPointConfig = this.dataPointConfigurations.get(propertyIdentifier);
            if (processDataPointConfig(dataPointConfig)) {
                // each property starts with a new builder; its sensor and actor entries share it
                this.dataPointConfigBuilder = null;
                // The conversion call is placed before the || so it runs for every property; with
                // the operands swapped, short-circuiting would skip every property after the first
                // success.
                isAnyDataPointAdded = convertDataPointConfiguration(dataPointConfig, propertyIdentifier) || isAnyDataPointAdded;
            }
        }

        // Only a warning: forceAdd below still runs, so the device is added even with no data
        // points.
        if (!isAnyDataPointAdded) {
            LOGGER.warn("No data point added for device '{}' of type '{}'.", this.deviceId, this.deviceProfileId);
        }

        LOGGER.debug("Forcing add for device '{}' of type '{}'.", this.deviceId, this.deviceProfileId);
        this.deviceConfigBuilder.forceAdd();
        LOGGER.debug("... Conversion done for device '{}' of type '{}'.", this.deviceId, this.deviceProfileId);
    }

    /**
     * Excludes properties whose data point type is the device status type; everything else is
     * converted.
     */
    private static boolean processDataPointConfig(final DataPointConfiguration dataPointConfig) {
        if (dataPointConfig.getDataPointType().equals("SYRAZODeviceStatus")) {
            LOGGER.warn("Ignoring DataPointConfiguration for {}", "SYRAZODeviceStatus");
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: id present, configuration present, id not blank, configuration not
     * blank. Absence is logged at debug level and blank values at warn level; any failure makes
     * that side unusable.
     */
    private boolean isConversionDataValid(final @Nonnull Optional<String> id, final @Nonnull Optional<String> config, @Nonnull final String propertyIdentifier,
            final boolean forActor) {
        if (!id.isPresent()) {
            LOGGER.debug("No {} id found for {} - {}", forActor ? "actor" : "sensor", this.deviceId, propertyIdentifier);
            return false;
        }
        if (!config.isPresent()) {
            LOGGER.debug("No {} configuration found for {} - {}", forActor ? "actor" : "sensor", this.deviceId, propertyIdentifier);
            return false;
        }
        if (id.get().trim().isEmpty()) {
            LOGGER.warn("Empty {} id found for {} - {}", forActor ? "actor" : "sensor", this.deviceId, propertyIdentifier);
            return false;
        }
        if (config.get().trim().isEmpty()) {
            LOGGER.warn("Empty {} configuration found for {} - {}", forActor ? "actor" : "sensor", this.deviceId, propertyIdentifier);
            return false;
        }
        return true;
    }

    /**
     * Decides from the sensor and actor ids which strings to apply and in which direction, and
     * returns whether anything was configured. Each configure call with isSensor true writes
     * read-side keys, with false write-side keys.
     */
    private boolean convertDataPointConfiguration(@Nonnull final DataPointConfiguration dataPointConfiguration, @Nonnull final String propertyIdentifier) throws DeviceConfigurationException {
        LOGGER.debug("Converting data point configuration for device property '{}'- '{}', data point type '{}'", this.deviceId, propertyIdentifier,
                dataPointConfiguration.getDataPointType());

        final Optional<String> actorId = dataPointConfiguration.optString(ENTRY_ACTOR_IDENTIFIER);
        @Nonnull
        final Optional<String> actorConfig = dataPointConfiguration.optString(ENTRY_ACTOR_CONFIGURATION);
        final boolean isActorDataValid = isConversionDataValid(actorId, actorConfig, propertyIdentifier, true);

        final Optional<String> sensorId = dataPointConfiguration.optString(ENTRY_SENSOR_IDENTIFIER);
        @Nonnull
        final Optional<String> sensorConfig = dataPointConfiguration.optString(ENTRY_SENSOR_CONFIGURATION);
        final boolean isSensorDataValid = isConversionDataValid(sensorId, sensorConfig, propertyIdentifier, false);

        // Neither side usable means nothing is written for this property and it does not count as
        // added.
        if (!isSensorDataValid && !isActorDataValid) {
            LOGGER.warn("Sensor and actor data are not valid for {} - {} - {}", this.deviceId, propertyIdentifier, dataPointConfiguration.getDataPointType());
            return false;
        }

        // Only a sensor id is set, so the sensor string configures the read side alone.
        if (!actorId.isPresent()) {
            if (isSensorDataValid) {
                LOGGER.debug("Building sensor data point ...");
                configure(sensorConfig, propertyIdentifier, true);
                return true;
            }
        } else if (!sensorId.isPresent()) {
            if (isActorDataValid) {
                LOGGER.debug("Building actor data point ...");
                configure(actorConfig, propertyIdentifier, false);
                return true;
            }
        } else {
            // Equal ids mean one device serves both directions, so one string configures both read
            // and write. For example with both ids "a" and a valid sensor string, that string is
            // applied twice: isSensor true gives GroupAddressRead, false gives GroupAddressWrite.
            if (actorId.get().equals(sensorId.get())) {

                if (isSensorDataValid) {
                    LOGGER.debug("Building sensor and actor data point from sensor data ...");
                    // A missing or different actor string is only logged through a locally caught
                    // exception; the sensor string is still used for both sides.
                    if (!actorConfig.isPresent()) {
                        try {
                            throw new ConvertException(String.format("No actor configuration found for %s - %s", this.deviceId, propertyIdentifier));
                        } catch (ConvertException e) {
                            LOGGER.warn(e.getMessage(), e);
                        }
                    } else if (!sensorConfig.get().equals(actorConfig.get())) {
                        try {
                            throw new ConvertException(String
                                    .format("Sensor configuration (%s) is not equal to actor configuration (%s).", sensorConfig, actorConfig));
                        } catch (ConvertException e) {
                            LOGGER.warn(e.getMessage(), e);
                        }
                    }
                    // Both calls write into the same data point builder, since it was reset only
                    // once for this property in convert.
                    configure(sensorConfig, propertyIdentifier, true);
                    configure(sensorConfig, propertyIdentifier, false);
                    return true;
                } else if (isActorDataValid) {
                    LOGGER.debug("Building sensor and actor data point from actor data ...");
                    if (!sensorConfig.isPresent()) {
                        try {
                            throw new ConvertException(String.format("No sensor configuration found for %s - %s", this.deviceId, propertyIdentifier));
                        } catch (ConvertException e) {
                            LOGGER.warn(e.getMessage(), e);
                        }
                    } else if (!sensorConfig.get().equals(actorConfig.get())) {
                        try {
                            throw new ConvertException(String
                                    .format("Sensor configuration (%s) is not equal to actor configuration (%s).", sensorConfig, actorConfig));
                        } catch (ConvertException e) {
                            LOGGER.warn(e.getMessage(), e);
                        }
                    }
                    configure(actorConfig, propertyIdentifier, true);
                    configure(actorConfig, propertyIdentifier, false);
                    return true;
                }
            } else {
                // Sensor and actor configured with different IDs.
                if (isSensorDataValid && isActorDataValid) {
                    LOGGER.debug("Building sensor/actor data point with different configs ...");
                    configure(sensorConfig, propertyIdentifier, true);
                    configure(actorConfig, propertyIdentifier, false);
                    return true;
                } else if (isSensorDataValid) {
                    LOGGER.debug("Building separate sensor data point ...");
                    configure(sensorConfig, propertyIdentifier, true);
                    return true;
                } else if (isActorDataValid) {
                    LOGGER.debug("Building separate actor data point ...");
                    configure(actorConfig, propertyIdentifier, false);
                    return true;
                }
            }
        }
        // Reached only when no branch above configured anything.
        return false;
    }

    /**
     * The steps must run in this order: configureEntries creates the data point builder through
     * setEntry, and configureDataPointType then uses that builder.
     */
    private void configure(@Nonnull final Optional<String> config, @Nonnull final String propertyIdentifier, final boolean isSensor) throws DeviceConfigurationException {
        // An absent string writes nothing and leaves the shared builder unchanged.
        if (!config.isPresent()) {
            LOGGER.warn("No actor/sensor configuration found.");
            return;
        }

        // parse configuration string
        final Map<String, String> entriesMap = getEntries(config);
        // set data to the builder
        configureEntries(entriesMap, isSensor);
        // parse/configure device data point type
        final PropertyConfigurationBuilder propertyConfigBuilder = configureDataPointType(entriesMap, propertyIdentifier);
        // configure property type
        configurePropertyType(propertyConfigBuilder, propertyIdentifier);
    }

    /**
     * Binds the property to the data point type builder, first swapping the identifier through
     * WEATHER_PROPERTIES_MAPPING when the original profile is the weather station.
     */
    private void configurePropertyType(@Nonnull final PropertyConfigurationBuilder propertyConfigBuilder, @Nonnull final String propertyTypeIdentifier) throws DeviceConfigurationException {
        String propertyTypeIdentifierToSet = propertyTypeIdentifier;
        if (this.deviceProfileId.equals("http://syrazo.de#WeatherStation")) {
            // For weather station devices some property identifiers are mapped to different ones.
            // See WEATHER_PROPERTIES_MAPPING for details.
            propertyTypeIdentifierToSet = WEATHER_PROPERTIES_MAPPING.getOrDefault(propertyTypeIdentifier, propertyTypeIdentifier);
        }

        try {
            propertyConfigBuilder.ofProperty(propertyTypeIdentifierToSet);
        } catch (final MissingPropertyTypeException ex) {
            LOGGER.error("Could not add data point type for property '{}' due to: {}", propertyTypeIdentifierToSet, ex.getMessage(), ex);
            // Exception is ignored, so already added data point configurations are kept.
        }
    }

    @Nonnull
    private static Map<String, String> getEntries(@Nonnull final Optional<String> config) {
        final Map<String, String> map = new HashMap<>();
        final String[] array = config.get().split("\\,");
        for (final String entry : array) {
            if (!entry.trim().isEmpty()) {
                final String[] entryValue = entry.split("\\=");
                if (entryValue.length == 2) {
                    map.put(entryValue[0], entryValue[1]);
                } else {
                    LOGGER.warn("Skipping processing of invalid configuration entry: {}", entry);
                }
            }
        }
        return map;
    }

    @Nonnull
    private PropertyConfigurationBuilder configureDataPointType(@Nonnull final Map<String, String> map, @Nonnull final String propertyTypeIdentifier) throws DeviceConfigurationException {
        // First, we check whether a data point type is already configured.
        String dataPointType = TYPES_MAPPING.get(map.get(ConfigurationConstants_1_0.DATAPOINT_TYPE));
        if (dataPointType == null) {

            if (isBooleanType(map)) {
                // Default data point type for switches - boolean switch.
                dataPointType = KnxDataPointFactory.DataPointType.BOOLEAN.getName();
            } else if (isTextType(map)) {
                // Text
                dataPointType = KnxDataPointFactory.DataPointType.TEXT.getName();
            } else {
                // Default data point type for dimmers - numeric.
                dataPointType = KnxDataPointFactory.DataPointType.NUMERIC.getName();
            }
        } else if (RGB_1_0.DATAPOINT_TYPE_HSVTORGB.equals(dataPointType)) {
            final String flavour = map.get(RGB_1_0.CONFIG_FLAVOUR);

            if (propertyTypeIdentifier.equals("http://syrazo.de#on")) {
                dataPointType = KnxDataPointFactory.DataPointType.LAMP_ON.getName();
            } else {
                if (flavour == null) {
                    throw new DataPointConfigurationException("No flavour defined for RGB lamp");
                }

                dataPointType = FLAVOUR_MAPPING.get(flavour);
                if (dataPointType == null) {
                    throw new DataPointConfigurationException("Unknown flavour '" + flavour + "' defined for RGB lamp");
                }
            }
        }
        LOGGER.debug("Setting data point type '{}' of property '{}' on builder for device '{}' of type {}.", dataPointType, propertyTypeIdentifier, this.deviceId,
                this.deviceProfileId);
        // Uses the builder that the first setEntry call created for this property.
        return this.dataPointConfigBuilder.forDataPoint(dataPointType);
    }

    /**
     * The whole map goes to each entry so that one entry can also write values taken from its
     * sibling entries; whichever entry is visited first creates the builder.
     */
    private void configureEntries(@Nonnull final Map<String, String> map, final boolean isSensor) throws DataPointConfigurationException {
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            LOGGER.trace("converting {} - {}", entry.getKey(), entry.getValue());
            configureEntry(entry.getKey(), entry.getValue(), map, isSensor);
        }
    }

    /**
     * Translates one legacy key into framework keys; keys not matched here, such as Type, flavour
     * or the green, blue, white, counter-clockwise, up-down and right-down addresses, are written
     * only through the entry that reads them as siblings.
     */
    private void configureEntry(@Nonnull final String entry, @Nonnull final String value, @Nonnull final Map<String, String> map, final boolean isSensor)
            throws DataPointConfigurationException {
        // The port is set with and() directly, which relies on the setEntry call just before it
        // having created the builder.
        if (entry.equals(ConfigurationConstants_1_0.EIBD_HOST)) {
            LOGGER.trace("setting {} to {}", "GatewayAddress", value);
            this.setEntry("GatewayAddress", value);
            // The old entry named no port: eibd always listened on the KNXnet/IP port.
            this.dataPointConfigBuilder.and("GatewayPort", 3671);
        } else if (entry.equals(ConfigurationConstants_1_0.DPT_ID)) {
            // set DPT to READ or WRITE
            if (isSensor) {
                LOGGER.trace("setting {} to {}", "DataPointRead", value);
                this.setEntry("DataPointRead", value);
            } else {
                LOGGER.trace("setting {} to {}", "DataPointWrite", value);
                this.setEntry("DataPointWrite", value);
            }
        } else if (entry.equals(ConfigurationConstants_1_0.GROUP_ADDRESS)) {
            // set Group Address to READ or WRITE
            if (isSensor) {
                LOGGER.trace("setting {} to {}", "GroupAddressRead", value);
                this.setEntry("GroupAddressRead", value);
            } else {
                LOGGER.trace("setting {} to {}", "GroupAddressWrite", value);
                this.setEntry("GroupAddressWrite", value);
            }
        } else if (entry.equals(ConfigurationConstants_1_0.SUBTRACT_FROM)) {
            // For a blind the value is read as a boolean for both invert flags; for a boolean data
            // point it becomes Invert; otherwise a number. Boolean.parseBoolean is true only for
            // "true" in any case, so "100" gives false, while with DataPoint 5.001 "100" becomes
            // SubtractFrom 100.0. Double.parseDouble throws NumberFormatException on non-numeric
            // text.
            if (!isBlind(map)) {
                if (isBooleanType(map)) {
                    this.setEntry("Invert", Boolean.parseBoolean(value));
                } else {
                    this.setEntry(ConfigurationConstants_1_0.SUBTRACT_FROM, Double.parseDouble(value));
                }
            } else {
                this.setEntry("InvertStop", Boolean.parseBoolean(value));
                this.setEntry("InvertUpDown", Boolean.parseBoolean(value));
            }
        } else if (entry.equals(ConfigurationConstants_1_0.SCALE)) {
            // Parsed as a double the same way, so a non-numeric scale throws
            // NumberFormatException.
            this.setEntry(ConfigurationConstants_1_0.SCALE, Double.parseDouble(value));
        } else if (entry.equals(RGB_1_0.CONFIG_REDGROUP)) {
            // The red address triggers writing green and blue from their sibling entries; white is
            // chained with and() directly only when present, since the builder already exists by
            // then.
            this.setEntry("GroupAddressRed", value);
            this.setEntry("GroupAddressGreen", map.get(RGB_1_0.CONFIG_GREENGROUP));
            this.setEntry("GroupAddressBlue", map.get(RGB_1_0.CONFIG_BLUEGROUP));
            if (map.get(RGB_1_0.CONFIG_WHITEGROUP) != null) {
                this.dataPointConfigBuilder.and("GroupAddressWhite", map.get(RGB_1_0.CONFIG_WHITEGROUP));
            }
        }
        // Rotary switch
        else if (entry.equals(Rotary_1_0.CONFIG_GROUP_CLOCKWISE)) {
            this.setEntry("GroupAddressClockwise", value);
            this.setEntry("GroupAddressCounterClockwise", map.get(Rotary_1_0.CONFIG_GROUP_COUNTERCLOCKWISE));
        } else if (entry.equals(Blind_1_0.CONFIG_GROUP_STOP)) {
            // The stop entry also writes the up-down address and the fixed stop and up-down data
            // point ids, whether or not Type is Blind.
            this.setEntry("GroupAddressStop", value);
            this.setEntry("GroupAddressUpDown", map.get(Blind_1_0.CONFIG_GROUP_UPDOWN));
            this.setEntry("DataPointStop", Blind_1_0.DPT_STOP);
            this.setEntry("DataPointUpDown", Blind_1_0.DPT_UPDOWN);
        } else if (entry.equals(RockerSwitch_1_0.CONFIG_GROUP_LEFTUP)) {
            // Any Type other than RockerUpDown, including none, maps the addresses to Left and
            // Right.
            if (isVertialRockerSwitch(map)) {
                this.setEntry("GroupAddressUp", value);
                this.setEntry("GroupAddressDown", map.get(RockerSwitch_1_0.CONFIG_GROUP_RIGHTDOWN));
            } else {
                this.setEntry("GroupAddressLeft", value);
                this.setEntry("GroupAddressRight", map.get(RockerSwitch_1_0.CONFIG_GROUP_RIGHTDOWN));
            }
        }
    }

    /**
     * The first entry written for a property creates its data point builder from the device
     * builder; every later entry of that property, sensor or actor, is chained onto that same
     * builder instance.
     */
    private void setEntry(@Nonnull final String key, @Nonnull final String value) throws DataPointConfigurationException {
        if (this.dataPointConfigBuilder == null) {
            this.dataPointConfigBuilder = this.deviceConfigBuilder.withConfiguration(key, value);
        } else {
            this.dataPointConfigBuilder.and(key, value);
        }
    }

    /**
     * Same lazy creation as the String overload, passing the unboxed double.
     */
    private void setEntry(@Nonnull final String key, @Nonnull final Double value) throws DataPointConfigurationException {
        if (this.dataPointConfigBuilder == null) {
            this.dataPointConfigBuilder = this.deviceConfigBuilder.withConfiguration(key, value.doubleValue());
        } else {
            this.dataPointConfigBuilder.and(key, value.doubleValue());
        }
    }

    /**
     * Same lazy creation as the String overload, passing the unboxed boolean.
     */
    private void setEntry(@Nonnull final String key, @Nonnull final Boolean value) throws DataPointConfigurationException {
        if (this.dataPointConfigBuilder == null) {
            this.dataPointConfigBuilder = this.deviceConfigBuilder.withConfiguration(key, value.booleanValue());
        } else {
            this.dataPointConfigBuilder.and(key, value.booleanValue());
        }
    }

    /**
     * True only when the Type entry equals Blind; containsKey guards the equals call.
     */
    private static boolean isBlind(final Map<String, String> map) {
        return map.containsKey(ConfigurationConstants_1_0.DATAPOINT_TYPE) && map.get(ConfigurationConstants_1_0.DATAPOINT_TYPE).equals(Blind_1_0.DATAPOINT_TYPE_BLINDDRIVE);
    }

    /**
     * True only when the Type entry equals RockerUpDown; every other case is handled as
     * horizontal.
     */
    private static boolean isVertialRockerSwitch(final Map<String, String> map) {
        return map.containsKey(ConfigurationConstants_1_0.DATAPOINT_TYPE) && map.get(ConfigurationConstants_1_0.DATAPOINT_TYPE).equals(RockerSwitch_1_0.DATAPOINT_TYPE_ROCKER_UPDOWN);
    }

    /**
     * A missing DataPoint counts as boolean, so such an entry gets a BOOLEAN type and SubtractFrom
     * becomes Invert; the warning is logged on each call.
     */
    private static boolean isBooleanType(final Map<String, String> map) {
        final String dataPoint = map.get(ConfigurationConstants_1_0.DPT_ID);
        if (dataPoint == null) {
            LOGGER.warn("No KNX data point type set, inferring default boolean (SYRAZO) property.");
        }

        return dataPoint == null || dataPoint.startsWith(KNX_BOOLEAN_DP_TYPE_PREFIX);
    }

    /**
     * Unlike isBooleanType, a missing DataPoint is not text; since isBooleanType is checked first,
     * this decides only for ids that do not start with "1.".
     */
    private static boolean isTextType(final Map<String, String> map) {
        final String dataPoint = map.get(ConfigurationConstants_1_0.DPT_ID);
        if (dataPoint == null) {
            return false;
        }
        return dataPoint.startsWith(KNX_TEXT_DP_TYPE_PREFIX);
    }

}
