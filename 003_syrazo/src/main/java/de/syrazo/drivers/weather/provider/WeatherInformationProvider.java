package de.syrazo.drivers.weather.provider;

import javax.annotation.Nonnull;

/**
 * An interface for components providing weather information. There are several possibilities the
 * driver vendor can choose from his weather information provider, e.g. a web server, a physical
 * device connected via a serial interface, etc.
 */
public interface WeatherInformationProvider {

  /**
   * Starts the weather information polling with the given configuration.
   *
   * @param configuration The configuration for the polling.
   * @throws WeatherInformationProviderException If any error occurred during start.
   */
  void start(@Nonnull WeatherInformationProviderConfiguration configuration) throws WeatherInformationProviderException;

  /**
   * Stops the weather information polling.
   */
  void stop();

}
