package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnumEObjectLiteral;
import de.syrazo.drivers.enocean.eep.Range;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.VariableRange;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable Range</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.VariableRangeImpl#getDefiningPart <em>Defining Part</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.VariableRangeImpl#getLiterals <em>Literals</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableRangeImpl extends RangeImpl implements VariableRange {
	/**
	 * The cached value of the '{@link #getDefiningPart() <em>Defining Part</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefiningPart()
	 * @generated
	 * @ordered
	 */
	protected TelegramDataPart definingPart;

	/**
	 * The cached value of the '{@link #getLiterals() <em>Literals</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiterals()
	 * @generated
	 * @ordered
	 */
	protected EList<EnumEObjectLiteral<Range>> literals;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VariableRangeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.VARIABLE_RANGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public TelegramDataPart getDefiningPart() {
		if (definingPart != null && definingPart.eIsProxy()) {
			InternalEObject oldDefiningPart = (InternalEObject)definingPart;
			definingPart = (TelegramDataPart)eResolveProxy(oldDefiningPart);
			if (definingPart != oldDefiningPart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EEPPackage.VARIABLE_RANGE__DEFINING_PART, oldDefiningPart, definingPart));
			}
		}
		return definingPart;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TelegramDataPart basicGetDefiningPart() {
		return definingPart;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefiningPart(TelegramDataPart newDefiningPart) {
		TelegramDataPart oldDefiningPart = definingPart;
		definingPart = newDefiningPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.VARIABLE_RANGE__DEFINING_PART, oldDefiningPart, definingPart));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<EnumEObjectLiteral<Range>> getLiterals() {
		if (literals == null) {
			literals = new EObjectContainmentEList<EnumEObjectLiteral<Range>>(EnumEObjectLiteral.class, this, EEPPackage.VARIABLE_RANGE__LITERALS);
		}
		return literals;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EEPPackage.VARIABLE_RANGE__LITERALS:
				return ((InternalEList<?>)getLiterals()).basicRemove(otherEnd, msgs);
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
			case EEPPackage.VARIABLE_RANGE__DEFINING_PART:
				if (resolve) return getDefiningPart();
				return basicGetDefiningPart();
			case EEPPackage.VARIABLE_RANGE__LITERALS:
				return getLiterals();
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
			case EEPPackage.VARIABLE_RANGE__DEFINING_PART:
				setDefiningPart((TelegramDataPart)newValue);
				return;
			case EEPPackage.VARIABLE_RANGE__LITERALS:
				getLiterals().clear();
				getLiterals().addAll((Collection<? extends EnumEObjectLiteral<Range>>)newValue);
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
			case EEPPackage.VARIABLE_RANGE__DEFINING_PART:
				setDefiningPart((TelegramDataPart)null);
				return;
			case EEPPackage.VARIABLE_RANGE__LITERALS:
				getLiterals().clear();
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
			case EEPPackage.VARIABLE_RANGE__DEFINING_PART:
				return definingPart != null;
			case EEPPackage.VARIABLE_RANGE__LITERALS:
				return literals != null && !literals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //VariableRangeImpl
