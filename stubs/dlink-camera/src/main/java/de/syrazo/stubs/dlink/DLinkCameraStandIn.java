/*
 * Stand-in for a D-Link network camera (DCS-2132LB1 or DCS-930L_Rev_B), used by the 005 driver in
 * tests and runs: an HTTP server (Basic authentication admin with an empty password) for the CGI
 * paths the driver uses, over the camera state it keeps (live video resolution, motion and PIR
 * activation), the endless CGI notification stream, JPEG images and an MJPEG video of the current
 * resolution, and a UPnP device description at /upnp/device.xml for the host's UPnP control point
 * stand-in. Lines typed on standard input (e.g. md1=on, pir=off, audio_detect_val=40) are sent on
 * the notification stream.
 */
package de.syrazo.stubs.dlink;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class DLinkCameraStandIn {

    public static final String MODEL_DCS_2132L = "DCS-2132LB1", MODEL_DCS_930L = "DCS-930L_Rev_B";

    private static final List<String> RESOLUTIONS_2132L = Arrays.asList("1280x720", "800x448", "640x360", "480x272", "320x176");

    /** VideoResolution index of /setSystemStream. */
    private static final List<String> RESOLUTIONS_930L = Arrays.asList("160x120", "320x240", "640x480");

    private final HttpServer server;

    private final String model;

    private final Set<BlockingQueue<String>> notificationListeners = ConcurrentHashMap.newKeySet();

    private volatile String resolution;

    private volatile String motionEnabled = "no", pirEnabled = "no", motionDetectionEnable = "0", motionDetectionBlockSet = "0000000000000000000000000";

    public DLinkCameraStandIn(final int port, final String cameraModel) throws IOException {
        this.model = cameraModel;
        this.resolution = MODEL_DCS_930L.equals(cameraModel) ? "640x480" : "640x360";
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.setExecutor(Executors.newCachedThreadPool());
        this.server.createContext("/upnp/device.xml", exchange -> reply(exchange, "text/xml", description()));
        final BasicAuthenticator authenticator = new BasicAuthenticator("DCS") {

            @Override
            public boolean checkCredentials(final String user, final String password) {
                // Only the user admin with an empty password passes here, whereas a real camera
                // checks against the password configured on it.
                return "admin".equals(user) && password.isEmpty();
            }

        };
        this.server.createContext("/", this::handle).setAuthenticator(authenticator);
        this.server.start();
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public String getDescriptionURL() {
        return "http://127.0.0.1:" + getPort() + "/upnp/device.xml";
    }

    public String getUDN() {
        return "uuid:dlink-stand-in-" + this.model + "-" + getPort();
    }

    public String getResolution() {
        return this.resolution;
    }

    /** Whether the driver switched motion detection on (DCS-2132LB1: with PIR, DCS-930L_Rev_B: all blocks). */
    public boolean isMotionDetectionOn() {
        return MODEL_DCS_930L.equals(this.model) ? "1".equals(this.motionDetectionEnable) && !this.motionDetectionBlockSet.contains("0")
                : "yes".equals(this.motionEnabled) && "yes".equals(this.pirEnabled);
    }

    /** Sends one line to every open notification stream. */
    public void send(final String line) {
        for (final BlockingQueue<String> listener : this.notificationListeners) {
            listener.add(line);
        }
    }

    public void close() {
        this.server.stop(0);
        ((java.util.concurrent.ExecutorService) this.server.getExecutor()).shutdownNow();
    }

    private String description() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "<URLBase>http://127.0.0.1:" + getPort() + "/</URLBase>\n<device>\n"
                + "<deviceType>urn:schemas-upnp-org:device:Basic:1</deviceType>\n"
                + "<friendlyName>" + this.model + " stand-in</friendlyName>\n<manufacturer>D-Link</manufacturer>\n"
                + "<modelName>" + this.model + "</modelName>\n<UDN>" + getUDN() + "</UDN>\n"
                + "<presentationURL>http://127.0.0.1:" + getPort() + "/</presentationURL>\n</device>\n</root>\n";
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final Map<String, String> query = new HashMap<>();
        final String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (final String parameter : rawQuery.split("&")) {
                final String[] keyValue = parameter.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        System.out.println("camera: GET " + exchange.getRequestURI());
        switch (path) {
            case "/users/notify_stream.cgi":
                notificationStream(exchange);
                return;
            case "/config/motion.cgi":
                this.motionEnabled = query.getOrDefault("enable", this.motionEnabled);
                this.pirEnabled = query.getOrDefault("pir", this.pirEnabled);
                reply(exchange, "text/plain", "enable=" + this.motionEnabled + "\npir=" + this.pirEnabled + "\n");
                return;
            case "/config/video.cgi":
                final String requested = query.get("resolution");
                if (requested != null && RESOLUTIONS_2132L.contains(requested)) {
                    this.resolution = requested;
                    System.out.println("camera: resolution set to " + requested);
                }
                reply(exchange, "text/plain", "profileid=2\nresolution=" + this.resolution + "\ncodec=MJPEG\n");
                return;
            case "/setSystemMotion":
                this.motionDetectionEnable = query.getOrDefault("MotionDetectionEnable", this.motionDetectionEnable);
                this.motionDetectionBlockSet = query.getOrDefault("MotionDetectionBlockSet", this.motionDetectionBlockSet);
                reply(exchange, "text/html", "<html><body>motion.htm</body></html>\n");
                return;
            case "/motion.cgi":
                reply(exchange, "text/plain", "MotionDetectionEnable=" + this.motionDetectionEnable + "\nMotionDetectionBlockSet=" + this.motionDetectionBlockSet + "\n");
                return;
            case "/setSystemStream":
                final int index = Integer.parseInt(query.getOrDefault("VideoResolution", "-1"));
                if (index >= 0 && index < RESOLUTIONS_930L.size()) {
                    this.resolution = RESOLUTIONS_930L.get(index);
                    System.out.println("camera: resolution set to " + this.resolution);
                }
                reply(exchange, "text/html", "<html><body>video.htm</body></html>\n");
                return;
            case "/image/jpeg.cgi":
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                final byte[] image = frame(0);
                exchange.sendResponseHeaders(200, image.length);
                exchange.getResponseBody().write(image);
                exchange.close();
                return;
            case "/video/mjpg.cgi":
                video(exchange);
                return;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
        }
    }

    private void notificationStream(final HttpExchange exchange) throws IOException {
        final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        this.notificationListeners.add(lines);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream body = exchange.getResponseBody()) {
            while (true) {
                final String line = lines.poll(5, TimeUnit.SECONDS);
                body.write(((line == null ? "keep_alive" : line) + "\r\n").getBytes(StandardCharsets.UTF_8));
                body.flush();
            }
        } catch (final IOException | InterruptedException e) {
            // The client closed the stream, or the stand-in stops.
        } finally {
            this.notificationListeners.remove(lines);
        }
    }

    private void video(final HttpExchange exchange) throws IOException {
        final String boundary = MODEL_DCS_930L.equals(this.model) ? "video boundary--" : "--myboundary";
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace;boundary=" + boundary);
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream body = exchange.getResponseBody()) {
            for (int number = 0;; number++) {
                final byte[] image = frame(number);
                body.write(("--" + boundary + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + image.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                body.write(image);
                body.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                body.flush();
                Thread.sleep(500);
            }
        } catch (final IOException | InterruptedException e) {
            // The client closed the stream, or the stand-in stops.
        }
    }

    /** A JPEG of the current resolution whose colour changes with the frame number. */
    private byte[] frame(final int number) throws IOException {
        final String[] size = this.resolution.split("x");
        final BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
        final java.awt.Graphics2D graphics = image.createGraphics();
        // Each frame is a single flat colour that steps through 20 hues, one per frame number, so
        // an MJPEG stream at 500 ms per frame repeats every 10 seconds; a real camera sends its
        // actual picture instead.
        graphics.setColor(Color.getHSBColor((number % 20) / 20f, 0.6f, 0.8f));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", jpeg);
        return jpeg.toByteArray();
    }

    private static void reply(final HttpExchange exchange, final String contentType, final String text) throws IOException {
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Arguments: port [model], model DCS-2132LB1 (default) or DCS-930L_Rev_B. */
    public static void main(final String[] args) throws IOException {
        final DLinkCameraStandIn camera = new DLinkCameraStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : MODEL_DCS_2132L);
        System.out.println("camera: " + camera.model + " on port " + camera.getPort() + ", UPnP description " + camera.getDescriptionURL());
        System.out.println("camera: type notification lines (md1=on, pir=off, audio_detect_val=40), or 'stop'");
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = input.readLine()) != null && !"stop".equals(line.trim())) {
            if (!line.trim().isEmpty()) {
                camera.send(line.trim());
            }
        }
        camera.close();
    }

}
