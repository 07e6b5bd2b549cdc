/*
 * Acts as the starting state, before any data point exists. Values reported now are held back. The
 * first instantiate builds an Instantiated data point, makes it the context's state and replays
 * the held value into it.
 */
package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A <code>DataPoint</code> <b>before</b> the initial instantiation, so not registered with the <code>ServerCore</code>.
 *
 */
final class NotInstantiated implements WeatherInformationDataPointState {

	/** The logger to be used by this class for logging messages. */
	private static final Logger LOGGER = LoggerFactory.getLogger(NotInstantiated.class);

	/**
	 * Only the newest value is kept, because each report overwrites the one before it. Null means
	 * no value has arrived yet.
	 */
	@Nullable
	private volatile DataPointValue lastValue = null;

	@Override
	@Nonnull
	public DataPoint instantiate(
		@Nonnull final DataPointConfiguration configuration,
		@Nonnull final WeatherInformationDataPointContext context) {
		final Instantiated instantiated = new Instantiated(configuration);
		// The state switches before the replay, so a report arriving from now on goes to the new
		// data point rather than into this buffer.
		context.setState(instantiated);

		final DataPointValue value = lastValue;
		if (value != null) {
			instantiated.reportNewValue(value, context);
			LOGGER.debug("Reported weather information value '{}' after data point instantiation", value);
		}

		return instantiated;
	}

	@Override
	public void reportNewValue(
			@Nonnull final DataPointValue value,
			@Nonnull final WeatherInformationDataPointContext context) {
		lastValue = value;
		LOGGER.debug("Stored weather information value '{}' for reporting when data point will be instantiated", value);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName();
	}

}
