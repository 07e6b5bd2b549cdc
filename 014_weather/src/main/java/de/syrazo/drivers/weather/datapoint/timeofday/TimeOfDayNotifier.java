package de.syrazo.drivers.weather.datapoint.timeofday;

import de.syrazo.drivers.basic.TimeOfDay;
import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.SunsetInformation;
import de.syrazo.drivers.weather.information.util.WeatherInformationVisitorTemplate;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.concurrency.scheduler.event.EventFactory;
import de.syrazo.utilities.concurrency.scheduler.event.EventScheduler;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Notifies an observer on daytime changes (sunrise, sunset, day, night).
 *
 * Therefore we observe the weather information. Sunrise information sets the sunrise and day transitions,
 * sunset information sets the sunset and night transitions. Unchanged information is ignored.
 * The observer will be notified at transition time.
 *
 */
public final class TimeOfDayNotifier extends WeatherInformationVisitorTemplate {

	/** The logger to be used by this class for logging messages. */
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(TimeOfDayNotifier.class);

	/** The milliseconds between a sunrise and the time of the day. */
	private static final long SUNRISE_LENGTH_MILLIS = TimeUnit.SECONDS.toMillis(180);

	/** The milliseconds between a sunset and the time of the night. */
	private static final long SUNSET_LENGTH_MILLIS = TimeUnit.SECONDS.toMillis(180);

	/** The transitions of this notifier. */
	@Nonnull
	private final TimeOfDayTransitions.Transition day, night, sunrise, sunset;

	/**
	 * Null until the first sunrise information, so the first one is never treated as unchanged.
	 */
	@Nullable
	private SunriseInformation lastSunriseInformation;

	@Nullable
	private SunsetInformation lastSunsetInformation;

	/**
	 * Creates a new instance.
	 *
	 * @param observer the observer to notify on daytime changes.
	 * @param scheduler the scheduler used to schedule these transitions.
	 */
	public TimeOfDayNotifier(@Nonnull final TimeOfDayObserver observer, @Nonnull final Scheduler scheduler) {
		// Fails fast on null here rather than later when a transition fires.
		Validate.notNull(observer, "'observer' must not be null");
		Validate.notNull(scheduler, "'scheduler' must not be null");

		final EventFactory eventFactory = new EventScheduler(scheduler);

		final TimeOfDayTransitions timeOfDayTransitions = new TimeOfDayTransitions(eventFactory, observer);

		// all transitions start at time 0 until real information arrives
		sunrise = timeOfDayTransitions.create(TimeOfDay.SUNRISE, 0L);
		// Each create also reports the current time of day; with all times at 0 the last created
		// transition wins, so NIGHT is reported first.
		sunset = timeOfDayTransitions.create(TimeOfDay.SUNSET, 0L);
		day = timeOfDayTransitions.create(TimeOfDay.DAY, 0L);
		night = timeOfDayTransitions.create(TimeOfDay.NIGHT, 0L);
	}

	/**
	 * Cancels all scheduled events.
	 */
	public synchronized void cancelAllScheduledNotifications() {
		// Cancels future events only; the transitions stay registered and a later visit
		// reschedules them.
		sunrise.cancel();
		sunset.cancel();
		day.cancel();
		night.cancel();
	}

	@Override
	public synchronized void visit(@Nonnull final SunriseInformation information) {
		Validate.notNull(information, "'information' must not be null");

		final SunriseInformation oldInformation = lastSunriseInformation;
		if (oldInformation != null) {
			// Equal information would only reschedule the same events and notify the observer
			// again.
			if (oldInformation.equals(information)) {
				LOGGER.debug("Ignoring information that did not change: '{}'", information);
				return;
			}
		}

		lastSunriseInformation = information;

		// Read as absolute epoch milliseconds, since setTime subtracts the current time.
		final long sunriseStart = information.getSunriseTime();

		// reschedule the sunrise and the following day transition
		sunrise.setTime(sunriseStart);
		// Day starts 180 s after sunrise, e.g. sunrise at 1000000 ms gives day at 1180000 ms.
		day.setTime(sunriseStart + SUNRISE_LENGTH_MILLIS);
	}

	@Override
	public synchronized void visit(@Nonnull final SunsetInformation information) {
		Validate.notNull(information, "'information' must not be null");

		final SunsetInformation oldInformation = lastSunsetInformation;
		if (oldInformation != null) {
			if (oldInformation.equals(information)) {
				LOGGER.debug("Ignoring information that did not change: '{}'", information);
				return;
			}
		}

		lastSunsetInformation = information;

		// Absolute epoch milliseconds, like the sunrise time.
		final long sunsetTime = information.getSunsetTime();

		// reschedule the sunset and the following night transition
		sunset.setTime(sunsetTime);
		// Night starts 180 s after sunset, e.g. sunset at 5000000 ms gives night at 5180000 ms.
		night.setTime(sunsetTime + SUNSET_LENGTH_MILLIS);

	}

}
