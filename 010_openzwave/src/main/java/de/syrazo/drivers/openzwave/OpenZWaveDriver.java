/*
 * Runs the driver as a two-state machine in which every lifecycle hook and data point request is
 * forwarded to the current state object, which may replace itself through setState. Starting
 * builds the binding, wires its observers, registers the search mode and then loads stored data
 * point configurations. Stopping disposes the search mode registration, stops the binding and
 * returns to the stopped state. Data points can only be created while started, and device reports
 * from the mediator come back through the started state to create data point groups and save their
 * configuration.
 */
package de.syrazo.drivers.openzwave;

import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.searchmode.SearchModeManagementException;
import de.syrazo.drivers.api.storage.DataPointConfigurationStorageException;
import de.syrazo.drivers.openzwave.binding.BindingConfiguration;
import de.syrazo.drivers.openzwave.binding.OpenZWaveBinding;
import de.syrazo.drivers.openzwave.binding.ZWaveBinding;
import de.syrazo.drivers.openzwave.device.DeviceMediator;
import de.syrazo.drivers.openzwave.device.DriverManagementFacade;
import de.syrazo.drivers.openzwave.device.ZWaveDeviceMediator;
import de.syrazo.utilities.disposeable.Disposeable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver binding for the open-zwave Z-Wave home automation library.
 */
public class OpenZWaveDriver extends AbstractSYRAZODriver {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(OpenZWaveDriver.class);

    /**
     * Starts as stopped; only StoppedState.start and StartedState.stop replace it.
     */
    @Nonnull
    private DriverState state = new StoppedState();

