/*
 * Tests the two static request handlers, one serving a class-path resource and one a file, using
 * requests built as dynamic proxies. It checks plain GET answers for content and content type, and
 * 500 when the resource is missing or has gone. It also checks cross-origin handling. A preflight
 * OPTIONS request is answered with the allowed origin, methods and headers, and one without an
 * origin gets 400. A plain request that carries an origin gets the allow-origin header.
 */
package de.syrazo.common.requesthandler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StaticRequestHandlerTest {

    /** A request with the given method and (lower case) headers, given as name, value, name, value, ... */
    private static SYRAZOHTTPRequest request(final HTTPRequestMethod method, final String... headers) {
        final Map<String, String> headerMap = new HashMap<>();
        for (int i = 0; i < headers.length; i += 2) {
            headerMap.put(headers[i], headers[i + 1]);
        }
        // The proxy returns the method for getRequestMethod and the header map for any other call
        // the handler makes on the request.
        return (SYRAZOHTTPRequest) Proxy.newProxyInstance(SYRAZOHTTPRequest.class.getClassLoader(),
                new Class<?>[] {SYRAZOHTTPRequest.class},
                (proxy, m, args) -> "getRequestMethod".equals(m.getName()) ? method : headerMap);
    }

    /**
     * Serves a resource the test class path is known to hold, under the fixed type text/plain,
     * which is sent whatever the content is.
     */
    private static final SYRAZOHTTPRequestHandler CLASSPATH_HANDLER = new ClasspathStaticRequestHandler("text/plain",
            "de/syrazo/common/requesthandler/HTTPStatus.class", StaticRequestHandlerTest.class.getClassLoader());

    @Test
    void classpathHandlerServesResourceWithItsTypeAndAMissingOneAnswers500() {
        final SYRAZOHTTPResponse response = CLASSPATH_HANDLER.handleRequest(request(HTTPRequestMethod.GET), null, "");
        assertEquals(200, response.getHTTPStatus());
        assertEquals("text/plain", response.getContentType());
        // Only the first four bytes are compared, so the test does not depend on the rest of the
        // resource.
        assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE},
                Arrays.copyOf(response.getContent(), 4));
        // A resource missing from the class path gives status 500.
        assertEquals(500, new ClasspathStaticRequestHandler("text/html", "missing.html", getClass().getClassLoader())
                .handleRequest(request(HTTPRequestMethod.GET), null, "").getHTTPStatus());
    }

    @Test
    void fileHandlerServesFileWithItsTypeAndAnswers500OnceItIsGone(@TempDir final Path dir) throws IOException {
        // Files.writeString writes UTF-8, matching the charset used to decode the content below.
        final Path file = Files.writeString(dir.resolve("a.css"), "p {}");
        final FileStaticRequestHandler handler = new FileStaticRequestHandler("text/css", file.toString());
        final SYRAZOHTTPResponse response = handler.handleRequest(request(HTTPRequestMethod.GET), null, "");
        assertEquals(200, response.getHTTPStatus());
        assertEquals("text/css", response.getContentType());
        assertEquals("p {}", new String(response.getContent(), StandardCharsets.UTF_8));
        // The second request, made after the file is deleted, gets 500, which shows the file is
        // read on each request and not once up front.
        Files.delete(file);
        assertEquals(500, handler.handleRequest(request(HTTPRequestMethod.GET), null, "").getHTTPStatus());
    }

    @Test
    void preflightAnswersAllowedOriginMethodsAndHeadersAndAMalformedOne400() {
        // The requested headers hold a duplicate and stray spaces: " X-A , X-A,X-B " must come
        // back trimmed and with each name once.
        final SYRAZOHTTPResponse response = CLASSPATH_HANDLER.handleRequest(request(HTTPRequestMethod.OPTIONS,
                "origin", "http://a", "access-control-request-method", "PUT",
                "access-control-request-headers", " X-A , X-A,X-B "), null, "");
        assertEquals(200, response.getHTTPStatus());
        // A preflight answer has an empty body even though the resource exists.
        assertEquals(0, response.getContent().length);
        final Map<String, String> headers = response.getHeaderKeyValuePairs();
        assertEquals("*", headers.get("Access-Control-Allow-Origin"));
        assertEquals("PUT", headers.get("Access-Control-Allow-Methods"));
        // The order of the allowed headers is not fixed, so both orders are accepted.
        assertTrue(Arrays.asList("X-A, X-B", "X-B, X-A").contains(headers.get("Access-Control-Allow-Headers")));
        // Without requested headers the preflight still succeeds and echoes the requested method.
        final SYRAZOHTTPResponse noHeaders = CLASSPATH_HANDLER.handleRequest(request(HTTPRequestMethod.OPTIONS,
                "origin", "http://a", "access-control-request-method", "DELETE"), null, "");
        assertEquals(200, noHeaders.getHTTPStatus());
        assertEquals("DELETE", noHeaders.getHeaderKeyValuePairs().get("Access-Control-Allow-Methods"));
        // A preflight without an origin header is refused with 400 and carries no headers at all.
        final SYRAZOHTTPResponse malformed = CLASSPATH_HANDLER.handleRequest(request(HTTPRequestMethod.OPTIONS,
                "access-control-request-method", "PUT", "access-control-request-headers", "X-A"), null, "");
        assertEquals(400, malformed.getHTTPStatus());
        assertTrue(malformed.getHeaderKeyValuePairs().isEmpty());
    }

    @Test
    void requestWithOriginGetsTheContentAndTheAllowOriginHeader() {
        // A plain GET with an origin gets the normal content plus the wildcard allow-origin
        // header.
        final SYRAZOHTTPResponse response = CLASSPATH_HANDLER.handleRequest(
                request(HTTPRequestMethod.GET, "origin", "http://a"), null, "");
        assertEquals(200, response.getHTTPStatus());
        assertEquals("text/plain", response.getContentType());
        assertEquals((byte) 0xCA, response.getContent()[0]);
        assertEquals("*", response.getHeaderKeyValuePairs().get("Access-Control-Allow-Origin"));
    }
}
