package de.syrazo.drivers.knx.configuration;

/**
 * Indicates a problem while converting a device.
 */
public class ConvertException extends Exception {
	/**
	 * Creates an exception with a detail message.
	 * @param message detail message
	 */
	public ConvertException(final String message) {
		// The message is kept as the exception's detail message; no cause is attached.
		super(message);
	}
}
