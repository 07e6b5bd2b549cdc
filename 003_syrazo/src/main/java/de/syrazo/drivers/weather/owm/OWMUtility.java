package de.syrazo.drivers.weather.owm;

import de.syrazo.drivers.weather.CardinalDirection;
import de.syrazo.drivers.weather.ImmutableWeatherInformation;
import de.syrazo.drivers.weather.WeatherInformation;
import de.syrazo.drivers.weather.WeatherInformationProviderException;

import net.aksingh.owmjapis.CurrentWeather;

/**
 * A utility class for conversion between {@link CurrentWeather OWM-API weather information} and syrazo
 * {@link WeatherInformation weather information}.
 *
 */
public final class OWMUtility {

	/**
	 * Converts the given temperature from degrees fahrenheit to degrees Celsius.
	 * 
	 * @param fahrenheit the temperature in degrees fahrenheit
	 * 
	 * @return the temperature converted to degrees Celsius
	 */
	public static float fahrenheitToCelsius(float fahrenheit) {
		// Example: 212 °F gives (212 - 32) / 1.8 = 100 °C.
		return (fahrenheit - 32f) / 1.8f;
	}
	
	/**
	 * Converts the given {@link CurrentWeather OWM-API current weather information} to syrazo
	 * {@link WeatherInformation}.
	 * 
	 * @param currentWeather the {@link CurrentWeather OWM-API current weather information} to convert
	 * 
	 * @return syrazo {@link WeatherInformation}
	 * 
	 * @throws IllegalArgumentException if the given {@link CurrentWeather OWM-API current weather information}
	 *                                  is null
	 * @throws WeatherInformationProviderException if the given weather information has no main instance
	 */
	public static WeatherInformation convert(final CurrentWeather currentWeather) throws WeatherInformationProviderException {
		if(currentWeather == null)
			throw new IllegalArgumentException("'currentWeather' argument must not be null");
		
		final ImmutableWeatherInformation.WeatherInformationBuilder builder = new ImmutableWeatherInformation.WeatherInformationBuilder();
		
		final CurrentWeather.Main mainWeatherInstance = currentWeather.getMainInstance();
		// Without a main instance there is no temperature, so the whole conversion fails here
		// instead of building partial information.
		if(mainWeatherInstance == null)
			throw new WeatherInformationProviderException("CurrentWeather returned by open-weather-map has null main instance");
		builder.withTemperature(fahrenheitToCelsius(mainWeatherInstance.getTemperature())); // OWM returns fahrenheit

		// A null direction is passed to the builder when no usable wind degree exists.
		builder.withWind(getWindCardinalDirection(currentWeather.getWindInstance()));
		
		final CurrentWeather.Rain rainInstance = currentWeather.getRainInstance();
		if(rainInstance != null && rainInstance.hasRain()) {
			builder.withRain();
		} else {
			builder.withNoRain();
		}
		
		return builder.create();
	}
	
	/**
	 * Maps the wind degree to a {@link CardinalDirection}, or returns null if no valid degree is available.
	 */
	private static CardinalDirection getWindCardinalDirection(CurrentWeather.Wind windInstance) {
		if(windInstance == null || !windInstance.hasWindDegree())
			return null;
		
		float windDegree = windInstance.getWindDegree();
		// Degrees outside 0..360 are treated like a missing value rather than being wrapped.
		if(windDegree < 0 || windDegree > 360)
			return null;
		
		int numberOfCardinalDirections = CardinalDirection.values().length;
		// The circle is split into equal sectors, one per CardinalDirection constant in
		// declaration order. With eight constants each sector is 45 degrees wide, so 100 becomes
		// index 2, and 360 gives 8 % 8 = 0, the same direction as 0. The float is truncated before
		// the division.
		int windCardinalDirection = ((int) windDegree / (360 / numberOfCardinalDirections)) % numberOfCardinalDirections;
		return CardinalDirection.values()[windCardinalDirection];
	}
		
	private OWMUtility() {
		// Only static helpers live here; this also stops instantiation by reflection.
		throw new UnsupportedOperationException();
	}
}
