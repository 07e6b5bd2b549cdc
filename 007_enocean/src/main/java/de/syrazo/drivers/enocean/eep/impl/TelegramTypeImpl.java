package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitValueRequirement;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Telegram Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramTypeImpl#getParts <em>Parts</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramTypeImpl#getNu <em>Nu</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramTypeImpl#getT21 <em>T21</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TelegramTypeImpl extends MinimalEObjectImpl.Container implements TelegramType {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The cached value of the '{@link #getParts() <em>Parts</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParts()
	 * @generated
	 * @ordered
	 */
	protected EList<TelegramDataPart> parts;
	/**
	 * The default value of the '{@link #getNu() <em>Nu</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNu()
	 * @generated
	 * @ordered
	 */
	protected static final BitValueRequirement NU_EDEFAULT = BitValueRequirement.IRRELEVANT;
	/**
	 * The cached value of the '{@link #getNu() <em>Nu</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNu()
	 * @generated
	 * @ordered
	 */
	protected BitValueRequirement nu = NU_EDEFAULT;
	/**
	 * The default value of the '{@link #getT21() <em>T21</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getT21()
	 * @generated
	 * @ordered
	 */
	protected static final BitValueRequirement T21_EDEFAULT = BitValueRequirement.IRRELEVANT;
	/**
	 * The cached value of the '{@link #getT21() <em>T21</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getT21()
	 * @generated
	 * @ordered
	 */
	protected BitValueRequirement t21 = T21_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TelegramTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.TELEGRAM_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.TELEGRAM_TYPE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<TelegramDataPart> getParts() {
		if (parts == null) {
			parts = new EObjectContainmentEList<TelegramDataPart>(TelegramDataPart.class, this, EEPPackage.TELEGRAM_TYPE__PARTS);
		}
		return parts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BitValueRequirement getNu() {
		return nu;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNu(BitValueRequirement newNu) {
		BitValueRequirement oldNu = nu;
		nu = newNu == null ? NU_EDEFAULT : newNu;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.TELEGRAM_TYPE__NU, oldNu, nu));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BitValueRequirement getT21() {
		return t21;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setT21(BitValueRequirement newT21) {
		BitValueRequirement oldT21 = t21;
		t21 = newT21 == null ? T21_EDEFAULT : newT21;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.TELEGRAM_TYPE__T21, oldT21, t21));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EEPPackage.TELEGRAM_TYPE__PARTS:
				return ((InternalEList<?>)getParts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EEPPackage.TELEGRAM_TYPE__NAME:
				return getName();
			case EEPPackage.TELEGRAM_TYPE__PARTS:
				return getParts();
			case EEPPackage.TELEGRAM_TYPE__NU:
				return getNu();
			case EEPPackage.TELEGRAM_TYPE__T21:
				return getT21();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EEPPackage.TELEGRAM_TYPE__NAME:
				setName((String)newValue);
				return;
			case EEPPackage.TELEGRAM_TYPE__PARTS:
				getParts().clear();
				getParts().addAll((Collection<? extends TelegramDataPart>)newValue);
				return;
			case EEPPackage.TELEGRAM_TYPE__NU:
				setNu((BitValueRequirement)newValue);
				return;
			case EEPPackage.TELEGRAM_TYPE__T21:
				setT21((BitValueRequirement)newValue);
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
			case EEPPackage.TELEGRAM_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case EEPPackage.TELEGRAM_TYPE__PARTS:
				getParts().clear();
				return;
			case EEPPackage.TELEGRAM_TYPE__NU:
				setNu(NU_EDEFAULT);
				return;
			case EEPPackage.TELEGRAM_TYPE__T21:
				setT21(T21_EDEFAULT);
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
			case EEPPackage.TELEGRAM_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case EEPPackage.TELEGRAM_TYPE__PARTS:
				return parts != null && !parts.isEmpty();
			case EEPPackage.TELEGRAM_TYPE__NU:
				return nu != NU_EDEFAULT;
			case EEPPackage.TELEGRAM_TYPE__T21:
				return t21 != T21_EDEFAULT;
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
		result.append(" (name: ");
		result.append(name);
		result.append(", nu: ");
		result.append(nu);
		result.append(", t21: ");
		result.append(t21);
		result.append(')');
		return result.toString();
	}

} //TelegramTypeImpl
