/*
 * Gives the parent weather driver one shared factory, built once in the static initializer, whose
 * create() returns a new OWMJAPIsWeatherInformationProvider on each call. Every OWMDriver instance
 * hands that same factory to the superclass constructor.
 */
package de.syrazo.drivers.weather.owm;

import de.syrazo.drivers.weather.WeatherDriver;
import de.syrazo.drivers.weather.owm.owmjapis.OWMJAPIsWeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderFactory;

import javax.annotation.Nonnull;

/**
 * {@link WeatherDriver} for OpenWeatherMap service.
 *
 */
public final class OWMDriver extends WeatherDriver {

	/**
	 * Constant {@link WeatherInformationProviderFactory} used to create new {@link OWMJAPIsWeatherInformationProvider}'s.
	 */
	@Nonnull
	private static final WeatherInformationProviderFactory FACTORY;

	/**
	 * Create new {@link OWMDriver}.
	 */
	public OWMDriver() {
		// FACTORY is set in the static block, which runs before any constructor, so the superclass
		// never receives null here.
		super(FACTORY);
	}

	static {
		final WeatherInformationProviderFactory provider = new WeatherInformationProviderFactory() {

			@Override
			@Nonnull
			public WeatherInformationProvider create() {
				// A fresh provider is returned on every call, so drivers share the factory but not
				// a provider instance.
				return new OWMJAPIsWeatherInformationProvider();
			}

		};
		FACTORY = provider;
	}

}
