package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataUnit;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnumEObjectLiteral;
import de.syrazo.drivers.enocean.eep.EnumLiteral;
import de.syrazo.drivers.enocean.eep.FixedUnit;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.VariableUnit;

import java.text.MessageFormat;
import java.util.Collection;

import org.apache.commons.lang3.Validate;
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
 * An implementation of the model object '<em><b>Variable Unit</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.VariableUnitImpl#getDefiningPart <em>Defining Part</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.VariableUnitImpl#getLiterals <em>Literals</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableUnitImpl extends UnitImpl implements VariableUnit {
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
	protected EList<EnumEObjectLiteral<FixedUnit>> literals;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VariableUnitImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.VARIABLE_UNIT;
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EEPPackage.VARIABLE_UNIT__DEFINING_PART, oldDefiningPart, definingPart));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.VARIABLE_UNIT__DEFINING_PART, oldDefiningPart, definingPart));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<EnumEObjectLiteral<FixedUnit>> getLiterals() {
		if (literals == null) {
			literals = new EObjectContainmentEList<EnumEObjectLiteral<FixedUnit>>(EnumEObjectLiteral.class, this, EEPPackage.VARIABLE_UNIT__LITERALS);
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
			case EEPPackage.VARIABLE_UNIT__LITERALS:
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
			case EEPPackage.VARIABLE_UNIT__DEFINING_PART:
				if (resolve) return getDefiningPart();
				return basicGetDefiningPart();
			case EEPPackage.VARIABLE_UNIT__LITERALS:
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
			case EEPPackage.VARIABLE_UNIT__DEFINING_PART:
				setDefiningPart((TelegramDataPart)newValue);
				return;
			case EEPPackage.VARIABLE_UNIT__LITERALS:
				getLiterals().clear();
				getLiterals().addAll((Collection<? extends EnumEObjectLiteral<FixedUnit>>)newValue);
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
			case EEPPackage.VARIABLE_UNIT__DEFINING_PART:
				setDefiningPart((TelegramDataPart)null);
				return;
			case EEPPackage.VARIABLE_UNIT__LITERALS:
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
			case EEPPackage.VARIABLE_UNIT__DEFINING_PART:
				return definingPart != null;
			case EEPPackage.VARIABLE_UNIT__LITERALS:
				return literals != null && !literals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected final DataUnit getDataUnitHook(final EnOceanDatagram datagram) {
		TelegramDataPart definingPart = getDefiningPart();

		if (definingPart == null)
			throw new IllegalStateException(MessageFormat.format("{0} is null", EEPPackage.Literals.VARIABLE_UNIT__DEFINING_PART.getName()));

		// Get the defining value
		String value = definingPart.getValue(datagram);

		Validate.notNull(value, "Defining value should be not null. EEP model error.");

		// Find the matching unit literal
		EnumLiteral<FixedUnit> matchingUnitLiteral = null;
		try {
			final int valueInt = Integer.parseInt(value);

			synchronized (getLiterals()) {
				for (final EnumLiteral<FixedUnit> unitLiteral : getLiterals()) {
					if (unitLiteral.getByteEndValue() != null) {
						if (valueInt >= unitLiteral.getByteStartValue() && valueInt <= unitLiteral.getByteEndValue().intValue()) {
							matchingUnitLiteral = unitLiteral;
							break;
						}
					} else {
						if (valueInt == unitLiteral.getByteStartValue()) {
							matchingUnitLiteral = unitLiteral;
							break;
						}
					}
				}

				if (matchingUnitLiteral == null)
					throw new IllegalStateException(MessageFormat.format(
							"No unit enum literal defined for value ''{0}''. Available literals are: ''{1}''", value,
							getLiterals()));
			}
		} catch (final NumberFormatException e) {
			throw new IllegalStateException(MessageFormat.format(
					"Defining value cannot be parsed to int: ''{0}''", value));
		}

		FixedUnit fixedUnit = matchingUnitLiteral.getValue();

		if (fixedUnit == null)
			throw new IllegalStateException(MessageFormat.format("{0} of unit enum literal ''{1}'' is null", EEPPackage.Literals.ENUM_LITERAL___GET_VALUE.getName(),matchingUnitLiteral));

		return fixedUnit.getDataUnit();
	}

} //VariableUnitImpl
