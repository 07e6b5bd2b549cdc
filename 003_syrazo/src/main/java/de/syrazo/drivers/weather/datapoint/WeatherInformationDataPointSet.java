package de.syrazo.drivers.weather.datapoint;

import javax.annotation.Nonnull;

/**
 * A set of data points used to report the current weather situation.
 */
public interface WeatherInformationDataPointSet {

    /**
     * Provides access to the <em>airPressure</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getAirPressureDataPoint();

    /**
     * Provides access to the <em>cloudiness</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getCloudinessDataPoint();

    /**
     * Provides access to the <em>extremeWeather</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getExtremeWeatherDataPoint();

    /**
     * Provides access to the <em>fog</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getFogDataPoint();

    /**
     * Provides access to the <em>rainFallDetected</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getRainFallDetectedDataPoint();

    /**
     * Provides access to the <em>rainIntensity</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getRainIntensityDataPoint();

    /**
     * Provides access to the <em>relativeHumidity</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getRelativeHumidityDataPoint();

    /**
     * Provides access to the <em>snowIntensity</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getSnowIntensityDataPoint();

    /**
     * Provides access to the <em>solarAzimuth</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getSolarAzimuthDataPoint();

    /**
     * Provides access to the <em>solarElevationAngle</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getSolarElevationAngleDataPoint();

    /**
     * Provides access to the <em>sunriseTime</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getSunriseTimeDataPoint();

    /**
     * Provides access to the <em>sunsetTime</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getSunsetTimeDataPoint();

    /**
     * Provides access to the <em>temperature</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getTemperatureDataPoint();

    /**
     * Provides access to the <em>thunderstorm</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getThunderstormDataPoint();

    /**
     * Provides access to the <em>timeOfDay</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getTimeOfDayDataPoint();

    /**
     * Provides access to the <em>windCardinalDirection</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getWindCardinalDirectionDataPoint();

    /**
     * Provides access to the <em>windSpeed</em> data point.
     *
     * @return the corresponding {@linkplain WeatherInformationDataPointFacade}
     */
    @Nonnull
    WeatherInformationDataPointFacade getWindSpeedDataPoint();

}
