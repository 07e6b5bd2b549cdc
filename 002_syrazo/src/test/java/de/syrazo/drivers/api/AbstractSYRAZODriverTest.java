/*
 * Tests the driver base class with a driver whose data points echo each written value as an
 * update. The driver is backed by in-memory proxies for the configuration storage, device
 * management and driver context. One test stores a device's configuration with a first driver and
 * rebuilds the data point from storage in a second driver. It checks values taken from the builder
 * and a default taken from the data point class's annotation. The other test checks that values
 * reach observers, that disposal is reported and that removing a data point also removes it from
 * storage.
 */
package de.syrazo.drivers.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.events.DataPointGroupAdded;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorage;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.jupiter.api.Test;

class AbstractSYRAZODriverTest {

    /**
     * The annotation supplies the default "3" for the key interval, which the rebuilt
     * configuration must hold even though the builder never sets it.
     */
    @ConfigurationEntries(@ConfigurationEntry(key = "interval", defaultValue = "3"))
    static final class EchoDataPoint extends DataPoint {

        EchoDataPoint(final DataPointConfiguration configuration) {
            super(configuration);
        }

        @Override
        public void write(final String value) {
            // Writing feeds the value straight back as an update, so observers see a write like a
            // value read from the device.
            valueUpdate(value);
        }
    }

    static final class TestDriver extends AbstractSYRAZODriver {

        final List<String> built = new ArrayList<>();

        @Override
        protected DataPoint instantiateDataPoint(final DataPointConfiguration configuration) {
            // Records the name of each data point built, so a test can see which ones came from
            // storage.
            built.add(configuration.getIdentifier().getDataPointName());
            return new EchoDataPoint(configuration);
        }

        @Override
        protected void stopped() {
        }

        @Override
        protected void cleanUpHook() {
        }

        @Override
        protected void initializeHook() {
        }

        @Override
        protected void startHook(final SYRAZODriverManagement context) {
            try {
                // A storage failure is rethrown as StartFailedException, so the driver's start
                // fails.
                loadDataPointConfigurations(true);
            } catch (final DataPointConfigurationStorageException e) {
                throw new StartFailedException("load failed", e);
            }
        }

        /**
         * Builds a device named lamp with one property, on, that is both sensor and actor. It
         * configures the device in the lamp group, saves that group's configurations into the
         * storage proxy and then adds the device to device management.
         */
        void addLamp() throws Exception {
            final DeviceConfigurationBuilder lamp = new DeviceConfigurationBuilder().withIdentifier("lamp").ofType("Lamp");
            lamp.addProperty("on").withSensorAndActor(StringEntry.entry("address", "1/1"));
            final DataPointGroupControl group = getOrCreateDataPointGroup("lamp");
            lamp.configureIn(group);
            saveDataPointConfigurations(group.getGroup());
            lamp.addTo(getContext().getDeviceManagement());
        }
    }

    /**
     * Backing map of the storage proxy; it belongs to the test instance, so a driver started later
     * in the same test sees what an earlier one saved.
     */
    private final Map<DataPointIdentifier, DataPointConfiguration> stored = new ConcurrentHashMap<>();

    private final Set<String> devices = new HashSet<>();

    private final DataPointConfigurationStorage storage = (DataPointConfigurationStorage) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {DataPointConfigurationStorage.class}, (proxy, method, args) -> {
                // add stores each configuration by its identifier, getAll returns a copy of all of
                // them, and any other call removes the entry keyed by its first argument and
                // returns it.
                switch (method.getName()) {
                    case "add":
                        for (final DataPointConfiguration c : (DataPointConfiguration[]) args[0]) {
                            stored.put(c.getIdentifier(), c);
                        }
                        return null;
                    case "getAll":
                        return new HashSet<>(stored.values());
                    default:
                        return stored.remove(args[0]);
                }
            });

    private final SYRAZODeviceManagement deviceManagement = (SYRAZODeviceManagement) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SYRAZODeviceManagement.class}, (proxy, method, args) -> {
                if (method.getName().equals("addDevice")) {
                    devices.add((String) args[0]);
                }
                // exists answers from the recorded device names; every other call returns null.
                return method.getName().equals("exists") ? devices.contains(args[0]) : null;
            });

    private final SYRAZODriverManagement context = (SYRAZODriverManagement) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SYRAZODriverManagement.class},
            (proxy, method, args) -> method.getName().equals("getDeviceManagement") ? deviceManagement : storage);

    private TestDriver start() {
        final TestDriver driver = new TestDriver();
        driver.initialize();
        driver.start(context);
        return driver;
    }

    @Test
    void storesConfigurationsAndRebuildsDataPointsFromThem() throws Exception {
        final TestDriver first = start();
        final List<DataPointGroup> groupsSeenOnAdd = new ArrayList<>();
        // The observer looks the group up while handling the added event, to show that the group
        // can already be found at that moment.
        first.addObserver(event -> {
            if (event instanceof DataPointGroupAdded) {
                groupsSeenOnAdd.add(first.getDataPointGroup(((DataPointGroupAdded) event).getGroupIdentifier()));
            }
        });
        first.addLamp();
        assertEquals(List.of(first.getDataPointGroup("lamp")), groupsSeenOnAdd);
        assertTrue(devices.contains("lamp"));
        // Stopping drops the driver's data points, while the stored configurations stay in the map
        // for the next driver.
        first.stop();
        assertTrue(first.getDataPointIdentifiers().isEmpty());

        final TestDriver second = start();
        final DataPoint on = second.getDataPoint("lamp", "on");
        // Exactly one data point was built, from the stored configuration alone, without addLamp
        // being called on this driver.
        assertEquals(List.of("on"), second.built);
        assertEquals("1/1", on.getConfiguration().getConfigurationValue("address"));
        assertEquals("3", on.getConfiguration().getConfigurationValue("interval"));
        // The data point is writable because the property was declared with an actor.
        assertTrue(on.getConfiguration().isWritable());
    }

    @Test
    void valuesReachObserversAndRemovedDataPointsLeaveStorage() throws Exception {
        final TestDriver driver = start();
        driver.addLamp();
        final DataPoint on = driver.getDataPoint("lamp", "on");
        final List<String> seen = new ArrayList<>();
        // This write happens before the observer is added, yet "true" is still seen, so a newly
        // added observer is told the current value.
        on.write("true");
        on.addObserver(new DataPointObserver() {
            @Override
            public void dataPointDisposed() {
                seen.add("disposed");
            }

            @Override
            public void notify(final DataPointValue value) {
                seen.add(value.asString());
            }
        });
        on.write("false");
        // Removing the data point disposes it, which observers hear last, and deletes its
        // configuration from storage.
        driver.removeDatapoint(on.getIdentifier());
        assertEquals(List.of("true", "false", "disposed"), seen);
        assertNull(driver.getDataPoint(on.getIdentifier()));
        assertTrue(stored.isEmpty());
    }
}
