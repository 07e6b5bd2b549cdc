/*
 * Builds occurrences that tell an observer when a timed span starts and when it ends, by queuing
 * notifications on a shared Scheduler. Each occurrence is a small state machine: the context holds
 * the current state and hands cancel and schedule to it, and UnscheduledOccurrence and
 * ScheduledOccurrence decide what to do. Scheduling creates a ScheduledOccurrence, which queues a
 * start notification after delay and an end notification after delay plus duration, both in
 * milliseconds. Public calls lock the context, and the end task takes the same lock before it
 * switches back to unscheduled.
 */
package de.syrazo.utilities.concurrency.scheduler.occurrence;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OccurrencesOnScheduler implements OccurrenceFactory {
    @Nonnull
    private final Scheduler scheduler;

    private static final class SchedulerOccurrenceContext implements Occurrence {
        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(SchedulerOccurrenceContext.class);

        @Nonnull
        private static final SchedulerOccurrenceState UNSCHEDULED = new UnscheduledOccurrence();

        @Nonnull
        private final Scheduler scheduler;

        /**
         * Volatile so that toString and the end task's identity check read the latest state; every
         * write happens while the context's lock is held.
         */
        @Nonnull
        private volatile SchedulerOccurrenceState state = UNSCHEDULED;

        @Nonnull
        private final Runnable notifyStarted;

        @Nonnull
        private final Runnable notifyEnded;

        /**
         * The two notifier runnables are built once and reused by every scheduling of this
         * context, so each span reports to the same observer.
         */
        private SchedulerOccurrenceContext(@Nonnull Scheduler eventScheduler, @Nonnull OccurrenceObserver observer) {
            scheduler = eventScheduler;
            notifyStarted = new NotifyStarted(observer);
            notifyEnded = new NotifyEnded(observer);
        }

        @Override
        public synchronized void cancel() {
            state.cancel(this);
        }

        @Override
        public synchronized void schedule(@Nonnegative long delay, @Nonnegative long duration) {
            // Zero is accepted: a delay of 0 queues the start immediately, and a duration of 0
            // queues the end for the same instant as the start.
            Validate.isTrue(delay >= 0, "'delay' must not be negative but was '%d'", delay);
            Validate.isTrue(duration >= 0, "'duration' must not be negative but was '%d'", duration);

            state.schedule(delay, duration, this);
        }

        @Override
        public String toString() {
            return String.format("%s{state='%s'}", getClass().getSimpleName(), state);
        }

        @Nonnull
        private Scheduler getScheduler() {
            return scheduler;
        }

        /**
         * Runs the end callback on the calling thread; it is used by the timed end task and when a
         * started span is cancelled or rescheduled.
         */
        private void notifyEnded() {
            notifyEnded.run();
        }

        /**
         * Every caller holds the context's lock, and each transition is logged at trace level.
         */
        private void setState(@Nonnull SchedulerOccurrenceState newState) {
            state = newState;

            LOGGER.trace("Switched to state '{}'", newState);
        }
    }

    /**
     * Callbacks run under the context's lock and receive the context, so a state object can
     * replace itself through setState.
     */
    private interface SchedulerOccurrenceState {
        void cancel(@Nonnull SchedulerOccurrenceContext context);
        void schedule(@Nonnegative long delay, @Nonnegative long duration, @Nonnull SchedulerOccurrenceContext context);
    }

    /**
     * Has no fields, so a single shared instance serves every context; cancelling here has no
     * effect.
     */
    private static final class UnscheduledOccurrence implements SchedulerOccurrenceState {
        @Override
        public void cancel(@Nonnull SchedulerOccurrenceContext context) {
            // Nothing to do here.
        }

        @Override
        public void schedule(@Nonnegative long delay, @Nonnegative long duration,
                             @Nonnull SchedulerOccurrenceContext context) {
            context.setState(new ScheduledOccurrence(delay, duration, context));
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    /**
     * Holds the two futures of one scheduling; the ended flag lets only one path, either the timed
     * task or cancelNotifications, deliver the end callback.
     */
    private static final class ScheduledOccurrence implements SchedulerOccurrenceState {
        @Nonnull
        private final Future<?> startFuture;

        @Nonnull
        private final Future<?> endFuture;

        @Nonnull
        private final AtomicBoolean ended = new AtomicBoolean();

        private ScheduledOccurrence(@Nonnegative long delay, @Nonnegative long duration,
                                    @Nonnull SchedulerOccurrenceContext context) {
            // Both tasks are timed from now: with delay 100 and duration 50, the start is queued
            // at 100 ms and the end at 150 ms.
            startFuture = context.getScheduler().schedule(context.notifyStarted, delay, TimeUnit.MILLISECONDS);

            final Runnable switchToUnscheduledAfterEnd = new Runnable() {
                @Override
                public void run() {
                    // If cancelNotifications has already set the flag and sent ended, this task
                    // stops, so the observer never hears ended twice for this span.
                    if (!ended.compareAndSet(false, true)) {
                        return;
                    }
                    try {
                        context.notifyEnded();
                    } finally {
                        // Being in a finally block, the reset still happens if the observer's
                        // ended() throws.
                        synchronized (context) {
                            // A later schedule or cancel may already have replaced this state;
                            // only the state that queued this task may reset the context, so a
                            // newer scheduling is not wiped out.
                            if (context.state == ScheduledOccurrence.this) {
                                context.setState(SchedulerOccurrenceContext.UNSCHEDULED);
                            }
                        }
                    }
                }
            };
            endFuture = context.getScheduler().schedule(switchToUnscheduledAfterEnd, delay + duration,
                                                        TimeUnit.MILLISECONDS);
        }

        @Override
        public void cancel(@Nonnull SchedulerOccurrenceContext context) {
            // A span that has started gets its ended notification now; the occurrence then returns
            // to unscheduled.
            cancelNotifications(context);
            context.setState(SchedulerOccurrenceContext.UNSCHEDULED);
        }

        @Override
        public void schedule(@Nonnegative long delay, @Nonnegative long duration,
                             @Nonnull SchedulerOccurrenceContext context) {
            // The old span is ended or dropped before the new tasks are queued, so an already
            // started span reports ended before the next start task exists.
            cancelNotifications(context);

            context.setState(new ScheduledOccurrence(delay, duration, context));
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }

        private void cancelNotifications(@Nonnull SchedulerOccurrenceContext context) {
            // An occurrence that has already started still gets its end notification.
            if (startFuture.isDone()) {
                if (ended.compareAndSet(false, true)) {
                    endFuture.cancel(true);
                    context.notifyEnded();
                }
            } else {
                startFuture.cancel(true);
                endFuture.cancel(true);
            }
        }
    }

    private OccurrencesOnScheduler(@Nonnull Scheduler queueScheduler) {
        scheduler = Validate.notNull(queueScheduler, "'queueScheduler' must not be null");
    }

    @Nonnull
    public static OccurrenceFactory create(@Nonnull Scheduler queueScheduler) {
        return new OccurrencesOnScheduler(queueScheduler);
    }

    @Nonnull
    @Override
    public Occurrence create(@Nonnull OccurrenceObserver observer) {
        Validate.notNull(observer, "'observer' must not be null");

        return new SchedulerOccurrenceContext(scheduler, observer);
    }
}
