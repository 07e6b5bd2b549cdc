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
 * Manages and creates transition events.
 *
 */
final class TimeOfDayTransitions {

	/**
	 * Compares instances of <code>Transition</code> by their time, <code>null</code> first.
	 */
	private static final Comparator<Transition> COMPARATOR = new Comparator<Transition>() {

		// Nulls sort first so the list can be sorted even with null entries; real transitions are
		// ordered by time ascending.
		@Override
		public int compare(final Transition o1, final Transition o2) {

			if (o1 == null) {
				if (o2 == null) {
					return 0;
				}
				return -1;
			}
			if (o2 == null) {
				return 1;
			}

			return o1.time.compareTo(o2.time);
		}

	};

	/** The logger to be used by this class for logging messages. */
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(TimeOfDayTransitions.class);

	/** Used to create events. */
	@Nonnull
	private final EventFactory eventFactory;

	/** The observer to be notified on time of day change. */
	@Nonnull
	private final TimeOfDayObserver observer;

	/** The list of available transitions, used to select the most appropriate daytime value to report. */
	@Nonnull
	private final List<Transition> transitions = new LinkedList<>();

	/**
	 * Creates a new instance.
	 *
	 * @param transitionEventFactory the event factory used to create transition events.
	 * @param timeOfDayObserver the observer to be notified to the time of day.
	 */
	TimeOfDayTransitions(@Nonnull final EventFactory transitionEventFactory, @Nonnull final TimeOfDayObserver timeOfDayObserver) {
		eventFactory = Validate.notNull(transitionEventFactory, "'transitionEventFactory' must not be null");
		observer = Validate.notNull(timeOfDayObserver, "'timeOfDayObserver' must not be null");
	}

	/**
	 * Provides and registers an event transition.
	 *
	 * @param timeOfDay the time of day that should be reported on this transition.
	 * @param timeInMillis the time in milliseconds the transition happens.
	 * @return the new transition.
	 */
	@Nonnull
	Transition create(@Nonnull final TimeOfDay timeOfDay, @Nonnegative final long timeInMillis) {
		// Each transition owns one event that notifies the observer with its own time of day when
		// it fires.
		final Event timeOfDayNotification = eventFactory.create(new Runnable() {

			@Override
			public void run() {
				observer.notify(timeOfDay);
			}

			@Override
			public String toString() {
				return timeOfDay.getValueLiteral();
			}

		});

		final Transition transition = new Transition(timeOfDay, timeOfDayNotification);
		transition.setTime(timeInMillis);

		// The list is shared with every Transition's setTime and with reporting, so all access
		// locks on it.
		synchronized (transitions) {
			transitions.add(transition);
			// The list must stay sorted by time, because reportCurrentTimeOfDay walks it in order.
			Collections.sort(transitions, COMPARATOR);
		}

		return transition;
	}

	/**
	 * The time information about a daytime.
	 *
	 */
	final class Transition {

		/** The event to report this time of day. */
		private final Event transitionEvent;

		/** The called time in milliseconds. */
		@Nonnegative
		@Nonnull
		private Long time = 0L;

		/** The time of day. */
		@Nonnull
		private final TimeOfDay timeOfDay;

		/**
		 * Creates a new instance.
		 */
		private Transition(@Nonnull final TimeOfDay timeOfDay, @Nonnull final Event event) {
			this.timeOfDay = timeOfDay;
			transitionEvent = event;
		}

		/**
		 * Cancels the transition event.
		 */
		void cancel() {
			transitionEvent.cancel();
		}

		/**
		 * Sets the call time, and (re-)schedules the respective transition.
		 *
		 * @param newTimeMillis the time in milliseconds.
		 */
		void setTime(final long newTimeMillis) {

			// The time changes before the re-sort so the list order matches the new time.
			time = newTimeMillis;

			synchronized (transitions) {
				Collections.sort(transitions, COMPARATOR);
			}

			final long delay = newTimeMillis - System.currentTimeMillis();

			// A past time only cancels the event; the time of day it stands for is still reported
			// below through the sorted list.
			if (delay >= 0L) {
				transitionEvent.schedule(delay, TimeUnit.MILLISECONDS);
			} else {
				transitionEvent.cancel();
			}

			// Reports on every change, so the observer hears the current time of day right away,
			// not just at the next event.
			reportCurrentTimeOfDay();
		}

		/**
		 * Gets the underlying time of day.
		 *
		 * @return the time of day.
		 */
		@Nonnull
		private TimeOfDay getTimeOfDay() {
			return timeOfDay;
		}

		/**
		 * Checks if this transition is after the given instant.
		 *
		 * @param timeMillis the milliseconds to check.
		 * @return <code>true</code> if this transition is after the given milliseconds (absolute), <code>false</code> otherwise.
		 */
		private boolean isAfter(final long timeMillis) {
			return time > timeMillis;
		}

	}

	/**
	 * Notifies with the current time of day value.
	 */
	private void reportCurrentTimeOfDay() {
		synchronized (transitions) {

			final Iterator<Transition> transitionsIterator = transitions.iterator();

			// Empty only if reporting runs before any create completes.
			if (!transitionsIterator.hasNext()) {
				LOGGER.warn("Cannot report current time of day, no time of day transitions exist yet");
				return;
			}

			final long currentTimeMillis = System.currentTimeMillis();

			Transition youngestTransition = transitionsIterator.next();
			// When all transitions lie ahead, the current time of day is the one before the
			// earliest upcoming transition.
			if (youngestTransition.isAfter(currentTimeMillis)) {
				final TimeOfDay currentTimeOfDay = youngestTransition.getTimeOfDay().predecessor();
				observer.notify(currentTimeOfDay);
				LOGGER.debug("Got only future time of day transitions. Reporting '{}', the predecessor of next transition", currentTimeOfDay);
				return;
			}

			TimeOfDay currentTimeOfDay = youngestTransition.getTimeOfDay();

			// Walks forward to the latest transition not after now; equal times count as passed.
			while (transitionsIterator.hasNext()) {
				final Transition transition = transitionsIterator.next();

				if (transition.isAfter(currentTimeMillis)) {
					// it's the first in future, so break. currentTimeOfDay is the current one.
					break;
				}

				currentTimeOfDay = transition.getTimeOfDay();
			}

			LOGGER.debug("Reporting last time of day transition value '{}'", currentTimeOfDay);
			observer.notify(currentTimeOfDay);
		}
	}

}
