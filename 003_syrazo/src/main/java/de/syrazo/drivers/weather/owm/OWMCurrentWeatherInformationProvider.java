package de.syrazo.drivers.weather.owm;

import de.syrazo.drivers.weather.WeatherInformation;
import de.syrazo.drivers.weather.WeatherInformationProviderException;

import java.io.IOException;

import net.aksingh.owmjapis.OpenWeatherMap;

import org.json.JSONException;

/**
 * An {@link OWMWeatherInformationProvider} which provides a polling-based implementation
 * of {@link #pollWeatherInformation()} to retrieve <b>current</b> {@link WeatherInformation} from
 * OpenWeatherMap.
 *
 */
public final class OWMCurrentWeatherInformationProvider extends OWMWeatherInformationProvider {

	/**
	 * Create a new {@link OWMCurrentWeatherInformationProvider}. The {@link OpenWeatherMap} instance used internally
	 * for communication with OpenWeatherMap will be created using the built-in API key.
	 */
	public OWMCurrentWeatherInformationProvider() { }

	/**
	 * Create a new {@link OWMCurrentWeatherInformationProvider}. The given {@link OpenWeatherMap}
	 * instance will be used for communicating with OpenWeatherMap.
	 * 
	 * @param openWeatherMap
	 *            the {@link OpenWeatherMap} instance to use for communicating with OpenWeatherMap
	 */
	public OWMCurrentWeatherInformationProvider(final OpenWeatherMap openWeatherMap) {
		// A null instance is rejected by the superclass constructor with IllegalArgumentException,
		// before this provider can be used.
		super(openWeatherMap);
	}

	/**
	 * Retrieves <b>current</b> {@link WeatherInformation} for this provider's city from
	 * OpenWeatherMap and returns it.
	 * 
	 * @return the {@link WeatherInformation} retrieved from OpenWeatherMap
	 * @throws WeatherInformationProviderException
	 *             if the weather information could not be retrieved from OpenWeatherMap
	 */
	@Override
	protected WeatherInformation pollWeatherInformation() throws WeatherInformationProviderException {
		try {
			// A JSON parse failure and an I/O failure are both rethrown as
			// WeatherInformationProviderException, so callers handle only one checked type; the
			// message says which kind of failure it was, and the cause is kept.
			return OWMUtility.convert(this.getOpenWeatherMap().currentWeatherByCityName(this.getCityName(), this.getCountryCode()));
		} catch (JSONException e) {
			throw new WeatherInformationProviderException("Failed to retrieve current weather from OpenWeatherMap due to JSON error", e);
		} catch (IOException e) {
			throw new WeatherInformationProviderException("Failed to retrieve current weather from OpenWeatherMap due to I/O error", e);
		}
	}
}
