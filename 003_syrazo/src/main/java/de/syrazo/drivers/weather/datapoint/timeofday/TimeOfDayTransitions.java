package de.syrazo.drivers.weather.datapoint.timeofday;

import de.syrazo.drivers.basic.TimeOfDay;
import de.syrazo.utilities.concurrency.scheduler.event.Event;
import de.syrazo.utilities.concurrency.scheduler.event.EventFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collection of all {@link TimeOfDay} transitions, sorted by the time of their occurrence (earliest time first).
 *
 * A transition is an instant at which {@link #observer} has to be notified about the given time of day value.
 */
final class TimeOfDayTransitions {

    /**
     * A transition from one {@link TimeOfDay} to another one.
     */
    final class Transition {

        @Nonnegative
        @Nonnull
        private Long time = 0L;

        @Nonnull
        private final TimeOfDay timeOfDay;

        /**
         * The event that is scheduled to notify the {@link #observer} when the transition happens.
         */
        private final Event transitionEvent;

        private Transition(@Nonnull TimeOfDay timeOfDay, @Nonnull Event event) {
            this.timeOfDay = timeOfDay;
            transitionEvent = event;
        }

        void cancel() {
            transitionEvent.cancel();
        }

        /**
         * Takes an absolute epoch time in milliseconds, re-sorts all transitions, schedules or
         * cancels this one's event, then reports the time of day in effect now.
         */
        void setTime(long newTimeMillis) {
            this.time = newTimeMillis;

            // sort transitions with the earliest transition first (that is the one with the lowest time)
            synchronized (transitions) {
                // The list must stay sorted by time, because reportCurrentTimeOfDay relies on the
                // earliest transition coming first.
                Collections.sort(transitions, COMPARATOR);
            }

            // schedule notification event
            long delay = newTimeMillis - System.currentTimeMillis();
            // A delay of exactly 0 is still scheduled; only times strictly in the past cancel the
            // event, so a past time never fires a late notification.
            if (delay >= 0) {
                transitionEvent.schedule(delay, TimeUnit.MILLISECONDS);
            } else {
                transitionEvent.cancel(); // cancel any previously scheduled event
            }
            // Runs on every time change, so the observer learns the current value right away and
            // not only when the next event fires.
            reportCurrentTimeOfDay();
        }

        @Nonnull
        private TimeOfDay getTimeOfDay() {
            return timeOfDay;
        }

        private boolean isAfter(long timeMillis) {
            return time > timeMillis;
        }
    }

    /**
     * Comparator imposing an ordering on {@link Transition}s according to their time.
     *
     * The earliest transition comes first.
     */
    private static final Comparator<Transition> COMPARATOR = new Comparator<Transition>() {

        @Override
        public int compare(Transition o1, Transition o2) {
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }

            // Compares boxed Long values; transitions with equal times keep their list order
            // because the sort is stable.
            return o1.time.compareTo(o2.time);
        }

    };

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(TimeOfDayTransitions.class);

    @Nonnull
    private final EventFactory eventFactory;

    @Nonnull
    private final TimeOfDayObserver observer;

    @Nonnull
    private final List<Transition> transitions = new LinkedList<>();

    TimeOfDayTransitions(@Nonnull EventFactory transitionEventFactory, @Nonnull TimeOfDayObserver timeOfDayObserver) {
        this.eventFactory = Validate.notNull(transitionEventFactory, "'transitionEventFactory' must not be null");
        this.observer = Validate.notNull(timeOfDayObserver, "'timeOfDayObserver' must not be null");
    }

    @Nonnull
    Transition create(@Nonnull final TimeOfDay timeOfDay, @Nonnegative long timeInMillis) {
        Event timeOfDayNotification = eventFactory.create(new Runnable() {
            @Override
            public void run() {
                observer.notify(timeOfDay);
            }

            @Override
            public String toString() {
                return timeOfDay.getValueLiteral();
            }
        });
        Transition transition = new Transition(timeOfDay, timeOfDayNotification);
        transition.setTime(timeInMillis);

        synchronized (transitions) {
            transitions.add(transition);
            // Sorting after every add keeps the earliest-first invariant for later reports.
            Collections.sort(transitions, COMPARATOR);
        }
        return transition;
    }

    private void reportCurrentTimeOfDay() {
        synchronized (transitions) {
            Iterator<Transition> transitionsIterator = transitions.iterator();

            if (!transitionsIterator.hasNext()) {
                LOGGER.debug("Cannot report current time of day, no time of day transitions exist yet");
                return;
            }

            final long currentTimeMillis = System.currentTimeMillis();

            // the earliest transition
            Transition youngestTransition = transitionsIterator.next();

            // If even the earliest transition is still in the future, the current value is the
            // predecessor of that transition's value.
            if (youngestTransition.isAfter(currentTimeMillis)) {
                TimeOfDay currentTimeOfDay = youngestTransition.getTimeOfDay().predecessor();

                observer.notify(currentTimeOfDay);
                LOGGER.debug(
                        "Got only future time of day transitions. Reporting '{}', the predecessor of next transition",
                        currentTimeOfDay);
                return;
            }

            // Walks forward while transitions are in the past; the last past one is the value in
            // effect now.
            TimeOfDay currentTimeOfDay = youngestTransition.getTimeOfDay();
            while (transitionsIterator.hasNext()) {
                Transition transition = transitionsIterator.next();
                if (transition.isAfter(currentTimeMillis)) {
                    // found the first transition that is in the future, so keep the time of day of the previous
                    // transition
                    break;
                }
                // found yet another transition that is still in the past, so use it if none follows after
                currentTimeOfDay = transition.getTimeOfDay();
            }

            LOGGER.debug("Reporting last time of day transition value '{}'", currentTimeOfDay);
            observer.notify(currentTimeOfDay);
        }
    }
}
