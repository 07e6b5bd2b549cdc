/*
 * Keeps a single name attribute as an EMF object. Its setter notifies listeners, and the
 * reflective switches map feature id 0 to that name and pass every other id to the superclass.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A named Miele action (feature id 0: name); the name is the action name in the gateway XML.
 */
public class MieleDeviceActionImpl extends MinimalEObjectImpl.Container implements MieleDeviceAction {
	protected String name;

	protected MieleDeviceActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.MIELE_DEVICE_ACTION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The SET notification is sent whenever an adapter listens, even when the new name equals
		// the old one.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting writes null through setName, so listeners receive a SET notification
				// rather than an UNSET one.
				setName(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A null name counts as unset, so eUnset and eIsSet agree.
				return name != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base description, without the name.
		if (eIsProxy()) return super.toString();

		return super.toString() + " (name: " + name + ')';
	}

} //MieleDeviceActionImpl
