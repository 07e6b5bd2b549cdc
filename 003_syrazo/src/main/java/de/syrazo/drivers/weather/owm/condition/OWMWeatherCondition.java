/*
 * Describes a weather condition as WeatherInformation made of five parts: extreme weather, fog,
 * rain, snow and thunderstorm. Callers can read each part through its getter or walk all of them
 * with a visitor.
 */
package de.syrazo.drivers.weather.owm.condition;

import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.ThunderstormInformation;
import de.syrazo.drivers.weather.information.WeatherInformation;

import javax.annotation.Nonnull;

public interface OWMWeatherCondition extends WeatherInformation {

	/**
	 * Every getter is annotated non-null, and ImmutableWeatherCondition enforces this when it is
	 * built.
	 */
	@Nonnull
	ExtremeWeatherInformation getExtremeWeatherInformation();

	@Nonnull
	FogInformation getFogInformation();

	@Nonnull
	RainInformation getRainInformation();

	@Nonnull
	SnowInformation getSnowInformation();

	@Nonnull
	ThunderstormInformation getThunderstormInformation();

}
