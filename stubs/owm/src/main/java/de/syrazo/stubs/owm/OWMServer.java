/*
 * Stand-in for the OpenWeatherMap server (api.openweathermap.org) used by the weather driver through owm-japis.
 * It answers GET /data/2.5/weather?q=City[,CC]&units=... from a small local weather file (stored in metric units,
 * converted per request: IMPERIAL gives degrees Fahrenheit and wind in miles per hour).
 * The driver JVM reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, since the library's address is fixed.
 */
package de.syrazo.stubs.owm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * OpenWeatherMap current weather stand-in. Start: {@code OWMServer [port [weather file]]}.
 */
public final class OWMServer implements AutoCloseable {

    /**
     * Any appid or other key parameter is ignored here, so every request is answered, unlike the
     * OpenWeatherMap service, which rejects a request without a valid API key with status 401.
     */
    private static final double METERS_PER_SECOND_IN_MILE_PER_HOUR = 0.44704;

    @Nonnull
    private final HttpServer server;
    @Nullable
    private final Path weatherFile;

    private OWMServer(final int port, @Nullable final Path file) throws IOException {
        weatherFile = file;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/weather", this::answer);
        server.start();
    }

    /**
     * Starts the server on 127.0.0.1.
     *
     * @param port port, 0 for any free one
     * @param file weather file read on every request; null for the bundled weather.txt
     * @return the running server
     * @throws IOException if the port cannot be bound
     */
    @Nonnull
    public static OWMServer start(final int port, @Nullable final Path file) throws IOException {
        return new OWMServer(port, file);
    }

    public static void main(final String[] args) throws IOException {
        final OWMServer owm = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("OpenWeatherMap stand-in on 127.0.0.1:" + owm.getPort() + ", run the driver with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + owm.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    @Nonnull
    private List<String> readWeather() throws IOException {
        if (weatherFile != null) {
            return Files.readAllLines(weatherFile, StandardCharsets.UTF_8);
        }
        try (InputStream in = OWMServer.class.getResourceAsStream("/weather.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        }
    }

    private void answer(@Nonnull final HttpExchange exchange) throws IOException {
        final Map<String, String> query = new HashMap<>();
        final String rawQuery = exchange.getRequestURI().getRawQuery();
        for (final String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            final int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals).toLowerCase(Locale.ROOT), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        final String location = query.getOrDefault("q", "");
        String body = null;
        for (final String line : readWeather()) {
            final String[] entry = line.split("=", 2);
            if (line.startsWith("#") || entry.length < 2) {
                continue;
            }
            final String[] place = entry[0].trim().split(",");
            final String[] asked = location.split(",");
            if (place[0].equalsIgnoreCase(asked[0].trim()) && (asked.length < 2 || place[1].equalsIgnoreCase(asked[1].trim()))) {
                body = toJSON(place[0], place[1], entry[1].trim().split("\\s+"), query.getOrDefault("units", "standard").toLowerCase(Locale.ROOT));
                break;
            }
        }
        final int status = body == null ? 404 : 200;
        if (body == null) {
            body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        }
        System.out.println("GET weather q=" + location + " -> " + status);
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Nonnull
    private static String toJSON(@Nonnull final String city, @Nonnull final String country, @Nonnull final String[] v, @Nonnull final String units) {
        final double celsius = Double.parseDouble(v[2]);
        final double metersPerSecond = Double.parseDouble(v[5]);
        final double temperature;
        final double windSpeed;
        if ("imperial".equals(units)) {
            temperature = celsius * 9 / 5 + 32;
            windSpeed = metersPerSecond / METERS_PER_SECOND_IN_MILE_PER_HOUR;
        } else {
            temperature = "metric".equals(units) ? celsius : celsius + 273.15;
            windSpeed = metersPerSecond;
        }
        // The weather entry's main, description and icon are always empty and the city id is
        // always 1, where the real service fills them from the condition and the city; dt is the
        // time of the request, not of a measurement.
        return String.format(Locale.ROOT, "{\"coord\":{\"lon\":%s,\"lat\":%s},\"weather\":[{\"id\":%s,\"main\":\"\",\"description\":\"\",\"icon\":\"\"}],"
                        + "\"base\":\"stations\",\"main\":{\"temp\":%.2f,\"pressure\":%s,\"humidity\":%s},\"wind\":{\"speed\":%.2f,\"deg\":%s},"
                        + "\"clouds\":{\"all\":%s},%s\"dt\":%d,\"sys\":{\"country\":\"%s\",\"sunrise\":%d,\"sunset\":%d},\"id\":1,\"name\":\"%s\",\"cod\":200}",
                v[1], v[0], v[8], temperature, v[3], v[4], windSpeed, v[6], v[7], Double.parseDouble(v[9]) > 0 ? "\"rain\":{\"1h\":" + v[9] + "}," : "",
                System.currentTimeMillis() / 1000, country, todayAt(v[10]), todayAt(v[11]), city);
    }

    private static long todayAt(@Nonnull final String utcTime) {
        if (!utcTime.contains(":")) {
            return Long.parseLong(utcTime);
        }
        return LocalDate.now(ZoneOffset.UTC).atTime(LocalTime.parse(utcTime)).toEpochSecond(ZoneOffset.UTC);
    }
}
