/*
 * Eight compass points for wind direction, clockwise from north.
 */
package de.syrazo.drivers.weather;

public enum CardinalDirection {

	N, NE, E, SE, S, SW, W, NW;

}
