package de.syrazo.common.requesthandler;

import de.syrazo.common.identifier.EntityIdentifier;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides a basic abstract implementation for adhering to CORS particular to a plugin
 * needs, i.e. which origins and methods will be allowed for cross origin access.
 * <li>To allow origins by some policy, please override
 * {@link #checkCORSAccessAllowedFromOrigin(String)}, whose sole argument is the "Origin" header as
 * it was received. The default implementation will allow every origin by returning the
 * corresponding header with a wildcard ('*'). This method is queried both for intermediate
 * requests (so, not marked as "OPTIONS") as well as for preflight requests (so, marked as
 * "OPTIONS"). Note, that intermediate means to relate to the intermediate, actual request to an
 * SYRAZO plugin; it actually is not some temporary result of anything.</li>
 * <li>To restrict the request headers allowed for cross origin access,
 * {@link #checkCORSRequestHeaderAllowedFromOrigin(String, Set, String)} may be overridden, whose
 * first argument is an actual HTTP request header as it would need to be allowed for cross origin
 * access. The {@link Set} provided second is the set of request methods already allowed for the
 * request. The third parameter then is the raw "Origin" header. The function is executed for
 * preflight requests only. By default, every header is allowed.</li> <li>The HTTP request methods
 * allowed to be fed into the plugin from cross origins, can be controlled by overriding
 * {@link #checkCORSRequestMethodAllowedFromOrigin(String, String)}. This is executed for preflight
 * requests only. By default, every method is allowed.</li> <li>Finally,
 * {@link #addMoreParametersToPreflightCORSResponse(java.util.Map, SYRAZOHTTPRequest)} allows for
 * setting some plugin specific CORS headers on top of the prepared ones in the preflight answer.
 * This happens even when the method or header checks rejected all requested values; so by calling
 * this function the CORS relaxed behavior is clearly overridden and intention might (and must) be
 * clear for these methods.</li>
 * 
 * 
 */
public abstract class AbstractHTTPRequestHandler implements SYRAZOHTTPRequestHandler {

    /**
     * Wraps the hook's response for a non-preflight CORS request and adds the CORS headers to its
     * headers; content, type, cookies and status are passed through unchanged.
     */
    private static final class CORSAwareWrappingResponse implements SYRAZOHTTPResponse {
        private final SYRAZOHTTPResponse intermediateResponse;

        private final Map<String, String> additionalCORSHeadersTemplate;

        CORSAwareWrappingResponse(final SYRAZOHTTPResponse intermediateResponseIn,
                final Map<String, String> additionalCORSHeaders) {
            intermediateResponse = Validate.notNull(intermediateResponseIn,
                    "argument 'intermediateResponseIn' must not be null");
            // Copied so later changes to the caller's map do not reach this response.
            additionalCORSHeadersTemplate = new HashMap<String, String>(Validate.notNull(
                    additionalCORSHeaders, "argument 'additionalCORSHeaders' must not be null"));
        }

        @Override
        public byte[] getContent() {
            return intermediateResponse.getContent();
        }

        @Override
        public String getContentType() {
            return intermediateResponse.getContentType();
        }

        @Override
        public Map<String, String> getCookies() {
            return intermediateResponse.getCookies();
        }

        @Override
        public Map<String, String> getHeaderKeyValuePairs() {
            // Starts from the CORS headers and then lays the wrapped headers over them, so a
            // header the hook set itself wins over the added CORS value of the same name. A fresh
            // map is built on every call.
            final Map<String, String> wrappedHeaderKeyValuePairs = new HashMap<>(
                    this.additionalCORSHeadersTemplate);
            wrappedHeaderKeyValuePairs.putAll(intermediateResponse.getHeaderKeyValuePairs());

            return wrappedHeaderKeyValuePairs;
        }

        @Override
        public int getHTTPStatus() {
            return intermediateResponse.getHTTPStatus();
        }
    }

    /**
     * Preflight answer that never reaches the plugin hook: empty body, generic type, no cookies,
     * and only the CORS headers.
     */
    private static final class PreflightCORSResponse implements SYRAZOHTTPResponse {
        private final Map<String, String> corsResponseParameters;

        private final HTTPStatus corsResponseCode;

        PreflightCORSResponse(final HTTPStatus corsResponseCodeIn,
                final Map<String, String> corsResponseParametersIn) {
            this.corsResponseCode = Validate.notNull(corsResponseCodeIn,
                    "argument 'corsResponseCodeIn' must not be null");
            // Not copied: changes to the passed map remain visible through getHeaderKeyValuePairs.
            this.corsResponseParameters = Validate.notNull(corsResponseParametersIn,
                    "argument 'corsResponseParametersIn' must not be null");
        }

        @Override
        public byte[] getContent() {
            return SYRAZOHTTPStaticResponse.EMPTY_BYTE_ARRAY;
        }

        @Override
        public String getContentType() {
            return GENERIC_CONTENT_TYPE;
        }

        @Override
        public Map<String, String> getCookies() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, String> getHeaderKeyValuePairs() {
            return corsResponseParameters;
        }

        @Override
        public int getHTTPStatus() {
            return corsResponseCode.code;
        }
    }

    /**
     * Request header names are lower case because lookups use exact Map keys; a request map with
     * other casing will not match them.
     */
    protected static final String REQUEST_ACCESS_CONTROL_REQUEST_METHOD_PARAMETER =
            "access-control-request-method";

    protected static final String REQUEST_ACCESS_CONTROL_REQUEST_HEADERS_PARAMETER =
            "access-control-request-headers";

    protected static final String REQUEST_ACCESS_CONTROL_ORIGIN_PARAMETER = "origin";

    protected static final String RESPONSE_ACCESS_CONTROL_ALLOW_ORIGIN =
            "Access-Control-Allow-Origin";

    protected static final String RESPONSE_ACCESS_CONTROL_ALLOW_METHODS =
            "Access-Control-Allow-Methods";

    protected static final String RESPONSE_ACCESS_CONTROL_ALLOW_HEADERS =
            "Access-Control-Allow-Headers";

    /** Origin value sent by sandboxed contexts. */
    protected static final String ACCESS_CONTROL_ORIGIN_SANDBOXED = "null";

    /** Wildcard allowing access from every origin. */
    protected static final String ACCESS_CONTROL_ORIGIN_ALLOW_ALL = "*";

    private static final Logger LOGGER = LoggerFactory
            .getLogger(AbstractHTTPRequestHandler.class);

    /**
     * Splits on commas with any surrounding whitespace, possessively; "GET , POST" gives "GET" and
     * "POST".
     */
    private static final String VALUES_SPLIT_PATTERN = "\\s*+,\\s*+";

    /**
     * Joining separator for response values; {"GET","POST"} becomes "GET, POST" in set iteration
     * order.
     */
    private static final String VALUES_SPLITTER = ", ";

    /**
     * If true, CORS requests are passed to
     * {@link #handleRequestHook(SYRAZOHTTPRequest, EntityIdentifier, String)} without any CORS
     * handling.
     */
    private final boolean overrideCORSHandling;

    /**
     * Default constructor for vanilla CORS handling of requests
     */
    protected AbstractHTTPRequestHandler() {
        this(false);
    }

    /**
     * Constructor for handlers which want to set the CORS headers themselves.
     * 
     * @param overrideCORSHandlingFlag sets the class to ignore automatic handling of CORS requests
     */
    protected AbstractHTTPRequestHandler(boolean overrideCORSHandlingFlag) {
        this.overrideCORSHandling = overrideCORSHandlingFlag;
    }

    /**
     * A request counts as CORS if it is a preflight or carries an origin header at all.
     */
    private static boolean checkIsCORSRequest(final SYRAZOHTTPRequest request) {
        assert request != null : "request is null";

        if (checkIsPreflightCORSRequest(request)) {
            return true;
        }

        final Map<String, String> headers = request.getHeaderKeyValuePairs();
        assert headers != null : "request.getHeaderKeyValuePairs is null";

        return headers.containsKey(REQUEST_ACCESS_CONTROL_ORIGIN_PARAMETER);
    }

    /**
     * Preflight means OPTIONS plus either access-control-request header; a bare OPTIONS is passed
     * to the hook as a normal request.
     */
    private static boolean checkIsPreflightCORSRequest(final SYRAZOHTTPRequest request) {
        assert request != null : "request is null";

        if (HTTPRequestMethod.OPTIONS.equals(request.getRequestMethod())) {
            final Map<String, String> headers = request.getHeaderKeyValuePairs();
            assert headers != null : "request.getHeaderKeyValuePairs is null";

            if (headers.containsKey(REQUEST_ACCESS_CONTROL_REQUEST_HEADERS_PARAMETER)) {
                return true;
            }

            if (headers.containsKey(REQUEST_ACCESS_CONTROL_REQUEST_METHOD_PARAMETER)) {
                return true;
            }
        }

        return false;
    }

    private static String joinBackAccessControlValues(final Set<String> toJoin) {
        assert toJoin != null : "toJoin is null";

        // An empty set gives an empty header value, which rejects every requested method or
        // header.
        if (toJoin.isEmpty()) {
            return "";
        }

        final StringBuilder joined = new StringBuilder();

        for (final String entry : toJoin) {
            if (joined.length() > 0) {
                joined.append(VALUES_SPLITTER);
            }

            joined.append(entry);
        }

        return joined.toString();
    }

    @Override
    public final SYRAZOHTTPResponse handleRequest(final SYRAZOHTTPRequest request,
            final EntityIdentifier callerEntityID, final String subPath) {
        assert request != null : "request is null";
        assert subPath != null : "subPath is null";

        // Skipped completely when the handler was built with overrideCORSHandling set.
        if (this.requiresCORSHandling(request)) {
            if (checkIsPreflightCORSRequest(request)) {
                return this.handlePreflightCORSRequest(request, subPath);
            }

            return this.handleIntermediateCORSRequest(request, callerEntityID, subPath);
        }

        return this.handleRequestHook(request, callerEntityID, subPath);
    }

    /** Template method, will be called with the already prepared Access-Control-** response. */
    protected void addMoreParametersToPreflightCORSResponse(
            final Map<String, String> responseParameters, final SYRAZOHTTPRequest request) {
        assert responseParameters != null : "responseParameters is null";
        assert request != null : "request is null";
    }

    /** Template method, override with any origin check you like. */
    protected boolean checkCORSAccessAllowedFromOrigin(final String origin) {
        assert origin != null : "origin is null";

        return true;
    }

    /** Template method, override with any header check you like. */
    protected boolean checkCORSRequestHeaderAllowedFromOrigin(final String requestHeader,
            final Set<String> allowedMethods, final String origin) {
        assert requestHeader != null : "requestHeader is null";
        assert allowedMethods != null : "allowedMethods is null";
        assert origin != null : "origin is null";

        return true;
    }

    /** Template method, override with any method check you like. */
    protected boolean checkCORSRequestMethodAllowedFromOrigin(final String requestMethod,
            final String origin) {
        assert requestMethod != null : "requestMethod is null";
        assert origin != null : "origin is null";

        return true;
    }

    /** Template method, override with any request origin check you like. */
    protected String getIntermediateCORSAllowedOrigins(final String origin) {
        assert origin != null : "origin is null";

        return ACCESS_CONTROL_ORIGIN_ALLOW_ALL;
    }

    /** Template method, override with any request origin check you like. */
    protected String getPreflightCORSAllowedOrigins(final String origin,
            final Set<String> allowedMethods, final Set<String> allowedHeaders) {
        assert origin != null : "origin is null";
        assert allowedMethods != null : "allowedMethods is null";
        assert allowedHeaders != null : "allowedHeaders is null";

        return ACCESS_CONTROL_ORIGIN_ALLOW_ALL;
    }

    /**
     * Contrary to {@link SYRAZOHTTPRequestHandler#handleRequest(SYRAZOHTTPRequest,
     * EntityIdentifier, String)}, this method will not be used for preflight CORS requests. For
     * intermediate CORS requests its response is wrapped with the CORS headers. In case of a
     * "normal" request, i.e. not a CORS one, this method is used directly.
     */
    protected abstract SYRAZOHTTPResponse handleRequestHook(SYRAZOHTTPRequest request,
            final EntityIdentifier callerEntityID, final String subPath);

    /**
     * Called only when an origin header exists, so origin is non-null here.
     */
    private SYRAZOHTTPResponse handleIntermediateCORSRequest(final SYRAZOHTTPRequest request,
            final EntityIdentifier callerEntityID, final String subPath) {
        assert request != null : "request is null";
        assert subPath != null : "subPath is null";

        final Map<String, String> headers = request.getHeaderKeyValuePairs();
        assert headers != null : "request.getHeaderKeyValuePairs() is null";
        final String origin = headers.get(REQUEST_ACCESS_CONTROL_ORIGIN_PARAMETER);

        // The origin is checked before the hook runs, so a denied origin never reaches the plugin.
        if (!this.checkCORSAccessAllowedFromOrigin(origin)) {
            LOGGER.warn("CORS request to {} for origin {} is not allowed", subPath, origin);

            // A denied origin still gets an empty 200 response
            return new EmptyContentStatusOnlyResponse(HTTPStatus.OK);
        }

        final SYRAZOHTTPResponse intermediateResponse =
                this.handleRequestHook(request, callerEntityID, subPath);

        // Only Allow-Origin is added; methods and headers are sent only in preflight answers.
        final Map<String, String> corsResponseParameters = new HashMap<String, String>();
        corsResponseParameters.put(RESPONSE_ACCESS_CONTROL_ALLOW_ORIGIN,
                getIntermediateCORSAllowedOrigins(origin));

        return new CORSAwareWrappingResponse(intermediateResponse, corsResponseParameters);
    }

    /**
     * Any empty set will result in rejected request headers / methods.
     */
    private SYRAZOHTTPResponse handlePreflightCORSRequest(final SYRAZOHTTPRequest request,
            final String subPath) {
        assert request != null : "request is null";
        assert subPath != null : "subPath is null";

        final Map<String, String> headers = request.getHeaderKeyValuePairs();
        assert headers != null : "request.getHeaderKeyValuePairs() is null";

        final String origin = headers.get(REQUEST_ACCESS_CONTROL_ORIGIN_PARAMETER);

        // Preflight detection needs only one of the two request headers, but origin and method
        // must be present here; a missing one yields 400 with no headers. Missing requested
        // headers count as an empty list.
        if (origin == null) {
            /* This is a malformed preflight request. */
            return new PreflightCORSResponse(HTTPStatus.BadRequest, Collections.<String, String> emptyMap());
        }

        final String accessControlRequestMethod =
                headers.get(REQUEST_ACCESS_CONTROL_REQUEST_METHOD_PARAMETER);

        if (accessControlRequestMethod == null) {
            return new PreflightCORSResponse(HTTPStatus.BadRequest, Collections.<String, String>emptyMap());
        }

        String accessControlRequestHeaders =
                headers.get(REQUEST_ACCESS_CONTROL_REQUEST_HEADERS_PARAMETER);

        if (accessControlRequestHeaders == null) {
            accessControlRequestHeaders = "";
        }

        // Checked only after the well-formedness checks, so a malformed request gets 400 whatever
        // its origin.
        final boolean originIsAllowed = this.checkCORSAccessAllowedFromOrigin(origin);

        if (!originIsAllowed) {
            LOGGER.warn("Preflight CORS request to {} for origin {} is not allowed",
                    subPath, origin);

            // A denied origin still gets an empty 200 response
            return new EmptyContentStatusOnlyResponse(HTTPStatus.OK);
        }

        // Methods are resolved first because the header check receives the allowed method set.
        final Set<String> allowedMethods =
                this.parseAndCheckAccessControlRequestMethod(accessControlRequestMethod, origin);
        final Set<String> allowedHeaders =
                this.parseAndCheckAccessControlRequestHeaders(accessControlRequestHeaders,
                        allowedMethods, origin);

        final String allowedOrigin =
                this.getPreflightCORSAllowedOrigins(origin, allowedMethods, allowedHeaders);

        final Map<String, String> responseParameters = new HashMap<String, String>();
        responseParameters.put(RESPONSE_ACCESS_CONTROL_ALLOW_HEADERS,
                joinBackAccessControlValues(allowedHeaders));
        responseParameters.put(RESPONSE_ACCESS_CONTROL_ALLOW_METHODS,
                joinBackAccessControlValues(allowedMethods));
        responseParameters.put(RESPONSE_ACCESS_CONTROL_ALLOW_ORIGIN, allowedOrigin);

        // Runs after the standard entries, so the hook may overwrite or remove them, even when
        // every method or header was rejected.
        this.addMoreParametersToPreflightCORSResponse(responseParameters, request);

        return new PreflightCORSResponse(HTTPStatus.OK, responseParameters);
    }

    private Set<String> parseAndCheckAccessControlRequestHeaders(
            final String requestedHeaders, final Set<String> allowedMethods, final String origin) {
        assert requestedHeaders != null : "requestedHeaders is null";
        assert allowedMethods != null : "allowedMethods is null";
        assert origin != null : "origin is null";

        // Trimmed before splitting so leading or trailing whitespace leaves no empty first or last
        // entry; an empty header still yields one empty entry that is offered to the check.
        final String[] requestedSplitted = requestedHeaders.trim().split(VALUES_SPLIT_PATTERN);
        // A set, so duplicate requested names appear once in the answer.
        final Set<String> allowed = new HashSet<String>();

        for (final String entry : requestedSplitted) {
            if (this.checkCORSRequestHeaderAllowedFromOrigin(entry, allowedMethods, origin)) {
                allowed.add(entry);
            }
        }

        return allowed;
    }

    private Set<String> parseAndCheckAccessControlRequestMethod(final String requestedMethod,
            final String origin) {
        assert requestedMethod != null : "requestedMethod is null";
        assert origin != null : "origin is null";

        final Set<String> allowed = new HashSet<String>();
        final String[] requested = requestedMethod.trim().split(VALUES_SPLIT_PATTERN);

        for (final String entry : requested) {
            if (this.checkCORSRequestMethodAllowedFromOrigin(entry, origin)) {
                allowed.add(entry);
            }
        }

        return allowed;
    }

    private boolean requiresCORSHandling(final SYRAZOHTTPRequest request) {
        assert request != null : "request is null";

        // The override flag comes first, so the headers are never inspected when it is set.
        return !this.overrideCORSHandling && checkIsCORSRequest(request);
    }
}
