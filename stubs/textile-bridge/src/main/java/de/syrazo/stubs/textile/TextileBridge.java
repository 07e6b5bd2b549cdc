/*
 * Stand-in for the smart textile BLE bridge (a TCP server between the driver and the BLE curtain device "CURTN"),
 * which is not available here. It speaks the bridge frames: answers each keep-alive '>' with '<', says HEL for the
 * curtain device when the driver asks (RQH) and acknowledges the driver's HEL, logs the light commands it receives
 * (EVE LEDON/LEDFF) and sends the curtain events (EVE CURCL/CUROP) and sensor values (DVA) typed on standard input.
 */
package de.syrazo.stubs.textile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves one driver connection at a time on the loopback address; the curtain device has address 5, the driver 1.
 */
public final class TextileBridge implements AutoCloseable {

    private static final int DEVICE_ADDRESS = 5;

    private static final int DRIVER_ADDRESS = 1;

    private static final String DEVICE_ID = "CURTN";

    private static final int FRAME_LENGTH = 27;

    private final ServerSocket server;

    private final List<String> lightCommands = new CopyOnWriteArrayList<>();

    private final Map<Integer, Integer> pinValues = new TreeMap<>();

    private volatile Socket client;

    private Writer out;

    private int nextMessageId;

    private int helloMessageId = -1;

    private volatile boolean registered;

    private volatile boolean light;

    public TextileBridge(final int port) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        final Thread thread = new Thread(this::serve, "textile-bridge");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /**
     * @return whether the driver has acknowledged the device's HEL on the current connection
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     * @return the light command payloads received, in turn
     */
    public List<String> getLightCommands() {
        return lightCommands;
    }

    /**
     * Sends a curtain event: {@code CURCL} (closed) or {@code CUROP} (open).
     */
    public void event(final String event) throws IOException {
        send("EVE", event);
    }

    /**
     * Sends the analogue value of a pin: 0 illuminance, 1 to 3 the touch sensors top, center and bottom.
     */
    public void value(final int pin, final int value) throws IOException {
        synchronized (pinValues) {
            pinValues.put(pin, value);
        }
        send("DVA", String.format("A%02d%04d   ", pin, value));
    }

    /**
     * Drops the driver's connection, as a bridge that goes away.
     */
    public void drop() throws IOException {
        registered = false;
        final Socket socket = client;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void close() throws IOException {
        drop();
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                synchronized (this) {
                    client = socket;
                    out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                    registered = false;
                }
                System.out.println("driver connected from " + socket.getRemoteSocketAddress());
                read(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            } catch (final IOException e) {
                if (server.isClosed()) {
                    return;
                }
                System.out.println("connection: " + e.getMessage());
            }
            registered = false;
            System.out.println("driver disconnected");
        }
    }

    private void read(final Reader in) throws IOException {
        final StringBuilder frame = new StringBuilder();
        for (int c = in.read(); c != -1; c = in.read()) {
            if (c == '>') {
                synchronized (this) {
                    out.write('<');
                    out.flush();
                }
            } else if (c == '!') {
                frame.setLength(0);
                frame.append('!');
            } else if (frame.length() > 0) {
                frame.append((char) c);
                if (c == '?') {
                    if (frame.length() == FRAME_LENGTH) {
                        received(frame.toString());
                    } else {
                        System.out.println("invalid frame: " + frame);
                    }
                    frame.setLength(0);
                }
            }
        }
    }

    private void received(final String frame) throws IOException {
        final int messageId = Integer.parseInt(frame.substring(7, 10));
        final String command = frame.substring(10, 13);
        final String payload = frame.substring(16, 21).trim().toUpperCase();
        System.out.println("received " + frame);
        if (command.equals("RQH")) {
            helloMessageId = send("HEL", DEVICE_ID);
        } else if (command.equals("HEL")) {
            send("ACK", String.format("%03d", messageId));
        } else if (command.equals("ACK") && Integer.parseInt(payload) == helloMessageId) {
            registered = true;
            System.out.println("driver registered " + DEVICE_ID);
        } else if (command.equals("EVE") && (payload.equals("LEDON") || payload.equals("LEDFF"))) {
            light = payload.equals("LEDON");
            lightCommands.add(payload);
            System.out.println("light command " + payload + ": light " + (light ? "on" : "off"));
        }
    }

    /**
     * Sends a frame from the device to the driver; the payload of other commands than DVA goes upper then lower case.
     *
     * @return its message id
     */
    private synchronized int send(final String command, final String payload) throws IOException {
        if (out == null) {
            throw new IOException("no driver connected");
        }
        final String padded = String.format("%-5s", payload);
        final int messageId = nextMessageId;
        nextMessageId = (nextMessageId + 1) % 1000;
        final String frame = String.format("!%03d%03d%03d%s%s%s?", DEVICE_ADDRESS, DRIVER_ADDRESS, messageId, command,
                command.toLowerCase(), command.equals("DVA") ? payload : padded.toUpperCase() + padded.toLowerCase());
        out.write(frame);
        out.flush();
        System.out.println("sent " + frame);
        return messageId;
    }

    /**
     * Starts the bridge on the port given (default 8099) and reads commands: curtain close | curtain open |
     * value &lt;pin&gt; &lt;0..1023&gt; | drop | state | quit.
     */
    public static void main(final String[] args) throws IOException {
        final TextileBridge bridge = new TextileBridge(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("textile bridge on 127.0.0.1:" + bridge.getPort() + "; commands: curtain close | curtain open"
                + " | value <pin> <0..1023> | drop | state | quit");
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            final String[] words = line.trim().split("\\s+");
            try {
                if (line.trim().equals("curtain close")) {
                    bridge.event("CURCL");
                } else if (line.trim().equals("curtain open")) {
                    bridge.event("CUROP");
                } else if (words[0].equals("value") && words.length == 3) {
                    bridge.value(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                } else if (words[0].equals("drop")) {
                    bridge.drop();
                } else if (words[0].equals("state")) {
                    synchronized (bridge.pinValues) {
                        System.out.println("registered " + bridge.registered + ", light " + (bridge.light ? "on" : "off")
                                + ", pin values " + bridge.pinValues + ", light commands " + bridge.lightCommands);
                    }
                } else if (!line.trim().isEmpty()) {
                    System.out.println("unknown command: " + line);
                }
            } catch (final IOException | NumberFormatException e) {
                System.out.println("error: " + e);
            }
        }
        bridge.close();
    }
}
