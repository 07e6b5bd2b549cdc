package de.syrazo.drivers.miele;

/**
 * Enumeration listing the most important Miele@Home action errors.
 */
public enum MieleActionError {
	/** Error type for actions failing with error code ''appliance_missing''. */
	ApplianceMissing("appliance_missing"),

	/** Error type for actions failing with error code ''action_execute''. */
	ActionExecutionError("action_execute");

	/** Error code from Miele@Home. */
	public final String errorCode;

	/**
	 * No null check is made here, unlike MieleAction; every constant passes a literal code.
	 */
	MieleActionError(final String code) {
		this.errorCode = code;
	}
}
