/*
 * Holds the four settings a weather information provider is started with: city name, country code,
 * the visitor that receives weather readings, and the scheduler. The nested builder is mutable and
 * can be filled in any order. build() turns its current values into a new immutable instance.
 * Later setter calls replace only the builder's fields, so configurations already built keep the
 * values they were given.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
final class ImmutableWeatherInformationProviderConfiguration implements WeatherInformationProviderConfiguration {

	@Nonnull private final String cityName;
	@Nonnull private final String countryCode;
	@Nonnull private final WeatherInformationVisitor processor;
	@Nonnull private final Scheduler scheduler;

	/**
	 * Mutable collector for the settings, shared and reused by its owner. Every field starts null
	 * and must be set before build() succeeds.
	 */
	static final class WeatherInformationProviderConfigurationBuilder {

		@Nullable private String cityName;
		@Nullable private String countryCode;
		@Nullable private WeatherInformationVisitor processor;
		@Nullable private Scheduler scheduler;

		@Nonnull
		WeatherInformationProviderConfiguration build() {
			// Each call creates a fresh instance. It fails with a NullPointerException while any
			// of the four fields is still unset.
			return new ImmutableWeatherInformationProviderConfiguration(this);
		}

		void setCityName(@Nonnull final String newCityName) {
			this.cityName = newCityName;
		}

		void setCountryCode(@Nonnull final String newCountryCode) {
			this.countryCode = newCountryCode;
		}

		void setProcessor(@Nonnull final WeatherInformationVisitor newProcessor) {
			this.processor = newProcessor;
		}

		void setScheduler(@Nonnull final Scheduler newScheduler) {
			this.scheduler = newScheduler;
		}

	}

	private ImmutableWeatherInformationProviderConfiguration(@Nonnull final WeatherInformationProviderConfigurationBuilder builder) {
		// Every value is checked before it is stored, so an incomplete builder can never produce
		// an instance. When several fields are missing, the message names the first one in this
		// order: scheduler, country code, city name, processor.
		this.scheduler = Validate.notNull(builder.scheduler, "'builder.scheduler' must not be null");
		this.countryCode = Validate.notNull(builder.countryCode, "'builder.countryCode' must not be null");
		this.cityName = Validate.notNull(builder.cityName, "'builder.cityName' must not be null");
		this.processor = Validate.notNull(builder.processor, "'builder.processor' must not be null");
	}

	@Override
	@Nonnull
	public String getCityName() {
		return this.cityName;
	}

	@Override
	@Nonnull
	public String getCountryCode() {
		return this.countryCode;
	}

	@Override
	@Nonnull
	public WeatherInformationVisitor getProcessor() {
		return this.processor;
	}

	@Override
	@Nonnull
	public Scheduler getScheduler() {
		return this.scheduler;
	}

}
