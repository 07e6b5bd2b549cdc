/*
 * Checked exception for weather that can't be fetched or isn't available yet, optionally wrapping
 * the underlying cause.
 */
package de.syrazo.drivers.weather;

public final class WeatherInformationProviderException extends Exception {

	private static final long serialVersionUID = -338481972942960911L;

	public WeatherInformationProviderException(final String message) {
		super(message);
	}

	public WeatherInformationProviderException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
