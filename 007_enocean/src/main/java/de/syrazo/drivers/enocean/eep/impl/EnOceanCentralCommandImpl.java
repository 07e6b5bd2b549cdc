/*
 * Holds one command description: a text identifier plus two owned children, a DataPointMapping and
 * a TelegramType. Each setter stores its value and, when adapters listen, reports a SET
 * notification under feature number 0, 1 or 2. The child setters detach the old child and attach
 * the new one, then store the field through a basicSet method; the events gathered on the way are
 * collected in one chain and dispatched together. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the same three numbers and route to these accessors.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataPointMapping;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanCentralCommand;
import de.syrazo.drivers.enocean.eep.TelegramType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>EnOcean Central Command</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanCentralCommandImpl#getPropertyTypeIdentifier <em>Property Type Identifier</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanCentralCommandImpl#getCommandSenderMapping <em>Command Sender Mapping</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanCentralCommandImpl#getCommandTelegramType <em>Command Telegram Type</em>}</li>
 * </ul>
 * </p>
 */
public class EnOceanCentralCommandImpl extends MinimalEObjectImpl.Container implements EnOceanCentralCommand {
	/**
	 * The default value of the '{@link #getPropertyTypeIdentifier() <em>Property Type Identifier</em>}' attribute.
	 * @see #getPropertyTypeIdentifier()
	 */
	protected static final String PROPERTY_TYPE_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPropertyTypeIdentifier() <em>Property Type Identifier</em>}' attribute.
	 * @see #getPropertyTypeIdentifier()
	 */
	protected String propertyTypeIdentifier = PROPERTY_TYPE_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCommandSenderMapping() <em>Command Sender Mapping</em>}' containment reference.
	 * @see #getCommandSenderMapping()
	 */
	protected DataPointMapping commandSenderMapping;

	/**
	 * The cached value of the '{@link #getCommandTelegramType() <em>Command Telegram Type</em>}' containment reference.
	 * @see #getCommandTelegramType()
	 */
	protected TelegramType commandTelegramType;

	/**
	 * Protected so that instances are built by EEPFactoryImpl.createEnOceanCentralCommand, which
	 * the factory's generic switch reaches with ID 30.
	 */
	protected EnOceanCentralCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.EN_OCEAN_CENTRAL_COMMAND;
	}

	@Override
	public String getPropertyTypeIdentifier() {
		return propertyTypeIdentifier;
	}

	@Override
	public void setPropertyTypeIdentifier(String newPropertyTypeIdentifier) {
		String oldPropertyTypeIdentifier = propertyTypeIdentifier;
		propertyTypeIdentifier = newPropertyTypeIdentifier;
		// Checked first so that no notification object is built when nothing listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPropertyTypeIdentifier, propertyTypeIdentifier));
	}

	@Override
	public DataPointMapping getCommandSenderMapping() {
		return commandSenderMapping;
	}

	/**
	 * Stores the child and queues its SET event, creating the chain when msgs is null. It does not
	 * update the child's container link, so callers outside the setter must do the inverse calls
	 * themselves.
	 */
	public NotificationChain basicSetCommandSenderMapping(DataPointMapping newCommandSenderMapping, NotificationChain msgs) {
		DataPointMapping oldCommandSenderMapping = commandSenderMapping;
		commandSenderMapping = newCommandSenderMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCommandSenderMapping, newCommandSenderMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCommandSenderMapping(DataPointMapping newCommandSenderMapping) {
		// Identity comparison decides whether anything changes. EOPPOSITE_FEATURE_BASE - 1 marks a
		// containment of feature 1 with no opposite, so the new child records this object as its
		// container and leaves any previous one. Setting the current object again skips all of
		// this and only emits a SET event whose old and new values are equal.
		if (newCommandSenderMapping != commandSenderMapping) {
			NotificationChain msgs = null;
			if (commandSenderMapping != null)
				msgs = ((InternalEObject)commandSenderMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newCommandSenderMapping != null)
				msgs = ((InternalEObject)newCommandSenderMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetCommandSenderMapping(newCommandSenderMapping, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCommandSenderMapping, newCommandSenderMapping));
	}

	@Override
	public TelegramType getCommandTelegramType() {
		return commandTelegramType;
	}

	public NotificationChain basicSetCommandTelegramType(TelegramType newCommandTelegramType, NotificationChain msgs) {
		TelegramType oldCommandTelegramType = commandTelegramType;
		commandTelegramType = newCommandTelegramType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCommandTelegramType, newCommandTelegramType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCommandTelegramType(TelegramType newCommandTelegramType) {
		// Same sequence as setCommandSenderMapping, using feature 2 and EOPPOSITE_FEATURE_BASE -
		// 2.
		if (newCommandTelegramType != commandTelegramType) {
			NotificationChain msgs = null;
			if (commandTelegramType != null)
				msgs = ((InternalEObject)commandTelegramType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCommandTelegramType != null)
				msgs = ((InternalEObject)newCommandTelegramType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCommandTelegramType(newCommandTelegramType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCommandTelegramType, newCommandTelegramType));
	}

	/**
	 * Runs when a contained child is taken out of this object, for example when it moves to
	 * another container; the field is cleared through basicSet without calling back into the
	 * child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetCommandSenderMapping(null, msgs);
			case 2:
				return basicSetCommandTelegramType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPropertyTypeIdentifier();
			case 1:
				return getCommandSenderMapping();
			case 2:
				return getCommandTelegramType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a value of the wrong type raises
	 * ClassCastException; going through the setters keeps the containment and notification
	 * handling.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPropertyTypeIdentifier((String)newValue);
				return;
			case 1:
				setCommandSenderMapping((DataPointMapping)newValue);
				return;
			case 2:
				setCommandTelegramType((TelegramType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing a child goes through its setter, so the old child is detached as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPropertyTypeIdentifier(PROPERTY_TYPE_IDENTIFIER_EDEFAULT);
				return;
			case 1:
				setCommandSenderMapping((DataPointMapping)null);
				return;
			case 2:
				setCommandTelegramType((TelegramType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so feature 0 counts as set exactly when the identifier is
				// non-null: true after setPropertyTypeIdentifier("x"), false after eUnset(0).
				return PROPERTY_TYPE_IDENTIFIER_EDEFAULT == null ? propertyTypeIdentifier != null : !PROPERTY_TYPE_IDENTIFIER_EDEFAULT.equals(propertyTypeIdentifier);
			case 1:
				return commandSenderMapping != null;
			case 2:
				return commandTelegramType != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the identifier is appended, for
		// example "(propertyTypeIdentifier: x)". The two child references are not included.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (propertyTypeIdentifier: ");
		result.append(propertyTypeIdentifier);
		result.append(')');
		return result.toString();
	}

} //EnOceanCentralCommandImpl
