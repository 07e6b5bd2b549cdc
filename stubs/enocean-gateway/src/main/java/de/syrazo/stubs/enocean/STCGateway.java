/*
 * Stand-in for the STC (Soft Technology Cologne) EnOcean Ethernet gateway and the radio devices around it.
 * It speaks the gateway's UDP protocol with the EnOcean driver: ESP2 frames of 14 bytes as 28 ASCII hex chars
 * (A5 5A type ORG DB3 DB2 DB1 DB0 ID3..ID0 STATUS CHK, CHK = low byte of the sum of bytes 2..12). It sends the
 * radio telegrams of simulated devices (4BS temperature sensor A5-02-05, F6-02-01 rocker, A5-38-08 switching
 * actuator) to the driver port, answers the base ID request (A55AAB58...) with its base ID and logs every frame
 * the driver sends. A simulated actuator binds to the sender ID of the learn response to its teach-in and then
 * switches on that sender's switching commands, answering with its new state.
 */
package de.syrazo.stubs.enocean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gateway: {@code java de.syrazo.stubs.enocean.STCGateway [ownPort [driverPort]]}, then commands on standard input
 * ({@code help} lists them).
 */
public final class STCGateway implements AutoCloseable {

    /** The port the driver listens on (fixed in the driver). */
    public static final int DRIVER_PORT = 31337;

    private static final int ORG_RPS = 0x05;
    private static final int ORG_4BS = 0x07;
    private static final int MANUFACTURER = 0x00B;

    private final DatagramSocket socket;
    private final SocketAddress driver;
    private final long baseId;
    private final List<String> received = new CopyOnWriteArrayList<>();
    /** Actuator address by the sender ID it is bound to. */
    private final Map<Long, Long> actuatorBySender = new ConcurrentHashMap<>();
    /** Actuator addresses that sent a teach-in and wait for the learn response. */
    private final List<Long> teachingActuators = new CopyOnWriteArrayList<>();
    private final Map<Long, Boolean> actuatorStates = new ConcurrentHashMap<>();
    private final Thread receiver;

