package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Lists actions supported by a Miele appliance (device).
 * 
 * Note that this list is read-only.
 */
public final class Actions extends MieleJAXBElement {

	private static final long serialVersionUID = 2914113696170056289L;

	/**
	 * Sets the list of actions supported by the device.
	 * 
	 * @param newActions
	 *            the new list of actions; never {@code null}.
	 */
	public synchronized void setActions(List<Action> newActions) {

		// Wrapping makes the stored list read-only for callers; a null argument makes this call
		// throw.
		this.actions = Collections.unmodifiableList(newActions);
	}

	/**
	 * Gets the list of actions supported by the device.
	 * 
	 * @return the list of actions supported by the device; {@code null} if no
	 *         list of actions has been set.
	 */
	@XmlElement(name = "action")
	public List<Action> getActions() {

		return this.actions;
	}

	/**
	 * Retrieves the action with the given's name.
	 * 
	 * @param actionName
	 *            the name of the action to retrieve; never {@code null}.
	 * @return the action with the given's name; {@code null} if the device does not
	 *         support an action with the given name.
	 */
	public synchronized Action getAction(String actionName) {

		if (actionName == null) {

			throw new IllegalArgumentException("actionName is null");
		}

		// Reads the field once, so a concurrent setActions cannot swap the list between the null
		// check and the loop.
		List<Action> tmpActions = this.actions;
		if (tmpActions == null) {

			return null;
		}

		synchronized (tmpActions) {
			for (Action action : tmpActions) {

				// Matches the first action by exact, case-sensitive name; later duplicates are
				// never returned.
				if (actionName.equals(action.getName())) {

					return action;
				}
			}

		}

		return null;
	}

	/**
	 * Determines whether this list of actions is equal to a specified list of
	 * actions. Two lists are considered to be equal if they contain actions with
	 * the same names.
	 * 
	 * @param otherActions
	 *            the list of actions to compare with; may be {@code null}.
	 * @return true if this list of actions is equal to the specified list of
	 *         actions. Returns {@code false} if 'otherActions' is
	 *         {@code null}.
	 */
	public synchronized boolean equal(Actions otherActions) {

		if (otherActions == null) {

			return false;
		}

		if (this.actions == null) {

			// Two unset lists count as equal; a set list never equals an unset one.
			return otherActions.getActions() == null;
		}

		if (otherActions.getActions() == null) {

			return false;

		} else if (this.actions.size() != otherActions.getActions().size()) {

			return false;
		}

		synchronized (this.actions) {

			for (Action action : this.actions) {

				// Membership is by name only, so actions with the same names but different URLs
				// still count as equal here, unlike equals.
				if (otherActions.getAction(action.getName()) == null) {

					return false;
				}
			}

		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		// Hashes the whole list, URLs included, in line with equalsAttributes rather than with the
		// name-only equal method.
		return ObjectUtils.hashCode(this.actions);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof Actions)) {

			return false;
		}

		return ObjectUtils.equals(this.actions, ((Actions) obj).getActions());
	}

	private List<Action> actions;
}
