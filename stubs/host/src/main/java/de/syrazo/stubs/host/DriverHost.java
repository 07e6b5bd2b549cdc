/*
 * Stand-in for the SYRAZO runtime, which loads and runs drivers and is not available here. It creates the driver
 * model of 006_drivermodel with a model Driver and its DriverAPIRequestProcessor, hands the driver the project's own
 * services (scheduler, configuration API, search mode management, ImmutableDriverAPI) and plain in-memory stand-ins
 * for what only the runtime has, activates the driver through the model and reads commands on standard input.
 */
package de.syrazo.stubs.host;

import de.syrazo.common.discovery.DiscovererRegistry;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointObserver;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.SYRAZODriver;
import de.syrazo.drivers.api.SYRAZODriverException;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.events.DataPointAdded;
import de.syrazo.drivers.api.events.DataPointEvent;
import de.syrazo.drivers.api.events.DataPointRemoved;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.searchmode.SearchModeCallback;
import de.syrazo.drivers.api.searchmode.SearchModeManagementException;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorage;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import de.syrazo.drivers.drivermodel.AbstractDataPointRequestProcessor;
import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.ConfigurationProperty;
import de.syrazo.drivers.drivermodel.DataPointRequestProcessor;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.SYRAZODriverModel;
import de.syrazo.drivers.drivermodel.driverapi.DriverAPIRequestProcessor;
import de.syrazo.drivers.drivermodel.driverapi.DriverActivationRequestProcessor;
import de.syrazo.drivers.drivermodel.metadata.DriverModelFactory;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.framework.exception.DriverStartFailedException;
import de.syrazo.drivers.framework.util.driverapi.DriverAPIMissingException;
import de.syrazo.drivers.framework.util.driverapi.ImmutableDriverAPI;
import de.syrazo.stubs.host.upnp.HostUPnPControlPoint;
import de.syrazo.utilities.concurrency.NamedThreadFactory;
import de.syrazo.utilities.concurrency.scheduler.ScheduledExecutorServiceScheduler;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.Disposeable;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.annotation.Nonnull;

/**
 * Hosts one driver. Settings are system properties: {@code syrazo.upnp.devices} (URLs of UPnP device descriptions the
 * control point announces), {@code syrazo.host.refuse} (device identifiers the user refuses to add) and
 * {@code syrazo.host.storage} (folder kept between runs; default a new temporary folder).
 */
public final class DriverHost implements AutoCloseable {

    @Nonnull
    private final Map<String, String> values = new ConcurrentHashMap<>();

    @Nonnull
    private final Map<String, String> devices = new ConcurrentHashMap<>();

