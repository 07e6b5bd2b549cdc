/*
 * Event sent to provider observers after a poll has cached new weather; it carries only the
 * provider, from which observers read the new value.
 */
package de.syrazo.drivers.weather;

public final class NewWeatherInformationAvailable {

	private final WeatherInformationProvider provider;

	public NewWeatherInformationAvailable(final WeatherInformationProvider weatherInformationProvider) {

		if (weatherInformationProvider == null) {
			throw new IllegalArgumentException("'weatherInformationProvider' argument must not be null");
		}

		provider = weatherInformationProvider;
	}

	public WeatherInformationProvider getProvider() {
		return provider;
	}
}
