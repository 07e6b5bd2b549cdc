package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;

import javax.annotation.Nonnull;

/**
 * A state of the <code>WeatherInformationDataPoint</code>.
 *
 */
interface WeatherInformationDataPointState {

	/**
	 * Is called if the not instantiated <code>DataPoint</code> should be instantiated.
	 * If the <code>DataPoint</code> is already instantiated, the already instantiated <code>DataPoint</code> will be returned.
	 * If it is not already instantiated, it will be instantiated and updated with the last stored value, if any.
	 *
	 * @param configuration the <code>DataPointConfiguration</code> of the <code>DataPoint</code>.
	 * @param context the <code>WeatherInformationDataPointContext</code> this state belongs to.
	 * @return the instantiated data point.
	 */
	@Nonnull
	DataPoint instantiate(@Nonnull DataPointConfiguration configuration, @Nonnull WeatherInformationDataPointContext context);

	/**
	 * Lets this weather information data point report a new value.
	 *
	 * @param value the new value.
	 * @param context the {@link WeatherInformationDataPointContext} this state belongs to.
	 */
	void reportNewValue(@Nonnull DataPointValue value, @Nonnull WeatherInformationDataPointContext context);

}
