package de.syrazo.drivers.openzwave.binding;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.Manager;
import org.zwave4j.Notification;
import org.zwave4j.NotificationType;
import org.zwave4j.NotificationWatcher;

/**
 * This decorator implements the necessary feedback loop to notify all
 * interested parties of the Z-Wave network's messages
 * <p>
 * Notifications are queued and dispatched to the observers asynchronously by
 * this instance, which is handed to the scheduler on construction.
 */
@SuppressWarnings("PMD.MoreThanOneLogger")
class ObservableNotificationWatcher implements NotificationWatcher, Runnable
{
    /**
     * Pairs a notification with the strategy chosen on the native callback thread, so the dispatch
     * thread needs no further lookup.
     */
    private static final class NotificationJob
    {
        @Nonnull
        private final NotificationStrategy notificationStrategy;

        @Nonnull
        private final NotificationFacade notificationFacade;

        private NotificationJob(@Nonnull final NotificationStrategy strategy,
                                @Nonnull final NotificationFacade facade)
        {
            this.notificationStrategy = strategy;
            this.notificationFacade = facade;
        }

        /**
         * One job is executed once for every observer present when the dispatch loop reaches it.
         */
        private void execute(@Nonnull final BindingObserver observer)
        {
            this.notificationStrategy.apply(this.notificationFacade, observer);
        }

        @Override
        public String toString()
        {
            return String.format("NotificationJob{"
                                 + "notificationStrategy=%s, "
                                 + "notificationFacade=%s}",
                                 this.notificationStrategy,
                                 this.notificationFacade);
        }
    }


    /**
     * This class' logger
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(ObservableNotificationWatcher.class);

    /**
     * Constant for error message when parameter <code>observer</code> is null
     */
    @Nonnull
    private static final String ERROR_PARAM_OBSERVER_NULL =
        "observer must not be null";

    /**
     * Holds the dispatching strategies
     */
    @Nonnull
    private final Map<NotificationType, NotificationStrategy> strategyMap =
        new EnumMap<>(NotificationType.class);

    /**
     * Holds the observers of the binding
     */
    @Nonnull
    private final Collection<BindingObserver> bindingObservers =
        new CopyOnWriteArraySet<>();

    /**
     * The jobs to be executed asynchronously
     */
    @Nonnull
    private final BlockingQueue<NotificationJob> jobQueue =
        new LinkedBlockingQueue<>();

    /**
     * Constructs a new notification watcher instance for the binding
     *
     * @param scheduler the system's scheduler
     */
    ObservableNotificationWatcher(@Nonnull final Scheduler scheduler)
    {
        // The strategy map is filled completely before the scheduler can start the dispatch loop,
        // so run never sees a partly built map.
        Validate.notNull(scheduler, "scheduler must not be null");
        // Notification strategies
        final NotificationStrategy updateValueStrategy =
            new UpdateValueStrategy();
        // Changed and refreshed values go to the same handler, so observers get an update even
        // when the value stayed the same.
        this.strategyMap.put(NotificationType.VALUE_CHANGED,
                             updateValueStrategy);
        this.strategyMap.put(NotificationType.VALUE_REFRESHED,
                             updateValueStrategy);

        final NotificationStrategy nodeDiscoveredStrategy =
            new NodeDiscoveredStrategy();
        this.strategyMap.put(NotificationType.NODE_NEW, nodeDiscoveredStrategy);
        this.strategyMap.put(NotificationType.NODE_ADDED,
                             nodeDiscoveredStrategy);

        final NotificationStrategy nodeChangedStrategy =
            new NodeChangedStrategy();
        this.strategyMap.put(NotificationType.VALUE_ADDED,
                             nodeChangedStrategy);
        this.strategyMap.put(NotificationType.VALUE_REMOVED,
                             nodeChangedStrategy);
        this.strategyMap.put(NotificationType.ESSENTIAL_NODE_QUERIES_COMPLETE,
                             nodeChangedStrategy);
        this.strategyMap.put(NotificationType.NODE_QUERIES_COMPLETE,
                             nodeChangedStrategy);

        final NotificationStrategy removedStrategy = new NodeRemovedStrategy();
        this.strategyMap.put(NotificationType.NODE_REMOVED, removedStrategy);

        final NotificationStrategy failedStrategy =
            new ControllerFailedStrategy();
        this.strategyMap.put(NotificationType.DRIVER_FAILED, failedStrategy);

        final NotificationStrategy controllerReadyStrategy =
            new ControllerReadyStrategy();
        this.strategyMap.put(NotificationType.DRIVER_READY,
                             controllerReadyStrategy);

        // Hands this instance to the scheduler so that run becomes the only consumer of the job
        // queue. Because this happens in the constructor, the loop may start before the
        // constructor returns.
        scheduler.execute(this);
    }

