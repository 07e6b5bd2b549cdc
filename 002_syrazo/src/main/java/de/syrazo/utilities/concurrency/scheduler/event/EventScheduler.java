package de.syrazo.utilities.concurrency.scheduler.event;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Smart {@link EventFactory} to schedule {@link Runnable events}. */
public final class EventScheduler implements EventFactory {

    /** {@link Event} context containing all necessary state and
     * functionality for event scheduling and execution. */
    private static final class EventContext implements Event {

        /** Logger for events. */
        @Nonnull
        private static final Logger LOG = LoggerFactory
                .getLogger(EventContext.class);

        /** Scheduler used for scheduling events. */
        @Nonnull
        private final Scheduler scheduler;

        /** {@link Runnable} executed when the scheduled time is reached.
         * Related with the functionality of the event. */
        @Nonnull
        private final Runnable runnable;

        /** {@link EventState Event state} of the {@link Event}. */
        @Nonnull
        private volatile EventState state;

        /** Create a {@code EventContext} with all necessary parts. The
         * {@link #runnable} is executed by the given {@link #scheduler}.
         *
         * @param eventScheduler
         *            Scheduler to schedule this event with.
         * @param eventRunnable
         *            Task executed when the {@code runnable event} is scheduled.
         * @throws NullPointerException
         *             if {@code eventScheduler} or {@code eventRunnable} are
         *             {@code null}. */
        private EventContext(@Nonnull final Scheduler eventScheduler,
                @Nonnull final Runnable eventRunnable) {
            // Every event starts unscheduled, so a cancel before any schedule only logs a warning.
            this.state = UnscheduledEvent.getInstance();
            this.scheduler = Validate.notNull(eventScheduler,
                    "'eventScheduler' must not be null");
            this.runnable = Validate.notNull(eventRunnable,
                    "'eventRunnable' must not be null");
        }

        /** {@inheritDoc} */
        @Override
        public void cancel() {
            // The action is delegated to the current state object; the state decides whether
            // anything is cancelled or rescheduled.
            this.state.cancel(this);
        }

        /** {@inheritDoc} */
        @Override
        public void schedule(final long delay, @Nonnull final TimeUnit timeUnit) {
            // From unscheduled this moves to a new ScheduledEvent; from scheduled it reschedules
            // in place.
            this.state.schedule(delay, timeUnit, this);
        }

        @Override
        public String toString() {
            return String.format("%s{state='%s',event='%s'}",
                    this.getClass().getSimpleName(),
                    this.state,
                    this.runnable);
        }

        /** Schedule the provided runnable event of the {@code EventContext} for
         * execution in {@code delay} ticks of the given {@code timeUnit}.
         *
         * @param delay
         *            Events execution delay from now.
         * @param timeUnit
         *            Time unit of the {@code delay} argument value.
         * @return Future of the scheduled runnable event object.
         * @see Scheduler#schedule(Runnable, long, TimeUnit) */
        @Nonnull
        private Future<?> scheduleRunnable(@Nonnegative final long delay,
                @Nonnull final TimeUnit timeUnit) {
            // Each call submits the same runnable again, so the caller must cancel any earlier
            // future to avoid running it twice.
            return this.scheduler.schedule(this.runnable, delay, timeUnit);
        }

        /** Sets the new {@link EventState} of the {@code EventContext}.
         *
         * @param newState
         *            New state to use. Must not be {@code null}. */
        private void setState(@Nonnull final EventState newState) {
            // The volatile write makes the new state visible to other threads, though a state
            // change and the calls around it are not atomic together.
            this.state = newState;
            LOG.trace("Event '{}' switched to state '{}'", this.runnable,
                    newState);
        }
    }

    /** The {@code event} is {@link EventContext#schedule(long, TimeUnit)
     * scheduled} for execution. */
    private static final class ScheduledEvent implements EventState {

        /** Logger for events. */
        @Nonnull
        private static final Logger LOG = LoggerFactory
                .getLogger(UnscheduledEvent.class);

        /** Future which represents scheduling of the {@link EventContext}'s
         * runnable with a delay. */
        @Nonnull
        private volatile Future<?> future;

        /** Enters the state and sets its {@code future} used by the
         * {@link #cancel(EventContext)} method.
         *
         * @param scheduledFuture
         *            Future explicitly returned by the {@code EventContext} with
         *            {@link EventContext#scheduleRunnable(long, TimeUnit)}. */
        private ScheduledEvent(@Nonnull final Future<?> scheduledFuture) {
            // assume scheduledFuture is never null
            this.future = scheduledFuture;
        }

