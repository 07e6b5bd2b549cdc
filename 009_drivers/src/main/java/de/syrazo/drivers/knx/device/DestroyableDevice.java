package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.exception.DeviceStartException;
import de.syrazo.drivers.knx.communication.CachingGatewayFactory;
import de.syrazo.drivers.knx.communication.ConnectionObserver;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.drivers.knx.dpt.factory.KnxDataPointFactory;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is for the SDK's knx device object what the {@link DestroyableGatewayFactory} is for the
 * {@link GatewayFactory}.
 */
public class DestroyableDevice {

    /**
     * Defines how a DeviceState object for a {@link DestroyableDevice} must behave.
     */
    private interface DeviceState {

        /** Related to {@link Device#start(DataPointFactory)}, but another {@link DataPointFactory} will be used. */
        void start() throws DeviceStartException;

        /** Related to {@link Device#error(DriverConstants.DeviceStatus)}. */
        void error(@Nonnull DriverConstants.DeviceStatus deviceStatus);

        /** Destroys the device's state and, for example, the gateway factory to not use system ressources anymore. */
        void destroy(@Nonnull DestroyableDevice context);
    }

    /**
     * Holds a gateway factory which we can use to communicate through the
     * DataPointFactory and we have a SDK device whose call to {@link Device#start(DataPointFactory)}
     * is backed by this state. The created gateways get the given connection observer attached.
     */
    private static final class ExistingState implements DeviceState {

        @Nonnull
        private final DestroyableGatewayFactory gatewayFactory;
        @Nonnull
        private final DataPointFactory dataPointFactory;
        @Nonnull
        private final Device syrazoDevice;

        /**
         * Wrapping order matters: the observer-adding factory sits on the preserving factory, so
         * destroying it detaches the observer before all gateways are disconnected.
         */
        private ExistingState(@Nonnull Device syrazoDevice, @Nonnull GatewayFactory gatewayFactory, @Nonnull ConnectionObserver connectionObserver) {
            this.syrazoDevice = syrazoDevice;
            this.gatewayFactory = new ObserverAddingGatewayFactory(
                new ConnectionStatePreservingGatewayFactory(gatewayFactory),
                connectionObserver);
            // The caching layer sits outside, so cached gateways are the observer-attached,
            // destroy-tracked ones.
            this.dataPointFactory = new KnxDataPointFactory(new CachingGatewayFactory(this.gatewayFactory));
        }

        @Override
        public void start() throws DeviceStartException {
            syrazoDevice.start(dataPointFactory);
        }

        @Override
        public void error(@Nonnull DriverConstants.DeviceStatus deviceStatus) {
            syrazoDevice.error(deviceStatus);
        }

        /**
         * Tearing down the factory chain disconnects every gateway created for this device.
         */
        @Override
        public void destroy(@Nonnull DestroyableDevice context) {
            gatewayFactory.destroy();
            // The device is not stopped here; only its gateways are released.
            context.setState(DestroyedState.INSTANCE);
        }
    }

    /**
     * Invocations will result in an IllegalStateException.
     */
    private enum DestroyedState implements DeviceState {
        INSTANCE;

        @Nonnull
        private static final String ERROR_MSG_DEVICE_DESTROYED = "Device already destroyed";

        @Override
        public void start() {
            throw new IllegalStateException(ERROR_MSG_DEVICE_DESTROYED);
        }

        @Override
        public void error(@Nonnull DriverConstants.DeviceStatus deviceStatus) {
            throw new IllegalStateException(ERROR_MSG_DEVICE_DESTROYED);
        }

        /**
         * A second destroy throws, so callers must destroy each device exactly once.
         */
        @Override
        public void destroy(@Nonnull DestroyableDevice context) {
            throw new IllegalStateException(ERROR_MSG_DEVICE_DESTROYED);
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DestroyableDevice.class);

    @Nonnull
    private DeviceState state;

    /**
     * The observer receives this object before construction finishes; it only stores the
     * reference, so it must not call back until the constructor returns.
     */
    public DestroyableDevice(@Nonnull Device syrazoDevice, @Nonnull GatewayFactory gatewayFactory) {
        Validate.notNull(syrazoDevice, "device must not be null");
        Validate.notNull(gatewayFactory, "factory must not be null");
        this.state = new ExistingState(syrazoDevice, gatewayFactory, new DeviceControllingConnectingObserver(this));
    }

    private synchronized void setState(@Nonnull DeviceState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    public final synchronized void start() throws DeviceStartException {
        state.start();
    }

    /**
     * Package-private so the connection observer can report gateway states.
     */
    final synchronized void error(@Nonnull DriverConstants.DeviceStatus deviceStatus) {
        Validate.notNull(deviceStatus, "status must not be null");
        state.error(deviceStatus);
    }

    public final synchronized void destroy() {
        state.destroy(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }
}
