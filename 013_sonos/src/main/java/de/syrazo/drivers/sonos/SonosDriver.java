package de.syrazo.drivers.sonos;

import de.syrazo.common.discovery.DiscovererRegistry;
import de.syrazo.common.discovery.DiscoveryObserver;
import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;
import de.syrazo.drivers.sonos.device.DataPointType;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main class of the Sonos Driver.
 *
 */
public class SonosDriver extends AbstractSYRAZODriver {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(SonosDriver.class);


    @Nonnull
    private static final String KEY_UNIQUE_DEVICE_NAME = "UDN";

    @Nonnull
    private static final String KEY_DATAPOINT_TYPE = "type";


    /**
     * Case-insensitive, and it matches anywhere in the device type because of the surrounding
     * ".*".
     */
    @Nonnull
    private static final String DEVICE_TYPE_REGEX = "(?i).*zoneplayer.*";

    @Nonnull
    private static final String MANUFACTURER_REGEX = "(?i).*sonos.*";


    /**
     * The {@link CachingDeviceManager} instance maintained by this driver.
     */
    @Nonnull
    private final DeviceManager mediator = new CachingDeviceManager();

    /**
     * The current state of the driver. Will never be <code>null</code>.
     */
    @Nonnull
    private DriverState state;


    /**
     * Every driver starts in StoppedState, so stopping before a successful start throws
     * StopFailedException.
     */
    public SonosDriver() {
        this.state = new StoppedState();
    }

    /**
     * Registers a {@link DiscoveryObserver} on the {@link UPnPControlPoint}. For each discovered device a
     * {@link de.syrazo.drivers.api.DeviceConfigurationBuilder} and a data point group is built.
     */
    private static final class StartedState extends DiscoveryObserver<UPnPDevice> implements DriverState {

        @Nonnull
        private final SYRAZODriverManagement driverManagement;

        /**
         * The {@link UPnPControlPoint} on which the {@link DiscoveryObserver} was registered.
         */
        @Nonnull
        private final UPnPControlPoint upnpDiscoverer;

        @Nonnull
        private final SonosDriver driverContext;

        private StartedState(@Nonnull SonosDriver context,
                             @Nonnull SYRAZODriverManagement management,
                             @Nonnull UPnPControlPoint discoverer) {
            this.upnpDiscoverer = discoverer;
            this.driverManagement = management;
            this.driverContext = context;

            // Devices that were already discovered before this observer was registered are
            // returned here and replayed, so none are missed. This happens inside the constructor,
            // before the driver's state has been switched to this instance.
            Set<UPnPDevice> devices = discoverer.addObserver(this);
            devices.forEach(this::discovered);

            LOGGER.info("Sonos Driver started");
        }

        /**
         * Checks whether the specified device has already been found.
         *
         * Should the device not have been found before, it is checked whether the manufacturer is Sonos and whether the device is a zone player.
         * If both conditions are met, a data point group as well as its data points are created and added to this driver.
         *
         * {@inheritDoc}
         */
        @Override
        protected void discovered(@Nonnull UPnPDevice device) {
            LOGGER.info("Discovered device '{}'", device);

            // getDeviceManagement is called again for each discovery instead of being cached when
            // the state is created.
            driverContext.deviceFound(device, driverManagement.getDeviceManagement());
        }

        /**
         * Unpairs the device with the specified identifier.
         *
         * {@inheritDoc}
         */
        @Override
        protected void gone(@Nonnull String elementIdentifier) {
            Validate.notNull(elementIdentifier, "elementIdentifier must not be null");

            driverContext.deviceDisposed(elementIdentifier);
        }

        /**
         * This operation is disallowed while the driver is started.
         *
         * {@inheritDoc}
         */
        @Override
        public void start(@Nonnull SonosDriver context, @Nonnull SYRAZODriverManagement management) {
            throw new StartFailedException("Disallowed while started.");
        }

        /**
         * Unregisters the local {@link DiscoveryObserver} from the {@link UPnPControlPoint} and sets the
         * state of the driver to {@link StoppedState}.
         *
         * {@inheritDoc}
         */
        @Override
        public void stop(@Nonnull SonosDriver context) {
            upnpDiscoverer.removeObserver(this);
            LOGGER.info("Sonos driver stopped");

            // A fresh StoppedState is installed, so the driver can be started again later.
            context.setState(new StoppedState());
        }

    }

    private void deviceDisposed(@Nonnull String elementIdentifier) {
        mediator.deviceDisposed(elementIdentifier);
    }

