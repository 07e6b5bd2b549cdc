/*
 * Maps the "error" root element to a bean that holds the ids, the list of error types and the
 * message of a failed action, and back again through the marshallers of MieleJAXBElement. The
 * getters carry the element names that JAXB uses, and each setter stores the reference it is
 * given. Equality goes through the inherited equals, which compares hash codes first and then
 * calls equalsAttributes, so hashCode and equalsAttributes here cover the same five fields.
 */
package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "error")
public final class ActionError extends ActionResponse {

	private static final long serialVersionUID = -1300968725822636018L;

	@XmlElement(name = "action-id")
	public String getActionID() {

		return this.actionID;
	}

	@XmlElement(name = "cu-id")
	public String getApplianceID() {

		return this.applianceID;
	}

	@XmlElement(name = "cu-type")
	public String getApplianceType() {

		return this.applianceType;
	}

	/**
	 * Each repeated error-type child element becomes one entry of this list.
	 */
	@XmlElement(name = "error-type")
	public List<String> getErrorType() {

		return this.errorType;
	}

	/**
	 * This getter has no annotation, so JAXB binds it under its default property name, message.
	 */
	public String getMessage() {

		return this.message;
	}

	public void setActionID(String newActionID) {

		this.actionID = newActionID;
	}

	public void setApplianceID(String newApplianceID) {

		this.applianceID = newApplianceID;
	}

	public void setApplianceType(String newApplianceType) {

		this.applianceType = newApplianceType;
	}

	public synchronized void setErrorType(List<String> newErrorType) {

		this.errorType = newErrorType;

	}

	public void setMessage(String newMessage) {

		this.message = newMessage;
	}

	/**
	 * Returns whether or not this action error has a specific errorType type/code.
	 * 
	 * @param type
	 *            the error type to look for.
	 * @return whether this action error has the given type.
	 */
	public synchronized boolean hasType(final String type) {

		// If no error-type elements were read, the list stays null and this returns false instead
		// of throwing.
		return (this.errorType != null) && this.errorType.contains(type);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		// Hashes all five fields that equalsAttributes compares, so errors it finds equal get
		// equal hash codes and pass the inherited check.
		return ObjectUtils.hashCodeMulti(this.actionID, this.applianceID, this.applianceType, this.errorType,
				this.message);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof ActionError)) {

			return false;
		}

		ActionError actionError = (ActionError) obj;

		return ObjectUtils.equals(this.actionID, actionError.getActionID())
				&& ObjectUtils.equals(this.applianceID, actionError.getApplianceID())
				&& ObjectUtils.equals(this.applianceType, actionError.getApplianceType())
				&& ObjectUtils.equals(this.errorType, actionError.getErrorType())
				&& ObjectUtils.equals(this.message, actionError.getMessage());
	}

	private String actionID;

	private String applianceID;

	private String applianceType;

	private List<String> errorType;

	private String message;
}
