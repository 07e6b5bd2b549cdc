/*
 * Keeps a regex pattern and the value it maps to as EMF attributes. The setters notify listeners,
 * and the reflective switches map the feature ids to the same fields, so eGet and the typed
 * getters return identical data.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * One mapping of a {@link de.syrazo.drivers.miele.configuration.ValueMapper}: values matching the pattern map to the value (feature ids 0 and 1).
 */
public class ValueMappingImpl extends MinimalEObjectImpl.Container implements ValueMapping {
	/**
	 * The pattern is held as source text. Nothing here compiles or checks it, so an invalid
	 * pattern is stored as given.
	 */
	protected String regexPattern;

	protected String value;

	protected ValueMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.VALUE_MAPPING;
	}

	@Override
	public String getRegexPattern() {
		return regexPattern;
	}

	@Override
	public void setRegexPattern(String newRegexPattern) {
		String oldRegexPattern = regexPattern;
		regexPattern = newRegexPattern;
		// Listeners receive the old and new pattern even if they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRegexPattern, regexPattern));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Follows the same notification rule as setRegexPattern, under feature id 1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRegexPattern();
			case 1:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRegexPattern((String)newValue);
				return;
			case 1:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRegexPattern(null);
				return;
			case 1:
				setValue(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Null means unset for both features, which matches what eUnset writes.
				return regexPattern != null;
			case 1:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base description, without the pattern or the value.
		if (eIsProxy()) return super.toString();

		return super.toString() + " (regexPattern: " + regexPattern + ", value: " + value + ')';
	}

} //ValueMappingImpl
