package de.syrazo.drivers.miele.jxb;

/**
 * Generic and abstract base class for custom types describing the response to
 * an action.
 */
public abstract class ActionResponse extends MieleJAXBElement {

	/**
	 * Common type for the "ok" and "error" replies to an action.
	 */
	private static final long serialVersionUID = 8305275906378158974L;

}
