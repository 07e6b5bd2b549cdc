/*
 * Holds the current state of one weather information data point and forwards each instantiate and
 * reportNewValue call to it. It passes itself along so that the state can swap in its successor
 * through setState.
 */
package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default {@link WeatherInformationDataPointContext context} implementation.
 * 
 */
public final class DefaultWeatherInformationDataPointContext implements WeatherInformationDataPointContext {

	/** The logger to be used by this class for logging messages. */
	private static final Logger LOGGER = LoggerFactory.getLogger(DefaultWeatherInformationDataPointContext.class);

	/**
	 * Volatile so that a state swapped in by setState on one thread is seen by callers on other
	 * threads. It starts as NotInstantiated, which holds on to values until instantiate runs.
	 */
	@Nonnull
	private volatile WeatherInformationDataPointState state = new NotInstantiated();

	@Override
	@Nonnull
	public DataPoint instantiate(@Nonnull final DataPointConfiguration configuration) {
		return state.instantiate(configuration, this);
	}

	@Override
	public void reportNewValue(@Nonnull final DataPointValue value) {
		state.reportNewValue(value, this);
	}

	@Override
	public void setState(@Nonnull final WeatherInformationDataPointState newState) {
		state = newState;
		LOGGER.debug("Switched to '{}'", newState);
	}

	@Override
	public String toString() {
		return String.format("%s in state %s", this.getClass().getSimpleName(), state);
	}

}
