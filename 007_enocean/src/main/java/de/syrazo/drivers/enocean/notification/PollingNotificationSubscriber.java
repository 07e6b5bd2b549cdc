package de.syrazo.drivers.enocean.notification;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Polling implementation of {@link NotificationSubscriber} that polls all subscribed futures.
 */
public class PollingNotificationSubscriber implements NotificationSubscriber {

    @Nonnull
    private final Scheduler service;

    /**
     * Futures awaiting completion, with their callbacks, guarded by this object's lock. A future
     * is removed before its callback runs.
     */
    @Nonnull
    private final Map<Future<Boolean>, NotificationCallback> notificationFutures =
            new HashMap<Future<Boolean>, NotificationCallback>();

    /**
     * Creates a new {@code PollingNotificationSubscriber}.
     *
     * @param executor used to execute polling operations
     *
     * @throws NullPointerException if {@code executor} is {@code null}
     */
    public PollingNotificationSubscriber(@Nonnull final Scheduler executor) {
        this.service = Validate.notNull(executor, "executor must not be null");
    }

    @Override
    public final synchronized boolean subscribe(
            @Nonnull final Future<Boolean> notificationFuture,
            @Nonnull final NotificationCallback callback
    ) {
        Validate.notNull(notificationFuture, "notificationFuture must not be null");
        Validate.notNull(callback, "callback must not be null");

        // A cancelled future will never produce an answer, so it is refused.
        if (notificationFuture.isCancelled()) {
            return false;
        }

        final NotificationCallback oldCallback = this.notificationFutures.get(notificationFuture);
        if ((oldCallback == null) && (this.notificationFutures.put(notificationFuture, callback) == null)) {
            // A worker exits once the map is empty, so the subscription that makes it non-empty
            // again starts a new one. If the previous worker is still finishing its round, two
            // workers can run for a while.
            if (this.notificationFutures.size() == 1) {
                this.service.execute(new PollingWorker(this));
            }
            return true;
        }
        return false;
    }

    /**
     * Retrieves a copy of all registered futures used by a {@code PollingWorker}.
     *
     * @return a copy of all registered futures
     */
    private synchronized Map<Future<Boolean>, NotificationCallback> getNotificationFutures() {
        // Copied under the lock so the worker polls without holding it; subscribe and unsubscribe
        // may change the map meanwhile.
        return new HashMap<Future<Boolean>, NotificationCallback>(this.notificationFutures);
    }

    @Override
    public final synchronized boolean unsubscribe(@Nonnull final Future<Boolean> notificationFuture) {
        Validate.notNull(notificationFuture, "notificationFuture must not be null");

        final NotificationCallback oldValue = this.notificationFutures.remove(notificationFuture);
        return oldValue != null;
    }

    /**
     * Periodically checks the completion of all subscribed futures.
     * <p>
     * {@link Future}s which complete normally are unsubscribed.
     * </p>
     *
     * @see java.util.concurrent.Future
     */
    private static final class PollingWorker implements Runnable {

        /**
         * Duration to wait for the completion of a {@code Future} per iteration.
         */
        private static final int TIMEOUT_MILLISECONDS = 100;

        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(PollingWorker.class);

        @Nonnull
        private final PollingNotificationSubscriber subscriber;

        /**
         * Creates a new {@code PollingWorker}.
         *
         * @param notificationSubscriber the {@link PollingNotificationSubscriber} to interact with
         */
        private PollingWorker(@Nonnull final PollingNotificationSubscriber notificationSubscriber) {
            this.subscriber = notificationSubscriber;
        }

        @Override
        public void run() {
            // Ends on interruption or when no futures remain. There is no sleep, so the get
            // timeouts in poll are the only pause between rounds.
            while ((!Thread.currentThread().isInterrupted())) {
                final Map<Future<Boolean>, NotificationCallback> callbackMap = this.subscriber.getNotificationFutures();
                if (callbackMap.isEmpty()) {
                    break;
                }

                poll(callbackMap);
            }
        }

        /**
         * Polls all the {@link Future}s passed as argument if they finished executing. If so, it unsubscribes them from
         * the parent {@link PollingNotificationSubscriber}.
         *
         * @param callbackMap the futures to be polled to with their callbacks
         */
        private void poll(@Nonnull final Map<Future<Boolean>, NotificationCallback> callbackMap) {
            final Set<Map.Entry<Future<Boolean>, NotificationCallback>> entries = callbackMap.entrySet();
            for (final Map.Entry<Future<Boolean>, NotificationCallback> entry : entries) {
                try {
                    final Future<Boolean> notificationFuture = entry.getKey();
                    assert notificationFuture != null;
                    // Waits up to 100 ms per future, so with five open futures one round takes
                    // about 500 ms. A future that times out stays subscribed for the next round.
                    final Boolean result = notificationFuture.get(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
                    assert result != null;
                    // Only the caller that actually removes the future fires its callback, so each
                    // answer is delivered once even if two workers see the same future.
                    if (this.subscriber.unsubscribe(notificationFuture)) {
                        final NotificationCallback callback = entry.getValue();
                        assert callback != null;
                        if (result) {
                            callback.onPositiveAnswer();
                        } else {
                            callback.onNegativeAnswer();
                        }
                    }
                } catch (InterruptedException ignored) {
                    // TODO: unsubscribe all subscribed futures and inform callbacks about interruption
                    LOGGER.debug("Stopped polling due to interruption");
                    // restore the flag so that run() stops polling
                    Thread.currentThread().interrupt();
                    // The flag restored above makes run() leave its loop; the rest of this round
                    // is skipped and those futures stay subscribed.
                    break;
                } catch (ExecutionException e) {
                    // A future that failed is reported as a negative answer.
                    LOGGER.error("Notification polling canceled due to an exception", e);
                    if (this.subscriber.unsubscribe(entry.getKey())) {
                        entry.getValue().onNegativeAnswer();
                    }
                } catch (CancellationException e) {
                    // A cancelled future is also reported as a negative answer.
                    LOGGER.debug("Notification future was cancelled", e);
                    if (this.subscriber.unsubscribe(entry.getKey())) {
                        entry.getValue().onNegativeAnswer();
                    }
                } catch (TimeoutException ignored) {
                    // no-op, it will be polled later again
                }
            }
        }

        @Override
        public String toString() {
            return String.format("PollingWorker{subscriber=%s}", subscriber);
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

}
