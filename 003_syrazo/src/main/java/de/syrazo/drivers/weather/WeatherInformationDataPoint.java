/*
 * Base for read-only data points fed by a weather provider. The constructor registers an observer
 * that, on each new-weather event, pulls the cached weather from the event's provider and hands it
 * to the subclass's update. It then tries once to seed the value from any weather already cached.
 * Writes always fail with NotWritableException carrying the identifier.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class WeatherInformationDataPoint extends DataPoint {

	static final Logger LOGGER = LoggerFactory.getLogger(WeatherInformationDataPoint.class);

	protected WeatherInformationDataPoint(final DataPointConfiguration dataPointConfiguration,
			final WeatherInformationProvider weatherInformationProvider) throws WeatherInformationProviderException {
		super(dataPointConfiguration);

		if (weatherInformationProvider == null) {
			throw new IllegalArgumentException("'weatherInformationProvider' argument must not be null");
		}

		// Registering before the initial read means a poll finishing in between still reaches this
		// data point instead of being missed.
		weatherInformationProvider.addObserver(new WeatherInformationProviderObserver() {

			@Override
			public void notify(final NewWeatherInformationAvailable event) {

				final WeatherInformation weatherInformation;

				try {
					weatherInformation = event.getProvider().getWeatherInformation();
				} catch (final WeatherInformationProviderException e) {
					LOGGER.error("Provider failed to deliver weather information "
							+ "although new information was signalled by an event.", e);
					return;
				}

				if (weatherInformation == null) {
					LOGGER.error("Provider '{}' returned null weather information "
							+ "although new information was signalled by an event.", event.getProvider());
					return;
				}

				update(weatherInformation);
			}
		});

		// An empty cache is normal before the first poll, so a failure here is only a warning and
		// construction still succeeds.
		try {

			final WeatherInformation weatherInformation = weatherInformationProvider.getWeatherInformation();

			if (weatherInformation == null) {
				LOGGER.warn("Failed to get initial weather information - provider '{}' returned null",
						weatherInformationProvider);
			} else {
				update(weatherInformation);
			}

		} catch (final WeatherInformationProviderException e) {
			LOGGER.warn("Failed to get initial weather information from provider '{}'", weatherInformationProvider);
		}
	}

	/**
	 * Also called from the superclass constructor, before subclass fields are initialized, so
	 * implementations should rely only on the argument and inherited members.
	 */
	abstract void update(final WeatherInformation weatherInformation);

	@Override
	public final void write(final String value) throws NotWritableException, WriteFailedException {
		throw new NotWritableException(getIdentifier().toString());
	}
}