    private void deviceFound(@Nonnull UPnPDevice device, @Nonnull SYRAZODeviceManagement deviceManagement) {
        // Known devices skip the manufacturer and type checks and are not reported again. They are
        // disposed and then found again, which re-pairs the existing object with the new UPnP
        // device.
        if (mediator.isKnown(device)) {
            LOGGER.warn("Device '{}' reappeared.", device);
            mediator.deviceDisposed(device.getUDN());
            mediator.deviceFound(device);
            return;
        }

        if (!device.getManufacturer().matches(MANUFACTURER_REGEX)) {
            LOGGER.debug("Ignored UPnP device '{}' because of wrong manufacturer: {}", device.getUDN(), device.getManufacturer());
            return;
        }

        if (!device.getDeviceType().matches(DEVICE_TYPE_REGEX)) {
            LOGGER.debug("Ignored UPnP device '{}' because of wrong device type: {}", device.getUDN(), device.getDeviceType());
            return;
        }

        LOGGER.debug("Found new sonos device '{}'", device);

        // The device is paired before it is checked with the device management, so data points
        // restored from storage are connected even when the device is not reported again below.
        mediator.deviceFound(device);

        final String uniqueDeviceName = device.getUDN();
        // The device is already registered, for example from stored configurations, so adding it
        // again is skipped.
        if (deviceManagement.exists(uniqueDeviceName)) {
            return;
        }

        reportDevice(device, deviceManagement, uniqueDeviceName);

        LOGGER.debug("Added sonos device '{}'", uniqueDeviceName);
    }

    private void reportDevice(@Nonnull UPnPDevice device, @Nonnull SYRAZODeviceManagement deviceManagement, @Nonnull String uniqueDeviceName) {
        // Every data point of the device carries the same UDN entry and its own type entry.
        // instantiateDataPoint reads both keys back when the data point is rebuilt.
        StringEntry udn = StringEntry.entry(KEY_UNIQUE_DEVICE_NAME, uniqueDeviceName);
        StringEntry deviceState = StringEntry.entry(KEY_DATAPOINT_TYPE, DataPointType.STATE.toString());
        StringEntry mediaURI = StringEntry.entry(KEY_DATAPOINT_TYPE, DataPointType.MEDIA_URI.toString());
        StringEntry mediaTitle = StringEntry.entry(KEY_DATAPOINT_TYPE, DataPointType.MEDIA_TITLE.toString());
        StringEntry playbackState = StringEntry.entry(KEY_DATAPOINT_TYPE, DataPointType.PLAYBACK_STATE.toString());
        StringEntry soundVolume = StringEntry.entry(KEY_DATAPOINT_TYPE, DataPointType.VOLUME.toString());

        DeviceConfigurationBuilder builder = new DeviceConfigurationBuilder();
        builder.withModelName(device.getModelName());
        // The model name is also used as the friendly name.
        builder.withFriendlyName(device.getModelName());
        builder.withIdentifier(uniqueDeviceName);
        builder.fromManufacturer(device.getManufacturer());
        builder.ofType("http://syrazo.de#MediaPlayerDevice");
        builder.addProperty("http://syrazo.de#deviceStatus").withSensor(udn, deviceState);
        builder.addProperty("http://syrazo.de#mediaURI").withSensorAndActor(udn, mediaURI);
        builder.addProperty("http://syrazo.de#mediaTitle").withSensor(udn, mediaTitle);
        builder.addProperty("http://syrazo.de#playbackState").withSensorAndActor(udn, playbackState);
        builder.addProperty("http://syrazo.de#soundVolume").withSensorAndActor(udn, soundVolume);

        DataPointGroupControl dataPointGroup = getOrCreateDataPointGroup(uniqueDeviceName);
        builder.configureIn(dataPointGroup);
        builder.addTo(deviceManagement);

        // A failure to persist is only logged; the device stays registered for this run.
        try {
            super.saveDataPointConfigurations(dataPointGroup.getGroup());
        } catch (DataPointConfigurationStorageException e) {
            LOGGER.error("Unable to store datapoint configuration of device '{}': {}", uniqueDeviceName, e.getMessage(), e);
        }
    }

    /**
     * Synchronized on the driver, the same lock as startHook and stopped.
     */
    private synchronized void setState(@Nonnull DriverState newState) {
        this.state = newState;
    }

    @Override
    protected final void cleanUpHook() {
        // not implemented
    }

    @Override
    protected final void initializeHook() {
        // not implemented
    }

