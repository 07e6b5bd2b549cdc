/*
 * Runs the provider's started phase in a state pattern: the WeatherDriver context holds the
 * current state object, and each transition swaps it via setProviderState. Here a change to city
 * name or country code is written into the driver's shared provider configuration, then the
 * provider is stopped and started again with a freshly built configuration. The stopped state uses
 * the same shared configuration, so values stored while stopped are used on the next start. A stop
 * hands over to a stopped state around the same provider, while a repeated start is only logged.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class WeatherInformationProviderStarted implements WeatherInformationProviderState {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(WeatherInformationProviderStarted.class);

    @Nonnull
    private final WeatherInformationProvider provider;

    /**
     * Creates new instance with the given provider.
     *
     * @param weatherInformationProvider the provider
     */
    WeatherInformationProviderStarted(@Nonnull final WeatherInformationProvider weatherInformationProvider) {
        provider = weatherInformationProvider;
    }

    @Nonnull
    @Override
    public WeatherInformationProvider getProvider() {
        return provider;
    }

    @Override
    public void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context) {
        // The name is stored before the restart so that build() below already includes it, and it
        // stays stored even if the restart fails.
        context.getProviderConfiguration().setCityName(newCityName);

        provider.stop();

        try {
            provider.start(context.getProviderConfiguration().build());
            LOG.debug("Restarted weather information provider after change to city name '{}'", newCityName);
        } catch (final WeatherInformationProviderException e) {
            LOG.error("Failed to start weather information provider after change to city name '{}'",
                    newCityName, e);
        }
    }

    @Override
    public void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context) {
        // Follows the same store, stop, rebuild and restart sequence as a city name change.
        context.getProviderConfiguration().setCountryCode(newCountryCode);

        provider.stop();

        try {
            provider.start(context.getProviderConfiguration().build());
            LOG.debug("Restarted weather information provider after change to country code '{}'", newCountryCode);
        } catch (final WeatherInformationProviderException e) {
            LOG.error("Failed to start weather information provider after change to country code '{}'",
                    newCountryCode, e);
        }
    }

    @Override
    public void start(@Nonnull final WeatherDriver context) {
        LOG.warn("Ignoring start call, provider already started.");
    }

    @Override
    public void stop(@Nonnull final WeatherDriver context) {
        LOG.debug("Stopping provider");

        provider.stop();
        // The stopped state keeps this same provider instance, so a later start restarts this
        // provider rather than a new one.
        context.setProviderState(new WeatherInformationProviderStopped(provider));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