    @Nonnull
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4, new NamedThreadFactory("driver-host"));

    @Nonnull
    private final Scheduler scheduler = new ScheduledExecutorServiceScheduler(executor);

    @Nonnull
    private final HostUPnPControlPoint controlPoint = new HostUPnPControlPoint(System.getProperty("syrazo.upnp.devices", ""));

    @Nonnull
    private final DiscovererRegistry discovererRegistry = () -> controlPoint;

    @Nonnull
    private final HostStreams streams = new HostStreams();

    @Nonnull
    private final Set<String> refused = new HashSet<>(Arrays.asList(System.getProperty("syrazo.host.refuse", "").split(",")));

    @Nonnull
    private final DriverNotificationAPI notificationAPI = (id, profile, name, model, manufacturer) -> {
        // Stands in for the user's answer: identifiers listed in syrazo.host.refuse are declined,
        // every other one is accepted, and the returned future is already complete.
        final boolean accepted = !refused.contains(id);
        System.out.println("asked to add device " + id + " (" + profile + ", " + name + "): " + (accepted ? "yes" : "no"));
        return CompletableFuture.completedFuture(accepted);
    };

    @Nonnull
    private final SYRAZODriverModel model = DriverModelFactory.eINSTANCE.createSYRAZODriverModel();

    @Nonnull
    private final Driver modelDriver = DriverModelFactory.eINSTANCE.createDriver();

    @Nonnull
    private final File storageFolder;

    private SYRAZODriver driver;

    private de.syrazo.drivers.framework.Driver frameworkDriver;

    private HostDevices frameworkDevices;

    private DriverAPIRequestProcessor processor;

    @Nonnull
    private final DataPoints dataPoints = new DataPoints();

    private DriverHost() throws IOException {
        final String storage = System.getProperty("syrazo.host.storage");
        // Without syrazo.host.storage, each host gets a new temporary folder, so stored devices
        // and data point settings do not carry over to the next run.
        this.storageFolder = storage != null ? new File(storage) : Files.createTempDirectory("syrazo-host").toFile();
    }

    /**
     * Loads the driver class, joins it to the driver model and activates it through the model.
     */
    @Nonnull
    public static DriverHost start(@Nonnull final String driverClassName) throws Exception {
        final DriverHost host = new DriverHost();
        final Object instance = Class.forName(driverClassName).getDeclaredConstructor().newInstance();
        if (instance instanceof SYRAZODriver) {
            host.driver = (SYRAZODriver) instance;
            host.processor = new DriverAPIRequestProcessor(host.new OldContractActivation());
        } else {
            host.frameworkDriver = (de.syrazo.drivers.framework.Driver) instance;
            host.frameworkDevices = new HostDevices(new HostStorage(host.storageFolder, "devices.properties"), host.values);
            host.processor = new DriverAPIRequestProcessor(host.new FrameworkActivation());
        }
        host.model.setDriverSet(DriverModelFactory.eINSTANCE.createDriverSet());
        host.modelDriver.setIdentifier(driverClassName);
        host.modelDriver.setInstalledAt(System.currentTimeMillis());
        host.modelDriver.setRequestProcessor(host.processor);
        host.model.getDriverSet().getDrivers().add(host.modelDriver);
        host.model.setDataPointSet(DataPointRequestProcessor.Factory.create(host.dataPoints));
        host.modelDriver.activate();
        return host;
    }

    /**
     * @return one line per device: identifier, profile and details
     */
    @Nonnull
    public List<String> devices() {
        final List<String> lines = new ArrayList<>(new TreeMap<>(devices).values());
        if (frameworkDevices != null) {
            lines.addAll(frameworkDevices.list());
        }
        return lines;
    }

    /**
     * @return the latest value of each data point by its identifier
     */
    @Nonnull
    public Map<String, String> values() {
        return new TreeMap<>(values);
    }

    public void write(@Nonnull final String dataPointIdentifier, @Nonnull final String value) throws Exception {
        if (driver != null) {
            final DataPoint dataPoint = model.getDataPointSet().getDataPoint(dataPointIdentifier);
            dataPoint.write(value);
        } else {
            final de.syrazo.drivers.framework.DataPoint dataPoint = frameworkDevices.getDataPoints().get(dataPointIdentifier);
            if (!(dataPoint instanceof WritableDataPoint)) {
                throw new IllegalArgumentException("No writable data point '" + dataPointIdentifier + "'");
            }
            ((WritableDataPoint) dataPoint).write(value);
        }
    }

    /**
     * Sets a driver configuration property through the driver model, typed as the property was declared.
     */
    public void set(@Nonnull final String property, @Nonnull final String value) throws DriverConfigurationPropertyException {
        final ConfigurationProperty declared = modelDriver.getConfigurationProperties().stream()
                .filter(p -> property.equals(p.getIdentifier())).findFirst().orElse(null);
        if (declared instanceof BooleanConfigurationProperty) {
            modelDriver.setBooleanConfigurationPropertyValue(property, Boolean.parseBoolean(value));
        } else if (declared instanceof IntegerConfigurationProperty) {
            modelDriver.setIntegerConfigurationPropertyValue(property, Integer.parseInt(value));
        } else {
            modelDriver.setStringConfigurationPropertyValue(property, value);
        }
    }

    public void startSearch() {
        modelDriver.startSearch();
    }

    public void stopSearch() {
        modelDriver.stopSearch();
    }

    @Override
    public void close() {
        try {
            modelDriver.deactivate();
        } catch (final DriverActivationException e) {
            System.out.println("error: " + e.getMessage());
        }
        controlPoint.close();
        streams.close();
        executor.shutdownNow();
    }

    /**
     * Starts the driver named by the first argument and reads commands: devices, values, write, set, search, stop.
     */
    public static void main(final String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: DriverHost <driver class>");
            System.exit(2);
        }
        final DriverHost host = start(args[0]);
        System.out.println("started " + args[0] + "; commands: devices | values | write <id> <value> | set <property> <value>"
                + " | search start | search stop | stop");
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            final String[] words = line.trim().split("\\s+", 3);
            try {
                if (words[0].equals("devices")) {
                    host.devices().forEach(System.out::println);
                } else if (words[0].equals("values")) {
                    host.values().forEach((id, value) -> System.out.println(id + " = " + value));
                } else if (words[0].equals("write") && words.length > 1) {
                    host.write(words[1], words.length == 3 ? words[2] : "");
                    System.out.println("written");
                } else if (words[0].equals("set") && words.length == 3) {
                    final String rest = line.trim().substring(4).trim();
                    final String property = host.modelDriver.getConfigurationProperties().stream()
                            .map(ConfigurationProperty::getIdentifier).filter(id -> rest.startsWith(id + " "))
                            .max(Comparator.comparingInt(String::length)).orElse(words[1]);
                    host.set(property, rest.substring(property.length()).trim());
                    System.out.println("set");
                } else if (line.trim().equals("search start")) {
                    host.startSearch();
                } else if (line.trim().equals("search stop")) {
                    host.stopSearch();
                } else if (!line.trim().isEmpty()) {
                    System.out.println("unknown command: " + line);
                }
            } catch (final Exception e) {
                System.out.println("error: " + e);
            }
        }
        host.close();
        System.exit(0);
    }

    /**
     * Starts and stops an old-contract driver with its context; its data points join the model's data point set.
     */
    private final class OldContractActivation implements DriverActivationRequestProcessor {

        @Override
        public void activate() {
            driver.addObserver(event -> {
                if (event instanceof DataPointAdded) {
                    observe(((DataPointEvent) event).getDataPointIdentifier());
                } else if (event instanceof DataPointRemoved) {
                    dataPoints.unavailable(((DataPointEvent) event).getDataPointIdentifier());
                }
            });
            driver.initialize();
            driver.start(new Context());
        }

        @Override
        public void deactivate() {
            driver.stop();
            driver.cleanUp();
        }

        private void observe(@Nonnull final DataPointIdentifier identifier) {
            dataPoints.available(identifier);
            driver.getDataPoint(identifier).addObserver(new DataPointObserver() {
                @Override
                public void dataPointDisposed() {
                    values.remove(identifier.value);
                }

                @Override
                public void notify(@Nonnull final DataPointValue value) {
                    values.put(identifier.value, String.valueOf(value.asString()));
                }
            });
        }
    }

    /**
     * Starts and stops a framework driver with a DriverAPI built by ImmutableDriverAPI and its stored devices.
     */
    private final class FrameworkActivation implements DriverActivationRequestProcessor {

        @Override
        public void activate() {
            try {
                final de.syrazo.drivers.framework.DriverAPI api = new ImmutableDriverAPI.Builder().setScheduler(scheduler)
                        .setSearchModeManagement(processor.getSearchModeManagement())
                        .setDriverConfigurationAPI(processor.getDriverConfigurationAPI())
                        .setDriverNotificationAPI(notificationAPI).setDiscovererRegistry(discovererRegistry)
                        .setDataStreamManagement(streams).setDeviceConfigurationBuilderFactory(frameworkDevices::configure).build();
                frameworkDevices.started(frameworkDriver.start(api, frameworkDevices.getStoredDevices()));
            } catch (final DriverAPIMissingException | DriverStartFailedException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }

        @Override
        public void deactivate() {
            frameworkDriver.stop();
            frameworkDevices.stopAll();
        }
    }

    /**
     * The data points of an old-contract driver, as the model's data point set finds them.
     */
    private final class DataPoints extends AbstractDataPointRequestProcessor {

        void available(@Nonnull final DataPointIdentifier identifier) {
            dataPointAvailable(identifier);
        }

        void unavailable(@Nonnull final DataPointIdentifier identifier) {
            dataPointUnavailable(identifier);
        }

        @Override
        protected DataPoint getDataPointHook(@Nonnull final DataPointIdentifier identifier) {
            final DataPoint dataPoint = driver.getDataPoint(identifier);
            if (dataPoint == null) {
                throw new IllegalArgumentException("No data point '" + identifier + "'");
            }
            return dataPoint;
        }
    }

    /**
     * What the runtime hands an old-contract driver.
     */
    private final class Context implements SYRAZODriverManagement {

        @Nonnull
        private final DataPointConfigurationStorage storage = new HostStorage(storageFolder, "datapoints.properties");

        @Nonnull
        private final SYRAZODeviceManagement deviceManagement = new HostDeviceManagement(devices);

        @Override
        @Nonnull
        public Disposeable addSearchMode(@Nonnull final SearchModeCallback callback) throws SearchModeManagementException {
            return processor.getSearchModeManagement().addSearchMode(callback);
        }

        @Override
        @Nonnull
        public DriverConfigurationAPI getConfigurationAPI() {
            return processor.getDriverConfigurationAPI();
        }

        @Override
        @Nonnull
        public DataPointConfigurationStorage getDataPointConfigurationStorage() {
            return storage;
        }

        @Override
        @Nonnull
        public DataStreamManagement getDataStreamManagement() {
            return streams;
        }

        @Override
        @Nonnull
        public SYRAZODeviceManagement getDeviceManagement() {
            return deviceManagement;
        }

        @Override
        @Nonnull
        public DiscovererRegistry getDiscovererRegistry() {
            return discovererRegistry;
        }

        @Override
        @Nonnull
        public DriverNotificationAPI getNotificationAPI() {
            return notificationAPI;
        }

        @Override
        @Nonnull
        public Scheduler getScheduler() {
            return scheduler;
        }
    }
}
