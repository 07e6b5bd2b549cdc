/*
 * Read-only view of one weather reading; the wind direction may be null.
 */
package de.syrazo.drivers.weather;

public interface WeatherInformation {

	double getTemperature();

	boolean hasRain();

	CardinalDirection getWindCardinalDirection();
}
