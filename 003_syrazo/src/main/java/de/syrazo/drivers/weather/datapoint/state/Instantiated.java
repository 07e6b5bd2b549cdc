/*
 * Serves as the live data point once instantiation has happened. It is both the DataPoint handed
 * to callers and the context's current state, so each reported value goes straight into its own
 * value update.
 */
package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A <code>DataPoint</code> <b>after</b> the initial instantiation.
 * 
 */
final class Instantiated extends DataPoint implements WeatherInformationDataPointState {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(Instantiated.class);

	Instantiated(final DataPointConfiguration dataPointConfiguration) {
		super(dataPointConfiguration);
	}

	@Override
	@Nonnull
	public DataPoint instantiate(
			@Nonnull final DataPointConfiguration configuration,
			@Nonnull final WeatherInformationDataPointContext context) {
		// A repeated instantiate ignores the configuration it is given and returns this instance,
		// so every caller shares the one data point.
		LOGGER.warn("Data point '{}' already instantiated, returning existing instance.", //
				getConfiguration().getIdentifier());
		return this;
	}

	@Override
	public void reportNewValue(
			@Nonnull final DataPointValue value,
			@Nonnull final WeatherInformationDataPointContext context) {
		valueUpdate(value);
		LOGGER.trace("'{}' reported value '{}'", getConfiguration().getIdentifier(), value);
	}

	@Override
	public String toString() {
		return String.format("%s{identifier='%s'}", //
				this.getClass().getSimpleName(), //
				getConfiguration().getIdentifier());
	}

	public void write(final String value) throws NotWritableException {
		// Every write is rejected, and the exception carries the raw value of this data point's
		// identifier.
		throw new NotWritableException(getConfiguration().getIdentifier().value);
	}

}
