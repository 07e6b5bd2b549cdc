package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Stores information about the device as a list of keys.
 */
public final class Information extends MieleJAXBElement {

	private static final long serialVersionUID = -635404369302025193L;

	/**
	 * Sets the list of keys contained in this information element.
	 * 
	 * @param newKeys
	 *            the new list of key elements; never {@code null}.
	 */
	public synchronized void setKeys(List<Key> newKeys) {

		// Wrapping makes the stored key list read-only; a null argument throws here.
		this.keys = Collections.unmodifiableList(newKeys);
	}

	/**
	 * Gets the list of keys that described device-specifics.
	 * 
	 * @return the list of keys; {@code null} if no keys have been added yet.
	 */
	@XmlElement(name = "key")
	public List<Key> getKeys() {

		return this.keys;
	}

	/**
	 * Retrieves the {@code Key} object with the given's name.
	 * 
	 * @param name
	 *            the name of the information key; never {@code null}.
	 * @return the {@code Key} object with the given's name; {@code null} if no key
	 *         with the given name exists or the information set of the device is
	 *         empty.
	 */
	public synchronized Key getKey(String name) {

		if (name == null) {

			throw new IllegalArgumentException("name is null");
		}

		// A local copy keeps the null check and the loop on the same list even if setKeys runs
		// concurrently.
		List<Key> list = this.keys;
		if (list == null) {

			return null;
		}

		for (Key key : list) {
			// The first key with this name wins; duplicates later in the list are never returned.
			if (name.equals(key.getName())) {
				return key;
			}
		}

		return null;
	}

	/**
	 * Retrieves the value of the key object with the given's name.
	 * 
	 * @param name
	 *            the name of the information key; never {@code null}.
	 * @return the value of the key name with the given's name; {@code null} if no
	 *         key with the given name exists or the information set of the device
	 *         is empty.
	 */
	public synchronized String getKeyValue(String name) {

		if (name == null) {

			throw new IllegalArgumentException("name is null");
		}

		List<Key> list = this.keys;
		if (list == null) {

			return null;
		}

		for (Key key : list) {
			if (name.equals(key.getName())) {
				// Returns the value of the first key with this name, which may itself be null;
				// null then cannot tell a missing key from a key without a value.
				return key.getValue();
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		return ObjectUtils.hashCode(this.keys);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof Information)) {

			return false;
		}

		return ObjectUtils.equals(getKeys(), ((Information) obj).getKeys());
	}

	private List<Key> keys;
}
