package de.syrazo.drivers.enocean.notification;

import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.notification.DriverNotificationException;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mediator to the driver notification API meant to make error handling and cleanup transparent to notification
 * consumer.
 */
public class NotificationFacade {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationFacade.class);

    @Nonnull
    private final DriverNotificationAPI notificationAPI;

    /**
     * Device IDs with an open question. An ID is added before asking and removed once its answer
     * callback fires or the request fails, so each device has at most one open question.
     */
    @Nonnull
    private final Collection<String> pendingNotifications = new HashSet<String>();

    @Nonnull
    private final NotificationSubscriber notificationSubscriber;

    /**
     * Creates a new {@code NotificationFacade}.
     *
     * @param driverNotificationAPI the notification API used to submit new notifications
     * @param subscriber            the subscriber used to listen for asynchronous notification answers
     *
     * @throws NullPointerException if one of the arguments is {@code null}
     */
    public NotificationFacade(
            @Nonnull final DriverNotificationAPI driverNotificationAPI,
            @Nonnull final NotificationSubscriber subscriber
    ) {
        // Both collaborators are checked here, so the methods below can use them without null
        // checks.
        this.notificationAPI = Validate.notNull(driverNotificationAPI, "driverNotificationAPI must not be null");
        this.notificationSubscriber = Validate.notNull(subscriber, "subscriber must not be null");
    }

    /**
     * Asks the user to accept/deny the announcement of a network device.
     * <p>
     * There is at most one pending notification per {@code deviceIdentifier}. Invoking the method for an ID for which
     * a notification still belongs to a subscription (i.e. the last callback is not yet called) is a no-op.
     * </p>
     *
     * @param deviceIdentifier  the ID of the device to be notified about
     * @param profileIdentifier identifier of the device profile (used as category identifier by notifications)
     * @param friendlyName      friendly name of the device announced to the system
     * @param manufacturer      manufacturer of the device
     * @param callback          callback to be called upon user decision
     *
     * @throws DriverNotificationException if thrown by the notification API
     * @throws NullPointerException        for input arguments that aren't {@code @Nullable}
     * @throws IllegalStateException       if case of a {@code java.util.concurrent.Future} being reused for multiple
     *                                     notifications
     * @see #notificationAnswered(String)
     */
    public final synchronized void notifyDevice(
            @Nonnull final String deviceIdentifier,
            @Nonnull final String profileIdentifier,
            @Nonnull final String friendlyName,
            @Nullable final String manufacturer,
            @Nonnull final NotificationSubscriber.NotificationCallback callback
    ) throws DriverNotificationException {
        Validate.notNull(deviceIdentifier, "deviceIdentifier must not be null");
        Validate.notNull(profileIdentifier, "profileIdentifier must not be null");
        Validate.notNull(friendlyName, "friendlyName must not be null");
        Validate.notNull(callback, "callback must not be null");

        // Set.add returns false for an ID already present, so a second request for the same device
        // is dropped while the first still awaits an answer.
        if (!pendingNotifications.add(deviceIdentifier)) {
            LOGGER.debug("Refusing to notify about device '{}': Notification already sent.", deviceIdentifier);
            return;
        }

        // Stays false if the API throws or the subscriber refuses the future; the finally block
        // then frees the ID so a later call can ask again.
        boolean subscribed = false;
        try {
            final Future<Boolean> notificationFuture = this.notificationAPI.askIfDeviceShouldBeAdded(
                    deviceIdentifier, profileIdentifier, friendlyName, null, manufacturer
            );
            // The decorator frees the ID before the given callback runs, so that callback may
            // already ask about the same device again.
            if (!this.notificationSubscriber.subscribe(
                    notificationFuture,
                    new NotificationCleanupDecorator(this, deviceIdentifier, callback)
            )) {
                // A refused future would never deliver its answer through this callback; throwing
                // also leaves subscribed false for the cleanup below.
                throw new IllegalStateException(
                        "Future returned by the NotificationAPI already used for a subscription"
                );
            }
            subscribed = true;
        } finally {
            if (!subscribed) {
                this.pendingNotifications.remove(deviceIdentifier);
            }
        }
    }

    /**
     * Applies clean-up after answer to the pending notitification occurred.
     *
     * @param notification the pending notification
     *
     * @throws IllegalArgumentException if {@code notification} wasn't pending
     */
    private synchronized void notificationAnswered(@Nonnull final String notification) {
        // A second answer for the same notification fails here, because the first answer already
        // removed its ID.
        if (!this.pendingNotifications.remove(notification)) {
            throw new IllegalArgumentException(
                    String.format("Notification '%s' was not pending", notification)
            );
        }
    }

    /**
     * Decorator of {@link de.syrazo.drivers.enocean.notification.NotificationSubscriber.NotificationCallback}
     * adding clean-up logic.
     */
    private static final class NotificationCleanupDecorator implements NotificationSubscriber.NotificationCallback {

        @Nonnull
        private final NotificationFacade context;

        @Nonnull
        private final String notificationIdentifier;

        @Nonnull
        private final NotificationSubscriber.NotificationCallback delegate;

        /**
         * Creates a new {@code NotificationCleanupDecorator}.
         *
         * @param mediator the {@code NotificationFacade} to apply clean-up to
         * @param identifier the ID of the pending notification that has been handled
         * @param callback the delegate to be called after clean-up
         */
        private NotificationCleanupDecorator(
                @Nonnull final NotificationFacade mediator,
                @Nonnull final String identifier,
                @Nonnull final NotificationSubscriber.NotificationCallback callback
        ) {
            this.context = mediator;
            this.notificationIdentifier = identifier;
            this.delegate = callback;
        }

        @Override
        public void onPositiveAnswer() {
            // Cleanup comes first, so the ID is released even if the delegate throws. This runs on
            // whatever thread the subscriber uses for callbacks, not the caller of notifyDevice.
            this.context.notificationAnswered(this.notificationIdentifier);
            this.delegate.onPositiveAnswer();
        }

        @Override
        public void onNegativeAnswer() {
            this.context.notificationAnswered(this.notificationIdentifier);
            this.delegate.onNegativeAnswer();
        }

        @Override
        public String toString() {
            return String.format(
                    "NotificationCleanupDecorator{notificationIdentifier=%s}",
                    this.notificationIdentifier
            );
        }
    }

    @Override
    public final String toString() {
        return String.format("NotificationFacade{pendingNotifications=%s}", this.pendingNotifications);
    }

}
