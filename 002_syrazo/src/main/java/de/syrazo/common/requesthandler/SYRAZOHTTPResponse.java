package de.syrazo.common.requesthandler;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * HTTP response as returned by a request handler.
 */
public interface SYRAZOHTTPResponse {

    /**
     * HTTP Location header name signaling an HTTP redirect.
     */
    @Nonnull
    public static final String HTTP_REDIRECT_LOCATION_HEADER_KEY = "Location";

    /**
     * If the response content type is unknown, a general binary byte stream content type should be
     * sent.
     */
    @Nonnull
    public static final String GENERIC_CONTENT_TYPE = "application/octet-stream";

    /** Content type identifier for HTML typed data within an HTTP-backed system */
    @Nonnull
    public static final String HTML_CONTENT_TYPE = "text/html";

    /** Content type identifier for CSS typed data within an HTTP-backed system */
    @Nonnull
    public static final String CSS_CONTENT_TYPE = "text/css";

    /** Content type identifier for XML typed data within an HTTP-backed system */
    @Nonnull
    public static final String XML_CONTENT_TYPE = "text/xml";

    /** Content type identifier for JPEG typed data within an HTTP-backed system */
    @Nonnull
    public static final String JPEG_CONTENT_TYPE = "image/jpeg";

    /** Content type identifier for HTTP pull streams within an HTTP-backed system */
    @Nonnull
    public static final String MULTIPART_CONTENT_TYPE = "multipart/x-mixed-replace;boundary=--myboundary";

    /** Content type identifier for GIF typed data within an HTTP-backed system */
    @Nonnull
    public static final String GIF_CONTENT_TYPE = "image/gif";

    /** Content type identifier for PNG typed data within an HTTP-backed system */
    @Nonnull
    public static final String PNG_CONTENT_TYPE = "image/png";

    /** Content type identifier for SVG typed data within an HTTP-backed system */
    @Nonnull
    public static final String SVG_CONTENT_TYPE = "image/svg+xml";

    /** Content type identifier for JavaScript typed data within an HTTP-backed system */
    @Nonnull
    public static final String JAVASCRIPT_CONTENT_TYPE = "application/javascript";

    /** Content type identifier for JSON typed data within an HTTP-backed system */
    @Nonnull
    public static final String JSON_CONTENT_TYPE = "application/json";

    /** Content type identifier for WOFF font data within an HTTP-backed system */
    @Nonnull
    public static final String FONT_OPENTYPE_CONTENT_TYPE = "application/font-woff";

    /**
     * Get the (raw 8 bit) content of the response. The metadata of the response should define the
     * encoding used (any encoding): i.e., text/plain; UTF-8.
     */
    byte[] getContent();

    /**
     * @return Content type of the response.
     */
    String getContentType();

    /**
     * Returns a map of cookies, one entry for each cookie.
     */
    Map<String, String> getCookies();

    /**
     * Returns the header key-value-pairs of this response.
     */
    Map<String, String> getHeaderKeyValuePairs();

    /**
     * Get status code for the response. See {@link HTTPStatus} for a list of defined status codes.
     */
    int getHTTPStatus();
}
