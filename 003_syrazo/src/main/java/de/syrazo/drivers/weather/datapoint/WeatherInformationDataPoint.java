/*
 * Contract for one weather reading: instantiate builds a DataPoint from its
 * DataPointConfiguration, and reportNewValue accepts each newly arriving value for that reading.
 */
package de.syrazo.drivers.weather.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;

import javax.annotation.Nonnull;

public interface WeatherInformationDataPoint {

	@Nonnull
	public DataPoint instantiate(@Nonnull DataPointConfiguration configuration);

	public void reportNewValue(@Nonnull DataPointValue value);

}
