/*
 * Holds one data point facade per reported weather quantity, seventeen in all, each a separate
 * ReportedValueCachingFacade created in the constructor. The fields are final and never
 * reassigned, so each getter returns the identical instance on every call and all callers share
 * one facade per quantity. Final fields also give safe publication under the Java memory model
 * once construction finishes; how the facades behave under concurrent use is decided by
 * ReportedValueCachingFacade itself.
 */
package de.syrazo.drivers.weather.datapoint;

import de.syrazo.drivers.weather.datapoint.state.ReportedValueCachingFacade;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Immutable, thread-safe implementation of the {@link WeatherInformationDataPointSet}.
 */
@ThreadSafe
public final class ImmutableWeatherInformationDataPointSet implements WeatherInformationDataPointSet {
    /**
     * Each field is assigned exactly once in the constructor and no two fields share an instance,
     * so a value reported for one quantity never reaches another.
     */
    @Nonnull
    private final WeatherInformationDataPointFacade airPressureDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade cloudinessDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade extremeWeatherDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade fogDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade rainFallDetectedDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade rainIntensityDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade relativeHumidityDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade snowIntensityDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade solarAzimuthDataPoint;
    /**
     * This is the field returned by getSolarElevationAngleDataPoint.
     */
    @Nonnull
    private final WeatherInformationDataPointFacade solarEvelationAngleDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade sunriseTimeDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade sunsetTimeDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade temperatureDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade thunderstormDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade timeOfDayDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade windCardinalDirectionDataPoint;
    @Nonnull
    private final WeatherInformationDataPointFacade windSpeedDataPoint;

    /**
     * Creates a fresh facade for every field; with no setters, these instances last for the
     * object's lifetime, so starting over with empty data points needs a new set object.
     */
    public ImmutableWeatherInformationDataPointSet() {
        airPressureDataPoint = new ReportedValueCachingFacade();
        cloudinessDataPoint = new ReportedValueCachingFacade();
        extremeWeatherDataPoint = new ReportedValueCachingFacade();
        fogDataPoint = new ReportedValueCachingFacade();
        rainFallDetectedDataPoint = new ReportedValueCachingFacade();
        rainIntensityDataPoint = new ReportedValueCachingFacade();
        relativeHumidityDataPoint = new ReportedValueCachingFacade();
        snowIntensityDataPoint = new ReportedValueCachingFacade();
        solarAzimuthDataPoint = new ReportedValueCachingFacade();
        solarEvelationAngleDataPoint = new ReportedValueCachingFacade();
        sunriseTimeDataPoint = new ReportedValueCachingFacade();
        sunsetTimeDataPoint = new ReportedValueCachingFacade();
        temperatureDataPoint = new ReportedValueCachingFacade();
        thunderstormDataPoint = new ReportedValueCachingFacade();
        timeOfDayDataPoint = new ReportedValueCachingFacade();
        windCardinalDirectionDataPoint = new ReportedValueCachingFacade();
        windSpeedDataPoint = new ReportedValueCachingFacade();
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getAirPressureDataPoint() {
        // Getters only return the stored field and create nothing, so repeated calls are cheap and
        // always yield the same facade.
        return airPressureDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getCloudinessDataPoint() {
        return cloudinessDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getExtremeWeatherDataPoint() {
        return extremeWeatherDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getFogDataPoint() {
        return fogDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getRainFallDetectedDataPoint() {
        return rainFallDetectedDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getRainIntensityDataPoint() {
        return rainIntensityDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getRelativeHumidityDataPoint() {
        return relativeHumidityDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getSnowIntensityDataPoint() {
        return snowIntensityDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getSolarAzimuthDataPoint() {
        return solarAzimuthDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getSolarElevationAngleDataPoint() {
        // Reads the field declared as solarEvelationAngleDataPoint.
        return solarEvelationAngleDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getSunriseTimeDataPoint() {
        return sunriseTimeDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getSunsetTimeDataPoint() {
        return sunsetTimeDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getTemperatureDataPoint() {
        return temperatureDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getThunderstormDataPoint() {
        return thunderstormDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getTimeOfDayDataPoint() {
        return timeOfDayDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getWindCardinalDirectionDataPoint() {
        return windCardinalDirectionDataPoint;
    }

    @Nonnull
    @Override
    public WeatherInformationDataPointFacade getWindSpeedDataPoint() {
        // Like every getter here, this never returns null, since the constructor sets each field
        // before the object is reachable.
        return windSpeedDataPoint;
    }
}