    /**
     * Notifies the notification watcher that a notification arrived that should
     * be forwarded to the registered observers
     *
     * @param notification the notification that has been created by OpenZWave
     * @param context the context that has been supplied when this watcher was
     *                registered at the manager
     */
    @Override
    public final void onNotification(final Notification notification,
                                     final Object context)
    {
        // Called on a thread owned by OpenZWave. The work here is kept small and never blocks: the
        // job is only enqueued so that observer code runs on the dispatch thread.
        if (notification == null)
        {
            LOGGER.warn("Received NULL notification from OpenZWave.");
            return;
        }

        // Check if we have a strategy at hand for this notification type
        final NotificationStrategy notificationStrategy =
            this.strategyMap.get(notification.getType());
        // Notification types without an entry in the strategy map are dropped and logged.
        // Observers never see them.
        if (notificationStrategy == null)
        {
            LOGGER.warn("Unable to process notification of type '{}': "
                        + "No strategy found.", notification.getType());
            return;
        }

        // Wrap the Notification in order to expose a more convenient API
        final NotificationFacade notificationFacade =
            new Zwave4JFacade(Manager.create(), notification);

        // The queue is unbounded, so add never blocks or fails for capacity. If observers are
        // slow, the queue grows without limit.
        this.jobQueue.add(new NotificationJob(notificationStrategy,
                                              notificationFacade));
    }

    /**
     * Adds an observer to this notification watcher, i.e. to the binding.
     *
     * @param observer the observer
     * @return whether or not the <code>observer</code> has been successfully
     * added to this notification watcher
     */
    final boolean attachObserver(@Nonnull final BindingObserver observer)
    {
        Validate.notNull(observer, ERROR_PARAM_OBSERVER_NULL);
        LOGGER.trace("attaching observer '{}'", observer);
        // The set ignores duplicates, so attaching the same observer twice returns false and it is
        // still notified only once.
        return this.bindingObservers.add(Validate.notNull(observer,
                                                          ERROR_PARAM_OBSERVER_NULL));
    }

    /**
     * Removes an observer from this notification watcher, i.e. the binding
     *
     * @param observer the observer
     * @return whether or not the <code>observer</code> has been successfully
     * removed
     */
    final boolean detachObserver(@Nonnull final BindingObserver observer)
    {
        LOGGER.trace("detaching observer '{}'", observer);
        return this.bindingObservers.remove(Validate.notNull(observer,
                                                             ERROR_PARAM_OBSERVER_NULL));
    }

    @Override
    public final String toString()
    {
        final int strategies = this.strategyMap.size();
        final int observers = this.bindingObservers.size();
        return String.format("ObservableNotificationWatcher{"
                             + "strategyMap=%d, bindingObservers=%d}",
                             strategies, observers);
    }

    @Override
    public final void run()
    {
        // The loop ends only on interruption. A runtime exception thrown by an observer is logged
        // and dispatch continues with the next observer.
        while (!Thread.currentThread().isInterrupted())
        {
            final NotificationJob currentJob;
            try
            {
                currentJob = this.jobQueue.take();
            }
            catch (InterruptedException exception)
            {
                LOGGER.warn("Interrupted while waiting for next job: {}",
                            exception.getMessage());
                return;
            }

            // Iterates over a snapshot of the copy-on-write set. Observers attached or detached
            // during this job take effect only from the next job.
            for (final BindingObserver observer: this.bindingObservers)
            {
                try
                {
                    currentJob.execute(observer);
                }
                catch (RuntimeException exception)
                {
                    LOGGER.error("Observer '{}' failed to process job '{}'",
                                 observer, currentJob, exception);
                }
            }
        }
    }
}
