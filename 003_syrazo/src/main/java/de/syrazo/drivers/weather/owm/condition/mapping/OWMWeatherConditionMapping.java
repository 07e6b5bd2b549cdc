package de.syrazo.drivers.weather.owm.condition.mapping;

import de.syrazo.drivers.weather.owm.condition.OWMWeatherCondition;

import javax.annotation.Nonnull;

/**
 * Create a mapping between an OpenWeatherMap identifier to the corresponding {@link OWMWeatherCondition}.
 *
 */
public interface OWMWeatherConditionMapping {

	/**
	 * Getter for the ID that is part of this {@link OWMWeatherConditionMapping}.
	 *
	 * @return {@link String}, non <code>null</code>.
	 */
	@Nonnull
	String getID();

	/**
	 * Getter for the {@link OWMWeatherCondition} that is part of this {@link OWMWeatherConditionMapping}.
	 *
	 * @return {@link OWMWeatherCondition}, non <code>null</code>.
	 */
	@Nonnull
	OWMWeatherCondition getWeatherCondition();

}
