/*
 * Runs the EnOcean Ethernet driver inside a DriverHost against an STCGateway stub and checks what
 * the host and the gateway see. Each test gets a fresh storage directory, a gateway and a started
 * host from start, and stop closes both; polling through await stands in for waiting on the
 * driver's threads. Tests that write to the actuator first wait for the driver's base ID request,
 * and one test drives a NotificationFacade directly with a scripted asker to check that a failed
 * or cancelled question is asked again.
 */
package de.syrazo.drivers.enocean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.notification.DriverNotificationException;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.enocean.notification.NotificationFacade;
import de.syrazo.drivers.enocean.notification.NotificationSubscriber;
import de.syrazo.drivers.enocean.notification.PollingNotificationSubscriber;
import de.syrazo.drivers.enocean.stc.EnOceanEthernetDriver;
import de.syrazo.stubs.enocean.STCGateway;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.utilities.concurrency.scheduler.ScheduledExecutorServiceScheduler;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnOceanDriverTest {

    /**
     * These addresses show up in decimal in value keys and device lines, for instance ACTUATOR as
     * 16909060.
     */
    private static final long SENSOR = 0x0180A1B2L;
    private static final long ROCKER = 0xFEDCBA98L;
    private static final long ACTUATOR = 0x01020304L;

    private STCGateway gateway;

    private DriverHost host;

    @BeforeEach
    void start() throws Exception {
        // A new temporary storage directory per test keeps stored devices of one test out of the
        // next, while a restart inside one test still finds them.
        System.setProperty("syrazo.host.storage", Files.createTempDirectory("enocean").toString());
        // The first test teaches in this address and expects it never to appear as a device.
        System.setProperty("syrazo.host.refuse", Long.toString(0x0A0B0C0DL));
        // The last argument is the address the tests later expect as the driver's sender, with
        // 0xFF800081 as the next one handed out.
        gateway = new STCGateway(0, STCGateway.DRIVER_PORT, 0xFF800080L);
        host = DriverHost.start(EnOceanEthernetDriver.class.getName());
        host.startSearch();
    }

    @AfterEach
    void stop() {
        host.close();
        gateway.close();
    }

    private static void await(final BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 seconds, then evaluates the condition once more
        // inside the assertion, so a condition with side effects runs one extra time.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String id(final long device, final String property) {
        // The device is concatenated as a long and so appears in decimal, e.g. SENSOR gives
        // /25207218/ before the property URI.
        return EnOceanEthernetDriver.class.getName() + "/" + device + "/http://syrazo.de#" + property;
    }

    private boolean added(final long device) {
        // A substring match, so any device line containing the decimal address counts.
        return host.devices().stream().anyMatch(line -> line.contains(Long.toString(device)));
    }

    private static String sent(final int[] data, final long sender, final int status) {
        return STCGateway.frame(0x6B, 0x07, data, sender, status);
    }

    /** Makes the driver ask for the base ID, so that it can send; a request before a restart does not count. */
    private void awaitBaseId() throws Exception {
        // Only frames arriving after this point are searched, by skipping the count already
        // received.
        final int before = gateway.received().size();
        gateway.sendTemperature(0x0BADL, 20);
        await(() -> gateway.received().stream().skip(before).anyMatch(frame -> frame.startsWith("A55AAB58")));
    }

    @Test
    void taughtInSensorsShowTheirValuesAndARefusedOneIsNotAdded() throws Exception {
        gateway.teachInTemperatureSensor(0x0A0B0C0DL);
        gateway.teachInTemperatureSensor(SENSOR);
        await(() -> added(SENSOR));
        gateway.sendTemperature(SENSOR, 19.92);
        // The reading comes back rounded rather than equal to what was sent: 19.92 reads as
        // 19.92156862745098 and 25 as 24.941176470588236.
        await(() -> "19.92156862745098".equals(host.values().get(id(SENSOR, "currentEnvironmentTemperature"))));
        gateway.sendTemperature(SENSOR, 25);
        await(() -> "24.941176470588236".equals(host.values().get(id(SENSOR, "currentEnvironmentTemperature"))));
        gateway.pressRocker(ROCKER, "AO");
        await(() -> "down".equals(host.values().get(id(ROCKER, "rockerSwitchVerticalStatus"))));
        // Checked last, after the sensor taught in second has appeared, so the refused address had
        // its chance to be added.
        assertFalse(added(0x0A0B0C0DL));
    }

    @Test
    void writingTheActuatorSendsTheSwitchingFrame() throws Exception {
        awaitBaseId();
        gateway.teachInActuator(ACTUATOR);
        // The driver is expected to answer the actuator's teach-in with this frame, sent from
        // 0xFF800080 with status 0.
        await(() -> gateway.received().contains(sent(new int[] {0xE0, 0x40, 0x0B, 0xF0}, 0xFF800080L, 0)));
        host.write(id(ACTUATOR, "on"), "true");
        // Writing true sends data ending in 0x09 with status 0x30; the restart test expects 0x08
        // for false, so only the last data byte differs.
        await(() -> gateway.received().contains(sent(new int[] {0x01, 0, 0, 0x09}, 0xFF800080L, 0x30)));
        await(() -> "true".equals(host.values().get(id(ACTUATOR, "on"))));
        assertEquals(Boolean.TRUE, gateway.actuatorState(ACTUATOR));
    }

    @Test
    void storedActuatorIsRebuiltAfterARestartAndKeepsItsSenderAddress() throws Exception {
        awaitBaseId();
        gateway.teachInActuator(ACTUATOR);
        // Besides being added, the actuator must have caused a frame beyond the base ID request
        // before the host is closed.
        await(() -> added(ACTUATOR) && gateway.received().size() > 1);
        host.close();
        host = DriverHost.start(EnOceanEthernetDriver.class.getName());
        host.startSearch();
        awaitBaseId();
        gateway.teachInActuator(0x01020305L);
        // The second actuator gets 0xFF800081, so 0xFF800080 is still held by the stored actuator
        // after the restart.
        await(() -> gateway.received().contains(sent(new int[] {0xE0, 0x40, 0x0B, 0xF0}, 0xFF800081L, 0)));
        host.write(id(ACTUATOR, "on"), "false");
        // The stored actuator still sends from 0xFF800080, so its sender address came back from
        // storage.
        await(() -> gateway.received().contains(sent(new int[] {0x01, 0, 0, 0x08}, 0xFF800080L, 0x30)));
    }

    @Test
    void actuatorCanBeSwitchedAfterTheSameDriverIsStoppedAndStartedAgain() throws Exception {
        awaitBaseId();
        gateway.teachInActuator(ACTUATOR);
        await(() -> added(ACTUATOR) && gateway.received().size() > 1);
        // The model driver is a private field of DriverHost, read by reflection so the same
        // instance is deactivated and activated instead of a new host being built.
        final Field field = DriverHost.class.getDeclaredField("modelDriver");
        field.setAccessible(true);
        final Driver driver = (Driver) field.get(host);
        driver.deactivate();
        driver.activate();
        awaitBaseId();
        // written again until it goes out, since the base ID answer may still be on its way to the driver
        await(() -> {
            try {
                host.write(id(ACTUATOR, "on"), "true");
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
            return gateway.received().contains(sent(new int[] {0x01, 0, 0, 0x09}, 0xFF800080L, 0x30));
        });
    }

    @Test
    void aDeviceIsAskedForAgainAfterTheQuestionFailedOrWasCancelled() throws Exception {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final List<CompletableFuture<Boolean>> answers = new CopyOnWriteArrayList<>();
        final AtomicBoolean accepted = new AtomicBoolean();
        // The scripted asker creates one future per question; the first call throws, and later
        // calls return their future for the test to complete, fail or cancel.
        final NotificationFacade facade = new NotificationFacade((device, profile, name, model, manufacturer) -> {
            final CompletableFuture<Boolean> answer = new CompletableFuture<>();
            answers.add(answer);
            if (answers.size() == 1) {
                throw new DriverNotificationException("not reachable");
            }
            return answer;
        }, new PollingNotificationSubscriber(new ScheduledExecutorServiceScheduler(executor)));
        final NotificationSubscriber.NotificationCallback callback = new NotificationSubscriber.NotificationCallback() {
            @Override
            public void onPositiveAnswer() {
                accepted.set(true);
            }

            @Override
            public void onNegativeAnswer() {
            }
        };
        try {
            // The exception thrown by the asker reaches the caller of notifyDevice.
            assertThrows(DriverNotificationException.class, () -> facade.notifyDevice("1", "p", "n", null, callback));
            facade.notifyDevice("1", "p", "n", null, callback);
            // After the second question fails, await keeps calling notifyDevice until a third
            // question exists; since await checks once more in its assertion, a further call must
            // not add a question while the third is still open.
            answers.get(1).completeExceptionally(new IOException("lost"));
            await(() -> askAgain(facade, callback) && answers.size() == 3);
            answers.get(2).cancel(false);
            await(() -> askAgain(facade, callback) && answers.size() == 4);
            answers.get(3).complete(true);
            // Only a true answer reaches onPositiveAnswer, which sets the flag.
            await(accepted::get);
        } finally {
            // Stops the scheduler thread even when an assertion failed.
            executor.shutdownNow();
        }
    }

    /**
     * Wraps the checked exception so the call fits inside a BooleanSupplier; it always returns
     * true, leaving the condition to the count of questions.
     */
    private static boolean askAgain(final NotificationFacade facade, final NotificationSubscriber.NotificationCallback callback) {
        try {
            facade.notifyDevice("1", "p", "n", null, callback);
        } catch (final DriverNotificationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Test
    void unknownProfilesAndMalformedFramesAreIgnored() throws Exception {
        // The first frame uses a profile the driver does not know; the three that follow are
        // malformed.
        gateway.send(STCGateway.frame(0x0B, 0x07, new int[] {0xFC, 0x08, 0x0B, 0x80}, 0x0E0E0E0EL, 0));
        gateway.send("A55A0B07");
        gateway.send("A55A0B0308280B800180A1B20000");
        gateway.send("A55A0B0708280B800180A1B2000");
        gateway.teachInTemperatureSensor(SENSOR);
        await(() -> added(SENSOR));
        // Exactly one device means none of the earlier frames added one and the driver still
        // handled the teach-in that followed.
        assertEquals(1, host.devices().size());
    }
}
