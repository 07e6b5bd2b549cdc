package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.ActionConfigurationImpl#getAction <em>Action</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.ActionConfigurationImpl#getValueRegex <em>Value Regex</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ActionConfigurationImpl extends MinimalEObjectImpl.Container implements ActionConfiguration {
	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected MieleDeviceAction action;

	/**
	 * The default value of the '{@link #getValueRegex() <em>Value Regex</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueRegex()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_REGEX_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getValueRegex() <em>Value Regex</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueRegex()
	 * @generated
	 * @ordered
	 */
	protected String valueRegex = VALUE_REGEX_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ActionConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.ACTION_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MieleDeviceAction getAction() {
		if (action != null && action.eIsProxy()) {
			InternalEObject oldAction = (InternalEObject)action;
			action = (MieleDeviceAction)eResolveProxy(oldAction);
			if (action != oldAction) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION, oldAction, action));
			}
		}
		return action;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MieleDeviceAction basicGetAction() {
		return action;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAction(MieleDeviceAction newAction) {
		MieleDeviceAction oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION, oldAction, action));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getValueRegex() {
		return valueRegex;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValueRegex(String newValueRegex) {
		String oldValueRegex = valueRegex;
		valueRegex = newValueRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MieleDriverConfigurationPackage.ACTION_CONFIGURATION__VALUE_REGEX, oldValueRegex, valueRegex));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION:
				if (resolve) return getAction();
				return basicGetAction();
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__VALUE_REGEX:
				return getValueRegex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION:
				setAction((MieleDeviceAction)newValue);
				return;
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__VALUE_REGEX:
				setValueRegex((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION:
				setAction((MieleDeviceAction)null);
				return;
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__VALUE_REGEX:
				setValueRegex(VALUE_REGEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__ACTION:
				return action != null;
			case MieleDriverConfigurationPackage.ACTION_CONFIGURATION__VALUE_REGEX:
				return VALUE_REGEX_EDEFAULT == null ? valueRegex != null : !VALUE_REGEX_EDEFAULT.equals(valueRegex);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (valueRegex: ");
		result.append(valueRegex);
		result.append(')');
		return result.toString();
	}

} //ActionConfigurationImpl
