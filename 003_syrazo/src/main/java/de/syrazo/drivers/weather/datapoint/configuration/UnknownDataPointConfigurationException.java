/*
 * Checked exception for a data point configuration that no resolver accepts; its package-private
 * constructor keeps creation inside this package.
 */
package de.syrazo.drivers.weather.datapoint.configuration;

import javax.annotation.Nullable;

public class UnknownDataPointConfigurationException extends Exception {

	private static final long serialVersionUID = 339518588148542819L;

	UnknownDataPointConfigurationException(@Nullable String message) {
		super(message);
	}

}
