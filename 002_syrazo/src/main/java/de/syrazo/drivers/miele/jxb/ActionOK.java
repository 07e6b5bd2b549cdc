/*
 * Maps the "ok" root element, one kind of ActionResponse, to a bean that holds the action and its
 * cu-id and cu-type values. Equality uses the inherited hash-code check, then equalsAttributes
 * over the same three fields.
 */
package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ok")
public final class ActionOK extends ActionResponse {

	private static final long serialVersionUID = 3109079231429046838L;

	@XmlElement(name = "cu-id")
	public String getCuID() {

		return this.cuID;
	}

	public void setCuID(String newCuID) {

		this.cuID = newCuID;

	}

	@XmlElement(name = "cu-type")
	public String getCuType() {

		return this.cuType;
	}

	public void setCuType(String newCuType) {

		this.cuType = newCuType;

	}

	/**
	 * This getter has no annotation, so JAXB binds it under the default element name, action.
	 */
	public String getAction() {

		return this.action;
	}

	public void setAction(String newAction) {

		this.action = newAction;

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		// Uses only the fields that equalsAttributes compares, so objects it finds equal always
		// hash alike and pass the inherited check.
		return ObjectUtils.hashCodeMulti(this.action, this.cuID, this.cuType);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof ActionOK)) {

			return false;
		}

		ActionOK actionOK = (ActionOK) obj;

		return ObjectUtils.equals(this.action, actionOK.getAction())
				&& ObjectUtils.equals(this.cuID, actionOK.getCuID())
				&& ObjectUtils.equals(this.cuType, actionOK.getCuType());
	}

	private String action;

	private String cuID;

	private String cuType;

}
