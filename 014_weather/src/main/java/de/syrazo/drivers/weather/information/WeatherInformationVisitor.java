/*
 * Declares one visit overload per kind of weather reading. Each reading's accept calls visit with
 * itself, so the overload matching its interface runs without type checks. Adding a reading kind
 * means adding an overload here, which every visitor must then implement.
 */
package de.syrazo.drivers.weather.information;

import javax.annotation.Nonnull;

public interface WeatherInformationVisitor {

    void visit(@Nonnull AirPressureInformation information);

    void visit(@Nonnull CloudInformation information);

    void visit(@Nonnull ExtremeWeatherInformation information);

    void visit(@Nonnull FogInformation information);

    void visit(@Nonnull HumidityInformation information);

    void visit(@Nonnull RainInformation information);

    void visit(@Nonnull SnowInformation information);
    
    void visit(@Nonnull SunriseInformation information);

    void visit(@Nonnull SunsetInformation information);

    void visit(@Nonnull TemperatureInformation information);

    void visit(@Nonnull ThunderstormInformation information);

    void visit(@Nonnull WindInformation information);

}
