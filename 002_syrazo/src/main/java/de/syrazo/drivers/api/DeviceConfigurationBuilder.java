/*
 * Collects a device's identifier, profile, metadata and properties through chained calls, then
 * registers them in two steps. addProperty returns a nested builder; its with methods set the
 * flags and entries of that property and hand back the outer builder, so chaining continues.
 * configureIn turns each property into a data point in the group and keeps the resulting property
 * configurations. addTo passes those configurations to the device management, so it sees only what
 * the latest configureIn produced.
 */
package de.syrazo.drivers.api;

import de.syrazo.drivers.api.SYRAZODeviceManagement.DeviceMetadata;
import de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * Builds a device with its properties: {@link #configureIn} adds one data point per property to a data point group,
 * {@link #addTo} then adds the device to the device management.
 */
public class DeviceConfigurationBuilder {

    /**
     * Builds the data point of one property.
     */
    public final class PropertyConfigurationBuilder {

        @Nonnull
        private final String propertyType;

        /**
         * The three flags stay false until a with method runs. For a property left like that,
         * configureIn adds a data point that is neither readable nor writable, with no entries,
         * and records it as actor-only because sensor is false.
         */
        private boolean sensor;

        private boolean actor;

        private boolean readable;

        /**
         * The empty default means a property without a with call reaches addDataPoint with no
         * entries.
         */
        @Nonnull
        private StringEntry[] entries = new StringEntry[0];

        private PropertyConfigurationBuilder(@Nonnull final String type) {
            this.propertyType = type;
        }

        /**
         * The property is read from and written to the same data point.
         */
        @Nonnull
        public DeviceConfigurationBuilder withSensorAndActor(@Nonnull final StringEntry... configurationEntries) {
            // Gives a data point that is readable and writable, recorded once as both the sensor
            // and the actor of the property.
            return with(true, true, true, configurationEntries);
        }

        /**
         * The property is only read.
         */
        @Nonnull
        public DeviceConfigurationBuilder withSensor(@Nonnull final StringEntry... configurationEntries) {
            // The data point is readable but not writable, because the writable flag passed to the
            // group is the actor flag.
            return with(true, false, true, configurationEntries);
        }

        /**
         * The property is written, and its data point can be read too.
         */
        @Nonnull
        public DeviceConfigurationBuilder withReadableActor(@Nonnull final StringEntry... configurationEntries) {
            // The data point is readable and writable, but configureIn records the property as
            // actor-only because sensor is false.
            return with(false, true, true, configurationEntries);
        }

        @Nonnull
        private DeviceConfigurationBuilder with(final boolean isSensor, final boolean isActor, final boolean isReadable,
                @Nonnull final StringEntry... configurationEntries) {
            // Calling a with method again overwrites every flag and the entries set by an earlier
            // call.
            this.sensor = isSensor;
            this.actor = isActor;
            this.readable = isReadable;
            // A null array or a null element fails here with a Validate exception, before the
            // builder is changed.
            this.entries = Validate.noNullElements(configurationEntries, "'configurationEntries' must not contain null");
            return DeviceConfigurationBuilder.this;
        }

        @Nonnull
        private PropertyConfiguration configureIn(@Nonnull final DataPointGroupControl group) {
            // The readable flag becomes the data point's readable flag, and actor becomes
            // writable. By addDataPoint's contract, two properties of the same type share a name,
            // and the later call replaces the earlier configuration.
            final DataPointIdentifier identifier = group.addDataPoint(propertyType, readable, actor, entries).getIdentifier();
            if (sensor && actor) {
                return PropertyConfiguration.createWithSameActorAndSensorDataPoint(propertyType, identifier);
            }
            // Only sensor or only actor remains at this point, so sensor alone decides which of
            // the two kinds is created.
            return sensor ? PropertyConfiguration.createWithSensorDataPointOnly(propertyType, identifier)
                    : PropertyConfiguration.createWithActorDataPointOnly(propertyType, identifier);
        }
    }

    @Nonnull
    private final List<PropertyConfigurationBuilder> properties = new ArrayList<>();

    @Nonnull
    private final List<PropertyConfiguration> configured = new ArrayList<>();

    /**
     * Each setter below changes this object in place, until withMetaData replaces it.
     */
    @Nonnull
    private DeviceMetadata metadata = new DeviceMetadata();

    /**
     * Stays null until withIdentifier is called, and addTo passes it on unchanged; the profile
     * identifier below is handled the same way.
     */
    private String identifier;

    private String profileIdentifier;

    @Nonnull
    public PropertyConfigurationBuilder addProperty(@Nonnull final String propertyType) {
        final PropertyConfigurationBuilder property = new PropertyConfigurationBuilder(
                Validate.notNull(propertyType, "'propertyType' must not be null"));
        properties.add(property);
        return property;
    }

    /**
     * Adds the configured device to the device management; {@link #configureIn} must have run before.
     */
    public void addTo(@Nonnull final SYRAZODeviceManagement deviceManagement) {
        // If configureIn never ran, the device is added with an empty property array. Calling this
        // twice adds the device twice.
        deviceManagement.addDevice(identifier, profileIdentifier, metadata, configured.toArray(new PropertyConfiguration[0]));
    }

    /**
     * Adds a data point for each property to the group.
     */
    @Nonnull
    public DeviceConfigurationBuilder configureIn(@Nonnull final DataPointGroupControl group) {
        // Clearing stops a second run from keeping the first run's results. Each run still adds
        // every data point to the group again.
        configured.clear();
        for (final PropertyConfigurationBuilder property : properties) {
            // Runs in the order addProperty was called, so the array given to the device
            // management keeps that order.
            configured.add(property.configureIn(group));
        }
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder fromManufacturer(final String manufacturer) {
        metadata.setManufacturer(manufacturer);
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder ofType(@Nonnull final String profile) {
        this.profileIdentifier = profile;
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder withFriendlyName(final String friendlyName) {
        metadata.setFriendlyName(friendlyName);
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder withIdentifier(@Nonnull final String deviceIdentifier) {
        this.identifier = deviceIdentifier;
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder withMetaData(@Nonnull final DeviceMetadata deviceMetadata) {
        // This replaces the whole object, so any manufacturer, friendly name or model name set
        // earlier is lost. Call this before those setters.
        this.metadata = Validate.notNull(deviceMetadata, "'deviceMetadata' must not be null");
        return this;
    }

    @Nonnull
    public DeviceConfigurationBuilder withModelName(final String modelName) {
        metadata.setModelName(modelName);
        return this;
    }
}
