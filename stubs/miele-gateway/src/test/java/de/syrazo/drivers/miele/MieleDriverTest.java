package de.syrazo.drivers.miele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.util.MieleDriverConfigurationXMIUtility;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.drivers.miele.jxb.DevicesList;
import de.syrazo.drivers.miele.jxb.MieleJAXBElement;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.miele.MieleGateway;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Miele driver under the host, with the gateway announced by the host's UPnP control point. */
class MieleDriverTest {

    private static final String DRYER = MieleDriver.class.getName() + "/000100000001/";
    private static final String HOB = MieleDriver.class.getName() + "/000100000002/";

    private static MieleGateway gateway;
    private static DriverHost host;

    @BeforeAll
    static void start() throws Exception {
        gateway = new MieleGateway(0);
        System.setProperty("syrazo.upnp.devices", gateway.getDescriptionURL());
        host = DriverHost.start(MieleDriver.class.getName());
    }

    @AfterAll
    static void stop() {
        host.close();
        gateway.close();
        System.clearProperty("syrazo.upnp.devices");
    }

    private static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), () -> "not reached; values: " + host.values());
    }

    /** J1-J3, J5: configured appliances appear with their values, which follow the gateway; others are skipped. */
    @Test
    void configuredAppliancesAppearAndFollowTheGateway() throws Exception {
        await(() -> "Ready".equals(host.values().get(DRYER + "state")) && "Off".equals(host.values().get(HOB + "state")));
        assertEquals("Cottons", host.values().get(DRYER + "program"));
        assertEquals("false", host.values().get(DRYER + "on"));
        gateway.setState("000100000002", "3");
        await(() -> "Programmed".equals(host.values().get(HOB + "state")));
        assertEquals(2, host.devices().size(), () -> "devices: " + host.devices());
    }

    /** J4: writing on runs Start or Stop at the gateway; a refused action or a value without action fails the write. */
    @Test
    void writingOnRunsTheGatewayActions() throws Exception {
        await(() -> "false".equals(host.values().get(DRYER + "on")));
        assertThrows(WriteFailedException.class, () -> host.write(DRYER + "on", "false"));
        assertThrows(WriteFailedException.class, () -> host.write(DRYER + "on", "maybe"));
        host.write(DRYER + "on", "true");
        assertEquals("5", gateway.getState("000100000001"));
        await(() -> "true".equals(host.values().get(DRYER + "on")) && "InOperation".equals(host.values().get(DRYER + "state")));
        host.write(DRYER + "on", "false");
        await(() -> "false".equals(host.values().get(DRYER + "on")));
    }

    /** A device that leaves the list and comes back is observed once; a disposed gateway manager no longer reacts. */
    @Test
    void gatewayManagerObservesEachDeviceOnceAndStopsOnDispose() throws Exception {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final AtomicInteger refreshes = new AtomicInteger();
        final Scheduler scheduler = new Scheduler() {
            @Override
            public ScheduledFuture<?> schedule(final Runnable command, final long delay, final TimeUnit unit) {
                refreshes.incrementAndGet();
                return executor.schedule(command, delay, unit);
            }

            @Override
            public <V> ScheduledFuture<V> schedule(final Callable<V> callable, final long delay, final TimeUnit unit) {
                return executor.schedule(callable, delay, unit);
            }

            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(final Runnable command, final long initialDelay, final long period, final TimeUnit unit) {
                return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
            }

            @Override
            public ScheduledFuture<?> scheduleWithFixedDelay(final Runnable command, final long initialDelay, final long delay, final TimeUnit unit) {
                return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
            }

            @Override
            public void execute(final Runnable command) {
                executor.execute(command);
            }
        };
        final MieleMulticastReceiver receiver = new MieleMulticastReceiver(MieleMulticastReceiver.MULTICAST_ADDRESS_MIELE, 28102);
        final Thread thread = new Thread(receiver);
        thread.start();
        try (DatagramSocket socket = new DatagramSocket()) {
            final DevicesList all = MieleJAXBElement.unmarshal(MieleJAXBCommunicationUtility.sendRequest(
                    "http://127.0.0.1:" + gateway.getPort() + "/homebus"), DevicesList.class);
            final List<Device> others = all.getDevices().stream().filter(d -> !"000100000001".equals(d.getUID())).collect(Collectors.toList());
            final DevicesList withoutDryer = new DevicesList();
            withoutDryer.setDevices(others);
            final MieleGatewayManager manager = new MieleGatewayManager(scheduler, "uuid:test", "127.0.0.1:1", receiver,
                    MieleDriverConfigurationXMIUtility.loadFromClasspath("de/syrazo/drivers/miele/configuration/MieleDriverConfiguration.xmi"),
                    new MieleGatewayManager.MieleGatewayObserver() {
                        @Override
                        public void newMieleDevice(final Device device, final MieleDeviceClassConfiguration configuration, final MieleDeviceManager deviceManager) {
                        }

                        @Override
                        public void mieleDeviceGone(final String uid) {
                        }
                    });
            manager.newDevicesList(all);
            manager.newDevicesList(withoutDryer);
            manager.newDevicesList(all);
            // observers run in the order they were added, so this one sees a notice after the manager's
            final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
            receiver.addObserver(message -> seen.add(message.getId()));
            final String dryerId = all.getDevice("000100000001").getId();
            final byte[] notice = ("type=Update&id=" + dryerId).getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(notice, notice.length, InetAddress.getLoopbackAddress(), 28102));
            assertEquals(dryerId, seen.poll(10, TimeUnit.SECONDS));
            assertEquals(1, refreshes.get());
            manager.dispose();
            socket.send(new DatagramPacket(notice, notice.length, InetAddress.getLoopbackAddress(), 28102));
            assertEquals(dryerId, seen.poll(10, TimeUnit.SECONDS));
            assertEquals(1, refreshes.get());
        } finally {
            receiver.dispose();
            thread.join(5000);
            executor.shutdownNow();
        }
    }

}
