/*
 * Stand-in for a Miele@Home gateway (XGW3000) with its HomeBus HTTP interface, used by the Miele
 * driver (002 drivers/miele) in tests and runs. It keeps the state of three appliances (a tumble
 * dryer, a hob and a coffee machine) and answers the device list (/homebus), each appliance's
 * Details URL and its Start/Stop action URLs (<ok>, or <error> when the appliance's state does not
 * allow the action), changing the appliance's state. Every change is announced with the gateway's
 * UDP notice "type=Update&id=..." sent to 127.0.0.1:2810 (where the driver's multicast receiver
 * listens; setting -Dsyrazo.miele.notice.port). A UPnP device description is served at
 * /upnp/device.xml for the host's UPnP control point stand-in. Typed lines "state <UID> <code>" and
 * "program <UID> <name>" change an appliance at the gateway.
 */
package de.syrazo.stubs.miele;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MieleGateway implements AutoCloseable {

    /** One appliance and the state the gateway keeps for it. */
    private static final class Appliance {
        final String uid;
        final String id;
        final String deviceClass;
        final String type;
        final String name;
        String state;
        String program;

        Appliance(final String uid, final String deviceClass, final String type, final String name, final String state,
                final String program) {
            this.uid = uid;
            this.id = "hdm:ZigBee:001D63FFFE" + uid.substring(uid.length() - 6);
            this.deviceClass = deviceClass;
            this.type = type;
            this.name = name;
            this.state = state;
            this.program = program;
        }
    }

    private static final String[] STATE_NAMES = {"", "Off", "Ready", "Programmed", "Waiting to start", "In use",
        "Pause", "End", "Failure"};

    private final Map<String, Appliance> appliances = new LinkedHashMap<>();
    private final HttpServer server;
    private final int noticePort = Integer.getInteger("syrazo.miele.notice.port", 2810);

    public MieleGateway(final int port) throws IOException {
        add(new Appliance("000100000001", "22018", "TWV680", "Tumble dryer", "2", "Cottons"));
        add(new Appliance("000100000002", "24067", "KM7678", "Hob", "1", "Manual"));
        add(new Appliance("000100000003", "24074", "CVA6805", "Coffee machine", "2", "Espresso"));
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/homebus", this::handle);
        this.server.createContext("/upnp/device.xml", exchange -> reply(exchange, description()));
        this.server.start();
    }

    private void add(final Appliance appliance) {
        this.appliances.put(appliance.uid, appliance);
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public String getDescriptionURL() {
        return "http://127.0.0.1:" + getPort() + "/upnp/device.xml";
    }

    /** The state code the gateway holds for the appliance. */
    public synchronized String getState(final String uid) {
        return this.appliances.get(uid).state;
    }

    /** Changes an appliance at the gateway, as someone at the appliance would, and sends the notice. */
    public synchronized void setState(final String uid, final String state) {
        this.appliances.get(uid).state = state;
        notice(this.appliances.get(uid));
    }

    public synchronized void setProgram(final String uid, final String program) {
        this.appliances.get(uid).program = program;
        notice(this.appliances.get(uid));
    }

    private String description() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "<URLBase>http://127.0.0.1:" + getPort() + "/</URLBase>\n<device>\n"
                + "<deviceType>urn:schemas-miele-gateway:device:MieleAtHome-Gateway:1</deviceType>\n"
                + "<friendlyName>Miele@home gateway</friendlyName>\n<manufacturer>Miele</manufacturer>\n"
                + "<modelName>XGW3000</modelName>\n<UDN>uuid:miele-gateway-stand-in-" + getPort() + "</UDN>\n"
                + "</device>\n</root>\n";
    }

    private synchronized void handle(final HttpExchange exchange) throws IOException {
        final Map<String, String> query = new LinkedHashMap<>();
        final String rawQuery = exchange.getRequestURI().getRawQuery();
        for (final String parameter : (rawQuery == null ? "" : rawQuery).split("&")) {
            final int index = parameter.indexOf('=');
            if (index > 0) {
                query.put(parameter.substring(0, index),
                        URLDecoder.decode(parameter.substring(index + 1), StandardCharsets.UTF_8));
            }
        }
        if ("/homebus".equals(exchange.getRequestURI().getPath())) {
            final StringBuilder list = new StringBuilder("<DEVICES>");
            this.appliances.values().forEach(appliance -> list.append(device(appliance)));
            reply(exchange, list.append("</DEVICES>").toString());
            return;
        }
        final Appliance appliance = this.appliances.values().stream()
                .filter(candidate -> candidate.id.equals(query.get("id"))).findFirst().orElse(null);
        final String action = query.get("action");
        if (appliance == null || action == null) {
            reply(exchange, error(null, "unknown_device", "No such device or action"));
        } else if ("Details".equals(action)) {
            reply(exchange, device(appliance));
        } else if ("start".equals(action) && appliance.state.matches("[2346]")) {
            reply(exchange, ok(appliance, action, "5"));
        } else if ("stop".equals(action) && appliance.state.matches("[56]")) {
            reply(exchange, ok(appliance, action, "2"));
        } else {
            reply(exchange, error(appliance, "action_execute",
                    "Action " + action + " is not possible in state " + stateName(appliance.state)));
        }
    }

    private static String stateName(final String state) {
        final int code = Integer.parseInt(state);
        return code > 0 && code < STATE_NAMES.length ? STATE_NAMES[code] : "State " + state;
    }

    private String ok(final Appliance appliance, final String action, final String newState) {
        appliance.state = newState;
        notice(appliance);
        return "<ok><action>" + action + "</action><cu-id>" + appliance.id + "</cu-id><cu-type>" + appliance.type
                + "</cu-type></ok>";
    }

    private static String error(final Appliance appliance, final String type, final String message) {
        final String id = appliance == null ? "" : appliance.id;
        final String cuType = appliance == null ? "" : appliance.type;
        return "<error><action-id/><cu-id>" + id + "</cu-id><cu-type>" + cuType + "</cu-type><error-type>" + type
                + "</error-type><message>" + message + "</message></error>";
    }

    private String device(final Appliance appliance) {
        final String url = "http://127.0.0.1:" + getPort() + "/homebus/device?language=en_US&amp;type="
                + appliance.type + "&amp;id=" + appliance.id + "&amp;action=";
        return "<device><UID>" + appliance.uid + "</UID><class>" + appliance.deviceClass + "</class><type>"
                + appliance.type + "</type><name>" + appliance.name + "</name><additionalName>" + appliance.name
                + "</additionalName><room>Home</room><state>" + appliance.state + "</state><information>"
                + "<key name=\"State\" value=\"" + stateName(appliance.state) + "\"/>"
                + "<key name=\"Program\" value=\"" + appliance.program + "\"/></information><actions>"
                + "<action name=\"Details\" URL=\"" + url + "Details\"/>"
                + "<action name=\"Start\" URL=\"" + url + "start\"/>"
                + "<action name=\"Stop\" URL=\"" + url + "stop\"/></actions></device>";
    }

    /** The gateway's change notice, sent to the local port where the driver's receiver listens. */
    private void notice(final Appliance appliance) {
        final byte[] data = ("type=Update&id=" + appliance.id).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            // A Miele@Home gateway multicasts its notices to the network. This stub sends each one
            // by unicast to the loopback address, so only a receiver on this host gets it.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), this.noticePort));
        } catch (final IOException e) {
            System.err.println("gateway: notice not sent: " + e.getMessage());
        }
    }

    private static void reply(final HttpExchange exchange, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        this.server.stop(0);
    }

    /** Starts the gateway on the port given as argument (default 8093) and reads commands from stdin. */
    public static void main(final String[] args) throws IOException {
        final MieleGateway gateway = new MieleGateway(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("gateway: port " + gateway.getPort() + ", UPnP description " + gateway.getDescriptionURL());
        gateway.appliances.values().forEach(a -> System.out.println("gateway: " + a.uid + " " + a.name + " class "
                + a.deviceClass + " state " + a.state));
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !"stop".equals(line.trim()); line = in.readLine()) {
            final String[] words = line.trim().split("\\s+", 3);
            if (words.length == 3 && !gateway.appliances.containsKey(words[1])) {
                System.out.println("gateway: no appliance " + words[1]);
                continue;
            } else if (words.length == 3 && "state".equals(words[0])) {
                gateway.setState(words[1], words[2]);
            } else if (words.length == 3 && "program".equals(words[0])) {
                gateway.setProgram(words[1], words[2]);
            } else if (!line.isBlank()) {
                System.out.println("gateway: commands are: state <UID> <code>, program <UID> <name>, stop");
                continue;
            }
            System.out.println("gateway: done");
        }
        gateway.close();
    }

}