    public STCGateway(final int ownPort, final int driverPort, final long gatewayBaseId) throws IOException {
        this.socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ownPort));
        this.driver = new InetSocketAddress(InetAddress.getLoopbackAddress(), driverPort);
        this.baseId = gatewayBaseId;
        this.receiver = new Thread(this::receive, "stc-gateway");
        this.receiver.setDaemon(true);
        this.receiver.start();
    }

    /** Builds one frame: type byte, ORG, four data bytes (DB3 first), ID and status; the checksum is added. */
    public static String frame(final int type, final int org, final int[] data, final long id, final int status) {
        final int[] bytes = {0xA5, 0x5A, type, org, data[0], data[1], data[2], data[3],
            (int) (id >> 24) & 0xFF, (int) (id >> 16) & 0xFF, (int) (id >> 8) & 0xFF, (int) id & 0xFF, status, 0};
        int sum = 0;
        for (int i = 2; i < 13; i++) {
            sum += bytes[i];
        }
        bytes[13] = sum & 0xFF;
        final StringBuilder hex = new StringBuilder();
        for (final int b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static int[] teachIn(final int func, final int type) {
        return new int[] {func << 2 | type >> 5, (type & 0x1F) << 3 | MANUFACTURER >> 8, MANUFACTURER & 0xFF, 0x80};
    }

    /** Sends a raw frame (hex text) to the driver. */
    public void send(final String hex) throws IOException {
        final byte[] payload = hex.getBytes(StandardCharsets.US_ASCII);
        socket.send(new DatagramPacket(payload, payload.length, driver));
        System.out.println("sent     " + hex);
    }

    /** 4BS teach-in of an A5-02-05 temperature sensor. */
    public void teachInTemperatureSensor(final long id) throws IOException {
        send(frame(0x0B, ORG_4BS, teachIn(0x02, 0x05), id, 0));
    }

    /** A5-02-05 data telegram: 0..40 °C maps to 255..0 in DB1. */
    public void sendTemperature(final long id, final double celsius) throws IOException {
        final int raw = (int) Math.round(255 - Math.max(0, Math.min(40, celsius)) * 255 / 40);
        send(frame(0x0B, ORG_4BS, new int[] {0, 0, raw, 0x08}, id, 0));
    }

    /** F6-02-01 press of button AI, AO, BI or BO (energy bow pressed, T21 and NU set). */
    public void pressRocker(final long id, final String button) throws IOException {
        final int index = List.of("AI", "AO", "BI", "BO").indexOf(button.toUpperCase(Locale.ROOT));
        if (index < 0) {
            throw new IllegalArgumentException("button must be AI, AO, BI or BO");
        }
        send(frame(0x0B, ORG_RPS, new int[] {index << 5 | 0x10, 0, 0, 0}, id, 0x30));
    }

    /** 4BS teach-in of an A5-38-08 switching actuator; it binds to the sender of the learn response. */
    public void teachInActuator(final long id) throws IOException {
        teachingActuators.add(id);
        actuatorStates.putIfAbsent(id, false);
        send(frame(0x0B, ORG_4BS, teachIn(0x38, 0x08), id, 0));
    }

    private void sendActuatorState(final long id) throws IOException {
        send(frame(0x0B, ORG_4BS, new int[] {0x01, 0, 0, 0x08 | (actuatorStates.get(id) ? 1 : 0)}, id, 0));
    }

    /** The frames the driver sent, oldest first. */
    public List<String> received() {
        return received;
    }

    /** @return whether the simulated actuator is on, or null if there is none with this address */
    public Boolean actuatorState(final long id) {
        return actuatorStates.get(id);
    }

    private void receive() {
        final byte[] buffer = new byte[64];
        while (!socket.isClosed()) {
            final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                handle(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII).toUpperCase(Locale.ROOT),
                        packet.getSocketAddress());
            } catch (final IOException | RuntimeException e) {
                if (!socket.isClosed()) {
                    System.out.println("error    " + e);
                }
            }
        }
    }

    private void handle(final String hex, final SocketAddress from) throws IOException {
        System.out.println("received " + hex);
        if (hex.length() == 28 && hex.startsWith("A55AAB58")) {
            final String answer = frame(0x8B, 0x98, new int[] {(int) (baseId >> 24) & 0xFF, (int) (baseId >> 16) & 0xFF,
                (int) (baseId >> 8) & 0xFF, (int) baseId & 0xFF}, 0, 0);
            final byte[] payload = answer.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(payload, payload.length, from));
            System.out.println("sent     " + answer);
        }
        // logged once answered: a frame sent after the request is seen reaches the driver after the base ID
        received.add(hex);
        if (hex.length() != 28 || !hex.startsWith("A55A6B07")) {
            return;
        }
        final int db3 = Integer.parseInt(hex.substring(8, 10), 16);
        final int db0 = Integer.parseInt(hex.substring(14, 16), 16);
        final long sender = Long.parseLong(hex.substring(16, 24), 16);
        if (db0 == 0xF0 && db3 == teachIn(0x38, 0x08)[0] && !teachingActuators.isEmpty()) {
            actuatorBySender.put(sender, teachingActuators.remove(0));
            return;
        }
        final Long actuator = actuatorBySender.get(sender);
        if (actuator != null && db3 == 0x01 && (db0 & 0x08) != 0) {
            actuatorStates.put(actuator, (db0 & 0x01) != 0);
            sendActuatorState(actuator);
        }
    }

    @Override
    public void close() {
        socket.close();
    }

    public static void main(final String[] args) throws Exception {
        final int ownPort = args.length > 0 ? Integer.parseInt(args[0]) : 31338;
        final int driverPort = args.length > 1 ? Integer.parseInt(args[1]) : DRIVER_PORT;
        try (STCGateway gateway = new STCGateway(ownPort, driverPort, 0xFF800080L)) {
            System.out.println("STC gateway stand-in on 127.0.0.1:" + ownPort + ", driver at 127.0.0.1:" + driverPort
                    + ", base ID FF800080. Type help for the commands.");
            final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                final String[] words = line.trim().split("\\s+");
                try {
                    switch (words[0]) {
                        case "teach-temp": gateway.teachInTemperatureSensor(Long.parseLong(words[1], 16)); break;
                        case "temp": gateway.sendTemperature(Long.parseLong(words[1], 16), Double.parseDouble(words[2])); break;
                        case "rocker": gateway.pressRocker(Long.parseLong(words[1], 16), words[2]); break;
                        case "teach-switch": gateway.teachInActuator(Long.parseLong(words[1], 16)); break;
                        case "raw": gateway.send(words[1]); break;
                        case "quit": return;
                        case "": break;
                        default:
                            System.out.println("commands (IDs in hex): teach-temp <id> | temp <id> <celsius> | rocker <id> AI|AO|BI|BO"
                                    + " | teach-switch <id> | raw <28 hex chars> | quit");
                    }
                } catch (final RuntimeException e) {
                    System.out.println("error    " + e.getMessage());
                }
            }
        }
    }
}
