/*
 * Maps an incoming string to a configured output by testing it against an ordered list of
 * regex-keyed mappings. It keeps separate fallback strings for a null input and for an input that
 * no mapping matches. The two fallbacks are plain attributes (feature IDs 1 and 2) whose setters
 * send EMF SET notifications, and the mappings are a lazily created containment list (feature ID
 * 3). The reflective accessors route those three IDs to them and leave the rest to the superclass.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueMapper;
import de.syrazo.drivers.miele.configuration.ValueMapping;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ValueMapperImpl extends ValueTransformationImpl implements ValueMapper {
	/**
	 * The default is null, so while a fallback is unset, transform returns null for that case.
	 */
	protected static final String VALUE_FOR_NULL_EDEFAULT = null;
	protected String valueForNull = VALUE_FOR_NULL_EDEFAULT;

	protected static final String VALUE_FOR_NO_MAPPING_EDEFAULT = null;
	protected String valueForNoMapping = VALUE_FOR_NO_MAPPING_EDEFAULT;

	protected EList<ValueMapping> mappings;

	protected ValueMapperImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.VALUE_MAPPER;
	}

	@Override
	public String getValueForNull() {
		return valueForNull;
	}

	@Override
	public void setValueForNull(String newValueForNull) {
		String oldValueForNull = valueForNull;
		valueForNull = newValueForNull;
		if(eNotificationRequired()) {
			// The notification is built only when adapters are listening; it carries both the old
			// and new value so listeners can see the change.
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValueForNull, valueForNull));
		}
	}

	@Override
	public String getValueForNoMapping() {
		return valueForNoMapping;
	}

	@Override
	public void setValueForNoMapping(String newValueForNoMapping) {
		String oldValueForNoMapping = valueForNoMapping;
		valueForNoMapping = newValueForNoMapping;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this,
										  Notification.SET,
										  2,
										  oldValueForNoMapping,
										  valueForNoMapping));
		}
	}

	@Override
	public EList<ValueMapping> getMappings() {
		if(mappings == null) {
			mappings = new EObjectContainmentEList<>(ValueMapping.class, this, 3);
		}
		return mappings;
	}

	@Override
	public final String transform(String value) {
		if(value == null) {
			return getValueForNull();
		}

		EList<ValueMapping> valueMappings = getMappings();
		// Holds the list's monitor for the whole scan, so code that locks the same list cannot
		// edit or reorder it mid-loop.
		synchronized (valueMappings) {
			for (ValueMapping valueMapping : valueMappings) {
				// String.matches requires the entire value to fit the pattern, so "1" does not
				// match "10".
				if (value.matches(valueMapping.getRegexPattern())) {
					return valueMapping.getValue();
				}
			}
		}
		return getValueForNoMapping();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>) getMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getValueForNull();
			case 2:
				return getValueForNoMapping();
			case 3:
				return getMappings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setValueForNull((String)newValue);
				return;
			case 2:
				setValueForNoMapping((String)newValue);
				return;
			case 3:
				getMappings().clear();
				// Clear then addAll makes newValue the complete new content, and adding to the
				// containment list makes this mapper the container of each mapping.
				getMappings().addAll((Collection<? extends ValueMapping>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setValueForNull(VALUE_FOR_NULL_EDEFAULT);
				return;
			case 2:
				setValueForNoMapping(VALUE_FOR_NO_MAPPING_EDEFAULT);
				return;
			case 3:
				getMappings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Because the default is null, this reduces to "a non-null value counts as set".
				return VALUE_FOR_NULL_EDEFAULT == null ? valueForNull != null : !VALUE_FOR_NULL_EDEFAULT.equals(valueForNull);
			case 2:
				return VALUE_FOR_NO_MAPPING_EDEFAULT == null ? valueForNoMapping != null : !VALUE_FOR_NO_MAPPING_EDEFAULT.equals(valueForNoMapping);
			case 3:
				// Reads the field directly so the check does not create the list.
				return mappings != null && !mappings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the base description is given.
		if(eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (valueForNull: ");
		// A null fallback is appended as the text "null".
		result.append(valueForNull);
		result.append(", valueForNoMapping: ");
		result.append(valueForNoMapping);
		result.append(')');
		return result.toString();
	}

}
