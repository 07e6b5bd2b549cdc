/*
 * Stand-in for a Sonos zone player (speaker). It serves its UPnP device description and the
 * AVTransport and RenderingControl services (SOAP control) over state it keeps (volume, transport
 * URI and its DIDL metadata, transport state), and events each change of LastChange to its GENA
 * subscribers (SUBSCRIBE / UNSUBSCRIBE, NOTIFY to their callback URLs).
 */
package de.syrazo.stubs.sonos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SonosSpeaker implements AutoCloseable {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String DESCRIPTION_PATH = "/xml/device_description.xml";

    private final HttpServer server;
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private final int port;
    /** Subscribers per service type: SID to callback URL. */
    private final Map<String, Map<String, String>> subscribers = new ConcurrentHashMap<>();

    private int volume = 20;
    private String uri = "";
    private String metaData = "";
    private String transportState = "STOPPED";

    public SonosSpeaker(final int port) throws IOException {
        this.port = port;
        // Only the loopback address is bound and no SSDP search response or announcement is ever
        // sent, so a client needs getDescriptionUrl, whereas a real zone player is found through
        // SSDP.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getDescriptionUrl() {
        return "http://127.0.0.1:" + port + DESCRIPTION_PATH;
    }

    public synchronized int getVolume() {
        return volume;
    }

    /** What another controller (e.g. the maker's app) does: sets a URI with DIDL title metadata and plays it. */
    public synchronized void play(final String newUri, final String title) {
        uri = newUri;
        metaData = "<DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\""
            + " xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"><item id=\"-1\" parentID=\"-1\" restricted=\"true\">"
            + "<res protocolInfo=\"http-get:*:audio/mpeg:*\">" + escape(newUri) + "</res><dc:title>" + escape(title)
            + "</dc:title><upnp:class>object.item.audioItem.musicTrack</upnp:class></item></DIDL-Lite>";
        transportState = "PLAYING";
        changed(AV_TRANSPORT);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String method = exchange.getRequestMethod();
        final String service = path.contains("AVTransport") ? AV_TRANSPORT : RENDERING_CONTROL;
        if ("GET".equals(method) && DESCRIPTION_PATH.equals(path)) {
            reply(exchange, 200, description());
        } else if ("POST".equals(method) && path.endsWith("/Control")) {
            control(exchange, service);
        } else if ("SUBSCRIBE".equals(method) && path.endsWith("/Event")) {
            final String callback = exchange.getRequestHeaders().getFirst("CALLBACK");
            final String sid = "uuid:" + UUID.randomUUID();
            subscribers.computeIfAbsent(service, s -> new ConcurrentHashMap<>()).put(sid, callback.replaceAll("[<>]", ""));
            exchange.getResponseHeaders().add("SID", sid);
            // The timeout granted is always Second-1800 whatever the subscriber asks, and no
            // subscription here ever lapses, while under UPnP GENA a subscription ends unless it
            // is renewed before its timeout.
            exchange.getResponseHeaders().add("TIMEOUT", "Second-1800");
            reply(exchange, 200, "");
            // the initial event carries the current state, as GENA requires
            notify(service, sid);
        } else if ("UNSUBSCRIBE".equals(method)) {
            subscribers.getOrDefault(service, Map.of()).remove(exchange.getRequestHeaders().getFirst("SID"));
            reply(exchange, 200, "");
        } else {
            reply(exchange, 404, "");
        }
    }

    private void control(final HttpExchange exchange, final String service) throws IOException {
        final Map<String, String> args = new HashMap<>();
        final String action;
        try {
            final Element body = (Element) DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(exchange.getRequestBody()).getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
            Element call = firstElement(body.getFirstChild());
            action = call.getLocalName();
            for (Element arg = firstElement(call.getFirstChild()); arg != null; arg = firstElement(arg.getNextSibling())) {
                args.put(arg.getLocalName(), arg.getTextContent());
            }
        } catch (Exception e) {
            reply(exchange, 500, fault(401, "Invalid Action"));
            return;
        }
        final String out;
        synchronized (this) {
            out = invoke(service, action, args);
        }
        if (out.startsWith("<s:Fault>")) {
            reply(exchange, 500, envelope(out));
        } else {
            reply(exchange, 200, envelope("<u:" + action + "Response xmlns:u=\"" + service + "\">" + out + "</u:" + action + "Response>"));
        }
    }

    /** Runs one action on the state; returns the out arguments or a fault. */
    private String invoke(final String service, final String action, final Map<String, String> args) {
        // The InstanceID and Channel arguments are never checked, and only these eight actions
        // exist, any other giving fault 401, while a real zone player also answers actions such as
        // Next, Seek, GetMute and SetMute.
        switch (service + "#" + action) {
            case RENDERING_CONTROL + "#GetVolume":
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            case RENDERING_CONTROL + "#SetVolume":
                try {
                    final int desired = Integer.parseInt(args.get("DesiredVolume"));
                    if (desired < 0 || desired > 100) {
                        return fault(601, "Argument Value Out of Range");
                    }
                    volume = desired;
                } catch (NumberFormatException e) {
                    return fault(402, "Invalid Args");
                }
                break;
            case AV_TRANSPORT + "#GetTransportInfo":
                return "<CurrentTransportState>" + transportState + "</CurrentTransportState>"
                    + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case AV_TRANSPORT + "#GetMediaInfo":
                return "<CurrentURI>" + escape(uri) + "</CurrentURI><CurrentURIMetaData>" + escape(metaData) + "</CurrentURIMetaData>";
            case AV_TRANSPORT + "#GetPositionInfo":
                return "<Track>" + (uri.isEmpty() ? 0 : 1) + "</Track><TrackURI>" + escape(uri) + "</TrackURI><TrackMetaData>"
                    + escape(metaData) + "</TrackMetaData>";
            case AV_TRANSPORT + "#SetAVTransportURI":
                if (args.get("CurrentURI") == null) {
                    return fault(402, "Invalid Args");
                }
                uri = args.get("CurrentURI");
                metaData = args.getOrDefault("CurrentURIMetaData", "");
                transportState = "STOPPED";
                break;
            case AV_TRANSPORT + "#Play":
                if (uri.isEmpty()) {
                    return fault(701, "Transition not available");
                }
                // The state goes straight from any state to PLAYING and no media is fetched, where
                // a real player passes through TRANSITIONING first.
                transportState = "PLAYING";
                break;
            case AV_TRANSPORT + "#Pause":
                transportState = "PAUSED_PLAYBACK";
                break;
            case AV_TRANSPORT + "#Stop":
                transportState = "STOPPED";
                break;
            default:
                return fault(401, "Invalid Action");
        }
        changed(service);
        return "";
    }

    private void changed(final String service) {
        subscribers.getOrDefault(service, Map.of()).keySet().forEach(sid -> notify(service, sid));
    }

    private synchronized String lastChange(final String service) {
        if (AV_TRANSPORT.equals(service)) {
            // The event carries only TransportState and AVTransportURI here, and for
            // RenderingControl only the Master volume, while a real zone player's LastChange also
            // holds track metadata, play mode, mute and other variables.
            return "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\"><TransportState val=\""
                + transportState + "\"/><AVTransportURI val=\"" + escape(uri) + "\"/></InstanceID></Event>";
        }
        return "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/RCS/\"><InstanceID val=\"0\"><Volume channel=\"Master\" val=\""
            + volume + "\"/></InstanceID></Event>";
    }

    private void notify(final String service, final String sid) {
        final String callback = subscribers.getOrDefault(service, Map.of()).get(sid);
        if (callback == null) {
            return;
        }
        final String body = "<?xml version=\"1.0\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property><LastChange>"
            + escape(lastChange(service)) + "</LastChange></e:property></e:propertyset>";
        final HttpRequest request = HttpRequest.newBuilder(URI.create(callback))
            .method("NOTIFY", HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "text/xml; charset=\"utf-8\"").header("NT", "upnp:event").header("NTS", "upnp:propchange")
            .header("SID", sid).build();
        client.sendAsync(request, HttpResponse.BodyHandlers.discarding()).whenComplete((response, error) -> {
            if (error != null) {
                // an unreachable subscriber is dropped
                subscribers.get(service).remove(sid);
            }
        });
    }

    private String description() {
        // Only RenderingControl and AVTransport are described, under one MediaRenderer device,
        // whereas a real zone player also describes a MediaServer device and services such as
        // ZoneGroupTopology and DeviceProperties.
        final String services = service("RenderingControl") + service("AVTransport");
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
            + "<device><deviceType>urn:schemas-upnp-org:device:ZonePlayer:1</deviceType><friendlyName>127.0.0.1 - ZonePlayer stand-in</friendlyName>"
            + "<manufacturer>Sonos, Inc.</manufacturer><modelName>ZonePlayer stand-in</modelName><UDN>uuid:RINCON_STANDIN" + port + "</UDN>"
            + "<deviceList><device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>Media Renderer</friendlyName>"
            + "<manufacturer>Sonos, Inc.</manufacturer><modelName>ZonePlayer stand-in</modelName><UDN>uuid:RINCON_STANDIN" + port + "_MR</UDN>"
            + "<serviceList>" + services + "</serviceList></device></deviceList></device></root>";
    }

    private static String service(final String name) {
        return "<service><serviceType>urn:schemas-upnp-org:service:" + name + ":1</serviceType><serviceId>urn:upnp-org:serviceId:" + name
            + "</serviceId><controlURL>/MediaRenderer/" + name + "/Control</controlURL><eventSubURL>/MediaRenderer/" + name
            + "/Event</eventSubURL></service>";
    }

    private static String envelope(final String body) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static String fault(final int code, final String description) {
        return "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
            + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode><errorDescription>"
            + description + "</errorDescription></UPnPError></detail></s:Fault>";
    }

    private static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static String escape(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void reply(final HttpExchange exchange, final int status, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!body.isEmpty()) {
            exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=\"utf-8\"");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Starts the speaker on the port given as argument (default 1400). Typed commands on stdin:
     * {@code play <uri> <title>} (another controller plays a URI with title metadata), {@code volume}, {@code quit}.
     */
    public static void main(final String[] args) throws IOException {
        final SonosSpeaker speaker = new SonosSpeaker(args.length > 0 ? Integer.parseInt(args[0]) : 1400);
        System.out.println("Speaker description: " + speaker.getDescriptionUrl());
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            final String[] words = line.trim().split("\\s+", 3);
            if ("play".equals(words[0]) && words.length == 3) {
                speaker.play(words[1], words[2]);
            } else if ("volume".equals(words[0])) {
                System.out.println(speaker.getVolume());
            } else if ("quit".equals(words[0])) {
                speaker.close();
                return;
            }
        }
    }
}
