/*
 * Collects at most one weather reading per information type by acting as the visitor passed to
 * each reading's accept method, then packs the kept readings into a fresh collection. For most
 * types a new reading replaces the stored one only when that type's SEVERITY_COMPARATOR ranks it
 * strictly above it, and what is stored is the result of the matching create(prototype) factory.
 * Sunrise, sunset and solar position readings skip the comparison, so the last one visited is
 * kept. Every visit and build synchronizes on the builder, and build can be called any number of
 * times without clearing what was gathered.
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
import de.syrazo.drivers.weather.information.WeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.information.WindInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableAirPressureInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableCloudInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableFogInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableHumidityInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableRainInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSnowInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSolarPositionInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSunriseInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableTemperatureInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableThunderstormInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableWindInformation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * A helper visitor for selecting the most severe weather information for each type.
 * 
 */
@ThreadSafe
public final class MostSevereWeatherInformationSetBuilder implements WeatherInformationVisitor
{
    /**
     * Lets build leave out any type that was never visited, since each field stays null until its
     * first accepted reading; the set itself never receives null.
     */
    private static void addIfNotNull(@Nonnull final WeatherInformationCollection set, @Nullable final WeatherInformation information)
    {
        if (information == null)
            return;
        else
            set.add(information);
    }


    /**
     * Each field below holds the most severe reading kept so far for one type, or null before any
     * has been accepted; they are read and written only inside synchronized methods.
     */
    @Nullable
    private AirPressureInformation airPressureInformation = null;

    @Nullable
    private CloudInformation cloudInformation = null;

    @Nullable
    private ExtremeWeatherInformation extremeWeatherInformation = null;

    @Nullable
    private FogInformation fogInformation = null;

    @Nullable
    private HumidityInformation humidityInformation = null;

    @Nullable
    private RainInformation rainInformation = null;

    @Nullable
    private SnowInformation snowInformation = null;

    @Nullable
    private SolarPositionInformation solarPositionInformation = null;

    @Nullable
    private SunriseInformation sunriseInformation = null;

    @Nullable
    private SunsetInformation sunsetInformation = null;

    @Nullable
    private TemperatureInformation temperatureInformation = null;

    @Nullable
    private ThunderstormInformation thunderstormInformation = null;

    @Nullable
    private WindInformation windInformation = null;

    /**
     * Starts with every field null, so build on a fresh builder returns an empty collection.
     */
    public MostSevereWeatherInformationSetBuilder()
    {
    }

    /**
     * Returns a new collection holding the collected weather information.
     *
     * @return a newly created collection
     */
    @Nonnull
    public synchronized WeatherInformationCollection build()
    {
        // A new set on each call, so collections returned earlier are not changed by later visits;
        // the fields themselves are not reset.
        WeatherInformationCollection set = new WeatherInformationHashSet();
        // The order of these adds does not shape the result, since the hash set defines no
        // iteration order.
        addIfNotNull(set, this.extremeWeatherInformation);
        addIfNotNull(set, this.fogInformation);
        addIfNotNull(set, this.rainInformation);
        addIfNotNull(set, this.snowInformation);
        addIfNotNull(set, this.temperatureInformation);
        addIfNotNull(set, this.thunderstormInformation);
        addIfNotNull(set, this.windInformation);
        addIfNotNull(set, this.airPressureInformation);
        addIfNotNull(set, this.cloudInformation);
        addIfNotNull(set, this.humidityInformation);
        addIfNotNull(set, this.sunriseInformation);
        addIfNotNull(set, this.sunsetInformation);
        addIfNotNull(set, this.solarPositionInformation);
        return set;
    }

    @Override
    public synchronized void visit(@Nonnull final AirPressureInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // The comparator gets the stored field as its second argument, which is null on the first
        // reading of this type. Only a strictly greater result replaces it, so when two readings
        // rank equal the one visited first stays. The value stored is what
        // ImmutableAirPressureInformation.create returns for the reading, not the reading passed
        // in.
        if (AirPressureInformation.SEVERITY_COMPARATOR.compare(information, this.airPressureInformation) > 0)
            this.airPressureInformation = ImmutableAirPressureInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final CloudInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (CloudInformation.SEVERITY_COMPARATOR.compare(information, this.cloudInformation) > 0)
            this.cloudInformation = ImmutableCloudInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final ExtremeWeatherInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (ExtremeWeatherInformation.SEVERITY_COMPARATOR.compare(information, this.extremeWeatherInformation) > 0)
            this.extremeWeatherInformation = ImmutableExtremeWeatherInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final FogInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (FogInformation.SEVERITY_COMPARATOR.compare(information, this.fogInformation) > 0)
            this.fogInformation = ImmutableFogInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final HumidityInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (HumidityInformation.SEVERITY_COMPARATOR.compare(information, this.humidityInformation) > 0)
            this.humidityInformation = ImmutableHumidityInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final RainInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (RainInformation.SEVERITY_COMPARATOR.compare(information, this.rainInformation) > 0)
            this.rainInformation = ImmutableRainInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final SnowInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        if (SnowInformation.SEVERITY_COMPARATOR.compare(information, this.snowInformation) > 0)
            this.snowInformation = ImmutableSnowInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final SolarPositionInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // No severity comparison: every solar position reading overwrites the previous one, so
        // build returns the last one visited.
        this.solarPositionInformation = ImmutableSolarPositionInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final SunriseInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // Same last-one-wins rule; ImmutableSunriseInformation.create throws
        // IllegalArgumentException for a time of zero or less, and the stored value is then left
        // unchanged.
        this.sunriseInformation = ImmutableSunriseInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final SunsetInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // Last-one-wins as for sunrise, but the visited object itself is stored rather than a
        // result of a create factory, so build hands out that same instance.
        this.sunsetInformation = information;
    }

    @Override
    public synchronized void visit(@Nonnull final TemperatureInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // ImmutableTemperatureInformation.create carries over only getTemperature, and its equals
        // compares by that value alone.
        if (TemperatureInformation.SEVERITY_COMPARATOR.compare(information, this.temperatureInformation) > 0)
            this.temperatureInformation = ImmutableTemperatureInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final ThunderstormInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // ImmutableThunderstormInformation.create returns one of two shared instances, so the
        // stored value is always either the thunderstorm or the no-thunderstorm constant.
        if (ThunderstormInformation.SEVERITY_COMPARATOR.compare(information, this.thunderstormInformation) > 0)
            this.thunderstormInformation = ImmutableThunderstormInformation.create(information);
    }

    @Override
    public synchronized void visit(@Nonnull final WindInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // ImmutableWindInformation.create builds a new object from the reading's direction and
        // speed; it throws if the direction is null.
        if (WindInformation.SEVERITY_COMPARATOR.compare(information, this.windInformation) > 0)
            this.windInformation = ImmutableWindInformation.create(information);
    }
}
