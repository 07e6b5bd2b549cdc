/*
 * Contract for a weather source: a cached reading, observer registration for new-reading events,
 * and a task that refreshes the reading.
 */
package de.syrazo.drivers.weather;

public interface WeatherInformationProvider {

	public WeatherInformation getWeatherInformation() throws WeatherInformationProviderException;

	public void addObserver(WeatherInformationProviderObserver observer);

	public void removeObserver(WeatherInformationProviderObserver observer);

	public Runnable getPollingTask();
}
