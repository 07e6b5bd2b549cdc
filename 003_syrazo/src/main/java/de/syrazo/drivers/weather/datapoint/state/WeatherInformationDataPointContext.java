package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPoint;

import javax.annotation.Nonnull;

/**
 * A context for the weather information data point.<br>
 * This manages the state queries and transitions.<br>
 * It is used to report new values.
 *
 */
interface WeatherInformationDataPointContext extends WeatherInformationDataPoint {

	/**
	 * Sets the new state of the <code>DataPoint</code>.
	 *
	 * @param state the new state.
	 */
	void setState(@Nonnull WeatherInformationDataPointState state);

}
