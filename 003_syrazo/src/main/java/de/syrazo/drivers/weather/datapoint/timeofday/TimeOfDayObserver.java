package de.syrazo.drivers.weather.datapoint.timeofday;

import de.syrazo.drivers.basic.TimeOfDay;

import javax.annotation.Nonnull;

/**
 *
 * Interface to be notified for time of day changes.
 *
 */
public interface TimeOfDayObserver {

	/**
	 * Notifies the observer on time of day changes.
	 *
	 * @param currentTimeOfDay the changed time of day.
	 */
	void notify(@Nonnull TimeOfDay currentTimeOfDay);

}
