/*
 * Supplies the settings a weather provider starts with: city name, country code, the visitor that
 * receives results, and a scheduler, all non-null.
 */
package de.syrazo.drivers.weather.provider;

import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;

public interface WeatherInformationProviderConfiguration {
	@Nonnull
	String getCityName();

	@Nonnull
	String getCountryCode();

	@Nonnull
	WeatherInformationVisitor getProcessor();

	@Nonnull
	Scheduler getScheduler();
}
