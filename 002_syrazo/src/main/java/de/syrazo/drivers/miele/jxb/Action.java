package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Describes an action as supported by a Miele appliance (device).
 */
public final class Action extends MieleJAXBElement {

	private static final long serialVersionUID = 4526969701637461532L;

	/**
	 * Sets the name of this action.
	 * 
	 * @param newName
	 *            the new action name. Pass {@code null} to remove any previous
	 *            name.
	 */
	public void setName(String newName) {

		this.name = newName;
	}

	/**
	 * Gets the name of this action.
	 * 
	 * @return the name of this action; {@code null} if no name has been assigned.
	 */
	@XmlAttribute
	public String getName() {

		return this.name;
	}

	/**
	 * Sets the URL defining the resource for this action.
	 * 
	 * @param newURL
	 *            the new URL. Pass {@code null} to remove the attribute from this
	 *            instance.
	 */
	public void setURL(String newURL) {

		this.URL = newURL;
	}

	/**
	 * Gets the URL defining the resource for this action.
	 * 
	 * @return the URL defining the resource; {@code null} if no URL has been
	 *         assigned
	 */
	@XmlAttribute(name = "URL")
	public String getURL() {

		return this.URL;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof Action)) {

			return false;
		}

		Action action = (Action) obj;

		// Compares name and URL only, the same two fields hashCode combines, so equal actions
		// always hash alike as equals requires.
		return ObjectUtils.equals(this.name, action.getName()) && ObjectUtils.equals(this.URL, action.getURL());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#hashCode()
	 */
	@Override
	public int hashCode() {

		// Must stay in step with equalsAttributes: equals first rejects objects whose hash codes
		// differ, so adding a field to one but not the other breaks equality.
		return ObjectUtils.hashCodeMulti(this.name, this.URL);
	}

	private String name;

	private String URL;
}
