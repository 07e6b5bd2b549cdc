/*
 * Checked payload exception that carries only a message, so a catch of its base type also catches
 * it.
 */
package de.syrazo.drivers.eib.common.exception;

public class MissingAPCIKNXException extends KNXPayloadProcessingException {

	private static final long serialVersionUID = -659250384769393190L;

	public MissingAPCIKNXException(final String format) {
		super(format);
	}

}