        /** Cancels delayed execution of the {@link EventContext}'s
         * {@link EventContext#runnable} by cancelling the {@link #future}
         * itself.
         *
         * @param context
         *            Related {@link EventContext} of this state. */
        @Override
        public void cancel(@Nonnull final EventContext context) {
            // interrupt execution if it was not done yet
            if (this.future.isDone()) {
                // The state is reset to unscheduled below even when the task already ran, so a
                // later schedule starts afresh.
                LOG.debug("Scheduled event task already done");
            } else {
                // Passing true interrupts the runnable if it is already executing, not only a
                // pending run.
                this.future.cancel(true);
                LOG.debug("Canceled scheduled event");
            }
            // update state
            context.setState(UnscheduledEvent.getInstance());
        }

        /** Re-schedules the exedution of the {@link EventContext}'s
         * {@link EventContext#runnable} by cancelling the pending
         * {@link #future} and re-scheduling. The
         * {@code scheduledEvent} remains in the {@code ScheduledEvent} state.
         *
         * @param delay
         *            Delay from now to delayed {@link Event Events} execution.
         * @param timeUnit
         *            Unit of time specified by {@code delay} argument value.
         * @param context
         *            Related {@link EventContext} of this state. */
        @Override
        public void schedule(final long delay,
                @Nonnull final TimeUnit timeUnit,
                @Nonnull final EventContext context) {
            // re-scheduling execution of the runnable
            if (!this.future.isDone()) {
                // The old future is cancelled before the new one is created, so at most one
                // pending run remains from this state.
                this.future.cancel(true);
            }
            // The state object is kept and only its future is replaced, so the context stays in
            // the scheduled state.
            this.future = context.scheduleRunnable(delay, timeUnit);
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }

    /** The {@code event} is in {@code unscheduled} state. This state is often
     * also seen as {@code initial state}. */
    private static final class UnscheduledEvent implements EventState {

        /** Logger for events. */
        @Nonnull
        private static final Logger LOG = LoggerFactory
                .getLogger(UnscheduledEvent.class);

        /** Reference to the immutable isntance. */
        @Nonnull
        private static final EventState INSTANCE = new UnscheduledEvent();

        /** Provides getter access to the immutable UnscheduledEvent
         * instance.
         *
         * @return The execution context's UnscheduledEvent singleton
         *         instance. */
        @Nonnull
        private static EventState getInstance() {
            // One shared instance works for all events because this state holds no fields of its
            // own.
            return UnscheduledEvent.INSTANCE;
        }

        /** Does nothing since there isn't anything to cancel.
         *
         * @param context
         *            Related {@link EventContext} of this state. */
        @Override
        public void cancel(@Nonnull final EventContext context) {
            // issue warning
            LOG.warn("Ignoring cancel request for unscheduled event");
        }

        /** Sets state of the {@link EventContext} to a new {@link ScheduledEvent}
         * and schedules to {@link EventContext#runnable} execution on the
         * {@link EventContext#scheduler}.
         *
         * @param delay
         *            Delay from now to delayed {@link Event Events} execution.
         * @param timeUnit
         *            Unit of time specified by {@code delay} argument value. */
        @Override
        public void schedule(final long delay,
                @Nonnull final TimeUnit timeUnit,
                @Nonnull final EventContext context) {
            // The runnable is scheduled before the state changes, so if scheduling throws, the
            // event stays unscheduled.
            final ScheduledEvent state = new ScheduledEvent(
                    context.scheduleRunnable(delay, timeUnit));
            context.setState(state);
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }

    /** Common interface between all {@link Event} {@code states}.
     *
     * @see EventContext */
    private interface EventState {

        /** Cancel scheduled execution of {@code event}. Might be called in all
         * {@code states}.
         *
         * @param context
         *            Related {@link EventContext} of this state. */
        void cancel(@Nonnull EventContext context);

        /** Schedule to {@link EventContext#runnable} execution on the
         * {@link EventContext#scheduler}.
         *
         * @param delay
         *            Delay from now to delayed {@link Event Events} execution.
         * @param timeUnit
         *            Unit of time specified by {@code delay} argument value.
         * @param context
         *            Related {@link EventContext} of this state. */
        void schedule(long delay,
                @Nonnull TimeUnit timeUnit,
                @Nonnull EventContext context);
    }

    /**
     * Every event made by this factory shares this scheduler.
     */
    @Nonnull
    private final Scheduler scheduler;

    /** Creates a new {@code EventScheduler} and assoicates it with the given
     * {@code schedulerForEvents} used for delayed execution.
     *
     * @param schedulerForEvents
     *            Scheduler used for future execution of the events.
     * @see Event */
    public EventScheduler(@Nonnull final Scheduler schedulerForEvents) {
        this.scheduler = Validate.notNull(schedulerForEvents,
                "'schedulerForEvents' must not be null");
    }

    @Override
    @Nonnull
    public Event create(@Nonnull final Runnable runnable) {
        // The check is here as well so a null runnable fails with this factory's message rather
        // than the context's.
        Validate.notNull(runnable, "'runnable' must not be null");
        return new EventContext(this.scheduler, runnable);
    }
}
