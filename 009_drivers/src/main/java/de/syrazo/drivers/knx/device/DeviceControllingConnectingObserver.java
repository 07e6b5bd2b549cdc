package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.exception.DeviceStartException;
import de.syrazo.drivers.knx.communication.ConnectionObserver;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides onConnect and onDisconnect.
 * After a disconnect, the onConnect overridden method will call start() again on the associated device.
 */
class DeviceControllingConnectingObserver implements ConnectionObserver {

    /**
     * Defines how the ConnectivityState objects of this class must look like.
     */
    private interface ConnectivityState {

        /**
         * Related to {@link ConnectionObserver#onConnect()}
         * but where the context enables this observer to change to {@link NormalState}.
         *
         * @param context which needs to know when and how to change state
         */
        void onConnect(@Nonnull DeviceControllingConnectingObserver context);

        /**
         * Related to {@link ConnectionObserver#onDisconnect()} but where the context enables this observer
         * to change to {@link DisconnectedState}.
         *
         * @param context which needs to know when and how to change state.
         */
        void onDisconnect(@Nonnull DeviceControllingConnectingObserver context);
    }

    /**
     * Restarts the device when onConnect is invoked and changes state to {@link NormalState}.
     * If the device cannot be started, a configuration error is set on it and the state stays unchanged.
     * Further disconnects are ignored in this state.
     */
    private static final class DisconnectedState implements ConnectivityState {

        @Nonnull
        private final DestroyableDevice device;

        private DisconnectedState(@Nonnull DestroyableDevice device) {
            this.device = device;
        }

        /**
         * A failed restart leaves the state DISCONNECTED, so the next onConnect tries to start the
         * device again.
         */
        @Override
        public void onConnect(@Nonnull DeviceControllingConnectingObserver context) {
            try {
                LOGGER.debug("Restarting device '{}' on connection reestablishment.", device);
                // Runs under this observer's monitor and then takes the device's monitor; other
                // paths taking them in the opposite order could deadlock.
                device.start();
                context.setState(new NormalState(device));
            } catch (DeviceStartException e) {
                device.error(DriverConstants.DeviceStatus.Configuration_Error);
                LOGGER.error("Unable to start device '{}': {}", device, e.getMessage(), e);
            }
        }

        @Override
        public void onDisconnect(@Nonnull DeviceControllingConnectingObserver context) {
            // No manipulation in this state
        }

        @Nonnull
        @Override
        public String toString() {
            return "DISCONNECTED";
        }
    }

    /**
     * Sets an error to its device on a disconnect call and changes state to a {@link DisconnectedState},
     * meaning on a new connect the device will be restarted or set to an error.
     */
    private static final class NormalState implements ConnectivityState {

        @Nonnull
        private final DestroyableDevice device;

        private NormalState(@Nonnull DestroyableDevice device) {
            this.device = device;
        }

        @Override
        public void onConnect(@Nonnull DeviceControllingConnectingObserver context) {
            // Already connected, no need to restart the device.
        }

        /**
         * The error is reported once per connection loss; further disconnects are ignored until a
         * connect succeeds.
         */
        @Override
        public void onDisconnect(@Nonnull DeviceControllingConnectingObserver context) {
            device.error(DriverConstants.DeviceStatus.Network_Gateway_Unreachable);
            context.setState(new DisconnectedState(device));
        }

        @Nonnull
        @Override
        public String toString() {
            return "NORMAL";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceControllingConnectingObserver.class);

    @Nonnull
    private ConnectivityState state;

    /**
     * Starts NORMAL, assuming the device is up, so the first disconnect reports an error.
     */
    DeviceControllingConnectingObserver(@Nonnull DestroyableDevice device) {
        Validate.notNull(device, "knxDevice must not be null");
        this.state = new NormalState(device);
    }

    private synchronized void setState(@Nonnull ConnectivityState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void onConnect() {
        state.onConnect(this);
    }

    @Override
    public final synchronized void onDisconnect() {
        state.onDisconnect(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }
}
