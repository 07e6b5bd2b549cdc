package de.syrazo.common.requesthandler;

/**
 * HTTP request methods.
 */
public enum HTTPRequestMethod {
    /**
     * Only these six methods have constants.
     */
    GET, HEAD, POST, PUT, DELETE, OPTIONS
}
