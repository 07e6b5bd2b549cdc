package de.syrazo.drivers.weather.owm;

import de.syrazo.drivers.weather.AbstractCityWeatherInformationProvider;

import net.aksingh.owmjapis.OpenWeatherMap;

/**
 * An abstract {@link AbstractCityWeatherInformationProvider} using OWM-JAPIS to access weather information
 * by communicating with OpenWeatherMap.
 *
 */
public abstract class OWMWeatherInformationProvider extends AbstractCityWeatherInformationProvider {
	
	/**
	 * The {@link OpenWeatherMap} instance used for communication with OpenWeatherMap.
	 */
	private final OpenWeatherMap owm;
	
	/**
	 * Create a new {@link OWMWeatherInformationProvider}. The {@link OpenWeatherMap} instance used internally
	 * for communication with OpenWeatherMap will be created using the built-in API key.
	 */
	OWMWeatherInformationProvider() {
		super();
		// The key is fixed at construction, and every provider created this way shares it; use the
		// other constructor to supply a differently configured instance.
		this.owm = new OpenWeatherMap("YOUR_OWM_API_KEY");
	}
	
	/**
	 * Create a new {@link OWMWeatherInformationProvider}. The given {@link OpenWeatherMap}
	 * instance will be used for communicating with OpenWeatherMap.
	 * @param openWeatherMap the {@link OpenWeatherMap} instance to use for communicating with OpenWeatherMap
	 */
	OWMWeatherInformationProvider(final OpenWeatherMap openWeatherMap) {
		super();
		// The null check runs after super() because Java requires the superclass constructor call
		// first; it keeps getOpenWeatherMap() from ever returning null.
		if(openWeatherMap == null)
			throw new IllegalArgumentException("'openWeatherMap' argument must not be null");
		this.owm = openWeatherMap;
	}
	
	/**
	 * Final, so subclasses cannot swap the client they poll through.
	 */
	protected final OpenWeatherMap getOpenWeatherMap() {
		return this.owm;
	}
}
