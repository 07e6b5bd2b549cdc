/*
 * Provider contract adding a settable city name and country code that select the location whose
 * weather is reported.
 */
package de.syrazo.drivers.weather;

public interface CityWeatherInformationProvider extends WeatherInformationProvider {

	public String getCityName();

	public String getCountryCode();

	public void setCityName(final String newCityName) throws WeatherInformationProviderException;

	public void setCountryCode(final String newCountryCode) throws WeatherInformationProviderException;
}
