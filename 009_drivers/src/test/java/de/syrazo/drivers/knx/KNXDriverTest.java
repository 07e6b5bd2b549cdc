/*
 * Runs the KNX driver inside a DriverHost against a KnxGatewayStandIn gateway and checks reads,
 * writes, value decoding, value transforms, conversion of older device entries, connection status
 * and lock ordering. start() preloads group values on the gateway's bus and builds one map of
 * stored device properties, which it hands to KnxGatewayStandIn.store before the host starts the
 * driver. Later tests watch the host's value map through await, write through the host, and read
 * group addresses back from the bus. The @Order values set the run order, and that order matters:
 * the gateway is stopped and restarted only after the value tests.
 */
package de.syrazo.drivers.knx;

import static de.syrazo.drivers.KnxGatewayStandIn.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.KnxGatewayStandIn;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.knx.dpt.color.HSBColorSubject;
import de.syrazo.drivers.knx.dpt.color.ObservableHSBColor;
import de.syrazo.drivers.knx.dpt.color.OnDataPoint;
import de.syrazo.drivers.knx.dpt.color.WritableBrightnessDataPoint;
import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;
import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator2ByteSigned;
import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator8BitSigned;
import de.syrazo.stubs.host.DriverHost;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.datapoint.StateDP;
import tuwien.auto.calimero.dptxlator.DPTXlatorRGB;
import tuwien.auto.calimero.process.ProcessCommunicator;

