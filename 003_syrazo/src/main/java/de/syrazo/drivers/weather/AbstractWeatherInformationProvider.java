/*
 * Base for weather providers. poll asks the subclass for fresh weather, caches it in a volatile
 * field and notifies registered observers with an event naming this provider.
 * getWeatherInformation serves that cached value to any thread, and the polling task only wraps
 * poll so a scheduler can run it repeatedly. Until the first successful poll the cache is empty
 * and reads throw. A poll that fails or yields null leaves the previous value in place and
 * notifies no one.
 */
package de.syrazo.drivers.weather;

import de.syrazo.utilities.observer.Notifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWeatherInformationProvider implements WeatherInformationProvider {

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractWeatherInformationProvider.class);

	private final Notifier<NewWeatherInformationAvailable> notifier = new Notifier<NewWeatherInformationAvailable>();

	private volatile WeatherInformation currentWeatherInformation;

	protected AbstractWeatherInformationProvider() {
	}

	@Override
	public final void addObserver(final WeatherInformationProviderObserver observer) {
		notifier.addObserver(observer);
	}

	public final Runnable getPollingTask() {

		return new Runnable() {

			@Override
			public void run() {
				poll();
			}
		};
	}

	@Override
	public final WeatherInformation getWeatherInformation() throws WeatherInformationProviderException {

		// Reads the volatile field once into a local, so the null check and the return see the
		// same value even if a poll replaces it concurrently.
		final WeatherInformation weatherInformation = currentWeatherInformation;

		if (weatherInformation == null) {
			throw new WeatherInformationProviderException("No weather information polled yet");
		}

		return weatherInformation;
	}

	final void poll() {

		final WeatherInformation weatherInformation;

		try {

			weatherInformation = pollWeatherInformation();

		} catch (final WeatherInformationProviderException e) {

			LOGGER.error("Failed to poll weather information due to an error: '{}'", e.getMessage(), e);

			return;

		} catch (final RuntimeException e) {

			LOGGER.error(
					"Failed to poll weather information due to an unexpected error: '{}'. "
							+ "This error is caused by wrong implementation of the weather provider in the '{}' class.",
					e.getMessage(), getClass().getName(), e);

			return;
		}

		if (weatherInformation == null) {

			LOGGER.error("Polling weather information returned null. "
					+ "This error is caused by wrong implementation of the weather provider in the '{}' class.",
					getClass().getName());

			return;
		}

		// Caching before notifying lets observers that call getWeatherInformation from the event
		// read the new value.
		currentWeatherInformation = weatherInformation;

		notifier.notifyObservers(new NewWeatherInformationAvailable(this));

		LOGGER.debug("Successfully polled new weather information");
	}

	protected abstract WeatherInformation pollWeatherInformation() throws WeatherInformationProviderException;

	@Override
	public final void removeObserver(final WeatherInformationProviderObserver observer) {
		notifier.removeObserver(observer);
	}
}