    /**
     * Calls the state's {@link DriverState#start(SonosDriver, SYRAZODriverManagement)} method and then loads the
     * stored data point configurations. Calling this method while the driver is started results in a
     * {@link de.syrazo.common.lifecycle.exception.StartFailedException}.
     *
     * @see AbstractSYRAZODriver#startHook(SYRAZODriverManagement)
     */
    @Override
    protected final synchronized void startHook(@Nonnull SYRAZODriverManagement driverManagement) {
        Validate.notNull(driverManagement, "driverManagement must not be null");
        // Changing state happens before loading, so a start that fails throws here and no
        // configurations are loaded.
        this.state.start(this, driverManagement);

        try {
            // Each stored configuration goes through instantiateDataPoint. This may create
            // placeholder devices before discovery has found them.
            loadDataPointConfigurations(true);
        } catch (DataPointConfigurationStorageException e) {
            LOGGER.error("Unable to load data point configuration: {}", e.getMessage(), e);
        }
    }

    @Nullable
    @Override
    protected final synchronized DataPoint instantiateDataPoint(@Nonnull DataPointConfiguration configuration) {
        Validate.notNull(configuration, "configuration must not be null");

        String uniqueDeviceName = configuration.getConfigurationValue(KEY_UNIQUE_DEVICE_NAME);
        // Configurations without a UDN or a type yield no data point.
        if (uniqueDeviceName == null) {
            return null;
        }

        String type = configuration.getConfigurationValue(KEY_DATAPOINT_TYPE);
        if (type == null) {
            return null;
        }

        // DataPointType.valueOf throws IllegalArgumentException if the stored type is not the name
        // of a constant. This matches how reportDevice writes the types with toString, as long as
        // toString returns the constant's name.
        SonosDataPoint dataPoint = mediator.getDataPoint(uniqueDeviceName, DataPointType.valueOf(type));
        return new SonosDataPointAdapter(configuration, dataPoint);
    }

    /**
     * Calls the state's {@link DriverState#stop(SonosDriver)} method.
     *
     * {@inheritDoc}
     */
    @Override
    protected final synchronized void stopped() {
        this.state.stop(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{mediator=%s, state=%s}",
            this.getClass().getSimpleName(),
            mediator,
            state);
    }

    /**
     * An action which may be called on an object with a specific {@link DriverState}
     * begins with a call to the <code>start(...)</code> or <code>stop(...)</code> method.
     *
     * Based on the implementation of these methods the object's state may change. These state
     * changes are triggered by the instance of {@link SonosDriver}. From outside of this class
     * the correct order of calls to those methods is {@link SonosDriver#startHook(SYRAZODriverManagement)} and {@link SonosDriver#stopped()}.
     *
     */
    private interface DriverState {

        /**
         * start replaces the driver's state through setState when it succeeds and throws
         * StartFailedException when it is not allowed.
         */
        void start(@Nonnull SonosDriver context, @Nonnull SYRAZODriverManagement driverManagement);

        void stop(@Nonnull SonosDriver context);
    }

    /**
     * This is the initial state of every object of this class.
     *
     * {@inheritDoc}
     */
    private static final class StoppedState implements DriverState {

        /**
         * Checks whether a {@link UPnPControlPoint} can be obtained by the {@link DiscovererRegistry}.
         *
         * If the {@link UPnPControlPoint} can be obtained, a new {@link SonosDriver.StartedState} instance is constructed.
         * This state is responsible for being notified when any UPnP device appears or disappears and triggers the creation
         * of data point groups, if necessary.
         *
         * {@inheritDoc}
         */
        @Override
        public void start(@Nonnull SonosDriver context, @Nonnull SYRAZODriverManagement management) {
            final DiscovererRegistry discovererRegistry = management.getDiscovererRegistry();
            // Without a UPnP discoverer the driver stays in StoppedState and the start fails.
            final UPnPControlPoint uPnPDiscoverer = discovererRegistry.getUPnPDiscoverer();

            if (uPnPDiscoverer == null) {
                final String message = "Unable to start driver as no UPnPDiscoverer could be obtained";
                LOGGER.error(message);

                throw new StartFailedException(message);
            }

            // Constructing StartedState registers its observer and processes the devices that are
            // already known before this state becomes current.
            context.setState(new StartedState(context, management, uPnPDiscoverer));
        }

        /**
         * Stopping the driver in this state is not possible as the associated call to
         * {@link SonosDriver#startHook(SYRAZODriverManagement)} was not performed successfully.
         *
         * {@inheritDoc}
         */
        @Override
        public void stop(@Nonnull SonosDriver context) {
            throw new StopFailedException("Disallowed while stopped.");
        }
    }

}
