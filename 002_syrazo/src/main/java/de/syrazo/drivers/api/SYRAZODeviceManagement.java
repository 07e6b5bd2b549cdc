/*
 * Deprecated contract for registering devices, watching changes to them, checking whether they
 * exist and removing them. A device is added under an identifier with a property profile
 * identifier, a string metadata map and any number of property configurations. DeviceMetadata is
 * one ready-made form of that map, with fixed keys for name, manufacturer and model.
 * PropertyConfiguration links a property type to a sensor data point, an actor data point or both,
 * and can only be built through its validating static factories.
 */
package de.syrazo.drivers.api;

import de.syrazo.utilities.disposeable.Disposeable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

@Deprecated
public interface SYRAZODeviceManagement {

    /**
     * A plain string-to-string map, so an instance can be passed directly as the metadata argument
     * of addDevice; the key constants below name its well-known entries.
     */
    @Deprecated
    public final class DeviceMetadata extends HashMap<String, String> {
        private static final long serialVersionUID = -3935524476353443862L;

        @Nonnull
        public static final transient String KEY_FRIENDLY_NAME = "FriendlyName";

        @Nonnull
        public static final transient String KEY_MANUFACTURER = "Manufacturer";

        @Nonnull
        public static final transient String KEY_MODEL_NAME = "ModelName";

        public DeviceMetadata() {
        }

        /**
         * Null arguments are skipped rather than stored, so the map only holds keys for values
         * given; for example ("Lamp", null, null) yields the single entry FriendlyName=Lamp.
         */
        public DeviceMetadata(final String deviceFriendlyName, final String deviceManufacturer, final String deviceModelName) {
            if (deviceFriendlyName != null) {
                this.setFriendlyName(deviceFriendlyName);
            }

            if (deviceManufacturer != null) {
                this.setManufacturer(deviceManufacturer);
            }

            if (deviceModelName != null) {
                this.setModelName(deviceModelName);
            }
        }

        /**
         * put replaces any earlier value for the key, and unlike the constructor a null value here
         * is stored as an entry.
         */
        public void setFriendlyName(final String value) {
            this.put(KEY_FRIENDLY_NAME, value);
        }

        public void setManufacturer(final String value) {
            this.put(KEY_MANUFACTURER, value);
        }

        public void setModelName(final String value) {
            this.put(KEY_MODEL_NAME, value);
        }
    }

    /**
     * Nested in an interface, so it is implicitly static; the private constructor leaves the four
     * factories as the only way to create instances.
     */
    @Deprecated
    public final class PropertyConfiguration {

        private final DataPointIdentifier actorDataPoint;
        @Nonnull
        private final String propertyType;
        private final DataPointIdentifier sensorDataPoint;

        /**
         * Keeps the invariant that the type is set and at least one data point is present; note
         * the parameter order is sensor before actor.
         */
        private PropertyConfiguration(final String type, final DataPointIdentifier sensor, final DataPointIdentifier actor) {
            if (type == null) {
                throw new IllegalArgumentException("type argument must not be null");
            }

            if ((actor == null) && (sensor == null)) {
                throw new IllegalArgumentException("Both actor and sensor data points must not be null at the same time");
            }

            propertyType = type;
            sensorDataPoint = sensor;
            actorDataPoint = actor;
        }

        public static PropertyConfiguration createWithActorDataPointOnly(final String propertyType,
                final DataPointIdentifier actorDataPoint) {
            if (propertyType == null) {
                throw new IllegalArgumentException("propertyType argument must not be null");
            }

            if (actorDataPoint == null) {
                throw new IllegalArgumentException("actorDataPoint argument must not be null");
            }

            return new PropertyConfiguration(propertyType, null, actorDataPoint);
        }

        /**
         * Takes the actor before the sensor, the reverse of the constructor, and passes each one
         * to its matching slot.
         */
        public static PropertyConfiguration createWithDifferentSensorAndActorDataPoints(final String propertyType,
                final DataPointIdentifier actorDataPoint, final DataPointIdentifier sensorDataPoint) {
            if (propertyType == null) {
                throw new IllegalArgumentException("propertyType argument must not be null");
            }

            if (actorDataPoint == null) {
                throw new IllegalArgumentException("actorDataPoint argument must not be null");
            }

            if (sensorDataPoint == null) {
                throw new IllegalArgumentException("sensorDataPoint argument must not be null");
            }

            return new PropertyConfiguration(propertyType, sensorDataPoint, actorDataPoint);
        }

        /**
         * The same identifier is stored in both slots, so both getters return that one object.
         */
        public static PropertyConfiguration createWithSameActorAndSensorDataPoint(final String propertyType,
                final DataPointIdentifier actorAndSensorDataPoint) {
            if (propertyType == null) {
                throw new IllegalArgumentException("propertyType argument must not be null");
            }

            if (actorAndSensorDataPoint == null) {
                throw new IllegalArgumentException("actorAndSensorDataPoint argument must not be null");
            }

            return new PropertyConfiguration(propertyType, actorAndSensorDataPoint, actorAndSensorDataPoint);
        }

        public static PropertyConfiguration createWithSensorDataPointOnly(final String propertyType,
                final DataPointIdentifier sensorDataPoint) {
            if (propertyType == null) {
                throw new IllegalArgumentException("propertyType argument must not be null");
            }

            if (sensorDataPoint == null) {
                throw new IllegalArgumentException("sensorDataPoint argument must not be null");
            }

            return new PropertyConfiguration(propertyType, sensorDataPoint, null);
        }

        /**
         * Null for configurations built with createWithSensorDataPointOnly.
         */
        public DataPointIdentifier getActorDataPoint() {
            return actorDataPoint;
        }

        @Nonnull
        public String getPropertyType() {
            return propertyType;
        }

        /**
         * Null for configurations built with createWithActorDataPointOnly.
         */
        public DataPointIdentifier getSensorDataPoint() {
            return sensorDataPoint;
        }
    }

    /**
     * The varargs parameter lets callers pass no property configurations at all.
     */
    void addDevice(String deviceIdentifier, String propertyProfileIdentifier,
            Map<String, String> metadata, PropertyConfiguration... propertyConfigurations);

    Disposeable addObserver(DeviceManagementObserver observer);

    boolean exists(String deviceIdentifier);

    Set<String> getPropertyProfileIdentifiers();

    void removeDevice(String deviceIdentifier);
}
