package de.syrazo.common.requesthandler;

import de.syrazo.common.identifier.EntityIdentifier;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static request handler sending the content of a file.
 */
public class FileStaticRequestHandler extends AbstractHTTPStaticContentTypeRequestHandler {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(FileStaticRequestHandler.class);

    /** Path to resource. The content is loaded on demand. */
    @Nonnull
    private final Path resourcePath;


    /**
     * Create static handler for file with given path.
     *
     * @param contentType Content type of the file.
     * @param filename Path of the file.
     * @throws IOException If file does not exist or is not readable.
     */
    public FileStaticRequestHandler(@Nonnull final String contentType, @Nonnull final String filename) throws IOException {
        super(contentType);
        // Checked at construction so a missing or unreadable file fails early with IOException.
        this.resourcePath = assertFileIsAccessible(Paths.get(filename));
    }

    /**
     * Create static handler for file with given URI.
     *
     * @param contentType Content type of the file.
     * @param uri Location of the file.
     * @throws IOException If file does not exist or is not readable.
     */
    public FileStaticRequestHandler(@Nonnull final String contentType, @Nonnull final URI uri) throws IOException {
        super(contentType);
        this.resourcePath = assertFileIsAccessible(Paths.get(uri));
    }

    /**
     * Throw {@link IOException} if the specified path does not exist or is not readable.
     *
     * @param path Path to check.
     * @return Path if existing and readable.
     * @throws IOException If file does not exist or is not readable.
     */
    @Nonnull
    private static Path assertFileIsAccessible(@Nonnull final Path path) throws IOException {
        // Exists and readable are separate checks so the message names which condition failed.
        if (!Files.exists(path)) {
            throw new IOException(String.format("File denoted by path '%s' does not exist", path));
        }

        if (!Files.isReadable(path)) {
            throw new IOException(String.format("File denoted by path '%s' is not readable", path));
        }
        return path;
    }

    @Override
    public void handlerRemoved(String mapping, EntityIdentifier entityID) {
        // Does nothing
    }

    @Override
    protected SYRAZOHTTPResponse handleRequestHook(SYRAZOHTTPRequest request,
            EntityIdentifier callerEntityID, String subPath) {
        final byte[] content;
        try {
            // Checked again on every request since the file may change or vanish after
            // construction; it is read in full each time, with no caching.
            content = Files.readAllBytes(assertFileIsAccessible(this.resourcePath));
        } catch (final IOException e) {
            LOGGER.error("Failed to load content of file '{}' due to an I/O error: '{}'", this.resourcePath, e.getMessage(), e);
            // A missing or unreadable file results in 500, not an exception to the caller.
            return new SYRAZOHTTPStaticResponse(HTTPStatus.InternalServerError, this.getContentType());
        }
        return new SYRAZOHTTPStaticResponse(content, this.getContentType());
    }
}
