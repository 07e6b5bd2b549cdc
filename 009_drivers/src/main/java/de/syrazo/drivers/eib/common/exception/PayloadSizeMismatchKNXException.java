/*
 * Checked payload exception that carries only a message and is caught by any handler for
 * KNXPayloadProcessingException.
 */
package de.syrazo.drivers.eib.common.exception;

public class PayloadSizeMismatchKNXException extends KNXPayloadProcessingException {

	private static final long serialVersionUID = 7484317873816909794L;

	public PayloadSizeMismatchKNXException(final String format) {
		super(format);
	}

}
