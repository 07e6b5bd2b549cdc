/*
 * Runs the KNX driver as a two-state machine: while stopped, start builds the gateway factory
 * chain and observer pipeline, switches to started and returns the observer; while started, start
 * throws and stop switches back. Gateways come from Calimero wrapped by reconnecting,
 * connection-counting and caching factories, so each address and port yields one cached counting
 * proxy shared by all devices using it. Configurations pass through the converting observer before
 * reaching the starting observer that owns the device wrappers. The public start and stop are
 * synchronized on the driver, which serializes state changes.
 */
package de.syrazo.drivers.knx;

import de.syrazo.drivers.framework.Driver;
import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.exception.DriverStartFailedException;
import de.syrazo.drivers.knx.communication.CachingGatewayFactory;
import de.syrazo.drivers.knx.communication.ConnectionCountingGatewayFactory;
import de.syrazo.drivers.knx.communication.ReconnectingGatewayFactory;
import de.syrazo.drivers.knx.communication.calimero.CalimeroGatewayFactory;
import de.syrazo.drivers.knx.configuration.ConvertingDeviceConfigurationObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.Set;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KNX driver
 */
public class KNXDriver implements Driver {

    /**
     * Each state decides what start and stop mean and moves the driver on by calling setState on
     * the passed context.
     */
    private interface DriverState {

        /**
         * Starts the driver
         *
         * @param context the driver whose state is switched
         * @param driverAPI driver api
         * @return device configuration Observer
         * @throws DriverStartFailedException could not start the driver
         */
        @Nonnull
        DeviceConfigurationObserver start(@Nonnull KNXDriver context, @Nonnull DriverAPI driverAPI) throws DriverStartFailedException;

        /**
         * stops the driver
         *
         * @param context the driver whose state is switched
         */
        void stop(@Nonnull KNXDriver context);

    }

    private enum StoppedState implements DriverState {

        INSTANCE;

        @Nonnull
        @Override
        public DeviceConfigurationObserver start(@Nonnull final KNXDriver context, @Nonnull final DriverAPI driverAPI) {
            final Scheduler serviceScheduler = driverAPI.getScheduler();
            final CalimeroGatewayFactory calimeroGatewayFactory = new CalimeroGatewayFactory(serviceScheduler);
            final ReconnectingGatewayFactory reconnectingGatewayFactory = new ReconnectingGatewayFactory(calimeroGatewayFactory, serviceScheduler);
            final ConnectionCountingGatewayFactory connectionCountingGatewayFactory = new ConnectionCountingGatewayFactory(reconnectingGatewayFactory);
            // Caching is outermost so repeat requests for one address and port return the same
            // counting proxy, letting its count span every device connecting through it.
            final CachingGatewayFactory cachingGatewayFactory = new CachingGatewayFactory(connectionCountingGatewayFactory);
            final DeviceConfigurationObserver startingObserver = new DeviceStartingConfigurationObserver(cachingGatewayFactory);
            final DeviceConfigurationObserver observer = new ConvertingDeviceConfigurationObserver(driverAPI, startingObserver);
            // The state switches only after the whole chain is built, so an exception from any
            // constructor leaves the driver stopped and start can be retried.
            context.setState(StartedState.INSTANCE);

            LOGGER.debug("KNX driver started.");

            return observer;
        }

        @Override
        public void stop(@Nonnull final KNXDriver context) {
            // intentionally empty
        }

        @Nonnull
        @Override
        public String toString() {
            return "STOPPED";
        }

    }

    private enum StartedState implements DriverState {

        INSTANCE;

        @Nonnull
        @Override
        public DeviceConfigurationObserver start(@Nonnull final KNXDriver context, @Nonnull final DriverAPI driverAPI) throws DriverStartFailedException {
            // A second start without a stop is rejected, so only one observer pipeline exists per
            // started period.
            throw new DriverStartFailedException("KNX Driver already started");
        }

        @Override
        public void stop(@Nonnull final KNXDriver context) {
            context.setState(StoppedState.INSTANCE);
        }

        @Nonnull
        @Override
        public String toString() {
            return "STARTED";
        }

    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(KNXDriver.class);

    @Nonnull
    private DriverState state = StoppedState.INSTANCE;

    private synchronized void setState(@Nonnull final DriverState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    @Nonnull
    @Override
    public final synchronized DeviceConfigurationObserver start(@Nonnull final DriverAPI driverAPI, @Nonnull final Set<Device> existingDevices)
            throws DriverStartFailedException {
        final DeviceConfigurationObserver observer = this.state.start(this, driverAPI);
        // Devices already present are replayed through the new observer before it is returned; an
        // exception from one device ends the loop and reaches the caller while the state stays
        // started.
        existingDevices.forEach(observer::onConfigured);
        return observer;
    }

    @Override
    public final synchronized void stop() {
        this.state.stop(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
    }

}
