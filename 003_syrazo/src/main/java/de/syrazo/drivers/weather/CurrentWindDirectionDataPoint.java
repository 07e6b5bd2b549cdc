/*
 * Data point publishing the current wind direction as the enum constant's name, for example "NE",
 * from each weather update.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;

public final class CurrentWindDirectionDataPoint extends WeatherInformationDataPoint {

	public CurrentWindDirectionDataPoint(final DataPointConfiguration dataPointConfiguration,
			final WeatherInformationProvider weatherInformationProvider) throws WeatherInformationProviderException {
		super(dataPointConfiguration, weatherInformationProvider);
	}

	@Override
	void update(final WeatherInformation weatherInformation) {

		final CardinalDirection windCardinalDirection = weatherInformation.getWindCardinalDirection();

		// A null direction, as set by the builder's withNoWind, is published as an explicit null
		// value instead of failing on name().
		if (windCardinalDirection == null) {
			valueUpdate(DataPointValue.createNullValue());
		} else {
			valueUpdate(windCardinalDirection.name());
		}
	}
}