    @Override
    @Nullable
    protected final synchronized DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration dataPointConfiguration) {
        // This is synchronized with start and stop so a request never sees a state in the middle
        // of a switch. In the stopped state it returns null.
        return state.instantiateDataPoint(dataPointConfiguration);
    }

    @Override
    protected final synchronized void stopped() {
        // Calling this twice in a row throws StopFailedException from the stopped state, and the
        // log line below is then skipped.
        state.stop(this);
        LOGGER.info("Driver stopped.");
    }

    @Override
    protected final void cleanUpHook() {
        LOGGER.info("Driver cleaned up.");
    }

    @Override
    protected final void initializeHook() {
        LOGGER.info("Driver initialized.");
    }

    @Override
    protected final synchronized void startHook(@Nonnull final SYRAZODriverManagement driverManagement) {
        // The state calls back into setState on this same thread; Java monitors are reentrant, so
        // the nested synchronized call does not deadlock.
        state.start(this, driverManagement);
        LOGGER.info("Driver started.");
    }

    private synchronized void setState(@Nonnull final DriverState newState) {
        LOGGER.trace("Switching from state '{}' to state '{}'.", state, newState);
        this.state = newState;
    }

    @Override
    public final String toString() {
        return String.format("OpenZWaveDriver{state=%s}", state);
    }

    /**
     * Each implementation rejects the lifecycle call that does not fit it, so a double start or a
     * stop before start throws instead of being ignored.
     */
    private interface DriverState {

        void start(@Nonnull OpenZWaveDriver context, @Nonnull SYRAZODriverManagement driverManagement);

        void stop(@Nonnull OpenZWaveDriver context);

        @Nullable
        DataPoint instantiateDataPoint(@Nonnull DataPointConfiguration dataPointConfiguration);

    }

    private static final class StoppedState implements DriverState {

        /**
         * Supplies fixed paths for the library's configuration files and its user data directory,
         * plus the serial device of the controller.
         */
        private static final class DefaultBindingConfiguration implements BindingConfiguration {

            private static final String CONFIG_LOCATION = "/syrazo/openzwave/config/";
            private static final String SYRAZO_HOME = "/data/.syrazo/";
            private static final String DEVICE_LOCATION = "/dev/ttyACM0";

            @Nonnull
            @Override
            public String getConfigurationPath() {
                return CONFIG_LOCATION;
            }

            @Nonnull
            @Override
            public String getUserPath() {
                return SYRAZO_HOME;
            }

            @Nonnull
            @Override
            public String getPort() {
                return DEVICE_LOCATION;
            }
        }

        @Override
        public void start(@Nonnull final OpenZWaveDriver context, @Nonnull final SYRAZODriverManagement driverManagement) {
            // The state is switched before loading, so that if loading instantiates data points
            // through instantiateDataPoint they reach the started state rather than the stopped
            // one, which returns null. If the StartedState constructor throws, setState is never
            // reached and the driver stays stopped.
            context.setState(new StartedState(context, new DefaultBindingConfiguration(), driverManagement));

            try {
                // A loading failure is only logged and does not undo the start.
                context.loadDataPointConfigurations(true);
            } catch (final DataPointConfigurationStorageException exception) {
                LOGGER.error("Unable to load DataPoint configurations: {}", exception.getMessage(), exception);
            }
        }

        @Override
        public String toString() {
            return "STOPPED";
        }

        @Override
        public void stop(@Nonnull final OpenZWaveDriver context) {
            throw new StopFailedException("Driver not started.");
        }

        @Nullable
        @Override
        public DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration dataPointConfiguration) {
            LOGGER.warn("Unable to instantiate data point: Not started yet.");
            return null;
        }
    }

    private static final class StartedState implements DriverState, DriverManagementFacade {

        @Nonnull
        private final DeviceMediator deviceMediator;

        @Nonnull
        private final ZWaveBinding binding;

        @Nonnull
        private final Disposeable disposeableSearchModeCallback;

        @Nonnull
        private final OpenZWaveDriver driverContext;

        @Nonnull
        private final SYRAZODriverManagement driverManagement;

        StartedState(@Nonnull final OpenZWaveDriver context, @Nonnull final BindingConfiguration bindingConfiguration,
                @Nonnull final SYRAZODriverManagement driverManagement) {
            this.driverContext = context;
            this.driverManagement = driverManagement;
            this.binding = new OpenZWaveBinding(bindingConfiguration, driverManagement.getScheduler());

            // The adapter is created first because the mediator writes to devices through it, and
            // the adapter must also observe the binding to learn value identifiers.
            final BindingAdapter bindingAdapter = new BindingAdapter(binding);

            this.deviceMediator = new ZWaveDeviceMediator(this, bindingAdapter);
            this.binding.attachObserver(new LoggingBindingObserver());
            this.binding.attachObserver(bindingAdapter);
            this.binding.attachObserver(this.deviceMediator);

            final StatefulSearchModeCallback searchModeCallback = new StatefulSearchModeCallback(binding);
            this.binding.attachObserver(searchModeCallback);
            this.binding.attachObserver(new DeviceStateUpdater(deviceMediator));

            // Observers are attached before the binding is started, so notifications produced once
            // it runs can reach all of them.
            this.binding.start();

            try {
                // A registration failure aborts construction with StartFailedException, so no
                // StartedState is installed.
                this.disposeableSearchModeCallback = driverManagement.addSearchMode(searchModeCallback);
            } catch (final SearchModeManagementException e) {
                throw new StartFailedException("Unable to register search mode", e);
            }
        }

        /**
         * This is the entry point of the DriverManagementFacade handed to the mediator. If the tag
         * already exists the report stops. Otherwise a group named grp plus the tag (for example
         * grpnode7 for tag node7) is fetched or created, the builder configures it and adds the
         * device, and the group's configuration is saved. A save failure is only logged, so the
         * device stays added.
         */
        @Override
        public void reportDevice(@Nonnull final String tag, @Nonnull final DeviceConfigurationBuilder deviceConfigurationBuilder) {

            if (driverManagement.getDeviceManagement().exists(tag)) {
                LOGGER.warn("Device '{}' already exist. Report stopped.", tag);
                return;
            }

            final DataPointGroupControl dataPointGroup = driverContext.getOrCreateDataPointGroup(String.format("grp%s", tag));
            deviceConfigurationBuilder.configureIn(dataPointGroup);
            deviceConfigurationBuilder.addTo(driverManagement.getDeviceManagement());

            try {
                driverContext.saveDataPointConfigurations(dataPointGroup.getGroup());
            } catch (final DataPointConfigurationStorageException exception) {
                LOGGER.error("Unable to save DataPoint configuration for device '{}': {}", tag, exception.getMessage(), exception);
            }
        }

        @Override
        public void start(@Nonnull final OpenZWaveDriver context, @Nonnull final SYRAZODriverManagement driverManagement) {
            throw new StartFailedException("Driver already started.");
        }

        @Override
        public void stop(@Nonnull final OpenZWaveDriver context) {
            // The search mode registration is disposed before the binding stops, so no search
            // request reaches a stopped binding through it.
            this.disposeableSearchModeCallback.dispose();
            this.binding.stop();
            context.setState(new StoppedState());
        }

        @Nullable
        @Override
        public DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration dataPointConfiguration) {
            return deviceMediator.instantiateDataPoint(dataPointConfiguration);
        }

        @Override
        public String toString() {
            return "STARTED";
        }
    }
}
