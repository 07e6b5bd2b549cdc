/*
 * Driver that finds D-Link cameras, keeps shared resources for each camera and turns data point
 * configurations into data points. startHook creates the device configuration factory, builds a
 * chain of data point factories, and starts UPnP discovery (when a discoverer exists) as well as
 * manual discovery. Each newly discovered device is handled once: its resources go into the cache,
 * and a configuration strategy, chosen by whether device management already knows the identifier,
 * is scheduled to run at once. instantiateDataPoint needs the camera identifier key and resources
 * already created by discovery. stopped disposes the resources and forgets the discovered
 * identifiers.
 */
package de.syrazo.drivers.dlink;

import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.dlink.datapoint.ConstantValueDataPoint;
import de.syrazo.drivers.dlink.datapoint.DLinkCameraDataPointFactory;
import de.syrazo.drivers.dlink.datapoint.DLinkDCS2132LLiveVideoResolutionDataPoint;
import de.syrazo.drivers.dlink.datapoint.DLinkDCS930LLiveVideoResolutionDataPoint;
import de.syrazo.drivers.dlink.datapoint.DLinkMotionDetectionDataPoint;
import de.syrazo.drivers.dlink.datapoint.DLinkSoundDetectionDataPoint;
import de.syrazo.drivers.dlink.datapoint.DLinkStreamURLDataPoint;
import de.syrazo.drivers.dlink.deviceconfiguration.CameraConfigurationFacadeFactory;
import de.syrazo.drivers.dlink.deviceconfiguration.DeviceConfigurationFacade;
import de.syrazo.drivers.dlink.deviceconfiguration.DeviceConfigurationFacadeFactory;
import de.syrazo.drivers.dlink.deviceconfiguration.ExistingDeviceConfigurationStrategy;
import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;
import de.syrazo.drivers.dlink.deviceconfiguration.NewDeviceConfigurationStrategy;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryCallback;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategy;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategyState;
import de.syrazo.drivers.dlink.discovery.DefaultDiscoveryContext;
import de.syrazo.drivers.dlink.discovery.manual.ManualCameraDiscoveryNotStarted;
import de.syrazo.drivers.dlink.discovery.upnp.UPnPCameraDiscoveryNotStarted;
import de.syrazo.utilities.disposeable.DisposeableRunnable;
import de.syrazo.utilities.disposeable.FutureDisposeable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DLinkDriver extends AbstractSYRAZODriver {

    /**
     * Keys read from data point configurations; KEY_CAMERA_IDENTIFIER must hold the same
     * identifier under which discovery cached the camera.
     */
    @Nonnull
    public static final String KEY_CAMERA_IDENTIFIER        = "camera.identifier",
                               KEY_CAMERA_MODEL             = "camera.model";

    /**
     * End of the factory chain, reached only when no earlier factory took the configuration. It
     * always throws, so instantiateDataPoint logs the failure and returns null.
     */
    private static final class WrongDataPointConfiguration implements DLinkCameraDataPointFactory {

        @Nonnull
        private static final DLinkCameraDataPointFactory INSTANCE = new WrongDataPointConfiguration();

        @Nonnull
        @Override
        public DataPoint create(@Nonnull final DataPointConfiguration configuration, @Nonnull final DLinkCameraResources cameraResources) throws WrongDLinkDataPointConfigurationException {
            throw new WrongDLinkDataPointConfigurationException(String.format("No factory found for configuration '%s'", configuration));
        }

    }

    private static final Logger                 LOG                       = LoggerFactory.getLogger(DLinkDriver.class);
    @Nonnull
    public static final String                  KEY_DATAPOINT_TYPE        = "datapoint.type",
                                                KEY_DATAPOINT_STREAM_TYPE = "datapoint.stream.type";
    /**
     * Filled by configureCamera when devices are discovered and read by instantiateDataPoint,
     * which never creates entries.
     */
    @Nonnull
    private final DLinkCameraResourcesCache     cameraResourcesCache      = new DLinkCameraResourcesCache();
    /**
     * Created by the first startHook and kept across restarts; configureCamera reads it under the
     * driver lock.
     */
    @Nullable
    @GuardedBy("this")
    private CameraConfigurationFacadeFactory    cameraConfigurationFactory;
    /**
     * Passed to every discovery strategy; each device it reports goes through configureCamera.
     */
    @Nonnull
    private final DLinkDeviceDiscoveryCallback  discoveryCallback         = new DLinkDeviceDiscoveryCallback() {

                                                                              @Override
                                                                              public void newCamera(@Nonnull final NetworkDeviceData deviceData) {
                                                                                  configureCamera(deviceData);
                                                                              }

                                                                          };
    /**
     * Guarded by its own monitor rather than the driver lock. An identifier stays here until
     * stopped, so repeated discovery of the same device is ignored.
     */
    private final Set<String>                   identifiersOfDiscoveredDevices = new HashSet<>();

    /**
     * Set at the end of the chain setup in startHook; while it is null, instantiateDataPoint
     * reports that the driver is not started.
     */
    @Nullable
    private DLinkCameraDataPointFactory dataPointFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void cleanUpHook() {
        // Do nothing.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeHook() {
        // Do nothing.
    }

    /**
     * Returns null instead of throwing on each failure: a missing identifier key, a camera not yet
     * discovered, no factory chain, or no factory matching the configuration.
     */
    @Override
    protected synchronized DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration configuration) {
        final String cameraIdentifier = configuration.getConfigurationValue(KEY_CAMERA_IDENTIFIER);
        if (cameraIdentifier == null) {
            DLinkDriver.LOG.error("Configuration property '{}' missing', cannot instantiate data point.", KEY_CAMERA_IDENTIFIER);
            return null;
        }
        final DLinkCameraResources cameraResources = this.cameraResourcesCache.get(cameraIdentifier);
        if (cameraResources == null) {
            DLinkDriver.LOG.error("Unable to instantiate data point for camera '{}' because the camera was not detected in the network yet.", cameraIdentifier);
            return null;
        }
        // Read into a local once, so the null check and the create call use the same chain.
        final DLinkCameraDataPointFactory factory = this.dataPointFactory;
        if (factory == null) {
            DLinkDriver.LOG.error("Driver not started yet, data point factory is not available");
            return null;
        }
        try {
            final DataPoint dataPoint = factory.create(configuration, cameraResources);
            DLinkDriver.LOG.debug("Instantiated data point '{}' for configuration '{}'", dataPoint, configuration);
            return dataPoint;
        } catch (final DLinkCameraDataPointFactory.WrongDLinkDataPointConfigurationException e) {
            DLinkDriver.LOG.error("Failed to instantiated data point for configuration '{}'", configuration, e);
            return null;
        }
    }

    @Override
    protected void startHook(@Nonnull final SYRAZODriverManagement context) {
        DLinkDriver.LOG.debug("DLink Driver Starting");

        synchronized (this) {
            // Only the first start creates the factory; later starts reuse it with the device
            // management and notification API of that first context.
            if (this.cameraConfigurationFactory == null) {
                this.cameraConfigurationFactory = new CameraConfigurationFacadeFactory(context.getDeviceManagement(), context.getNotificationAPI());
            }
        }
        // Each call wraps the chain built so far as its successor, so the factory created last
        // becomes the head that instantiateDataPoint calls, and WrongDataPointConfiguration sits
        // at the far end.
        DLinkCameraDataPointFactory successor = WrongDataPointConfiguration.INSTANCE;
        // Constant value data point
        successor = ConstantValueDataPoint.factory(successor);
        successor = DLinkDCS2132LLiveVideoResolutionDataPoint.factory(successor, context.getScheduler());
        successor = DLinkDCS930LLiveVideoResolutionDataPoint.factory(successor, context.getScheduler());

        successor = DLinkSoundDetectionDataPoint.factory(successor, context.getScheduler());
        successor = DLinkMotionDetectionDataPoint.factoryForDCS2132L(successor, context.getScheduler());
        successor = DLinkMotionDetectionDataPoint.factoryForDCS930L(successor, context.getScheduler());
        successor = DLinkStreamURLDataPoint.factoryForLiveImage(successor, context.getDataStreamManagement());
        successor = DLinkStreamURLDataPoint.factoryForLiveVideo(successor, context.getDataStreamManagement());
        this.dataPointFactory = successor;

        // Without a UPnP discoverer only automatic discovery is lost; manual discovery through the
        // configuration API still starts below.
        final UPnPControlPoint upnpDiscoverer = context.getDiscovererRegistry().getUPnPDiscoverer();
        if (upnpDiscoverer == null) {
            DLinkDriver.LOG.error("No UPnP discoverer available, driver will not be capable of auto-discovering D-Link devices");
        } else {
            this.startDiscovery(new UPnPCameraDiscoveryNotStarted(upnpDiscoverer));
        }
        this.startDiscovery(new ManualCameraDiscoveryNotStarted(((SYRAZODriverManagement) this.getContext()).getConfigurationAPI()));
        DLinkDriver.LOG.debug("DLink Driver Started");
    }

    /**
     * Disposes all camera resources and clears the discovered identifier set, so a device seen
     * before is configured again after a restart.
     */
    @Override
    protected void stopped() {
        // The cache disposes resources outside its own lock; the identifiers are cleared
        // afterwards under their own monitor.
        this.cameraResourcesCache.clear();
        synchronized (this.identifiersOfDiscoveredDevices) {
            this.identifiersOfDiscoveredDevices.clear();
        }
    }

    /**
     * Called through discoveryCallback for each device that a discovery strategy reports.
     */
    private void configureCamera(@Nonnull final NetworkDeviceData deviceData) {
        final String deviceIdentifier = deviceData.getIdentifier();
        // The identifier is recorded before the resources are built. If creation fails below, the
        // device stays marked and any later discovery of it is ignored until stopped.
        if (!this.offerDiscoveredDevice(deviceIdentifier)) {
            DLinkDriver.LOG.debug("Device '{}' has already been discovered, ignoring subsequent discovery", deviceIdentifier);
            return;
        }
        // The returned resources are not used here; the call only ensures the cache holds them for
        // instantiateDataPoint.
        try {
            this.cameraResourcesCache.getOrCreate(deviceData, ((SYRAZODriverManagement) this.getContext()).getConfigurationAPI());
        } catch (final DriverConfigurationPropertyAlreadyExistsException e) {
            DLinkDriver.LOG.error("Failed to initialize camera resources due to error '{}'. Ignoring device '{}'.", e.getMessage(), deviceIdentifier);
            return;
        }

        final DeviceConfigurationFacadeFactory configurationFactory;
        // Read under the driver lock because startHook writes the field under the same lock.
        synchronized (this) {
            configurationFactory = this.cameraConfigurationFactory;
        }
        if (configurationFactory == null) {
            DLinkDriver.LOG.error("Camera configuration factory is null, driver has not been initialized properly. Cannot process data of device '{}'", deviceIdentifier);
            return;
        }
        // The data point group, named after the device identifier, is passed as a Callable, so
        // getOrCreateDataPointGroup runs only when the facade calls it.
        final DeviceConfigurationFacade cameraConfiguration = configurationFactory.create(deviceData, this.getOrCreateDataPointGroupCallable(deviceIdentifier));
        final Runnable configurationStrategy;
        // A device already known to device management gets the existing-device strategy; any other
        // device gets the new-device strategy.
        if (((SYRAZODriverManagement) this.getContext()).getDeviceManagement().exists(deviceIdentifier)) {
            configurationStrategy = new ExistingDeviceConfigurationStrategy(cameraConfiguration);
        } else {
            configurationStrategy = new NewDeviceConfigurationStrategy(cameraConfiguration);
        }
        // Scheduled with zero delay, so the configuration runs on the scheduler rather than on the
        // calling thread. The future is wrapped for runOnStop, so stopping the driver disposes it.
        final ScheduledFuture<?> configurationFuture = ((SYRAZODriverManagement) this.getContext()).getScheduler().schedule(configurationStrategy, 0, TimeUnit.SECONDS);
        this.runOnStop(DisposeableRunnable.create(new FutureDisposeable((Future) configurationFuture)));
    }

    /**
     * Each call returns a new Callable bound to the group name; no group is looked up or created
     * until call runs.
     */
    @Nonnull
    private Callable<DataPointGroupControl> getOrCreateDataPointGroupCallable(@Nonnull final String groupName) {
        return new Callable<DataPointGroupControl>() {

            @Override
            public DataPointGroupControl call() {
                return DLinkDriver.this.getOrCreateDataPointGroup(groupName);
            }

        };
    }

    /**
     * Returns true only the first time an identifier is offered, because Set.add reports whether
     * the identifier was absent.
     */
    private boolean offerDiscoveredDevice(@Nonnull final String deviceIdentifier) {
        synchronized (this.identifiersOfDiscoveredDevices) {
            return this.identifiersOfDiscoveredDevices.add(deviceIdentifier);
        }
    }

    /**
     * Discovery starts before the context is registered for stop, so the callback may fire before
     * runOnStop is called.
     */
    private void startDiscovery(@Nonnull final DLinkDeviceDiscoveryStrategyState initialState) {
        final DLinkDeviceDiscoveryStrategy discoveryContext = new DefaultDiscoveryContext(initialState);
        discoveryContext.startDiscovery(this.discoveryCallback);
        this.runOnStop(DisposeableRunnable.create(discoveryContext));
        DLinkDriver.LOG.debug("Started camera discovery strategy '{}'", discoveryContext);
    }

}
