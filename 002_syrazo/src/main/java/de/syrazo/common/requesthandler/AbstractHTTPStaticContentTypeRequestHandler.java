package de.syrazo.common.requesthandler;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Request handler whose responses all have one content type.
 */
public abstract class AbstractHTTPStaticContentTypeRequestHandler extends AbstractHTTPRequestHandler {

    @Nonnull
    private final String contentType;

    /**
     * @param handlerContentType the content type as a MIME string, like <code>text/html</code>
     */
    protected AbstractHTTPStaticContentTypeRequestHandler(@Nonnull final String handlerContentType) {
        // Only null is rejected. The value is not checked to be a valid MIME type.
        this.contentType = Validate.notNull(handlerContentType, "'handlerContentType' must not be null");
    }

    @Nonnull
    public String getContentType() {
        return this.contentType;
    }
}
