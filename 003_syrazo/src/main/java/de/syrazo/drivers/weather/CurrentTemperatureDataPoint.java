/*
 * Data point publishing the current temperature as a double from each weather update. Its main
 * method wires an OWMCurrentWeatherInformationProvider to a read-only temperature data point,
 * prints each value, polls once, then changes location.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointObserver;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotReadableException;
import de.syrazo.drivers.weather.owm.OWMCurrentWeatherInformationProvider;

public final class CurrentTemperatureDataPoint extends WeatherInformationDataPoint {

	public CurrentTemperatureDataPoint(final DataPointConfiguration dataPointConfiguration,
			final WeatherInformationProvider weatherInformationProvider) throws WeatherInformationProviderException {
		super(dataPointConfiguration, weatherInformationProvider);
	}

	@Override
	void update(final WeatherInformation weatherInformation) {
		valueUpdate(weatherInformation.getTemperature());
	}

	public static void main(String[] args) throws NotReadableException, WeatherInformationProviderException {
		DataPointIdentifier dataPointIdentifier = DataPointIdentifier.create("owm", "current", "temperature");
		DataPointConfiguration configuration = DataPointConfiguration.Immutable.createR(dataPointIdentifier);
		CityWeatherInformationProvider weatherInformationProvider = new OWMCurrentWeatherInformationProvider();
		// The provider's cache is still empty here, so the constructor's initial read fails and is
		// only logged as a warning.
		CurrentTemperatureDataPoint dataPoint = new CurrentTemperatureDataPoint(configuration, weatherInformationProvider);

		dataPoint.addObserver(new DataPointObserver() {

			@Override
			public void notify(DataPointValue dataPointValue) {
				System.out.println(dataPointValue.asDouble());
			}

			@Override
			public void dataPointDisposed() {
			}
		});

		weatherInformationProvider.getPollingTask().run();

		// Each setter polls separately: first for Berlin in PL, then for Szczecin in PL, giving
		// two fetches.
		weatherInformationProvider.setCountryCode("PL");
		weatherInformationProvider.setCityName("Szczecin");
	}

}
