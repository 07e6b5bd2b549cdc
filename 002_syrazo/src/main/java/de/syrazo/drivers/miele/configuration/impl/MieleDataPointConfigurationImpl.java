/*
 * Keeps one data point's settings as an EMF object. Plain setters store a value and send a SET
 * notification when listeners are attached. The extractor and the actions are contained objects,
 * and their container link is kept in step on every change. The reflective eGet, eSet, eUnset,
 * eIsSet and eInvoke switches route numeric ids to the typed accessors, and
 * getActionForRequestedValue picks an action configuration for a requested value.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.ActionConfiguration;
import de.syrazo.drivers.miele.configuration.DataExtractor;
import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;

import java.lang.reflect.InvocationTargetException;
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
 * One data point of a device class. Feature ids: 0 syrazoPropertyIdentifier, 1 name, 2 extractor
 * (contained), 3 writable, 4 actions (contained).
 */
public class MieleDataPointConfigurationImpl extends MinimalEObjectImpl.Container implements MieleDataPointConfiguration {
	protected String syrazoPropertyIdentifier;

	protected String name;

	protected DataExtractor extractor;

	/**
	 * Writable defaults to false. eUnset restores this default, and eIsSet reports the feature as
	 * set only while writable is true.
	 */
	protected static final boolean WRITABLE_EDEFAULT = false;

	protected boolean writable = WRITABLE_EDEFAULT;

	/**
	 * The list is created on the first call of getActions, so it stays null until then, and eIsSet
	 * treats null and empty alike.
	 */
	protected EList<ActionConfiguration> actions;

	protected MieleDataPointConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.MIELE_DATA_POINT_CONFIGURATION;
	}

	@Override
	public String getSyrazoPropertyIdentifier() {
		return syrazoPropertyIdentifier;
	}

	@Override
	public void setSyrazoPropertyIdentifier(String newSyrazoPropertyIdentifier) {
		String oldSyrazoPropertyIdentifier = syrazoPropertyIdentifier;
		syrazoPropertyIdentifier = newSyrazoPropertyIdentifier;
		// A notification is built only when some adapter listens. It carries the old and new value
		// even when both are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSyrazoPropertyIdentifier, syrazoPropertyIdentifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public DataExtractor getExtractor() {
		return extractor;
	}

	/**
	 * Stores the extractor and adds the SET notification to the chain without touching the
	 * container link. setExtractor handles the inverse calls before calling this, and
	 * eInverseRemove calls it when the other end is already leaving.
	 */
	public NotificationChain basicSetExtractor(DataExtractor newExtractor, NotificationChain msgs) {
		DataExtractor oldExtractor = extractor;
		extractor = newExtractor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldExtractor, newExtractor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setExtractor(DataExtractor newExtractor) {
		// When the extractor changes, the old one is detached from this container before the new
		// one is attached, and all resulting notifications are dispatched together after the field
		// is updated. Setting the same extractor again only sends a SET notification with equal
		// old and new values.
		if (newExtractor != extractor) {
			NotificationChain msgs = null;
			if (extractor != null)
				msgs = ((InternalEObject)extractor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newExtractor != null)
				msgs = ((InternalEObject)newExtractor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetExtractor(newExtractor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newExtractor, newExtractor));
	}

	@Override
	public boolean isWritable() {
		return writable;
	}

	@Override
	public void setWritable(boolean newWritable) {
		boolean oldWritable = writable;
		writable = newWritable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWritable, writable));
	}

	@Override
	public EList<ActionConfiguration> getActions() {
		if (actions == null) {
			// The list is bound to feature 4 and owns its elements, so adding an action
			// configuration here makes this object its container.
			actions = new EObjectContainmentEList<ActionConfiguration>(ActionConfiguration.class, this, 4);
		}
		return actions;
	}

	/**
	 * Returns the first action configuration whose value regex matches the whole requested value, or
	 * <code>null</code> if none does.
	 */
	@Override
	public ActionConfiguration getActionForRequestedValue(String requestedValue) {
		EList<ActionConfiguration> actionConfigurations = getActions();
		// Scans in list order while holding the list's monitor, and the first hit wins.
		// String.matches needs the whole value to fit, so a regex [01] selects the action for 1
		// but not for 10. A null value or a null regex never matches, and an invalid regex throws
		// PatternSyntaxException.
		synchronized (actionConfigurations) {
			for (ActionConfiguration actionConfiguration : actionConfigurations) {
				String valueRegex = actionConfiguration.getValueRegex();
				if (valueRegex != null && requestedValue != null && requestedValue.matches(valueRegex)) {
					return actionConfiguration;
				}
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this container. The extractor case clears the
		// field through basicSetExtractor, so no further inverse call starts. The actions case
		// removes the element without the list's own inverse handling.
		switch (featureID) {
			case 2:
				return basicSetExtractor(null, msgs);
			case 4:
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSyrazoPropertyIdentifier();
			case 1:
				return getName();
			case 2:
				return getExtractor();
			case 3:
				return isWritable();
			case 4:
				return getActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSyrazoPropertyIdentifier((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setExtractor((DataExtractor)newValue);
				return;
			case 3:
				// Unboxing means a null value for writable throws NullPointerException instead of
				// resetting the flag; eUnset is the way to reset it.
				setWritable((Boolean)newValue);
				return;
			case 4:
				// A reflective set replaces the whole list, and clearing first releases the old
				// entries from this container.
				getActions().clear();
				getActions().addAll((Collection<? extends ActionConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSyrazoPropertyIdentifier(null);
				return;
			case 1:
				setName(null);
				return;
			case 2:
				setExtractor(null);
				return;
			case 3:
				setWritable(WRITABLE_EDEFAULT);
				return;
			case 4:
				getActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return syrazoPropertyIdentifier != null;
			case 1:
				return name != null;
			case 2:
				return extractor != null;
			case 3:
				return writable != WRITABLE_EDEFAULT;
			case 4:
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				// Operation 0 is getActionForRequestedValue, and its single argument must be a
				// String or the cast fails.
				return getActionForRequestedValue((String)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		return super.toString() + " (syrazoPropertyIdentifier: " + syrazoPropertyIdentifier + ", name: " + name
				+ ", writable: " + writable + ')';
	}

} //MieleDataPointConfigurationImpl
