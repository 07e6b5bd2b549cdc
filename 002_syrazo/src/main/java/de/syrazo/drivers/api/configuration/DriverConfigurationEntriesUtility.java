/*
 * Reads the ConfigurationEntries annotation of one class and registers each declared entry with
 * the driver configuration API. The kind of property depends on the entry's data type. The value
 * that each add call returns is passed straight to the callback's setter for that type. The
 * returned Disposeable removes every key that was added, in the order they were added.
 */
package de.syrazo.drivers.api.configuration;

import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.Disposeable;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the {@link ConfigurationEntry}s a driver class declares as driver configuration properties.
 */
public final class DriverConfigurationEntriesUtility {

    private static final Logger LOGGER = LoggerFactory.getLogger(DriverConfigurationEntriesUtility.class);

    private DriverConfigurationEntriesUtility() {
    }

    /**
     * Adds a property for each entry of the {@link ConfigurationEntries} of the class, with the entry's default value,
     * and hands the callback the value each property holds.
     *
     * @return removes the added properties when disposed
     */
    @Nonnull
    public static Disposeable addConfigurationProperties(@Nonnull final Class<?> annotatedClass,
            @Nonnull final DriverConfigurationAPI configurationAPI, @Nonnull final DriverConfigurationPropertyCallback callback)
            throws DriverConfigurationPropertyException {
        Validate.notNull(annotatedClass, "'annotatedClass' must not be null");
        Validate.notNull(configurationAPI, "'configurationAPI' must not be null");
        Validate.notNull(callback, "'callback' must not be null");
        // A key is recorded only after its property was added. If an entry throws, the exception
        // leaves this method and no Disposeable is returned for the properties added before it.
        final List<String> added = new ArrayList<>();
        final ConfigurationEntries entries = annotatedClass.getAnnotation(ConfigurationEntries.class);
        // A class without the annotation adds nothing, and disposing the result then does nothing.
        if (entries != null) {
            for (final ConfigurationEntry entry : entries.value()) {
                addProperty(entry, configurationAPI, callback);
                added.add(entry.key());
            }
        }
        return new AbstractDisposeable() {
            @Override
            protected void disposeHook() {
                added.forEach(configurationAPI::removeProperty);
            }
        };
    }

    private static void addProperty(@Nonnull final ConfigurationEntry entry, @Nonnull final DriverConfigurationAPI configurationAPI,
            @Nonnull final DriverConfigurationPropertyCallback callback) throws DriverConfigurationPropertyException {
        final String key = entry.key();
        final String defaultValue = entry.defaultValue();
        switch (entry.dataType()) {
            case Boolean:
                // parseBoolean gives true only for "true", ignoring case; an empty default or any
                // other text gives false.
                callback.setBooleanValue(key, configurationAPI.addBooleanProperty(key, callback, Boolean.parseBoolean(defaultValue)));
                break;
            case Integer:
            case PortNumber:
                // An empty default becomes 0. Any other non-numeric default throws
                // NumberFormatException, which is unchecked and not declared.
                final int defaultInt = defaultValue.isEmpty() ? 0 : Integer.parseInt(defaultValue);
                // Port numbers are bounded to 0 through 65535, the range of TCP and UDP ports;
                // plain integers get no bounds.
                callback.setIntegerValue(key, entry.dataType() == ConfigurationEntry.ConfigurationEntryDataType.PortNumber
                        ? configurationAPI.addIntegerProperty(key, callback, defaultInt, 0, 65535)
                        : configurationAPI.addIntegerProperty(key, callback, defaultInt));
                break;
            // Every other data type is treated as a string. A non-empty allowedValues list makes
            // it an enumeration, and the validation expression is then ignored. Otherwise an empty
            // expression is passed as null.
            default:
                final String pattern = entry.validationRegularExpression();
                callback.setStringValue(key, entry.allowedValues().length > 0
                        ? configurationAPI.addEnumerationProperty(key, callback, defaultValue, entry.allowedValues())
                        : configurationAPI.addStringProperty(key, callback, defaultValue, pattern.isEmpty() ? null : pattern));
                break;
        }
        // Logged only once the property was added and its value was handed to the callback.
        LOGGER.debug("Added driver configuration property '{}'", key);
    }
}
