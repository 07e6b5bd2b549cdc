/*
 * Checked exception with a message and an underlying cause, raised when a weather provider fails
 * to start.
 */
package de.syrazo.drivers.weather.provider;

public final class WeatherInformationProviderException extends Exception {

	private static final long serialVersionUID = -338481972942960911L;

	public WeatherInformationProviderException(String message, Throwable cause) {
		super(message, cause);
	}
}
