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
 * This class is responsible for notifying specific time of day events based on obtained weather information.
 */
public final class TimeOfDayNotifier extends WeatherInformationVisitorTemplate {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(TimeOfDayNotifier.class);

    /**
     * Time between the start of the sunrise and the start of the day.
     */
    private static final long SUNRISE_LENGTH_MILLIS = TimeUnit.SECONDS.toMillis(3 * 60);
    /**
     * Time between the start of the sunset and the start of the night.
     */
    private static final long SUNSET_LENGTH_MILLIS = TimeUnit.SECONDS.toMillis(3 * 60);

    /**
     * The latest received sunrise information or {@code null} if {@link #visit(SunriseInformation)} has not been called
     * yet.
     *
     * Allows to ignore information that did not change.
     */
    @Nullable
    private SunriseInformation lastSunriseInformation;

    /**
     * The latest received sunset information or {@code null} if {@link #visit(SunsetInformation)} has not been called
     * yet.
     *
     * Allows to ignore information that did not change.
     */
    @Nullable
    private SunsetInformation lastSunsetInformation;

    @Nonnull
    private final TimeOfDayTransitions.Transition sunrise;
    @Nonnull
    private final TimeOfDayTransitions.Transition sunset;

    @Nonnull
    private final TimeOfDayTransitions.Transition day;
    @Nonnull
    private final TimeOfDayTransitions.Transition night;

    /**
     * Creates a new instance.
     *
     * @param observer observer to report time of day point value on, must not be {@code null}
     * @param scheduler the scheduler that is used to schedule transitions between different time of day point values,
     *        must not be {@code null}
     */
    public TimeOfDayNotifier(@Nonnull TimeOfDayObserver observer, @Nonnull Scheduler scheduler) {
        // A null observer or scheduler is rejected here, before any transition is created or
        // scheduled.
        Validate.notNull(observer, "'observer' must not be null");
        Validate.notNull(scheduler, "'scheduler' must not be null");
        // All four transitions share one event factory, so their notifications run on the same
        // scheduler.
        EventFactory transitionEventFactory = new EventScheduler(scheduler);
        TimeOfDayTransitions transitions = new TimeOfDayTransitions(transitionEventFactory, observer);
        // Each transition starts at time 0, which is in the past, so nothing is scheduled until
        // real sunrise or sunset information arrives.
        sunrise = transitions.create(TimeOfDay.SUNRISE, 0L);
        sunset = transitions.create(TimeOfDay.SUNSET, 0L);

        // Day and night are separate transitions whose times are derived from sunrise and sunset
        // plus a fixed length.
        day = transitions.create(TimeOfDay.DAY, 0L);
        night = transitions.create(TimeOfDay.NIGHT, 0L);
    }

    /**
     * Unschedules all scheduled time of day notifications.
     */
    public synchronized void cancelAllScheduledNotifications() {
        // Cancels only the scheduled events; the stored times and the last received information
        // stay, so an equal update afterwards is still ignored and does not reschedule.
        sunrise.cancel();
        sunset.cancel();

        day.cancel();
        night.cancel();
    }

    @Override
    public synchronized void visit(@Nonnull SunriseInformation information) {
        Validate.notNull(information, "'information' must not be null");

        // Read into a local so the null check and the equals call see the same value.
        SunriseInformation lastSunriseInformation = this.lastSunriseInformation;
        // Equal information is dropped before any rescheduling, so repeated identical updates
        // cause no extra observer notifications.
        if (lastSunriseInformation != null && lastSunriseInformation.equals(information)) {
            LOGGER.debug("Ignoring information that did not change: '{}'", information);
            return;
        }
        this.lastSunriseInformation = information;
        long sunriseStart = information.getSunriseTime();
        // Each setTime call reports the current time of day, so one visit notifies the observer at
        // least twice, once after sunrise and once after day is moved.
        sunrise.setTime(sunriseStart);
        // Day starts three minutes after sunrise; for example, a sunrise at 6:00:00 puts day at
        // 6:03:00.
        day.setTime(sunriseStart + SUNRISE_LENGTH_MILLIS);
    }

    @Override
    public synchronized void visit(@Nonnull SunsetInformation information) {
        Validate.notNull(information, "'information' must not be null");

        SunsetInformation lastSunsetInformation = this.lastSunsetInformation;
        if (lastSunsetInformation != null && lastSunsetInformation.equals(information)) {
            LOGGER.debug("Ignoring information that did not change: '{}'", information);
            return;
        }
        // Stored before rescheduling, so a later equal information is skipped even if scheduling
        // below throws.
        this.lastSunsetInformation = information;
        long sunsetTime = information.getSunsetTime();
        sunset.setTime(sunsetTime);
        // Night starts three minutes after sunset; for example, a sunset at 20:00:00 puts night at
        // 20:03:00.
        night.setTime(sunsetTime + SUNSET_LENGTH_MILLIS);
    }

}
