package de.syrazo.drivers.weather.information;

import javax.annotation.Nonnull;

/**
 * Visitor for weather information.
 */
public interface WeatherInformationVisitor {

    /**
     * Notification of changed air pressure information
     *
     * @param information the new air pressure information
     */
    void visit(@Nonnull AirPressureInformation information);

    /**
     * Notification of changed cloud information
     *
     * @param information the new cloud information
     */
    void visit(@Nonnull CloudInformation information);

    /**
     * Notification of changed extreme weather information
     *
     * @param information the new extreme weather information
     */
    void visit(@Nonnull ExtremeWeatherInformation information);

    /**
     * Notification of changed fog information
     *
     * @param information the new fog information
     */
    void visit(@Nonnull FogInformation information);

    /**
     * Notification of changed humidity information
     *
     * @param information the new humidity information
     */
    void visit(@Nonnull HumidityInformation information);

    /**
     * Notification of changed rain information
     *
     * @param information the new rain information
     */
    void visit(@Nonnull RainInformation information);

    /**
     * Notification of changed snow information
     *
     * @param information the new snow information
     */
    void visit(@Nonnull SnowInformation information);

    /**
     * Notification of changed solar position information
     *
     * @param information the new solar position information
     */
    void visit(@Nonnull SolarPositionInformation information);

    /**
     * Notification of changed sunrise information
     *
     * @param information the new sunrise information
     */
    void visit(@Nonnull SunriseInformation information);

    /**
     * Notification of changed sunset information
     *
     * @param information the new sunset information
     */
    void visit(@Nonnull SunsetInformation information);

    /**
     * Notification of changed temperature information
     *
     * @param information the new temperature information
     */
    void visit(@Nonnull TemperatureInformation information);

    /**
     * Notification of changed thunderstorm information
     *
     * @param information the new thunderstorm information
     */
    void visit(@Nonnull ThunderstormInformation information);

    /**
     * Notification of changed wind information
     *
     * @param information the new wind information
     */
    void visit(@Nonnull WindInformation information);

}
