/*
 * Stand-in for the SYRAZO runtime's web server, which hands the requests below a mapping to a plugin's
 * SYRAZOHTTPRequestHandler and writes the handler's response back. Here a JDK HttpServer on 127.0.0.1 does that.
 * main serves the classpath resource web/index.html at /classpath and a given file at /file.
 */
package de.syrazo.stubs.httphandler;

import de.syrazo.common.requesthandler.ClasspathStaticRequestHandler;
import de.syrazo.common.requesthandler.FileStaticRequestHandler;
import de.syrazo.common.requesthandler.HTTPRequestMethod;
import de.syrazo.common.requesthandler.SYRAZOHTTPRequest;
import de.syrazo.common.requesthandler.SYRAZOHTTPRequestHandler;
import de.syrazo.common.requesthandler.SYRAZOHTTPResponse;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Web server handing requests to request handlers. Start: {@code HandlerWebServer [port [file]]}.
 */
public final class HandlerWebServer implements AutoCloseable {

    @Nonnull
    private final HttpServer server;

    /**
     * Starts the server on 127.0.0.1.
     *
     * @param port port, 0 for any free one
     * @throws IOException if the port cannot be bound
     */
    public HandlerWebServer(final int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.start();
    }

    /** @return the port the server listens on */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Hands every request below the mapping to the handler.
     */
    public void register(@Nonnull final String mapping, @Nonnull final SYRAZOHTTPRequestHandler handler) {
        server.createContext(mapping, exchange -> serve(handler, exchange));
    }

    private static void serve(final SYRAZOHTTPRequestHandler handler, final HttpExchange exchange) throws IOException {
        final String contextPath = exchange.getHttpContext().getPath();
        final String subPath = exchange.getRequestURI().getPath().substring(contextPath.length());
        final SYRAZOHTTPResponse response = handler.handleRequest(new ExchangeRequest(exchange), null, subPath);
        response.getHeaderKeyValuePairs().forEach(exchange.getResponseHeaders()::set);
        exchange.getResponseHeaders().set("Content-Type", response.getContentType());
        response.getCookies().forEach((name, value) -> exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value));
        // A HEAD answer has the headers only.
        final byte[] content = "HEAD".equals(exchange.getRequestMethod()) ? new byte[0] : response.getContent();
        exchange.sendResponseHeaders(response.getHTTPStatus(), content.length == 0 ? -1 : content.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(content);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(final String[] args) throws IOException {
        final HandlerWebServer webServer = new HandlerWebServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        webServer.register("/classpath", new ClasspathStaticRequestHandler("text/html", "web/index.html",
                HandlerWebServer.class.getClassLoader()));
        if (args.length > 1) {
            final String type = URLConnection.guessContentTypeFromName(args[1]);
            webServer.register("/file", new FileStaticRequestHandler(type == null ? "text/plain" : type, args[1]));
        }
        System.out.println("Serving on http://127.0.0.1:" + webServer.getPort() + "/classpath and /file");
    }

    /** The request of an exchange; header names lower case, as the handlers look them up. */
    private static final class ExchangeRequest implements SYRAZOHTTPRequest {

        @Nonnull
        private final HttpExchange exchange;

        @Nonnull
        private final Map<String, String> headers = new HashMap<>();

        @Nonnull
        private final Map<String, String> parameters;

        private ExchangeRequest(@Nonnull final HttpExchange httpExchange) {
            exchange = httpExchange;
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(", ", values)));
            parameters = split(exchange.getRequestURI().getRawQuery(), "&");
        }

        /** Splits "a=1&b=2" (or "a=1; b=2") into a map with decoded names and values. */
        private static Map<String, String> split(final String text, final String separator) {
            final Map<String, String> result = new HashMap<>();
            if (text != null && !text.isEmpty()) {
                for (final String pair : text.split(separator)) {
                    final String[] nameValue = pair.trim().split("=", 2);
                    result.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                            nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
                }
            }
            return result;
        }

        @Override
        public Map<String, Double> getAcceptedCharsets() {
            final Map<String, Double> charsets = new HashMap<>();
            final String accepted = headers.get("accept-charset");
            if (accepted != null) {
                for (final String entry : accepted.split(",")) {
                    final String[] parts = entry.trim().split(";\\s*q=", 2);
                    charsets.put(parts[0], parts.length > 1 ? Double.parseDouble(parts[1]) : 1.0);
                }
            }
            return charsets;
        }

        @Override
        public Object getAttribute(final String name) {
            return exchange.getHttpContext().getAttributes().get(name);
        }

        @Override
        public Set<String> getAttributeNames() {
            return exchange.getHttpContext().getAttributes().keySet();
        }

        @Override
        public String getCharset() {
            final String type = getContentType();
            final int index = type == null ? -1 : type.toLowerCase().indexOf("charset=");
            return index < 0 ? null : type.substring(index + "charset=".length()).trim();
        }

        @Override
        public InputStream getContent() {
            return exchange.getRequestBody();
        }

        @Override
        public int getContentLength() {
            final String length = headers.get("content-length");
            return length == null ? -1 : Integer.parseInt(length.trim());
        }

        @Override
        public String getContentType() {
            return headers.get("content-type");
        }

        @Override
        public String getContextPath() {
            final String path = exchange.getHttpContext().getPath();
            return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        }

        @Override
        public Map<String, String> getCookies() {
            final List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            return split(cookies == null ? null : String.join("; ", cookies), ";");
        }

        @Override
        public Map<String, String> getHeaderKeyValuePairs() {
            return headers;
        }

        @Override
        public String getParameter(final String name) {
            return parameters.get(name);
        }

        @Override
        public Set<String> getParameterNames() {
            return parameters.keySet();
        }

        @Override
        public HTTPRequestMethod getRequestMethod() {
            return HTTPRequestMethod.valueOf(exchange.getRequestMethod());
        }

        @Override
        public String getRequestUri() {
            return exchange.getRequestURI().toString();
        }

        @Override
        public String getSessionToken() {
            // No user logs in to this server.
            return null;
        }
    }
}
