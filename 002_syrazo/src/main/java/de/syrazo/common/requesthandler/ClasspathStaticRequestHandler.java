package de.syrazo.common.requesthandler;

import de.syrazo.common.identifier.EntityIdentifier;

import java.io.IOException;
import java.net.URI;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler providing simple static content loaded through an arbitrary {@link ClassLoader} or from
 * a {@link URI}. Calls to
 * {@link SYRAZOHTTPRequestHandler#handleRequest(SYRAZOHTTPRequest, EntityIdentifier, String)} will
 * return a {@link SYRAZOHTTPStaticResponse} with this content.
 */
public final class ClasspathStaticRequestHandler extends AbstractHTTPStaticContentTypeRequestHandler {

    /**
     * This loads resources through a given {@link ClassLoader}.
     */
    private static final class ClassLoaderResource implements Resource {

        /**
         * Instances are built only by the outer constructor; loading is deferred to each request.
         */
        @Nonnull
        private final ClassLoader loader;

        @Nonnull
        private final String path;

        /**
         * @param classLoader This is the ClassLoader which will be used to load the resource.
         * @param resourcePath This is the path of the resource to be loaded.
         */
        private ClassLoaderResource(@Nonnull final ClassLoader classLoader,
            @Nonnull final String resourcePath) {
            this.loader = Validate.notNull(classLoader, "'classLoader' must not be null");
            this.path = Validate.notNull(resourcePath, "'resourcePath' must not be null");
        }

        @Nonnull
        @Override
        public byte[] load() throws IOException {
            try {
                // Reloaded on every call, so changes to the resource show up without a restart.
                return StaticResources.loadResourceRaw(this.path, loader);
            } catch (final RuntimeException e) {
                ClasspathStaticRequestHandler.LOGGER.error("Failed to load class loader resource content", e);

                // Runtime failures become IOException so handleRequestHook maps them to 500; only
                // the message is kept, the cause is logged here instead.
                throw new IOException(String.format("Unexpected runtime error: %s", e.getMessage()));
            }
        }
    }

    /** This is able to load resources through a URI passed to this class. */
    private static final class URIResource implements Resource {

        @Nonnull
        private final URI uri;

        private URIResource(@Nonnull final URI resourceURI) {
            this.uri = Validate.notNull(resourceURI, "'resourceURI' must not be null");
        }

        @Nonnull
        @Override
        public byte[] load() throws IOException {
            try {
                // Read again on each request; nothing is cached.
                return StaticResources.loadResourceRaw(this.uri);
            } catch (final RuntimeException e) {
                ClasspathStaticRequestHandler.LOGGER.error("Failed to load URI resource content", e);

                // Same mapping as the class loader variant: the runtime error is logged and turned
                // into an IOException.
                throw new IOException(String.format("Unexpected runtime error: %s", e.getMessage()));
            }
        }
    }

    /** Resource loading interface, i.e. the loading related to the content obtained. */
    private interface Resource {

        /**
         * Loads a binary resource, e.g., an image, as well as any plain text one like, e.g., HTML/JS/CSS. This means,
         * the result is purely the data read from the underlying persisted data.
         *
         * @return This specifies the content of the resource. This implies that no transformations or anything
         *         whatsoever are applied to it.
         * @throws IOException Everything happened during load of a resource.
         */
        @Nonnull
        byte[] load() throws IOException;
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ClasspathStaticRequestHandler.class);

    /**
     * Each request to the plugin which maps to this handler will result in a static HTTP response
     * with the loaded resource.
     */
    @Nonnull
    private final Resource loader;

    /**
     * @param contentType
     *        The content type as a MIME string, like <code>text/html</code>, which can be accessed
     *        by a Web browser.
     * @param resourcePath This is the path of the resource to be retrieved through the
     *            {@link ClassLoader}. See {@link ClassLoaderResource#ClassLoaderResource(ClassLoader, String)} for
     *            details.
     * @param classLoader This is the class loader used to retrieve the resource. See
     *            {@link ClassLoaderResource#ClassLoaderResource(ClassLoader, String)} for details.
     */
    public ClasspathStaticRequestHandler(@Nonnull final String contentType,
        @Nonnull final String resourcePath,
        @Nonnull final ClassLoader classLoader) {
        super(contentType);
        // The class loader or resource is not checked here; a missing resource shows up only as a
        // 500 on request.
        this.loader = new ClassLoaderResource(classLoader, resourcePath);
    }

    /**
     * This allows to load resources from URIs, e.g., from the classpath.
     *
     * @param contentType
     *        The content type as a MIME string, like <code>text/html</code>, which can be accessed
     *        by a Web browser.
     * @param resourceURI This is the URI to load the resource from.
     */
    public ClasspathStaticRequestHandler(@Nonnull final String contentType, @Nonnull final URI resourceURI) {
        super(contentType);
        this.loader = new URIResource(resourceURI);
    }

    @Override
    public void handlerRemoved(final String mapping, final EntityIdentifier entityID) {
        // Does nothing
    }

    @Override
    protected SYRAZOHTTPResponse handleRequestHook(final SYRAZOHTTPRequest request,
            final EntityIdentifier callerEntityID, final String subPath) {
        final byte[] content;
        try {
            // Any load failure yields 500 with the configured content type instead of an exception
            // to the caller.
            content = this.loader.load();
        } catch (final IOException e) {
            LOGGER.error("Failed to load content of classpath resource due to an I/O error: '{}'", e.getMessage(), e);
            return new SYRAZOHTTPStaticResponse(HTTPStatus.InternalServerError, this.getContentType());
        }
        return new SYRAZOHTTPStaticResponse(content, this.getContentType());
    }
}