/**
 * The knx driver under the host stand-in, with stored devices, against the KNXnet/IP gateway stand-in.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KNXDriverTest {

    /**
     * Namespace for profiles and property names; host value keys are "device/" + P + property.
     */
    private static final String P = "http://syrazo.de#";

    private static KnxGatewayStandIn gateway;
    private static DriverHost host;

    private static void property(final Map<String, String> stored, final String device, final String property,
            final String type, final String... entries) {
        stored.put(device + "|profile", P + "Device");
        final String prefix = device + "|property|" + P + property + "|";
        stored.put(prefix + "type", type);
        stored.put(prefix + "entry|GatewayAddress", "127.0.0.1");
        stored.put(prefix + "entry|GatewayPort", "3671");
        for (int i = 0; i < entries.length; i += 2) {
            stored.put(prefix + "entry|" + entries[i], entries[i + 1]);
        }
    }

    /**
     * Numeric property that reads and writes the same group address with one data point type.
     */
    private static void readWrite(final Map<String, String> stored, final String device, final String property,
            final String address, final String dpt) {
        property(stored, device, property, "Numeric", "GroupAddressRead", address, "GroupAddressWrite", address, "DataPoint", dpt);
    }

    @BeforeAll
    static void start() throws Exception {
        gateway = new KnxGatewayStandIn();
        // These values are on the bus before the driver starts, so the tests can only see them if
        // the driver reads each address at startup. 1/1/4 holds 30 for the legacy dimmer, and
        // 1/5/1 to 1/5/3 hold the signed counter, the percentage and the RGB colour.
        final ProcessCommunicator bus = gateway.bus();
        bus.write(new GroupAddress("1/0/1"), true);
        bus.write(new GroupAddress("1/0/3"), 21.5f, false);
        bus.write(new GroupAddress("1/1/4"), 30, ProcessCommunicator.SCALING);
        final DPTXlator8BitSigned counter = new DPTXlator8BitSigned("6.010");
        counter.setValue((short) -5);
        bus.write(new GroupAddress("1/5/1"), counter);
        final DPTXlator2ByteSigned percentage = DPTXlator2ByteSigned.create("8.010");
        percentage.setValue(1250);
        bus.write(new GroupAddress("1/5/2"), percentage);
        final DPTXlatorRGB rgb = new DPTXlatorRGB("232.600");
        rgb.setValue(255, 0, 16);
        bus.write(new GroupAddress("1/5/3"), rgb);

        final Map<String, String> stored = new HashMap<>();
        readWrite(stored, "switch", "on", "1/0/1", "1.001");
        readWrite(stored, "dimmer", "dimmingLevel", "1/0/2", "5.001");
        readWrite(stored, "thermostat", "temperature", "1/0/3", "9.001");
        // The four colour properties of the lamp share the red, green and blue addresses 1/1/1 to
        // 1/1/3, so a write to any one of them changes the same three group values.
        for (final String[] lamp : new String[][] {{"hue", "RGBLampHue"}, {"saturation", "RGBLampSaturation"},
                {"dimmingLevel", "RGBLampBrightness"}, {"on", "RGBLampOn"}}) {
            property(stored, "lamp", lamp[0], lamp[1], "GroupAddressRed", "1/1/1", "GroupAddressGreen", "1/1/2",
                    "GroupAddressBlue", "1/1/3", "DataPointRead", "5.001");
        }
        property(stored, "blind", "blindDriveStatus", "Blind", "GroupAddressUpDown", "1/2/1", "GroupAddressStop", "1/2/2",
                "DataPointUpDown", "1.008");
        property(stored, "rocker", "rockerSwitch", "RockerSwitchVertical", "GroupAddressUp", "1/3/1", "GroupAddressDown",
                "1/3/2", "DataPoint", "1.001");
        property(stored, "rotary", "rotation", "RotarySwitch", "GroupAddressClockwise", "1/4/1",
                "GroupAddressCounterClockwise", "1/4/2", "DataPoint", "1.001");
        property(stored, "meter", "counter", "Numeric", "GroupAddressRead", "1/5/1", "DataPoint", "6.010");
        property(stored, "meter", "percentage", "Numeric", "GroupAddressRead", "1/5/2", "DataPoint", "8.010");
        property(stored, "meter", "colour", "Text", "GroupAddressRead", "1/5/3", "DataPoint", "232.600");
        // Older entry format: profile Lamp, type DimmingLevel, and sensor/actor ids with "EIBd=…"
        // configuration strings, which the driver is expected to convert when it starts.
        stored.put("legacy|profile", P + "Lamp");
        final String legacy = "legacy|property|" + P + "dimmingLevel|";
        stored.put(legacy + "type", "DimmingLevel");
        stored.put(legacy + "entry|sensor.id", "eib-4");
        stored.put(legacy + "entry|actor.id", "eib-4");
        stored.put(legacy + "entry|sensor.configuration", "EIBd=127.0.0.1,GroupAddress=1/1/4,DataPoint=5.001");
        stored.put(legacy + "entry|actor.configuration", "EIBd=127.0.0.1,GroupAddress=1/1/4,DataPoint=5.001");
        // The transforming devices must be in the map before it is stored, and the host is started
        // last, once the bus values and devices are in place.
        storeTransformingDevices(stored);
        KnxGatewayStandIn.store("devices", stored);
        host = DriverHost.start(KNXDriver.class.getName());
    }

    @AfterAll
    static void stop() throws Exception {
        host.close();
        gateway.close();
    }

    private static String value(final String device, final String property) {
        return host.values().get(device + "/" + P + property);
    }

    @Test
    @Order(1)
    void readsAtStartAndWritesSwitchPercentageAndTemperature() throws Exception {
        // await polls the condition and returns whether it became true; the host's value map is
        // the failure message.
        assertTrue(await(() -> "true".equals(value("switch", "on")) && "21.5".equals(value("thermostat", "temperature"))),
                host.values().toString());
        final ProcessCommunicator bus = gateway.bus();
        host.write("switch/" + P + "on", "false");
        assertTrue(await(() -> !readBool(bus, "1/0/1")));
        host.write("dimmer/" + P + "dimmingLevel", "40");
        assertTrue(await(() -> read(bus, "1/0/2") == 40));
        host.write("thermostat/" + P + "temperature", "19.5");
        // The false flag selects the 2-byte KNX float, matching data point 9.001.
        assertEquals(19.5, bus.readFloat(new GroupAddress("1/0/3"), false), 0.01);
    }

    @Test
    @Order(2)
    void signedPercentageAndColourValuesArriveDecoded() throws Exception {
        // The meter shows the preloaded values decoded: the 6.010 counter as -5, the 8.010 raw
        // 1250 as "12", and the RGB value as "R:255 G:0 B:16".
        assertTrue(await(() -> "-5".equals(value("meter", "counter"))), host.values().toString());
        assertEquals("12", value("meter", "percentage"));
        assertEquals("R:255 G:0 B:16", value("meter", "colour"));
    }

    @Test
    @Order(3)
    void compoundDataPoints() throws Exception {
        final ProcessCommunicator bus = gateway.bus();
        host.write("lamp/" + P + "hue", "240");
        host.write("lamp/" + P + "saturation", "100");
        host.write("lamp/" + P + "dimmingLevel", "100");
        // Hue 240, saturation 100 and brightness 100 give pure blue, so only the blue address
        // 1/1/3 reaches 100 and red and green stay 0. A non-zero brightness also turns the lamp's
        // "on" property true.
        assertTrue(await(() -> read(bus, "1/1/3") == 100), host.values().toString());
        assertEquals(0, read(bus, "1/1/1"));
        assertEquals(0, read(bus, "1/1/2"));
        assertTrue(await(() -> "true".equals(value("lamp", "on"))));

        host.write("blind/" + P + "blindDriveStatus", "moving in");
        assertTrue(await(() -> readBool(bus, "1/2/1")));
        assertTrue(await(() -> "moving in".equals(value("blind", "blindDriveStatus"))));

        // A bus write to the up or clockwise address must show up as the rocker or rotary state
        // that the driver reports.
        bus.write(new GroupAddress("1/3/1"), true);
        bus.readBool(new GroupAddress("1/3/1"));
        assertTrue(await(() -> "up".equals(value("rocker", "rockerSwitch"))));

        bus.write(new GroupAddress("1/4/1"), true);
        bus.readBool(new GroupAddress("1/4/1"));
        assertTrue(await(() -> "clockwise".equals(value("rotary", "rotation"))));
    }

    @Test
    @Order(4)
    void aValueTheTypeCannotTakeFailsTheWrite() {
        // "warm" cannot be parsed for the temperature property, so host.write must throw
        // WriteFailedException.
        assertThrows(WriteFailedException.class, () -> host.write("thermostat/" + P + "temperature", "warm"));
    }

    @Test
    @Order(5)
    void aLegacyDeviceIsConvertedAndStarts() throws Exception {
        // 30 comes from the value preloaded on 1/1/4. The device list must show the converted
        // DimmableLamp profile in place of the stored Lamp.
        assertTrue(await(() -> "30".equals(value("legacy", "dimmingLevel"))), host.values().toString());
        assertTrue(host.devices().stream().anyMatch(d -> d.startsWith("legacy " + P + "DimmableLamp")), host.devices().toString());
    }

    @Test
    @Order(6)
    void losingTheGatewaySetsTheDeviceStatusAndReconnectingRestoresIt() throws Exception {
        gateway.stop();
        // Status is reported under "switch/deviceStatus", with no namespace prefix. After the
        // gateway restarts, the wait passes 60 as an explicit limit.
        assertTrue(await(() -> "Network Gateway Unreachable".equals(host.values().get("switch/deviceStatus"))), host.values().toString());
        gateway.start();
        assertTrue(await(() -> "OK".equals(host.values().get("switch/deviceStatus")), 60), host.values().toString());
    }

    /**
     * Devices whose values are transformed on the way in or out, used by the later transform
     * tests.
     */
    private static void storeTransformingDevices(final Map<String, String> stored) {
        property(stored, "scaled", "counter", "NumericDevice", "Readable", "true", "GroupAddress", "1/5/1", "DataPoint",
                "6.010", "Scale", "2");
        property(stored, "energy", "counter", "Numeric", "GroupAddressWrite", "1/0/2", "DataPoint", "13.010",
                "SubtractFrom", "100000000");
        stored.put("legacy2|profile", P + "Device");
        // Each legacy configuration string carries its own DataPoint and transform after the group
        // address, so each property must get only its own: counter -5 × 2 = -10, percentage 100 −
        // 12 = 88.
        for (final String[] sensor : new String[][] {{"counter", "1/5/1,DataPoint=6.010,Scale=2"},
                {"percentage", "1/5/2,DataPoint=8.010,SubtractFrom=100"}}) {
            final String prefix = "legacy2|property|" + P + sensor[0] + "|";
            stored.put(prefix + "type", "Numeric");
            stored.put(prefix + "entry|sensor.id", "eib-" + sensor[0]);
            stored.put(prefix + "entry|sensor.configuration", "EIBd=127.0.0.1,GroupAddress=" + sensor[1]);
        }
    }

    @Test
    @Order(5)
    void eachPropertyGetsOnlyItsOwnScaleOrSubtraction() throws Exception {
        // scaled/counter reads the -5 on 1/5/1 and applies Scale=2, giving -10, the same result as
        // the legacy2 counter.
        assertTrue(await(() -> "-10".equals(value("scaled", "counter"))
                && "-10".equals(value("legacy2", "counter")) && "88".equals(value("legacy2", "percentage"))),
                host.values().toString());
    }

    @Test
    @Order(11)
    void subtractingFromALargeFourByteValueKeepsItsLowDigits() throws Exception {
        final ProcessCommunicator bus = gateway.bus();
        // SubtractFrom=100000000 turns the written 30000001 into 100000000 − 30000001 = 69999999,
        // and all eight digits must survive the 13.010 encoding on 1/0/2.
        host.write("energy/" + P + "counter", "30000001");
        final StateDP energy = new StateDP(new GroupAddress("1/0/2"), "energy", 0, "13.010");
        assertTrue(await(() -> {
            try {
                // The read returns the value followed by a unit, so only the digits and the space
                // are compared, and any read failure counts as not yet.
                return bus.read(energy).startsWith("69999999 ");
            } catch (final Exception e) {
                return false;
            }
        }));
    }

    @Test
    @Order(12)
    void writingOnOrBrightnessWhileTheHueIsSetDoesNotDeadlock() throws Exception {
        // Callback proxy whose every method does nothing and returns null, so the data points can
        // be built without a host.
        final DataPointValueCallback ignored = (DataPointValueCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DataPointValueCallback.class}, (proxy, method, arguments) -> null);
        assertTrue(writeWhileTheHueIsSet(colour -> new OnDataPoint(ignored, colour), "false"));
        assertTrue(writeWhileTheHueIsSet(colour -> new WritableBrightnessDataPoint(colour, ignored), "50"));
    }

    /**
     * The data point's write reaches the colour only once the hue thread is inside the colour's lock and waits or is
     * done, so both threads end only if the write holds no lock that the colour's observers take.
     */
    private static boolean writeWhileTheHueIsSet(final Function<HSBColorSubject, WritableDataPoint> dataPointOfColour,
            final String value) throws Exception {
        final ObservableHSBColor colour = new ObservableHSBColor();
        // The colour gets a brightness before the race starts.
        colour.setBrightness(1);
        // Opened by the proxy when the data point calls setBrightness; the hue thread waits on it
        // so that setHue starts only during the write.
        final CountDownLatch writing = new CountDownLatch(1);
        final Thread hue = new Thread(() -> {
            try {
                writing.await();
                colour.setHue(0.5f);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The proxy lets the write through only after the hue thread is blocked, which in practice
        // means waiting on the colour's lock, or has ended. If the write never calls
        // setBrightness, the latch stays closed, the hue thread never ends, and the method returns
        // false.
        final WritableDataPoint dataPoint = dataPointOfColour.apply((HSBColorSubject) Proxy.newProxyInstance(
                HSBColorSubject.class.getClassLoader(), new Class<?>[] {HSBColorSubject.class}, (proxy, method, arguments) -> {
                    if (method.getName().equals("setBrightness")) {
                        writing.countDown();
                        await(() -> hue.getState() == Thread.State.BLOCKED || !hue.isAlive());
                    }
                    // Every call, including the delayed setBrightness, is forwarded to the real
                    // colour.
                    return method.invoke(colour, arguments);
                }));
        // Attaching the data point as an observer means setHue calls back into it; this is where a
        // lock cycle between the two threads would form. The cast requires the data point to
        // implement SubjectObserver.
        colour.attach((SubjectObserver<HSBColor>) dataPoint);
        final Thread write = new Thread(() -> {
            try {
                dataPoint.write(value);
            } catch (final WriteFailedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Daemon threads keep a deadlocked pair from holding the JVM open after the test.
        hue.setDaemon(true);
        write.setDaemon(true);
        hue.start();
        write.start();
        // Each join waits at most 20 seconds, and the result is true only if both threads have
        // ended.
        write.join(20_000);
        hue.join(20_000);
        return !write.isAlive() && !hue.isAlive();
    }

    /**
     * Any read failure gives false, so await keeps polling rather than failing at once.
     */
    private static boolean readBool(final ProcessCommunicator bus, final String address) {
        try {
            return bus.readBool(new GroupAddress(address));
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * A failed read gives -1, which matches no scaling value the tests compare against.
     */
    private static int read(final ProcessCommunicator bus, final String address) {
        try {
            return bus.readUnsigned(new GroupAddress(address), ProcessCommunicator.SCALING);
        } catch (final Exception e) {
            return -1;
        }
    }
}
