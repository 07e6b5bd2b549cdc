/*
 * Fixes body, content type and numeric status at construction, and always reports empty cookie and
 * header maps. Both public constructors delegate to the private one, which rejects nulls through
 * Validate.notNull: one builds a 200 response with content, the other a bodiless response with any
 * status.
 */
package de.syrazo.common.requesthandler;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Response with a fixed content, content type and status; no headers or cookies.
 */
public class SYRAZOHTTPStaticResponse implements SYRAZOHTTPResponse {

    /** Content of responses without a body. */
    @Nonnull
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * Kept and returned as the same array that was passed in, not a copy, so a caller changing
     * that array changes the response body.
     */
    @Nonnull
    private final byte[] content;

    @Nonnull
    private final String contentType;

    /**
     * Stored as the numeric code only; for example HTTPStatus.BadRequest becomes 400.
     */
    private final int status;

    /**
     * Response with status 200.
     */
    public SYRAZOHTTPStaticResponse(@Nonnull final byte[] responseContent, @Nonnull final String responseContentType) {
        this(responseContent, responseContentType, HTTPStatus.OK);
    }

    /**
     * Response without content.
     */
    public SYRAZOHTTPStaticResponse(@Nonnull final HTTPStatus httpStatus, @Nonnull final String responseContentType) {
        // Shares the one static empty array, so every bodiless response returns the same instance.
        this(EMPTY_BYTE_ARRAY, responseContentType, httpStatus);
    }

    private SYRAZOHTTPStaticResponse(@Nonnull final byte[] responseContent, @Nonnull final String responseContentType,
            @Nonnull final HTTPStatus httpStatus) {
        this.content = Validate.notNull(responseContent, "'responseContent' must not be null");
        this.contentType = Validate.notNull(responseContentType, "'responseContentType' must not be null");
        this.status = Validate.notNull(httpStatus, "'httpStatus' must not be null").code;
    }

    @Override
    public byte[] getContent() {
        return this.content;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public Map<String, String> getCookies() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, String> getHeaderKeyValuePairs() {
        return Collections.emptyMap();
    }

    @Override
    public int getHTTPStatus() {
        return this.status;
    }
}
