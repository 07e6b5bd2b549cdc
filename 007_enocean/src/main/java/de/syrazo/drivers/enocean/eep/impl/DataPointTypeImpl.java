package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.DataPointType;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Point Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DataPointTypeImpl#getSyrazoPropertryTypeIdentifier <em>Syrazo Propertry Type Identifier</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DataPointTypeImpl#getReceiveMappings <em>Receive Mappings</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.DataPointTypeImpl#getSendMappings <em>Send Mappings</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DataPointTypeImpl extends MinimalEObjectImpl.Container implements DataPointType {
	/**
	 * The default value of the '{@link #getSyrazoPropertryTypeIdentifier() <em>Syrazo Propertry Type Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSyrazoPropertryTypeIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String SYRAZO_PROPERTRY_TYPE_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSyrazoPropertryTypeIdentifier() <em>Syrazo Propertry Type Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSyrazoPropertryTypeIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String syrazoPropertryTypeIdentifier = SYRAZO_PROPERTRY_TYPE_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReceiveMappings() <em>Receive Mappings</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReceiveMappings()
	 * @generated
	 * @ordered
	 */
	protected DataPointMapping receiveMappings;

	/**
	 * The cached value of the '{@link #getSendMappings() <em>Send Mappings</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSendMappings()
	 * @generated
	 * @ordered
	 */
	protected DataPointMapping sendMappings;

	protected DataPointTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.DATA_POINT_TYPE;
	}

	public String getSyrazoPropertryTypeIdentifier() {
		return syrazoPropertryTypeIdentifier;
	}

	public void setSyrazoPropertryTypeIdentifier(String newSyrazoPropertryTypeIdentifier) {
		String oldSyrazoPropertryTypeIdentifier = syrazoPropertryTypeIdentifier;
		syrazoPropertryTypeIdentifier = newSyrazoPropertryTypeIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER, oldSyrazoPropertryTypeIdentifier, syrazoPropertryTypeIdentifier));
	}

	public DataPointMapping getReceiveMappings() {
		return receiveMappings;
	}

	public NotificationChain basicSetReceiveMappings(DataPointMapping newReceiveMappings, NotificationChain msgs) {
		DataPointMapping oldReceiveMappings = receiveMappings;
		receiveMappings = newReceiveMappings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS, oldReceiveMappings, newReceiveMappings);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReceiveMappings(DataPointMapping newReceiveMappings) {
		if (newReceiveMappings != receiveMappings) {
			NotificationChain msgs = null;
			if (receiveMappings != null)
				msgs = ((InternalEObject)receiveMappings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS, null, msgs);
			if (newReceiveMappings != null)
				msgs = ((InternalEObject)newReceiveMappings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS, null, msgs);
			msgs = basicSetReceiveMappings(newReceiveMappings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS, newReceiveMappings, newReceiveMappings));
	}

	public DataPointMapping getSendMappings() {
		return sendMappings;
	}

	public NotificationChain basicSetSendMappings(DataPointMapping newSendMappings, NotificationChain msgs) {
		DataPointMapping oldSendMappings = sendMappings;
		sendMappings = newSendMappings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS, oldSendMappings, newSendMappings);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSendMappings(DataPointMapping newSendMappings) {
		if (newSendMappings != sendMappings) {
			NotificationChain msgs = null;
			if (sendMappings != null)
				msgs = ((InternalEObject)sendMappings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS, null, msgs);
			if (newSendMappings != null)
				msgs = ((InternalEObject)newSendMappings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS, null, msgs);
			msgs = basicSetSendMappings(newSendMappings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS, newSendMappings, newSendMappings));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS:
				return basicSetReceiveMappings(null, msgs);
			case EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS:
				return basicSetSendMappings(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EEPPackage.DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER:
				return getSyrazoPropertryTypeIdentifier();
			case EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS:
				return getReceiveMappings();
			case EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS:
				return getSendMappings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EEPPackage.DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER:
				setSyrazoPropertryTypeIdentifier((String)newValue);
				return;
			case EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS:
				setReceiveMappings((DataPointMapping)newValue);
				return;
			case EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS:
				setSendMappings((DataPointMapping)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EEPPackage.DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER:
				setSyrazoPropertryTypeIdentifier(SYRAZO_PROPERTRY_TYPE_IDENTIFIER_EDEFAULT);
				return;
			case EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS:
				setReceiveMappings((DataPointMapping)null);
				return;
			case EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS:
				setSendMappings((DataPointMapping)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EEPPackage.DATA_POINT_TYPE__SYRAZO_PROPERTRY_TYPE_IDENTIFIER:
				return SYRAZO_PROPERTRY_TYPE_IDENTIFIER_EDEFAULT == null ? syrazoPropertryTypeIdentifier != null : !SYRAZO_PROPERTRY_TYPE_IDENTIFIER_EDEFAULT.equals(syrazoPropertryTypeIdentifier);
			case EEPPackage.DATA_POINT_TYPE__RECEIVE_MAPPINGS:
				return receiveMappings != null;
			case EEPPackage.DATA_POINT_TYPE__SEND_MAPPINGS:
				return sendMappings != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (syrazoPropertryTypeIdentifier: ");
		result.append(syrazoPropertryTypeIdentifier);
		result.append(')');
		return result.toString();
	}

} //DataPointTypeImpl
