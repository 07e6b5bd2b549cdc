/*
 * Holds the city and country whose weather is fetched, defaulting to "Berlin" and "DE". Each
 * setter rejects null, ignores a value equal to the current one so no poll runs for a repeated
 * setting, and otherwise stores the value and polls at once.
 */
package de.syrazo.drivers.weather;

public abstract class AbstractCityWeatherInformationProvider extends AbstractWeatherInformationProvider
		implements CityWeatherInformationProvider {

	private volatile String cityName = "Berlin";
	private volatile String countryCode = "DE";

	protected AbstractCityWeatherInformationProvider() {
	}

	@Override
	public final String getCityName() {
		return cityName;
	}

	@Override
	public final String getCountryCode() {
		return countryCode;
	}

	@Override
	public final void setCityName(final String newCityName) {

		if (newCityName == null) {
			throw new IllegalArgumentException("'newCityName' argument must not be null");
		}

		if (newCityName.equals(cityName)) {
			return;
		}

		cityName = newCityName;

		// Runs poll on the caller's thread, so the setter blocks for the fetch; a failed fetch is
		// only logged by poll and never reaches the caller.
		poll();
	}

	@Override
	public final void setCountryCode(final String newCountryCode) {

		if (newCountryCode == null) {
			throw new IllegalArgumentException("'newCountryCode' argument must not be null");
		}

		if (newCountryCode.equals(countryCode)) {
			return;
		}

		countryCode = newCountryCode;

		poll();
	}
}
