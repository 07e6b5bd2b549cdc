/*
 * Abstract EMF model object for a value transformation that stores one attribute, the name, under
 * feature id 0 and leaves turning a string into another string to subclasses. The reflective eGet,
 * eSet, eUnset and eIsSet route feature id 0 to the name accessors and pass any other id to the
 * superclass. Reflective and direct access therefore share the same field and the same change
 * notification.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueTransformation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Base of all value transformations: holds the name (feature id 0); subclasses implement
 * {@link #transform(String)}.
 */
public abstract class ValueTransformationImpl extends MinimalEObjectImpl.Container implements ValueTransformation {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected ValueTransformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.VALUE_TRANSFORMATION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Listeners get a SET notification with the old and new name only when some are attached;
		// it is sent even when the name did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public abstract String transform(String value);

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
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so the name counts as set exactly when it is non-null;
				// eUnset makes this false again.
				return name != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		return super.toString() + " (name: " + name + ')';
	}

} //ValueTransformationImpl
