/*
 * Handles the stopped phase of the provider: a city name or country code change is only written
 * into the driver's shared configuration, and the provider is not touched. The stored values take
 * effect when start builds the configuration and launches the provider, after which the driver
 * moves to a started state wrapping the same provider. A repeated stop is only logged.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@linkplain WeatherInformationProvider} has entered its stopped state.
 */
final class WeatherInformationProviderStopped implements WeatherInformationProviderState {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(WeatherInformationProviderStopped.class);

    @Nonnull
    private final WeatherInformationProvider provider;

    /**
     * Creates new instance with the given provider.
     *
     * @param weatherInformationProvider the provider
     */
    WeatherInformationProviderStopped(@Nonnull final WeatherInformationProvider weatherInformationProvider) {
        provider = weatherInformationProvider;
    }

    @Nonnull
    @Override
    public WeatherInformationProvider getProvider() {
        return provider;
    }

    @Override
    public void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context) {
        context.getProviderConfiguration().setCityName(newCityName);
        LOG.debug("Stored new city name '{}'", newCityName);
    }

    @Override
    public void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context) {
        context.getProviderConfiguration().setCountryCode(newCountryCode);
        LOG.debug("Stored new country code '{}'", newCountryCode);
    }

    @Override
    public void start(@Nonnull final WeatherDriver context) throws WeatherInformationProviderException {
        // The provider is started before the state is switched, so if start throws, the exception
        // propagates and the driver stays in this stopped state.
        provider.start(context.getProviderConfiguration().build());
        context.setProviderState(new WeatherInformationProviderStarted(provider));
    }

    @Override
    public void stop(@Nonnull final WeatherDriver context) {
        LOG.warn("Ignoring stop call, provider already stopped.");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
