/*
 * Pairs a condition id string with one OWMWeatherCondition. Both values are null-checked once in
 * the package-private constructor and never change afterwards. Equality and hashing cover both the
 * id and the condition, which lets the loader's HashSet drop exact duplicates while keeping
 * entries that share an id but differ in their condition.
 */
package de.syrazo.drivers.weather.owm.condition.mapping;

import de.syrazo.drivers.weather.owm.condition.OWMWeatherCondition;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@ThreadSafe
final class ImmutableWeatherConditionMapping implements OWMWeatherConditionMapping {

	@Nonnull
	private final OWMWeatherCondition condition;

	@Nonnull
	private final String id;

	ImmutableWeatherConditionMapping(@Nonnull final String owmConditionIdentifier,
			@Nonnull final OWMWeatherCondition owmWeatherCondition) {
		super();

		// Validate.notNull throws NullPointerException with the given message on null and
		// otherwise returns its argument.
		this.id = Validate.notNull(owmConditionIdentifier, "'builder.owmConditionIdentifier' must not be null");
		this.condition = Validate.notNull(owmWeatherCondition, "'owmWeatherCondition' must not be null");
	}

	@Override
	public boolean equals(final Object obj) {
		// Any OWMWeatherConditionMapping is accepted, so equality with other implementations
		// depends on their getID and getWeatherCondition.
		if (!(obj instanceof OWMWeatherConditionMapping)) {
			return false;
		}
		final OWMWeatherConditionMapping other = (OWMWeatherConditionMapping) obj;

		final EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.id, other.getID());
		equalsBuilder.append(this.condition, other.getWeatherCondition());
		return equalsBuilder.isEquals();
	}

	@Override
	@Nonnull
	public String getID() {
		return this.id;
	}

	@Override
	@Nonnull
	public OWMWeatherCondition getWeatherCondition() {
		return this.condition;
	}

	@Override
	public int hashCode() {
		// Hashes the same two values that equals compares, so equal mappings share a hash code.
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
		hashCodeBuilder.append(this.id);
		hashCodeBuilder.append(this.condition);
		return hashCodeBuilder.toHashCode();
	}

	@Override
	public String toString() {
		// Gives, for an id of "500", ImmutableWeatherConditionMapping{500=...}, with the
		// condition's own toString after the equals sign.
		return String.format("%s{%s=%s}", this.getClass().getSimpleName(), this.id, this.condition);
	}

}
