package de.syrazo.drivers.weather.provider.util;

import de.syrazo.drivers.weather.information.WeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task for acquiring weather information.
 */
public final class WeatherInformationPollingTask<I> implements Runnable {

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(WeatherInformationPollingTask.class);

  @Nonnull
  private final WeatherInformationConverter<I> converter;

  @Nonnull
  private final Request<I> getProprietaryWeatherInformation;

  @Nonnull
  private final WeatherInformationVisitor processor;

  /**
   * The instance is reached only through create(), which returns it typed as a plain Runnable.
   */
  private WeatherInformationPollingTask(@Nonnull final WeatherInformationConverter<I> weatherInformationConverter,
                                        @Nonnull final Request<I> getter,
                                        @Nonnull final WeatherInformationVisitor weatherInformationProcessor) {
    this.converter = Validate.notNull(weatherInformationConverter, "'weatherInformationConverter' must not be null");
    this.getProprietaryWeatherInformation = Validate.notNull(getter, "'getter' must not be null");
    this.processor = Validate.notNull(weatherInformationProcessor, "'weatherInformationProcessor' must not be null");
  }

  /**
   * Creates a new weather information polling task.
   *
   * @param weatherInformationConverter The converter converting the proprietary weather information format into
   *                                    {@link de.syrazo.drivers.weather.information.WeatherInformation}.
   * @param weatherInformationRequest   The request to retrieve the proprietary weather information.
   * @param processor                   The processor processing the weather information.
   * @param <I>                         The type of the proprietary weather information.
   * @return The weather information polling task.
   */
  @Nonnull
  public static <I> Runnable create(@Nonnull final WeatherInformationConverter<I> weatherInformationConverter,
                                    @Nonnull final Request<I> weatherInformationRequest,
                                    @Nonnull final WeatherInformationVisitor processor) {
    return new WeatherInformationPollingTask<>(weatherInformationConverter, weatherInformationRequest, processor);
  }

  @Override
  public void run() {

    // Only IOException from the request is caught and ends this run quietly; a runtime exception
    // from the request, converter or processor escapes run(), which under a scheduled executor
    // stops further executions.
    final I proprietaryWeatherInformation;
    try {
      LOGGER.trace("Retrieving weather data");
      proprietaryWeatherInformation = this.getProprietaryWeatherInformation.execute();
      LOGGER.trace("Retrieved weather data");
    } catch (final IOException e) {
      LOGGER.error("Failed to poll current weather data.", e);
      return;
    }

    // The converter's result is used without a null check, so a converter returning null makes
    // accept() throw.
    final WeatherInformation weatherInformation = this.converter.convert(proprietaryWeatherInformation);
    weatherInformation.accept(this.processor);

    LOGGER.debug("Processed new current weather information '{}'", weatherInformation);
  }

}
