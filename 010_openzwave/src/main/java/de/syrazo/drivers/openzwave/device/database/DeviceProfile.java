package de.syrazo.drivers.openzwave.device.database;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * A device profile in high level view of a profile mapping file.
 * 
 */
public class DeviceProfile {

    /**
     * Device manufacturer ID as standard hex string.
     */
    @Nullable
    private String manufacturer = null;

    /**
     * Device type ID as standard hex string.
     */
    @Nullable
    private String type = null;

    /**
     * Device ID as standard hex string.
     */
    @Nullable
    private String id = null;

    /**
     * Device profile name.
     */
    @Nullable
    private String profile = null;

    /**
     * Device properties specified by property name and property mapping.
     */
    @Nullable
    private Map<String, Map<String, ValueBinding>> properties = null;

    /**
     * Check whether this device profile defines information for a device.
     * 
     * @param deviceIdentifier
     *            unique identification of a manufacturer's specific product type
     * 
     * @return {@code true} when this profile matches the given device and {@code false} otherwise
     */
    public final boolean isProfile(@Nonnull final ProductIdentifier deviceIdentifier) {

        Validate.notNull(deviceIdentifier, "deviceIdentifier must not be null");

        // Without a product id the profile matches a whole product type family, for example every
        // product of manufacturer "0086" and type "0003".
        if (id == null) {

            // A null manufacturer or type never matches, so a profile that lacks either is never
            // selected.
            return deviceIdentifier.isProduct(manufacturer, type);
        }

        return deviceIdentifier.isProduct(manufacturer, type, id);
    }

    /**
     * Gets the profile name defined in this profile definition.
     * 
     * @return profile name or empty {@link String} when no profile name is defined
     */
    @Nonnull
    public final String getProfile() {

        // An absent profile name is returned as an empty string, so callers need no null check.
        return profile == null ? "" : profile;
    }

    /**
     * Gets an unmodifiable {@link Map} of device property names to property settings.
     * 
     * @return properties provided by this profile
     */
    @Nonnull
    public final Map<String, Map<String, ValueBinding>> getProperties() {

        // The map is wrapped on every call, so callers cannot change the loaded profile, but the
        // inner binding maps are still the original ones.
        return properties == null ? Collections.<String, Map<String, ValueBinding>> emptyMap() : Collections.unmodifiableMap(properties);
    }

    /**
     * Visit this profile.
     * 
     * @param visitor
     *            visitors that visits this profile
     */
    public final void accept(@Nonnull final DatabaseVisitor visitor) {

        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    /**
     * Gets value bindings for one command class identified by the given type.
     * 
     * @param commandClass
     *            command class type identifier
     * @return value bindings or an empty map when none exists
     */
    @Nonnull
    public final Map<String, ValueBinding> getValueBindings(@Nonnull final String commandClass) {

        if (properties == null) {

            return Collections.emptyMap();
        }

        // Although the map is typed by property name, it is looked up here by command class
        // identifier, so both use the same JSON keys.
        final Map<String, ValueBinding> valueBindings = properties.get(commandClass);

        // An unknown command class gives an empty map, which callers cannot tell apart from a
        // class that has no bindings.
        if (valueBindings == null) {

            return Collections.emptyMap();
        }

        return Collections.unmodifiableMap(valueBindings);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        return String.format("DeviceProfile{manufacturer=%s, type=%s, id=%s, profile=%s, properties=%s}", manufacturer, type,
            id, profile, properties);
    }
}
