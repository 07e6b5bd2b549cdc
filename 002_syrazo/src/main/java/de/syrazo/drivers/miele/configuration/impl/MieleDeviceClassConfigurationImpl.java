/*
 * Keeps the configuration of one device class as an EMF object. The profile identifier is a plain
 * attribute, while the device class and the list of data point configurations are contained
 * objects whose container link is updated on every change. getDataPointConfiguration looks up a
 * data point by name, and the reflective switches route numeric feature and operation ids to the
 * typed accessors.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDataPointConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDeviceClass;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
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
 * Binds a Miele device class to a SYRAZO profile. Feature ids: 0 syrazoProfileIdentifier,
 * 1 deviceClass (contained), 2 dataPoints (contained).
 */
public class MieleDeviceClassConfigurationImpl extends MinimalEObjectImpl.Container implements MieleDeviceClassConfiguration {
	protected String syrazoProfileIdentifier;

	/**
	 * The device class is contained, so attaching one that already lives in another container
	 * moves it under this object.
	 */
	protected MieleDeviceClass deviceClass;

	protected EList<MieleDataPointConfiguration> dataPoints;

	protected MieleDeviceClassConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.MIELE_DEVICE_CLASS_CONFIGURATION;
	}

	@Override
	public String getSyrazoProfileIdentifier() {
		return syrazoProfileIdentifier;
	}

	@Override
	public void setSyrazoProfileIdentifier(String newSyrazoProfileIdentifier) {
		String oldSyrazoProfileIdentifier = syrazoProfileIdentifier;
		syrazoProfileIdentifier = newSyrazoProfileIdentifier;
		// The notification is built only when an adapter listens, and it is sent even when the
		// value does not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSyrazoProfileIdentifier, syrazoProfileIdentifier));
	}

	@Override
	public MieleDeviceClass getDeviceClass() {
		return deviceClass;
	}

	/**
	 * Changes the field and queues the notification without touching container links, which
	 * setDeviceClass and eInverseRemove handle themselves.
	 */
	public NotificationChain basicSetDeviceClass(MieleDeviceClass newDeviceClass, NotificationChain msgs) {
		MieleDeviceClass oldDeviceClass = deviceClass;
		deviceClass = newDeviceClass;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDeviceClass, newDeviceClass);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDeviceClass(MieleDeviceClass newDeviceClass) {
		// The old device class is released before the new one is attached, with
		// EOPPOSITE_FEATURE_BASE minus 1 naming this containment from the other side. The queued
		// notifications are sent together after the field is updated.
		if (newDeviceClass != deviceClass) {
			NotificationChain msgs = null;
			if (deviceClass != null)
				msgs = ((InternalEObject)deviceClass).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newDeviceClass != null)
				msgs = ((InternalEObject)newDeviceClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetDeviceClass(newDeviceClass, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDeviceClass, newDeviceClass));
	}

	@Override
	public EList<MieleDataPointConfiguration> getDataPoints() {
		if (dataPoints == null) {
			// The list is created lazily and bound to feature 2 as a containment list, so each
			// added data point configuration gets this object as its container.
			dataPoints = new EObjectContainmentEList<MieleDataPointConfiguration>(MieleDataPointConfiguration.class, this, 2);
		}
		return dataPoints;
	}

	/**
	 * Returns the data point configuration with the given name or <code>null</code> if there is none.
	 */
	@Override
	public MieleDataPointConfiguration getDataPointConfiguration(String mieleDataPointName) {
		EList<MieleDataPointConfiguration> dataPointConfigurations = getDataPoints();
		// Scans in list order under the list's monitor and returns the first exact, case-sensitive
		// name match. A null argument matches nothing, and data points without a name are skipped.
		synchronized (dataPointConfigurations) {
			for (MieleDataPointConfiguration dataPointConfiguration : dataPointConfigurations) {
				if (dataPointConfiguration.getName() != null && dataPointConfiguration.getName().equals(mieleDataPointName)) {
					return dataPointConfiguration;
				}
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained object leaves this container. Case 1 only clears the field, so
		// no second inverse call starts.
		switch (featureID) {
			case 1:
				return basicSetDeviceClass(null, msgs);
			case 2:
				return ((InternalEList<?>)getDataPoints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSyrazoProfileIdentifier();
			case 1:
				return getDeviceClass();
			case 2:
				return getDataPoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSyrazoProfileIdentifier((String)newValue);
				return;
			case 1:
				setDeviceClass((MieleDeviceClass)newValue);
				return;
			case 2:
				// A reflective set replaces the list contents, and clearing first detaches the
				// previous data points.
				getDataPoints().clear();
				getDataPoints().addAll((Collection<? extends MieleDataPointConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSyrazoProfileIdentifier(null);
				return;
			case 1:
				setDeviceClass(null);
				return;
			case 2:
				getDataPoints().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return syrazoProfileIdentifier != null;
			case 1:
				return deviceClass != null;
			case 2:
				// An empty list counts as unset. Reading the field directly keeps eIsSet from
				// creating the list.
				return dataPoints != null && !dataPoints.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				// Operation 0 is getDataPointConfiguration, called with one String argument.
				return getDataPointConfiguration((String)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the profile identifier is printed; the device class and the data points are left
		// out.
		return super.toString() + " (syrazoProfileIdentifier: " + syrazoProfileIdentifier + ')';
	}

} //MieleDeviceClassConfigurationImpl
