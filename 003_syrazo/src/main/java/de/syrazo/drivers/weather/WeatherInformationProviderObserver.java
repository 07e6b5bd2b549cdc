/*
 * Observer type that receives NewWeatherInformationAvailable events from weather providers.
 */
package de.syrazo.drivers.weather;

import de.syrazo.utilities.observer.Observer;

public interface WeatherInformationProviderObserver extends Observer<NewWeatherInformationAvailable> {
}
