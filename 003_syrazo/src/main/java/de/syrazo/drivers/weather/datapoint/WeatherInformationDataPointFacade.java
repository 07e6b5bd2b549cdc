/*
 * Joins two directions of data flow for one weather quantity: getDataPoint yields a data point
 * built from a configuration and a value callback, while reportNewValue accepts a newly obtained
 * value as a string.
 */
package de.syrazo.drivers.weather.datapoint;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;

import javax.annotation.Nonnull;

/**
 * Provides access to data point entities as well as {@linkplain de.syrazo.drivers.weather.provider.WeatherInformationProvider}.
 */
public interface WeatherInformationDataPointFacade {

    @Nonnull
    DataPoint getDataPoint(@Nonnull final DataPointConfiguration dataPointConfiguration,
                           @Nonnull final DataPointValueCallback dataPointValueCallback);

    void reportNewValue(@Nonnull final String newValue);

}
