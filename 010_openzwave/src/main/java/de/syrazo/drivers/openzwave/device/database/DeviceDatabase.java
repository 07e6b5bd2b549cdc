package de.syrazo.drivers.openzwave.device.database;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Access to the device profiles.
 * 
 */
public class DeviceDatabase {

    /**
     * Logger for this class.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceDatabase.class);

    /**
     * Profile database.
     */
    @Nonnull
    private static final String PROFILE_DATABASE = "de/syrazo/drivers/openzwave/device/database/DeviceProfiles.json";

    /**
     * Default string encoding.
     */
    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Profile database.
     */
    @Nonnull
    private final ProfileDatabase profileDatabase = initialize(PROFILE_DATABASE, ProfileDatabase.class);

    /**
     * Initialize one component
     * 
     * @param file
     *            Path to te resource the component should be read from
     * @param expectedClass
     *            Class type of the component
     * @param <T>
     *            Class type of the component
     * @return Instance of the component
     * @throws IllegalStateException
     *             If unable to identify the class loader to use for reading resources or if reading encounters
     *             problems
     */
    @Nonnull
    private static <T> T initialize(@Nonnull final String file, @Nonnull final Class<T> expectedClass) {

        // Gson fills the fields by reflection, so the database classes need no setters and keep
        // their field defaults when a key is absent from the JSON.
        final Gson gson = new Gson();
        final ClassLoader classLoader = DeviceDatabase.class.getClassLoader();

        if (classLoader == null) {

            throw new IllegalStateException("Unable to obtain class loader");
        }

        // The path is resolved relative to the class loader root, so it carries no leading slash,
        // unlike Class.getResourceAsStream.
        final InputStream resourceAsStream = classLoader.getResourceAsStream(file);

        if (resourceAsStream == null) {

            throw new IllegalStateException(String.format("Unable to open resource '%s'.", file));
        }

        final T returnValue;

        try {

            // The reader is not closed itself; closing the underlying stream in the finally block
            // releases the same resource.
            returnValue = gson.fromJson(new InputStreamReader(resourceAsStream, DEFAULT_ENCODING), expectedClass);

        } catch (final JsonSyntaxException e) {

            // Every parse failure becomes an IllegalStateException, so building a DeviceDatabase
            // fails outright instead of yielding an empty database.
            throw new IllegalStateException(e);
        } catch (final JsonIOException e) {

            throw new IllegalStateException(e);
        } catch (final UnsupportedEncodingException e) {

            throw new IllegalStateException(e);
        } finally {

            try {

                // A failure to close is only logged, because the content has already been read at
                // this point.
                resourceAsStream.close();
            } catch (final IOException e) {

                LOGGER.warn("Unable to close input stream: {}", e.getMessage(), e);
            }
        }

        // Gson returns null for an empty document, so an empty resource is rejected here rather
        // than leaving profileDatabase null.
        if (returnValue == null) {

            throw new IllegalStateException(String.format("Gson returned NULL reading '%s' as '%s'.", file,
                expectedClass));
        }

        return returnValue;
    }

    /**
     * Visit the database starting at its root.
     * 
     * @param visitor
     *            visitor that visits elements
     */
    public final void accept(@Nonnull final DatabaseVisitor visitor) {

        // Only the root database is visited; descending to profiles or bindings is up to the
        // visitor.
        profileDatabase.accept(Validate.notNull(visitor, "visitor must not be null"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        return String.format("DeviceDatabase{profileDatabase=%s}", profileDatabase);
    }
}
