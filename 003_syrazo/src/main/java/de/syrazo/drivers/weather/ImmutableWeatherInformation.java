/*
 * Immutable weather snapshot filled from a mutable fluent builder. Callers chain the with-methods
 * on WeatherInformationBuilder and call create, which copies the builder's current fields into a
 * new instance. Since the values are copied, later builder changes leave snapshots already created
 * untouched, and one builder can produce several snapshots.
 */
package de.syrazo.drivers.weather;

public final class ImmutableWeatherInformation implements WeatherInformation {

	private final double temperature;
	private final boolean rain;
	private final CardinalDirection windCardinalDirection;

	/**
	 * Package-private, so outside this package create is the only way to obtain an instance.
	 */
	ImmutableWeatherInformation(final WeatherInformationBuilder weatherInformationBuilder) {

		if (weatherInformationBuilder == null) {
			throw new IllegalArgumentException("'weatherInformationBuilder' argument must not be null");
		}

		temperature = weatherInformationBuilder.getTemperature();
		rain = weatherInformationBuilder.hasRain();
		windCardinalDirection = weatherInformationBuilder.getWindCardinalDirection();
	}

	@Override
	public double getTemperature() {
		return temperature;
	}

	@Override
	public boolean hasRain() {
		return rain;
	}

	@Override
	public CardinalDirection getWindCardinalDirection() {
		return windCardinalDirection;
	}

	public static final class WeatherInformationBuilder {

		/**
		 * Unset fields default to 0 degrees, no rain and no wind (a null direction).
		 */
		private double temperature = 0d;
		private boolean rain = false;
		private CardinalDirection windCardinalDirection;

		public WeatherInformationBuilder withTemperature(final double temperatureValue) {
			temperature = temperatureValue;
			return this;
		}

		public WeatherInformationBuilder withRain() {
			rain = true;
			return this;
		}

		public WeatherInformationBuilder withNoRain() {
			rain = false;
			return this;
		}

		public WeatherInformationBuilder withWind(final CardinalDirection cardinalDirection) {
			windCardinalDirection = cardinalDirection;
			return this;
		}

		/**
		 * Null is the "no wind" marker that data points read as an absent direction.
		 */
		public WeatherInformationBuilder withNoWind() {
			windCardinalDirection = null;
			return this;
		}

		double getTemperature() {
			return temperature;
		}

		boolean hasRain() {
			return rain;
		}

		CardinalDirection getWindCardinalDirection() {
			return windCardinalDirection;
		}

		public WeatherInformation create() {
			return new ImmutableWeatherInformation(this);
		}
	}
}
