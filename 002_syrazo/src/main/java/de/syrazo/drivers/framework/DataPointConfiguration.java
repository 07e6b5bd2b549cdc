package de.syrazo.drivers.framework;

import de.syrazo.drivers.framework.exception.DataPointConfigurationException;

import java.net.URI;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * The configuration for a data point.
 */
public interface DataPointConfiguration {
    /**
     * The type of the data point this configuration belongs to.
     *
     * @return Data point type
     */
    @Nonnull
    String getDataPointType();

    /**
     * Required variant of optBoolean: an empty Optional becomes a DataPointConfigurationException
     * naming the key. For key "port" the message is "Unknown configuration entry key 'port'". A
     * null key throws NullPointerException before any lookup.
     */
    default boolean getBoolean(@Nonnull String key) throws DataPointConfigurationException {
        Validate.notNull(key, "'key' must not be null");
        return optBoolean(key)
                .orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown configuration entry key '%s'", key)));
    }

    /**
     * Same contract as getBoolean; the Double from optDouble is unboxed to a primitive.
     */
    default double getDouble(@Nonnull String key) throws DataPointConfigurationException {
        Validate.notNull(key, "'key' must not be null");
        return optDouble(key)
                .orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown configuration entry key '%s'", key)));
    }

    /**
     * Same contract as getBoolean; the Integer from optInt is unboxed to a primitive.
     */
    default int getInt(@Nonnull String key) throws DataPointConfigurationException {
        Validate.notNull(key, "'key' must not be null");
        return optInt(key)
                .orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown configuration entry key '%s'", key)));
    }

    /**
     * Never returns null, because an absent value throws instead.
     */
    @Nonnull
    default String getString(@Nonnull String key) throws DataPointConfigurationException {
        Validate.notNull(key, "'key' must not be null");
        return optString(key)
                .orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown configuration entry key '%s'", key)));
    }

    /**
     * Never returns null, because an absent value throws instead.
     */
    @Nonnull
    default URI getURI(@Nonnull String key) throws DataPointConfigurationException {
        Validate.notNull(key, "'key' must not be null");
        return optURI(key)
                .orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown configuration entry key '%s'", key)));
    }

    /**
     * Get configuration value as {@code boolean value}.
     *
     * @param key Configuration identifier
     * @return {@code Optional} of {@code Boolean} containing the value, or an empty {@code Optional} if configuration is not present
     */
    @Nonnull
    Optional<Boolean> optBoolean(@Nonnull String key);

    /**
     * Get configuration value as {@code double value}.
     *
     * @param key Configuration identifier
     * @return {@code Optional} of {@code Double} containing the value, or an empty {@code Optional} if configuration is not present
     */
    @Nonnull
    Optional<Double> optDouble(@Nonnull String key);

    /**
     * Get configuration value as {@code integer value}.
     *
     * @param key Configuration identifier
     * @return {@code Optional} of {@code Integer} containing the value, or an empty {@code Optional} if configuration is not present
     */
    @Nonnull
    Optional<Integer> optInt(@Nonnull String key);

    /**
     * Get configuration value as {@code string value}.
     *
     * @param key Configuration identifier
     * @return {@code Optional} of {@code String} containing the value, or an empty {@code Optional} if configuration is not present
     */
    @Nonnull
    Optional<String> optString(@Nonnull String key);

    /**
     * Get configuration value as {@code URI value}.
     *
     * @param key Configuration identifier
     * @return {@code Optional} of {@code URI} containing the value, or an empty {@code Optional} if configuration is not present
     */
    @Nonnull
    Optional<URI> optURI(@Nonnull String key);
}
