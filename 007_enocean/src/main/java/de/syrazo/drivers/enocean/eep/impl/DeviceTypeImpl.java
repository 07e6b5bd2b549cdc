package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.DeviceType;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Device Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DeviceTypeImpl#getSyrazoProfileIdentifier <em>Syrazo Profile Identifier</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DeviceTypeImpl#getProfiles <em>Profiles</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DeviceTypeImpl#getFriendlyName <em>Friendly Name</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DeviceTypeImpl#getBlacklistProfiles <em>Blacklist Profiles</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DeviceTypeImpl#getDataPointTypes <em>Data Point Types</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DeviceTypeImpl extends MinimalEObjectImpl.Container implements DeviceType {
	/**
	 * The default value of the '{@link #getSyrazoProfileIdentifier() <em>Syrazo Profile Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSyrazoProfileIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String SYRAZO_PROFILE_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSyrazoProfileIdentifier() <em>Syrazo Profile Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSyrazoProfileIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String syrazoProfileIdentifier = SYRAZO_PROFILE_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProfiles() <em>Profiles</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProfiles()
	 * @generated
	 * @ordered
	 */
	protected EList<EnOceanEquipmentProfile> profiles;

	/**
	 * The default value of the '{@link #getFriendlyName() <em>Friendly Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFriendlyName()
	 * @generated
	 * @ordered
	 */
	protected static final String FRIENDLY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFriendlyName() <em>Friendly Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFriendlyName()
	 * @generated
	 * @ordered
	 */
	protected String friendlyName = FRIENDLY_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBlacklistProfiles() <em>Blacklist Profiles</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBlacklistProfiles()
	 * @generated
	 * @ordered
	 */
	protected EList<EnOceanEquipmentProfile> blacklistProfiles;

	/**
	 * The cached value of the '{@link #getDataPointTypes() <em>Data Point Types</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataPointTypes()
	 * @generated
	 * @ordered
	 */
	protected EList<DataPointType> dataPointTypes;

	protected DeviceTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.DEVICE_TYPE;
	}

	public String getSyrazoProfileIdentifier() {
		return syrazoProfileIdentifier;
	}

	public void setSyrazoProfileIdentifier(String newSyrazoProfileIdentifier) {
		String oldSyrazoProfileIdentifier = syrazoProfileIdentifier;
		syrazoProfileIdentifier = newSyrazoProfileIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER, oldSyrazoProfileIdentifier, syrazoProfileIdentifier));
	}

	public EList<EnOceanEquipmentProfile> getProfiles() {
		if (profiles == null) {
			profiles = new EObjectResolvingEList<EnOceanEquipmentProfile>(EnOceanEquipmentProfile.class, this, EEPPackage.DEVICE_TYPE__PROFILES);
		}
		return profiles;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName(String newFriendlyName) {
		String oldFriendlyName = friendlyName;
		friendlyName = newFriendlyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.DEVICE_TYPE__FRIENDLY_NAME, oldFriendlyName, friendlyName));
	}

	public EList<EnOceanEquipmentProfile> getBlacklistProfiles() {
		if (blacklistProfiles == null) {
			blacklistProfiles = new EObjectResolvingEList<EnOceanEquipmentProfile>(EnOceanEquipmentProfile.class, this, EEPPackage.DEVICE_TYPE__BLACKLIST_PROFILES);
		}
		return blacklistProfiles;
	}

	public EList<DataPointType> getDataPointTypes() {
		if (dataPointTypes == null) {
			dataPointTypes = new EObjectContainmentEList<DataPointType>(DataPointType.class, this, EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES);
		}
		return dataPointTypes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES:
				return ((InternalEList<?>)getDataPointTypes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EEPPackage.DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER:
				return getSyrazoProfileIdentifier();
			case EEPPackage.DEVICE_TYPE__PROFILES:
				return getProfiles();
			case EEPPackage.DEVICE_TYPE__FRIENDLY_NAME:
				return getFriendlyName();
			case EEPPackage.DEVICE_TYPE__BLACKLIST_PROFILES:
				return getBlacklistProfiles();
			case EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES:
				return getDataPointTypes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EEPPackage.DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER:
				setSyrazoProfileIdentifier((String)newValue);
				return;
			case EEPPackage.DEVICE_TYPE__PROFILES:
				getProfiles().clear();
				getProfiles().addAll((Collection<? extends EnOceanEquipmentProfile>)newValue);
				return;
			case EEPPackage.DEVICE_TYPE__FRIENDLY_NAME:
				setFriendlyName((String)newValue);
				return;
			case EEPPackage.DEVICE_TYPE__BLACKLIST_PROFILES:
				getBlacklistProfiles().clear();
				getBlacklistProfiles().addAll((Collection<? extends EnOceanEquipmentProfile>)newValue);
				return;
			case EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES:
				getDataPointTypes().clear();
				getDataPointTypes().addAll((Collection<? extends DataPointType>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EEPPackage.DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER:
				setSyrazoProfileIdentifier(SYRAZO_PROFILE_IDENTIFIER_EDEFAULT);
				return;
			case EEPPackage.DEVICE_TYPE__PROFILES:
				getProfiles().clear();
				return;
			case EEPPackage.DEVICE_TYPE__FRIENDLY_NAME:
				setFriendlyName(FRIENDLY_NAME_EDEFAULT);
				return;
			case EEPPackage.DEVICE_TYPE__BLACKLIST_PROFILES:
				getBlacklistProfiles().clear();
				return;
			case EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES:
				getDataPointTypes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EEPPackage.DEVICE_TYPE__SYRAZO_PROFILE_IDENTIFIER:
				return SYRAZO_PROFILE_IDENTIFIER_EDEFAULT == null ? syrazoProfileIdentifier != null : !SYRAZO_PROFILE_IDENTIFIER_EDEFAULT.equals(syrazoProfileIdentifier);
			case EEPPackage.DEVICE_TYPE__PROFILES:
				return profiles != null && !profiles.isEmpty();
			case EEPPackage.DEVICE_TYPE__FRIENDLY_NAME:
				return FRIENDLY_NAME_EDEFAULT == null ? friendlyName != null : !FRIENDLY_NAME_EDEFAULT.equals(friendlyName);
			case EEPPackage.DEVICE_TYPE__BLACKLIST_PROFILES:
				return blacklistProfiles != null && !blacklistProfiles.isEmpty();
			case EEPPackage.DEVICE_TYPE__DATA_POINT_TYPES:
				return dataPointTypes != null && !dataPointTypes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (syrazoProfileIdentifier: ");
		result.append(syrazoProfileIdentifier);
		result.append(", friendlyName: ");
		result.append(friendlyName);
		result.append(')');
		return result.toString();
	}

} //DeviceTypeImpl
