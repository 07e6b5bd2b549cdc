/*
 * Response with only an HTTP status: empty body, no cookies, no headers, generic binary content
 * type; the CORS handler returns it with 200 when an origin is denied.
 */
package de.syrazo.common.requesthandler;

import java.util.Collections;
import java.util.Map;

public class EmptyContentStatusOnlyResponse implements SYRAZOHTTPResponse {

    private final int statusCode;

    public EmptyContentStatusOnlyResponse(final HTTPStatus httpStatus) {
        // A null status fails fast with IllegalArgumentException instead of a later
        // NullPointerException.
        if (httpStatus == null) {
            throw new IllegalArgumentException("'httpStatus' argument must not be null");
        }
        // Only the numeric code is kept, which getHTTPStatus returns unchanged.
        this.statusCode = httpStatus.code;
    }

    @Override
    public byte[] getContent() {
        return SYRAZOHTTPStaticResponse.EMPTY_BYTE_ARRAY;
    }

    @Override
    public String getContentType() {
        // Same value as SYRAZOHTTPResponse.GENERIC_CONTENT_TYPE.
        return "application/octet-stream";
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
        return statusCode;
    }
}
