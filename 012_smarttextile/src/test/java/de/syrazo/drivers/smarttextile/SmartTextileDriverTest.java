/*
 * Starts a textile bridge and passes its address and port to the driver through system properties.
 * It then starts the driver under the host, and these tests share that one bridge and host. Before
 * each test the bridge must report the driver as registered again, because the reconnect test
 * drops the connection. Results arrive asynchronously, so checks poll the host's values or the
 * bridge's records through await.
 */
package de.syrazo.drivers.smarttextile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.smarttextile.types.ConversionException;
import de.syrazo.drivers.smarttextile.types.PacketUtils;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.textile.TextileBridge;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The driver under the host, talking to the bridge stand-in on the loopback address.
 */
class SmartTextileDriverTest {

    /**
     * Data point IDs join the driver's class name, the device "SmartCurtain" and the property's
     * namespace, followed by the property name.
     */
    private static final String PREFIX = SmartTextileDriver.class.getName() + "/SmartCurtain/http://uhci.de#";

    private static TextileBridge bridge;

    private static DriverHost host;

    @BeforeAll
    static void start() throws Exception {
        bridge = new TextileBridge(0);
        // The host reads these properties when it starts the driver, so they are set first.
        System.setProperty("syrazo.smarttextile.bridge.ip", "127.0.0.1");
        System.setProperty("syrazo.smarttextile.bridge.port", String.valueOf(bridge.getPort()));
        host = DriverHost.start(SmartTextileDriver.class.getName());
    }

    @AfterAll
    static void stop() throws Exception {
        host.close();
        bridge.close();
    }

    @BeforeEach
    void handshakeDone() throws Exception {
        // Keeps a test from writing before the handshake, including after the reconnect test has
        // dropped the link.
        await(bridge::isRegistered);
    }

    @Test
    void createsTheSmartCurtainWithItsSixProperties() {
        final List<String> devices = host.devices();
        assertEquals(1, devices.size());
        assertTrue(devices.get(0).startsWith("SmartCurtain http://uhci.de#SmartCurtain"));
        assertTrue(devices.get(0).contains("http://uhci.de#light sensor=null actor=" + PREFIX + "light;"));
        // Each of the six properties is one part of the device's description, separated by ";".
        assertEquals(6, devices.get(0).split(";").length);
    }

    @Test
    void writingTheLightSendsLedOnAndLedOff() throws Exception {
        host.write(PREFIX + "light", "true");
        host.write(PREFIX + "light", "false");
        // Only after both commands arrived is their order checked: "true" gives LEDON, "false"
        // gives LEDFF.
        await(() -> bridge.getLightCommands().size() == 2);
        assertEquals(List.of("LEDON", "LEDFF"), bridge.getLightCommands());
    }

    @Test
    void curtainCloseAndOpenSetTheOpenSensor() throws Exception {
        bridge.event("CURCL");
        await(() -> "true".equals(host.values().get(PREFIX + "open")));
        bridge.event("CUROP");
        await(() -> "false".equals(host.values().get(PREFIX + "open")));
    }

    @Test
    void illuminanceAndTouchSensorsShowTheValuesOfTheirPins() throws Exception {
        // Pins 0 to 3 map to illuminance and the bottom, top and centre touch sensors
        // respectively.
        bridge.value(0, 512);
        await(() -> "512".equals(host.values().get(PREFIX + "currentIlluminance")));
        bridge.value(0, 300);
        bridge.value(1, 11);
        bridge.value(2, 22);
        bridge.value(3, 1023);
        // Waits only for pin 3, the last one sent, then reads the other three directly.
        await(() -> "1023".equals(host.values().get(PREFIX + "capacitiveTouchBottom")));
        assertEquals("300", host.values().get(PREFIX + "currentIlluminance"));
        assertEquals("11", host.values().get(PREFIX + "capacitiveTouchTop"));
        assertEquals("22", host.values().get(PREFIX + "capacitiveTouchCenter"));
    }

    @Test
    void reconnectsWhenTheBridgeIsLost() throws Exception {
        // The driver must register anew before the pin value can reach the host.
        bridge.drop();
        await(bridge::isRegistered);
        bridge.value(0, 7);
        await(() -> "7".equals(host.values().get(PREFIX + "currentIlluminance")));
    }

    @Test
    void framesThatAreNoPacketAreRefused() {
        // Each frame differs in one place from the shape of the third: the opening sign, the
        // lowercase type, the lowercase payload, the type itself, or a letter among the digits.
        for (final String frame : new String[] {"#001000000RQHrqhCLICKclick?", "!001000000RQHeveCLICKclick?",
                "!001000000RQHrqhCLICKclock?", "!001000000XYZxyzCLICKclick?", "!00a000000RQHrqhCLICKclick?"}) {
            assertThrows(ConversionException.class, () -> PacketUtils.stringToPacket(frame), frame);
        }
    }

    /** A payload longer than the five characters a frame holds goes out cut to them, in a frame of the usual length. */
    @Test
    void aLongPayloadIsCutToTheFrame() {
        // Worked example: arguments 1, 5 and 7 appear as 001, 005 and 007, and "LEDOFF" becomes
        // "LEDOF", followed by its lowercase copy "ledof".
        assertEquals("!001005007EVEeveLEDOFledof?", PacketUtils.createEvent(7, "LEDOFF", 1, 5).pack());
    }

    /**
     * Polls up to 200 times at 100 ms, so 20 s, then asserts, so a timeout fails the test.
     */
    private static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
