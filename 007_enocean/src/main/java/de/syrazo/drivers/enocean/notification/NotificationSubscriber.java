package de.syrazo.drivers.enocean.notification;

import java.util.concurrent.Future;

import javax.annotation.Nonnull;

/**
 * Subscription service for asynchronous notification futures.
 */
public interface NotificationSubscriber {

    /**
     * API for asynchronous notifications.
     */
    public interface NotificationCallback {

        /**
         * Invoked when the user accepted the notification.
         */
        public void onPositiveAnswer();

        /**
         * Invoked when the user rejected the notification.
         */
        public void onNegativeAnswer();
    }

    /**
     * Registers a future to be monitored for completion.
     *
     * @param notificationFuture the future to monitor
     * @param callback           called when {@code future} completes
     *
     * @see #unsubscribe(java.util.concurrent.Future)
     */
    public boolean subscribe(@Nonnull final Future<Boolean> notificationFuture, @Nonnull final NotificationCallback callback);


    /**
     * Removes a previously registered future from the subscriber's observed futures.
     *
     * @param notificationFuture the future to be removed @see
     *                           #subscribe(java.util.concurrent.Future, de.syrazo.drivers.enocean.notification.NotificationSubscriber.NotificationCallback)
     */
    public boolean unsubscribe(@Nonnull final Future<Boolean> notificationFuture);
}
