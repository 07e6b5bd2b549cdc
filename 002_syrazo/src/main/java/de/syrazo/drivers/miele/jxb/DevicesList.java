package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.util.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Lists all known devices (devices objects).
 * 
 * This list is read-only.
 */
@XmlRootElement(name = "DEVICES")
public final class DevicesList extends MieleJAXBElement {

	private static final long serialVersionUID = 3494833441859182411L;

	/**
	 * Sets the list of known devices.
	 * 
	 * @param newDevices
	 *            the new list of known devices; never {@code null}.
	 */
	public synchronized void setDevices(List<Device> newDevices) {

		// Stores a read-only view, so callers cannot change the device list; passing null throws.
		this.devices = Collections.unmodifiableList(newDevices);
	}

	/**
	 * Gets the list of known devices.
	 * 
	 * @return the list of known devices. Returns {@code null} if no list of devices has been set.
	 */
	@XmlElement(name = "device")
	public List<Device> getDevices() {

		return this.devices;
	}

	/**
	 * Retrieves the device with the given's UID.
	 * 
	 * @param uid
	 *            the UID of the device to retrieve; never {@code null}.
	 * @return the device with the given's UID; {@code null} if no device with the
	 *         given UID can be found in the list.
	 */
	public synchronized Device getDevice(String uid) {

		if (uid == null) {

			throw new IllegalArgumentException("uid is null");
		}

		// Reads the field once, so the null check and the loop see the same list.
		List<Device> list = this.devices;
		if (list == null) {

			return null;
		}

		for (Device device : list) {

			// Returns the first device with an exactly matching UID; devices without a UID never
			// match.
			if (uid.equals(device.getUID())) {

				return device;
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

		// Hashes the same list that equalsAttributes compares, keeping equals and hashCode
		// consistent.
		return ObjectUtils.hashCode(this.devices);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof DevicesList)) {

			return false;
		}

		return ObjectUtils.equals(getDevices(), ((DevicesList)obj).getDevices());
	}

	private List<Device> devices;
}
