package de.syrazo.drivers.weather;

import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of a {@link de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration} that is immutable.
 */
@ThreadSafe
final class ImmutableWeatherInformationProviderConfiguration implements WeatherInformationProviderConfiguration {

    /**
     * Used to build an immutable instance of {@link de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration}.
     */
    static final class WeatherInformationProviderConfigurationBuilder {

        @Nullable
        private String cityName;
        @Nullable
        private String countryCode;
        @Nullable
        private WeatherInformationVisitor processor;
        @Nullable
        private Scheduler scheduler;

        /**
         * Builds the weather information provider configuration.
         *
         * @return Weather information provider configuration. Never null.
         */
        @Nonnull
        WeatherInformationProviderConfiguration build() {
            // Fails with NullPointerException from Validate if any of the four setters was not
            // called before; the driver constructor sets only city and country, so build must wait
            // until start has set processor and scheduler.
            return new ImmutableWeatherInformationProviderConfiguration(this);
        }

        /**
         * Sets the city name.
         *
         * @param newCityName City name. Must not be null.
         */
        void setCityName(@Nonnull final String newCityName) {
            // Later calls overwrite the value; configurations built earlier keep the value they
            // copied.
            cityName = newCityName;
        }

        /**
         * Sets the country code.
         *
         * @param newCountryCode Country code. Must not be null.
         */
        void setCountryCode(@Nonnull final String newCountryCode) {
            countryCode = newCountryCode;
        }

        /**
         * Sets the weather information processor.
         *
         * @param newProcessor Weather information processor. Must not be null.
         */
        void setProcessor(@Nonnull final WeatherInformationVisitor newProcessor) {
            processor = newProcessor;
        }

        /**
         * Sets the scheduler.
         *
         * @param newScheduler Scheduler. Must not be null.
         */
        void setScheduler(@Nonnull final Scheduler newScheduler) {
            scheduler = newScheduler;
        }

    }

    @Nonnull
    private final String cityName;
    @Nonnull
    private final String countryCode;
    @Nonnull
    private final WeatherInformationVisitor processor;
    @Nonnull
    private final Scheduler scheduler;

    /**
     * Copies every field out of the builder, so later builder changes never affect this instance.
     */
    private ImmutableWeatherInformationProviderConfiguration(@Nonnull final WeatherInformationProviderConfigurationBuilder builder) {
        // Each check names the missing builder field in its message, which tells which setter was
        // skipped.
        scheduler = Validate.notNull(builder.scheduler, "'builder.scheduler' must not be null");
        countryCode = Validate.notNull(builder.countryCode, "'builder.countryCode' must not be null");
        cityName = Validate.notNull(builder.cityName, "'builder.cityName' must not be null");
        processor = Validate.notNull(builder.processor, "'builder.processor' must not be null");
    }

    @Nonnull
    @Override
    public String getCityName() {
        return cityName;
    }

    @Nonnull
    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Nonnull
    @Override
    public WeatherInformationVisitor getProcessor() {
        return processor;
    }

    @Nonnull
    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }
}
