package de.syrazo.common.requesthandler;

/**
 * HTTP status codes used by the request handlers.
 */
public enum HTTPStatus {

    /**
     * Only these three statuses are defined. The code is what getHTTPStatus returns.
     */
    OK(200),

    BadRequest(400),

    InternalServerError(500);

    /** The numeric status code. */
    public final int code;

    HTTPStatus(final int statusCode) {
        this.code = statusCode;
    }
}
