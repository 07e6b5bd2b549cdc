/*
 * Controls the controller's add-device search mode as a state machine driven from two sides: start
 * and stop requests from driver management, and binding notifications. It moves from uninitialized
 * to idle on the first ready notification, which supplies the home identifier, and then between
 * idle and active on start and stop requests. Every public entry point is synchronized on this
 * object, so state changes from both sides are serialized. While active, the controller is put
 * back into add-device mode whenever a node's queries complete.
 */
package de.syrazo.drivers.openzwave;

import de.syrazo.drivers.api.searchmode.SearchModeCallback;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.binding.ZWaveBinding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.ControllerCommand;
import org.zwave4j.NotificationType;

class StatefulSearchModeCallback implements SearchModeCallback, BindingObserver {

    /**
     * Replaced only through setState. Each state object has only final fields, and creating an
     * ActiveState is what sends the controller commands.
     */
    @Nonnull
    private SearchModeState state;

    private static final class UninitializedState implements SearchModeState {

        @Nonnull
        private final ZWaveBinding binding;

        private UninitializedState(@Nonnull final ZWaveBinding binding) {
            this.binding = binding;
        }

        @Override
        public void ready(@Nonnull final StatefulSearchModeCallback context, @Nonnull final NotificationFacade notification) {
            // The home identifier from the ready notification is captured here and carried through
            // all later states.
            context.setState(new IdleState(binding, notification.getHomeIdentifier()));
        }

        @Override
        public String toString() {
            return "UNINITIALIZED";
        }

        @Override
        public void start(@Nonnull final StatefulSearchModeCallback context) {
            // Without a home identifier no controller command can be sent, so a search requested
            // before ready fails.
            throw new IllegalStateException("Driver not ready yet to start the search mode.");
        }

        @Override
        public void stop(@Nonnull final StatefulSearchModeCallback context) {
            // nothing to do here
        }

        @Override
        public void onDeviceNotification(@Nonnull final NotificationFacade notification) {
            // ignored here
        }
    }

    private static final class IdleState implements SearchModeState {

        @Nonnull
        private final ZWaveBinding binding;

        private final long homeIdentifier;

        private IdleState(@Nonnull final ZWaveBinding binding, final long homeIdentifier) {
            this.binding = binding;
            this.homeIdentifier = homeIdentifier;
        }

        @Override
        public void ready(@Nonnull final StatefulSearchModeCallback context, @Nonnull final NotificationFacade notification) {
            // ready already notified
        }

        @Override
        public void start(@Nonnull final StatefulSearchModeCallback context) {
            // Constructing ActiveState sends the commands, so the state switch and the controller
            // change happen together.
            context.setState(new ActiveState(binding, homeIdentifier));
        }

        @Override
        public void stop(@Nonnull final StatefulSearchModeCallback context) {
            // nothing to do here
        }

        @Override
        public void onDeviceNotification(@Nonnull final NotificationFacade notification) {
            // ignored in idle mode
        }

        @Override
        public String toString() {
            return String.format("IDLE{homeIdentifier=%s}", homeIdentifier);
        }
    }

    private static final class ActiveState implements SearchModeState {

        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(ActiveState.class);

        @Nonnull
        private final ZWaveBinding binding;

        private final long homeIdentifier;

        private ActiveState(@Nonnull final ZWaveBinding binding, final long homeIdentifier) {
            this.binding = binding;
            this.homeIdentifier = homeIdentifier;

            // Any controller command still running is cancelled before add-device is sent. The
            // same pair of calls re-arms search mode after each discovery below.
            binding.cancelControllerCommand(homeIdentifier);
            binding.sendNetworkCommand(homeIdentifier, ControllerCommand.ADD_DEVICE);
            LOGGER.debug("Controller set to search mode for home with id '{}'", homeIdentifier);
        }

        @Override
        public void ready(@Nonnull final StatefulSearchModeCallback context, @Nonnull final NotificationFacade notification) {
            // Ready is expected only once. A ready notification while searching is treated as an
            // error, unlike in the idle state, where it is ignored.
            throw new IllegalStateException("Driver already ready.");
        }

        @Override
        public void start(@Nonnull final StatefulSearchModeCallback context) {
            throw new IllegalStateException("Driver already in search mode.");
        }

        @Override
        public void stop(@Nonnull final StatefulSearchModeCallback context) {
            // Cancelling the controller command ends add-device mode before returning to idle with
            // the same home identifier.
            binding.cancelControllerCommand(homeIdentifier);
            LOGGER.debug("Controller search mode cancelled for home with id '{}'", homeIdentifier);
            context.setState(new IdleState(binding, homeIdentifier));
        }

        @Override
        public void onDeviceNotification(@Nonnull final NotificationFacade notification) {

            // Only the completion of a node's query phase counts; other value, node and error
            // notifications that arrive while active are dropped.
            if (!notification.isType(NotificationType.ESSENTIAL_NODE_QUERIES_COMPLETE, NotificationType.NODE_QUERIES_COMPLETE)) {
                // ignore all but these notifications
                return;
            }

            // Re-issuing add-device after a node has been fully queried keeps the controller
            // searching for further devices until stopSearch is called.
            binding.cancelControllerCommand(homeIdentifier);
            binding.sendNetworkCommand(homeIdentifier, ControllerCommand.ADD_DEVICE);
            LOGGER.debug("Reset controller of home '{}' to search mode after node discovery.", homeIdentifier);
        }

        @Override
        public String toString() {
            return String.format("ACTIVE{homeIdentifier=%s}", homeIdentifier);
        }
    }

    StatefulSearchModeCallback(@Nonnull final ZWaveBinding binding) {
        this.state = new UninitializedState(Validate.notNull(binding, "binding must not be null"));
    }

    /**
     * Called while holding this object's lock; search calls and binding notifications may arrive on different threads.
     */
    private void setState(@Nonnull final SearchModeState newState) {
        this.state = newState;
    }

    @Override
    public final synchronized void startSearch() {
        this.state.start(this);
    }

    @Override
    public final synchronized void stopSearch() {
        this.state.stop(this);
    }

    @Override
    public final synchronized void onValueUpdate(@Nonnull final NotificationFacade notification) {
        this.state.onDeviceNotification(notification);
    }

    @Override
    public final synchronized void onNodeDiscovered(@Nonnull final NotificationFacade notification) {
        this.state.onDeviceNotification(notification);
    }

    @Override
    public final synchronized void onNodeChanged(@Nonnull final NotificationFacade notification) {
        this.state.onDeviceNotification(notification);
    }

    @Override
    public final synchronized void onNodeRemoved(@Nonnull final NotificationFacade notification) {
        this.state.onDeviceNotification(notification);
    }

    @Override
    public final synchronized void onError(@Nonnull final NotificationFacade notification) {
        // Errors go through the same per-state handler as device events. Only the active state
        // looks at them, and it ignores any notification that is not a query-complete type.
        this.state.onDeviceNotification(notification);
    }

    @Override
    public final synchronized void onReady(@Nonnull final NotificationFacade notification) {
        // Only ready notifications can move the machine out of the uninitialized state.
        this.state.ready(this, notification);
    }

    @Override
    public final synchronized String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }

    /**
     * Each state receives the context explicitly so it can install its successor through setState
     * while the caller still holds the lock.
     */
    private interface SearchModeState {

        void ready(@Nonnull StatefulSearchModeCallback context, @Nonnull NotificationFacade notification);

        void start(@Nonnull StatefulSearchModeCallback context);

        void stop(@Nonnull StatefulSearchModeCallback context);

        void onDeviceNotification(@Nonnull NotificationFacade notification);
    }
}
