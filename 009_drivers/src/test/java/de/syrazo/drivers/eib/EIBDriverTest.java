/*
 * Runs the eib driver under the host against a KNXnet/IP gateway that is started in this JVM.
 * Stored data point entries are written before the host starts. The three tests share one gateway
 * and one host, and they run in the fixed order set by @Order. The last test stops and restarts
 * the gateway, so it has to stay last.
 */
package de.syrazo.drivers.eib;

import static de.syrazo.drivers.KnxGatewayStandIn.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.KnxGatewayStandIn;
import de.syrazo.stubs.host.DriverHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.process.ProcessCommunicator;

/**
 * The eib driver under the host stand-in, with stored data point configurations, against the KNXnet/IP gateway
 * stand-in.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EIBDriverTest {

    /**
     * Prefix of every data point ID and stored key: the driver's class name and the device "knx".
     */
    private static final String ID = "de.syrazo.drivers.eib.EIBDriver/knx/";

    private static KnxGatewayStandIn gateway;
    private static DriverHost host;

    /**
     * Adds readable, writable and the EIBd address, then the entries as key and value pairs. An
     * odd count makes entries[i + 1] throw. For example, ("dimmer", "GroupAddress", "1/0/2")
     * stores ID + "dimmer|entry|GroupAddress" = "1/0/2".
     */
    private static void dataPoint(final Map<String, String> stored, final String name, final String... entries) {
        stored.put(ID + name + "|readable", "true");
        stored.put(ID + name + "|writable", "true");
        stored.put(ID + name + "|entry|EIBd", "127.0.0.1");
        for (int i = 0; i < entries.length; i += 2) {
            stored.put(ID + name + "|entry|" + entries[i], entries[i + 1]);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        gateway = new KnxGatewayStandIn();
        // Puts 21.5 on the temperature address before the host starts, so the first test can see
        // the value read at start.
        gateway.bus().write(new GroupAddress("1/0/3"), 21.5f, false);
        final Map<String, String> stored = new HashMap<>();
        dataPoint(stored, "switch", "GroupAddress", "1/0/1", "DataPoint", "1.001", "Readable", "true");
        dataPoint(stored, "dimmer", "GroupAddress", "1/0/2", "DataPoint", "5.001");
        dataPoint(stored, "temperature", "GroupAddress", "1/0/3", "DataPoint", "9.001", "Readable", "true");
        // Listens on the lamp's blue address, so the test can tell when the lamp has written its
        // colour.
        dataPoint(stored, "blue", "GroupAddress", "1/1/3", "DataPoint", "5.001");
        // Three data points describe one HSVToRGB lamp with the same red, green and blue
        // addresses; only the flavour differs.
        for (final String flavour : new String[] {"hue", "sat", "val"}) {
            dataPoint(stored, flavour, "Type", "HSVToRGB", "flavour", flavour, "DataPoint", "5.001", "address-red", "1/1/1",
                    "address-green", "1/1/2", "address-blue", "1/1/3");
        }
        dataPoint(stored, "blind", "Type", "Blind", "address-up-down", "1/2/1", "address-stop", "1/2/2");
        dataPoint(stored, "rocker", "Type", "RockerUpDown", "DataPoint", "1.001", "address-left-up", "1/3/1",
                "address-right-down", "1/3/2");
        dataPoint(stored, "rotary", "Type", "RotarySwitch", "DataPoint", "1.001", "address-clockwise", "1/4/1",
                "address-counterclockwise", "1/4/2");
        // store points the host at the new storage folder through a system property, so it must
        // run before DriverHost.start.
        KnxGatewayStandIn.store("datapoints", stored);
        host = DriverHost.start(EIBDriver.class.getName());
    }

    @AfterAll
    static void stop() throws Exception {
        host.close();
        gateway.close();
    }

    /**
     * Null until the data point has a value, which is why the await conditions call equals on the
     * expected string.
     */
    private static String value(final String name) {
        return host.values().get(ID + name);
    }

    @Test
    @Order(1)
    void readsAtStartAndWritesSwitchPercentageAndTemperature() throws Exception {
        assertTrue(await(() -> "21.5".equals(value("temperature"))), host.values().toString());
        final ProcessCommunicator bus = gateway.bus();
        host.write(ID + "switch", "on");
        assertTrue(await(() -> readBool(bus, "1/0/1")));
        // A 5.001 percentage: "50 %" is read back with SCALING as 50.
        host.write(ID + "dimmer", "50 %");
        assertEquals(50, bus.readUnsigned(new GroupAddress("1/0/2"), ProcessCommunicator.SCALING));
        host.write(ID + "temperature", "19.5");
        // The tolerance allows for 9.001's two-byte float encoding.
        assertEquals(19.5, bus.readFloat(new GroupAddress("1/0/3"), false), 0.01);
        assertTrue(await(() -> "19.5".equals(value("temperature"))));
    }

    @Test
    @Order(2)
    void compoundDataPoints() throws Exception {
        final ProcessCommunicator bus = gateway.bus();
        host.write(ID + "hue", "240");
        host.write(ID + "sat", "100");
        host.write(ID + "val", "100");
        // the lamp sends red, green and blue 200 ms after the last change; it takes what the bus answers to a read
        // before that as its colour, so the test reads once the data point on the blue address saw the lamp's write
        assertTrue(await(() -> "100.0".equals(value("blue"))), host.values().toString());
        // Hue 240 with full saturation and value is pure blue, so red and green are 0 and blue is
        // 100 %.
        assertEquals(0, read(bus, "1/1/1"));
        assertEquals(0, read(bus, "1/1/2"));
        assertEquals(100, read(bus, "1/1/3"));

        // The blind's "moving out" is expected to set both its up-down and its stop address to
        // true.
        host.write(ID + "blind", "moving out");
        assertTrue(await(() -> readBool(bus, "1/2/1") && readBool(bus, "1/2/2")));
        assertTrue(await(() -> "moving out".equals(value("blind"))));

        bus.write(new GroupAddress("1/3/1"), true);
        bus.readBool(new GroupAddress("1/3/1"));
        assertTrue(await(() -> "up".equals(value("rocker"))));

        bus.write(new GroupAddress("1/4/2"), true);
        bus.readBool(new GroupAddress("1/4/2"));
        assertTrue(await(() -> "counterclockwise".equals(value("rotary"))));
    }

    /**
     * Any failed read counts as false, so await just polls again.
     */
    private static boolean readBool(final ProcessCommunicator bus, final String address) {
        try {
            return bus.readBool(new GroupAddress(address));
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * -1 on failure never matches the expected 0 or 100, so the assertion fails with the value
     * shown.
     */
    private static int read(final ProcessCommunicator bus, final String address) {
        try {
            return bus.readUnsigned(new GroupAddress(address), ProcessCommunicator.SCALING);
        } catch (final Exception e) {
            return -1;
        }
    }

    @Test
    @Order(3)
    void reconnectsAndReadsAgainAfterTheGatewayWasLost() throws Exception {
        gateway.stop();
        gateway.start();
        // the restarted gateway's subnet starts at 0
        assertTrue(await(() -> "0.0".equals(value("temperature")), 90), host.values().toString());
        host.write(ID + "switch", "off");
        final ProcessCommunicator bus = gateway.bus();
        assertTrue(await(() -> !readBool(bus, "1/0/1")));
    }
}
