/*
 * Holds a fixed set of five weather parts: extreme weather, fog, rain, snow and thunderstorm. They
 * are filled in through the mutable nested Builder and frozen by build(). The private constructor
 * null-checks every builder field and copies it into a final field, so a built condition always
 * has all five parts, and later changes to the builder do not reach it. accept() hands one visitor
 * to each part in turn. equals and hashCode compare the five parts and accept any
 * OWMWeatherCondition as the other side.
 */
package de.syrazo.drivers.weather.owm.condition;

import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.ThunderstormInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@ThreadSafe
public final class ImmutableWeatherCondition implements OWMWeatherCondition {

	/**
	 * {@link Builder} for {@link ImmutableWeatherCondition}
	 */
	public static final class Builder {

		/**
		 * Each builder field stays null until its setter is called, and build() fails while any of
		 * the five is still null.
		 */
		@Nullable
		private ExtremeWeatherInformation extremeWeatherInformation;

		@Nullable
		private FogInformation fogInformation;

		@Nullable
		private RainInformation rainInformation;

		@Nullable
		private SnowInformation snowInformation;

		@Nullable
		private ThunderstormInformation thunderstormInformation;

		/**
		 * Build {@link ImmutableWeatherCondition}
		 *
		 * @return {@link ImmutableWeatherCondition}
		 */
		@Nonnull
		public OWMWeatherCondition build() {
			// Validate.notNull in the constructor throws NullPointerException when a setter was
			// skipped. The builder is not reset, so calling build() twice gives two equal
			// conditions.
			return new ImmutableWeatherCondition(this);
		}

		/**
		 * Setters return void, so calls cannot be chained, and calling a setter again replaces the
		 * earlier value.
		 */
		public void setExtremeWeatherInformation(@Nonnull final ExtremeWeatherInformation newExtremeWeatherInformation) {
			extremeWeatherInformation = newExtremeWeatherInformation;
		}

		public void setFogInformation(@Nonnull final FogInformation newFogInformation) {
			fogInformation = newFogInformation;
		}

		public void setRainInformation(@Nonnull final RainInformation newRainInformation) {
			rainInformation = newRainInformation;
		}

		public void setSnowInformation(@Nonnull final SnowInformation newSnowInformation) {
			snowInformation = newSnowInformation;
		}

		public void setThunderstormInformation(@Nonnull final ThunderstormInformation newThunderstormInformation) {
			thunderstormInformation = newThunderstormInformation;
		}

	}

	/**
	 * These fields are final and checked for null in the constructor, so the getters below never
	 * return null.
	 */
	@Nonnull
	private final ExtremeWeatherInformation extremeWeatherInformation;

	@Nonnull
	private final FogInformation fogInformation;

	@Nonnull
	private final RainInformation rainInformation;

	@Nonnull
	private final SnowInformation snowInformation;

	@Nonnull
	private final ThunderstormInformation thunderstormInformation;

	private ImmutableWeatherCondition(@Nonnull final Builder builder) {
		super();

		// Validate.notNull returns its argument, so checking and assigning happen in one step. The
		// checks run in the order rain, thunderstorm, snow, fog, extreme, so if rain and fog are
		// both missing, the exception names rain.
		this.rainInformation = Validate.notNull(builder.rainInformation, "'builder.rainInformation' must not be null");
		this.thunderstormInformation = Validate.notNull(builder.thunderstormInformation,
				"'builder.thunderstormInformation' must not be null");
		this.snowInformation = Validate.notNull(builder.snowInformation, "'builder.snowInformation' must not be null");
		this.fogInformation = Validate.notNull(builder.fogInformation, "'builder.fogInformation' must not be null");
		this.extremeWeatherInformation = Validate.notNull(builder.extremeWeatherInformation,
				"'builder.extremeWeatherInformation' must not be null");
	}

	@Override
	public void accept(@Nonnull final WeatherInformationVisitor visitor) {
		// Parts are visited in the order extreme, fog, rain, snow, thunderstorm, so a visitor that
		// records results sees them in that order.
		this.extremeWeatherInformation.accept(visitor);
		this.fogInformation.accept(visitor);
		this.rainInformation.accept(visitor);
		this.snowInformation.accept(visitor);
		this.thunderstormInformation.accept(visitor);
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof also rejects null. The comparison is against the interface rather than this
		// class, so another implementation with equal parts counts as equal, and symmetry then
		// depends on its own equals.
		if (!(obj instanceof OWMWeatherCondition)) {
			return false;
		}
		final OWMWeatherCondition other = (OWMWeatherCondition) obj;

		final EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.extremeWeatherInformation, other.getExtremeWeatherInformation());
		equalsBuilder.append(this.fogInformation, other.getFogInformation());
		equalsBuilder.append(this.rainInformation, other.getRainInformation());
		equalsBuilder.append(this.snowInformation, other.getSnowInformation());
		equalsBuilder.append(this.thunderstormInformation, other.getThunderstormInformation());

		return equalsBuilder.isEquals();
	}

	@Override
	@Nonnull
	public ExtremeWeatherInformation getExtremeWeatherInformation() {
		return this.extremeWeatherInformation;
	}

	@Override
	@Nonnull
	public FogInformation getFogInformation() {
		return this.fogInformation;
	}

	@Override
	@Nonnull
	public RainInformation getRainInformation() {
		return this.rainInformation;
	}

	@Override
	@Nonnull
	public SnowInformation getSnowInformation() {
		return this.snowInformation;
	}

	@Override
	@Nonnull
	public ThunderstormInformation getThunderstormInformation() {
		return this.thunderstormInformation;
	}

	@Override
	public int hashCode() {
		// Hashes the same five parts that equals compares, so equal conditions get equal hashes.
		// HashCodeBuilder requires both 17 and 37 to be odd numbers.
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
		hashCodeBuilder.append(this.extremeWeatherInformation);
		hashCodeBuilder.append(this.fogInformation);
		hashCodeBuilder.append(this.rainInformation);
		hashCodeBuilder.append(this.snowInformation);
		hashCodeBuilder.append(this.thunderstormInformation);
		return hashCodeBuilder.toHashCode();
	}

	@Override
	public String toString() {
		// The output order is extreme, rain, snow, thunderstorm, fog, which differs from the order
		// used by accept() and equals. Each part supplies its own text through its toString, for
		// example ImmutableWeatherCondition{a,b,c,d,e}.
		final StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());

		builder.append("{");
		builder.append(this.extremeWeatherInformation);
		builder.append(',');
		builder.append(this.rainInformation);
		builder.append(',');
		builder.append(this.snowInformation);
		builder.append(',');
		builder.append(this.thunderstormInformation);
		builder.append(',');
		builder.append(this.fogInformation);
		builder.append("}");

		return builder.toString();
	}

}
