package de.syrazo.drivers.api.configuration;

import java.util.Optional;
import java.util.OptionalInt;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The {@code DriverConfigurationAPI} interface enables the management of configuration properties of a driver.
 */
public interface DriverConfigurationAPI {

    /**
     * Add a property which can be used to store a {@code boolean} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback a {@link BooleanConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    boolean addBooleanProperty(@Nonnull String name, @Nonnull BooleanConfigurationPropertyCallback callback, boolean defaultValue)
            throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a {@code String} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback a {@link StringConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @param allowedValues the allowed values of the property.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    @Nonnull
    String addEnumerationProperty(@Nonnull String name, @Nonnull StringConfigurationPropertyCallback callback,
            @Nonnull String defaultValue, @Nonnull String... allowedValues) throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a {@code integer} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback an {@link IntegerConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    int addIntegerProperty(@Nonnull String name, @Nonnull IntegerConfigurationPropertyCallback callback, int defaultValue)
            throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a {@code integer} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback an {@link IntegerConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @param minimumValue the minimum allowed value, or {@code null}.
     * @param maximumValue the maximum allowed value, or {@code null}.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    int addIntegerProperty(@Nonnull String name, @Nonnull IntegerConfigurationPropertyCallback callback, int defaultValue, @Nullable Integer minimumValue,
            @Nullable Integer maximumValue) throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a password as {@code String} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback a {@link StringConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    @Nonnull
    String addPasswordProperty(@Nonnull String name, @Nonnull StringConfigurationPropertyCallback callback,
            @Nonnull String defaultValue) throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a {@code String} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback a {@link StringConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @param pattern a regular expression pattern for the allowed <i>String</i> value or {@code null}.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    @Nonnull
    String addStringProperty(@Nonnull String name, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue,
            @Nullable String pattern) throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Add a property which can be used to store a {@code String} value that can be retrieved via this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property
     * @param callback a {@link StringConfigurationPropertyCallback} to notify the driver when the property value is changed
     * @param defaultValue the default value associated with the property.
     * @return the current value of the property in case it has already been persisted / exists otherwise the previously submitted {@code defaultValue}.
     * @throws DriverConfigurationPropertyAlreadyExistsException if a property with the same name already exists - no property has been added then.
     */
    @Nonnull
    String addStringProperty(@Nonnull String name, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue)
            throws DriverConfigurationPropertyAlreadyExistsException;

    /**
     * Retrieve the {@code boolean} value of a property identified by a name provided as <i>String</i>.
     *
     * @param name the name of the property
     * @return an {@link Optional} either containing the property value as {@code boolean} or empty otherwise.
     */
    @Nonnull
    Optional<Boolean> optBooleanValue(@Nonnull String name);

    /**
     * Retrieve the <i>integer</i> value of a property identified by a name provided as <i>String</i>.
     *
     * @param name the name of the property
     * @return an {@link OptionalInt} either containing the property value as {@code int} or empty otherwise.
     */
    @Nonnull
    OptionalInt optIntegerValue(@Nonnull String name);

    /**
     * Retrieve the <i>String</i> value of a property identified by a name provided as <i>String</i>.
     *
     * @param name the name of the property
     * @return an {@link Optional} either containing the property value as {@link String} or empty otherwise.
     */
    @Nonnull
    Optional<String> optStringValue(@Nonnull String name);

    /**
     * Remove a given property from this {@code DriverConfiguration} instance.
     *
     * @param name the name of the property to remove.
     * @return {@code true} if a property with the given name could be removed, {@code false} otherwise.
     */
    boolean removeProperty(@Nonnull String name);
}
