package de.syrazo.common.file;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import javax.annotation.Nonnull;

/**
 * The directory the runtime keeps its files in.
 */
public final class SYRAZODirectory {

    /**
     * System property that names the directory; without it the directory is {@code .syrazo} in the user's home.
     */
    public static final String DIRECTORY_PROPERTY = "syrazo.directory";

    @Nonnull
    private final File directory;

    /**
     * Private, so instances come only from createDefault, which makes sure the directory exists.
     */
    private SYRAZODirectory(@Nonnull final File syrazoDirectory) {
        this.directory = syrazoDirectory;
    }

    /**
     * @throws ParseException if the configured path is empty
     * @throws IOException if the directory does not exist and can't be created
     */
    @Nonnull
    public static SYRAZODirectory createDefault() throws ParseException, IOException {
        final String configured = System.getProperty(DIRECTORY_PROPERTY);
        // A property that is set but blank fails instead of falling back to the home directory.
        // Offset 0 points at the start of the value.
        if (configured != null && configured.trim().isEmpty()) {
            throw new ParseException("Empty SYRAZO directory path in '" + DIRECTORY_PROPERTY + "'", 0);
        }
        final File directory = configured != null ? new File(configured) : new File(System.getProperty("user.home"), ".syrazo");
        // An existing directory is reused, and mkdirs also creates missing parents. A path that
        // names an existing file fails here.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Failed to create the SYRAZO directory " + directory);
        }
        return new SYRAZODirectory(directory);
    }

    @Nonnull
    public File getDirectory() {
        return directory;
    }
}
