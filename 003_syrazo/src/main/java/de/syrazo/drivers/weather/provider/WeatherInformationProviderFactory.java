package de.syrazo.drivers.weather.provider;

import javax.annotation.Nonnull;

/**
 * Factory for {@link WeatherInformationProvider}.
 */
@FunctionalInterface
public interface WeatherInformationProviderFactory {

  /**
   * Creates a new weather information provider.
   *
   * @return The new weather information provider.
   */
  @Nonnull
  WeatherInformationProvider create();

}
