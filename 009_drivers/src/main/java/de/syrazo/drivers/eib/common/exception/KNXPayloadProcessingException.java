/*
 * Checked exception that carries only a message and is the common base of the payload exceptions.
 */
package de.syrazo.drivers.eib.common.exception;

public class KNXPayloadProcessingException extends Exception {

	private static final long serialVersionUID = -3290982879841609372L;

	public KNXPayloadProcessingException(final String format) {
		super(format);
	}

}
