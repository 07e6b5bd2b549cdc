package de.syrazo.drivers.weather.owm.condition.mapping;

import java.io.IOException;
import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * Factory for {@link OWMWeatherConditionMapping}'s.
 *
 */
interface OWMWeatherConditionMappingFactory {

	/**
	 * Create new {@link OWMWeatherConditionMapping}'s.
	 *
	 * @return {@link Collection} of {@link OWMWeatherConditionMapping}, may be empty, non <code>null</code>.
	 * @throws IOException
	 *             in any case of an error.
	 */
	@Nonnull
	Collection<OWMWeatherConditionMapping> load() throws IOException;

}
