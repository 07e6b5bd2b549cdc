package de.syrazo.drivers.enocean;

/**
 * Exception that gets thrown if there are no more free sender addresses left.
 * 
 */
public class OutOfSenderAddressesException extends Exception {

	private static final long serialVersionUID = -5397053507770711511L;

	/**
	 * Creates a new exception.
	 * 
	 * @param message
	 *            the optional message.
	 */
	public OutOfSenderAddressesException(String message) {
		// A checked exception, so callers must handle the case where no free sender address
		// remains.
		super(message);
	}
}
