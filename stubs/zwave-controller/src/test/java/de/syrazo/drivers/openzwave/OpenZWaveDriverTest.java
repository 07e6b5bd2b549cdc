package de.syrazo.drivers.openzwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.SYRAZODriver;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.binding.ZWaveBinding;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.zwave.ZWaveController;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Z-Wave driver under the host, with the controller stand-in in place of zwave4j's native Manager and Options. */
class OpenZWaveDriverTest {

    private static final String DRIVER = OpenZWaveDriver.class.getName();
    private static final String STATUS = "http://syrazo.de#deviceStatus";
    private static final String ON = "http://syrazo.de#on";
    private static final String TEMPERATURE = "http://syrazo.de#currentEnvironmentTemperature";
    private static final String ILLUMINANCE = "http://syrazo.de#currentIlluminance";

    private ZWaveController controller;
    private DriverHost host;

    @BeforeEach
    void storage(@TempDir final Path storage) {
        System.setProperty("syrazo.host.storage", storage.toString());
    }

    @AfterEach
    void stop() {
        host.close();
        System.clearProperty("syrazo.host.storage");
    }

    private void start(final String... products) throws Exception {
        controller = new ZWaveController(products).install();
        host = DriverHost.start(DRIVER);
    }

    private void await(final BooleanSupplier condition) throws InterruptedException {
        boolean reached = condition.getAsBoolean();
        for (int i = 0; i < 400 && !reached; i++) {
            Thread.sleep(50);
            reached = condition.getAsBoolean();
        }
        assertTrue(reached, () -> "not reached; values: " + host.values() + ", devices: " + host.devices());
    }

    private static String id(final int node, final String property) {
        return DRIVER + "/grpOpenZWaveNode" + node + "/" + property;
    }

    private String value(final int node, final String property) {
        return host.values().get(id(node, property));
    }

    /** Nodes the controller knows become devices with the data points of their DeviceProfiles.json profile. */
    @Test
    void knownProductsBecomeDevicesAndAnUnknownOneIsSkipped() throws Exception {
        start("unknown", "switch", "multisensor");
        final Map<String, String> expected = Map.of(id(3, ON), "false", id(3, STATUS), "OK",
                id(4, "http://syrazo.de#movementDetected"), "false", id(4, TEMPERATURE), "21.5", id(4, ILLUMINANCE), "120",
                id(4, STATUS), "OK");
        await(() -> expected.equals(host.values()));
        assertEquals(2, host.devices().size(), () -> "devices: " + host.devices());
        assertTrue(host.devices().get(0).startsWith("OpenZWaveNode3 http://syrazo.de#Socket"), host.devices()::toString);
        assertTrue(host.devices().get(1).startsWith("OpenZWaveNode4 http://syrazo.de#MultiSensor"), host.devices()::toString);
    }

    @Test
    void valuesChangedAtANodeShowThroughTheReadMapping() throws Exception {
        start("multisensor");
        await(() -> "21.5".equals(value(2, TEMPERATURE)));
        controller.command("value 2 49 1 23.5");
        controller.command("value 2 49 3 240.4");
        await(() -> "23.5".equals(value(2, TEMPERATURE)) && "240".equals(value(2, ILLUMINANCE)));
    }

    @Test
    void writesReachTheNodeThroughTheWriteMapping() throws Exception {
        start("switch");
        await(() -> "false".equals(value(2, ON)));
        host.write(id(2, ON), "1");
        await(() -> Boolean.TRUE.equals(controller.value(2, 37, 0)) && "true".equals(value(2, ON)));
        host.write(id(2, ON), "false");
        await(() -> Boolean.FALSE.equals(controller.value(2, 37, 0)) && "false".equals(value(2, ON)));
    }

    /** An observer that fails on a notification does not stop the later notifications from reaching the observers. */
    @Test
    void notificationsGoOnAfterAnObserverFailed() throws Exception {
        start("multisensor");
        await(() -> "21.5".equals(value(2, TEMPERATURE)));
        final Field driver = DriverHost.class.getDeclaredField("driver");
        driver.setAccessible(true);
        final Field state = OpenZWaveDriver.class.getDeclaredField("state");
        state.setAccessible(true);
        final Object started = state.get(driver.get(host));
        final Field binding = started.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        ((ZWaveBinding) binding.get(started)).attachObserver(new BindingObserver() {
            @Override
            public void onValueUpdate(final NotificationFacade notification) {
                throw new IllegalStateException("observer failed");
            }

            @Override
            public void onNodeDiscovered(final NotificationFacade notification) {
            }

            @Override
            public void onNodeChanged(final NotificationFacade notification) {
            }

            @Override
            public void onNodeRemoved(final NotificationFacade notification) {
            }

            @Override
            public void onError(final NotificationFacade notification) {
            }

            @Override
            public void onReady(final NotificationFacade notification) {
            }
        });
        controller.command("value 2 49 1 23.5");
        controller.command("value 2 49 1 24.5");
        await(() -> "24.5".equals(value(2, TEMPERATURE)));
    }

    /** Search mode puts the controller in add-device mode, again after each included node, until it stops. */
    @Test
    void searchModeIncludesNodesUntilStopped() throws Exception {
        start();
        await(() -> {
            try {
                host.startSearch();
                return true;
            } catch (final IllegalStateException notReady) {
                return false;
            }
        });
        assertEquals(2, controller.include("switch"));
        await(() -> "false".equals(value(2, ON)));
        await(() -> controller.include("multisensor") == 3);
        await(() -> "21.5".equals(value(3, TEMPERATURE)));
        host.stopSearch();
        assertEquals(0, controller.include("switch"));
        assertEquals(2, host.devices().size(), () -> "devices: " + host.devices());
    }

    /**
     * A failed controller shows in the device status, also after a restart with the stored data points, each of which
     * keeps its own identifier (temperature and illuminance share command class 49).
     */
    @Test
    void deviceStatusShowsAFailedControllerAlsoAfterARestart() throws Exception {
        start("multisensor");
        await(() -> "OK".equals(value(2, STATUS)) && "120".equals(value(2, ILLUMINANCE)));
        controller.fail();
        await(() -> "Internal Gateway Error".equals(value(2, STATUS)));
        host.close();
        host = DriverHost.start(DRIVER);
        await(() -> "Internal Gateway Error".equals(value(2, STATUS)));
        final Field field = DriverHost.class.getDeclaredField("driver");
        field.setAccessible(true);
        final SYRAZODriver driver = (SYRAZODriver) field.get(host);
        assertEquals(4, driver.getDataPointIdentifiers().size());
        for (final DataPointIdentifier identifier : driver.getDataPointIdentifiers()) {
            assertEquals(identifier, driver.getDataPoint(identifier).getIdentifier());
        }
    }
}
