/*
 * Runnable performing one poll cycle: it fetches a provider-specific value through a Request,
 * converts it to WeatherInformation, and passes the result to a visitor through accept. The three
 * collaborators are fixed at construction and no other state is kept, so repeated runs of the same
 * task do not depend on one another.
 */
package de.syrazo.drivers.weather.provider.util;

import de.syrazo.drivers.weather.information.WeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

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
	 * Private, so instances come only from create; a null argument makes Validate throw
	 * NullPointerException carrying the given message.
	 */
	private WeatherInformationPollingTask(
			@Nonnull WeatherInformationConverter<I> weatherInformationConverter,
			@Nonnull Request<I> getter,
			@Nonnull WeatherInformationVisitor weatherInformationProcessor) {
		converter = Validate.<WeatherInformationConverter<I>>notNull(weatherInformationConverter, "'weatherInformationConverter' must not be null");
		getProprietaryWeatherInformation = Validate.<Request<I>>notNull(getter, "'getter' must not be null");
		processor = Validate.<WeatherInformationVisitor>notNull(weatherInformationProcessor, "'weatherInformationProcessor' must not be null");
	}

	/**
	 * Returns the task typed only as Runnable, so callers never see its type parameter.
	 */
	@Nonnull
	public static <I> Runnable create(
			@Nonnull WeatherInformationConverter<I> weatherInformationConverter,
			@Nonnull Request<I> weatherInformationRequest,
			@Nonnull WeatherInformationVisitor processor) {
		return new WeatherInformationPollingTask<>(weatherInformationConverter, weatherInformationRequest, processor);
	}

	@Override
	public void run() {
		final I proprietaryWeatherInformation;
		try {
			LOGGER.trace("Retrieving weather data");
			proprietaryWeatherInformation = getProprietaryWeatherInformation.execute();
			LOGGER.trace("Retrieved weather data");
		}
		catch(final IOException e) {
			LOGGER.error("Failed to poll current weather data.", e);
			return;
		}

		// Reached only after a successful fetch, so the converter always receives the non-null
		// value execute promises.
		final WeatherInformation weatherInformation = converter.convert(proprietaryWeatherInformation);
		weatherInformation.accept(processor);

		LOGGER.debug("Processed new current weather information '{}'", weatherInformation);
	}
}
