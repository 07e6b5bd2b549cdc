package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Describes the key part of an information element that stores device
 * information.
 */
public final class Key extends MieleJAXBElement {

	private static final long serialVersionUID = -6011987110529222458L;

	/**
	 * JAXB needs a public no-argument constructor to create instances while unmarshalling.
	 */
	public Key() {
		// required for (un-)marshalling
	}

	/**
	 * Sets both parts directly; either may be null.
	 */
	public Key(final String keyName, final String keyValue) {

		this.name = keyName;
		this.value = keyValue;
	}

	/**
	 * Sets the name of the key part.
	 * 
	 * @param newName
	 *            the new name of the key part. Pass {@code null} to remove any
	 *            previous name.
	 */
	public void setName(String newName) {

		this.name = newName;
	}

	/**
	 * Gets the name of the key part.
	 * 
	 * @return the name of this key part; {@code null} if no name has been assigned.
	 */
	@XmlAttribute
	public String getName() {

		return this.name;
	}

	/**
	 * Sets the value of the key part.
	 * 
	 * @param newValue
	 *            the new value of this key part. Pass {@code null} to remove the
	 *            value from this instance.
	 */
	public void setValue(String newValue) {

		this.value = newValue;
	}

	/**
	 * Gets the value of the key part.
	 * 
	 * @return the value of the key part; {@code null} if no value has been
	 *         assigned
	 */
	@XmlAttribute
	public String getValue() {

		return this.value;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		// Uses the same two fields as equalsAttributes, so equal keys always have equal hash
		// codes.
		return ObjectUtils.hashCodeMulti(this.name, this.value);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof Key)) {

			return false;
		}

		Key key = (Key) obj;

		// Both name and value must match, null counting as equal to null.
		return ObjectUtils.equals(this.name, key.getName()) && ObjectUtils.equals(this.value, key.getValue());
	}

	private String name;

	private String value;
}
