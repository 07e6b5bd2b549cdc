/*
 * Gives every visit overload of WeatherInformationVisitor an empty body, so a subclass overrides
 * only the types it handles and all other readings pass without effect. The class is abstract
 * although it declares no abstract method, so it can only be used through a subclass, anonymous or
 * named.
 */
package de.syrazo.drivers.weather.information.util;

import de.syrazo.drivers.weather.information.AirPressureInformation;
import de.syrazo.drivers.weather.information.CloudInformation;
import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.HumidityInformation;
import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.SolarPositionInformation;
import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.SunsetInformation;
import de.syrazo.drivers.weather.information.TemperatureInformation;
import de.syrazo.drivers.weather.information.ThunderstormInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.information.WindInformation;

import javax.annotation.Nonnull;

/**
 * A visitor template for easier and convenient usage.
 * 
 */
public abstract class WeatherInformationVisitorTemplate implements WeatherInformationVisitor
{
    /**
     * These empty bodies make no null check; an override that reads the argument has to validate
     * it itself, as the other visitors in this package do with Validate.notNull.
     */
    @Override
    public void visit(@Nonnull final AirPressureInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final CloudInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final ExtremeWeatherInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final FogInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final HumidityInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final RainInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final SnowInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final SolarPositionInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final SunriseInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final SunsetInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final TemperatureInformation information)
    {
        // do nothing
    }

    @Override
    public void visit(@Nonnull final ThunderstormInformation information)
    {
        // do nothing
    }

    /**
     * A visit overload added to WeatherInformationVisitor without an empty body here would stay
     * abstract, and every concrete subclass would then have to implement it.
     */
    @Override
    public void visit(@Nonnull final WindInformation information)
    {
        // do nothing
    }
}
