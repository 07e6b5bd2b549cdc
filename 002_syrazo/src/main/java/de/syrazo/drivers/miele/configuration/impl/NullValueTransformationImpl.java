package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.NullValueTransformation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Null Value Transformation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.NullValueTransformationImpl#getValueForNull <em>Value For Null</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NullValueTransformationImpl extends ValueTransformationImpl implements NullValueTransformation {
	/**
	 * The default value of the '{@link #getValueForNull() <em>Value For Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueForNull()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_FOR_NULL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValueForNull() <em>Value For Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueForNull()
	 * @generated
	 * @ordered
	 */
	protected String valueForNull = VALUE_FOR_NULL_EDEFAULT;

	protected NullValueTransformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.NULL_VALUE_TRANSFORMATION;
	}

	@Override
	public String getValueForNull() {
		return valueForNull;
	}

	@Override
	public void setValueForNull(String newValueForNull) {
		String oldValueForNull = valueForNull;
		valueForNull = newValueForNull;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValueForNull, valueForNull));
	}

	@Override
	public final String transform(String value) {
		if (value == null) {
			return getValueForNull();
		}
		return value;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getValueForNull();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setValueForNull((String)newValue);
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
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return VALUE_FOR_NULL_EDEFAULT == null ? valueForNull != null : !VALUE_FOR_NULL_EDEFAULT.equals(valueForNull);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (valueForNull: ");
		result.append(valueForNull);
		result.append(')');
		return result.toString();
	}

} //NullValueTransformationImpl
