package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.configuration.MieleDeviceClass;
import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueTransformation;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Miele Driver Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.MieleDriverConfigurationImpl#getDeviceClasses <em>Device Classes</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.MieleDriverConfigurationImpl#getTransformations <em>Transformations</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.MieleDriverConfigurationImpl#getActions <em>Actions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MieleDriverConfigurationImpl extends MinimalEObjectImpl.Container implements MieleDriverConfiguration {
	/**
	 * The cached value of the '{@link #getDeviceClasses() <em>Device Classes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceClasses()
	 * @generated
	 * @ordered
	 */
	protected EList<MieleDeviceClassConfiguration> deviceClasses;

	/**
	 * The cached value of the '{@link #getTransformations() <em>Transformations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransformations()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueTransformation> transformations;

	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActions()
	 * @generated
	 * @ordered
	 */
	protected EList<MieleDeviceAction> actions;

	protected MieleDriverConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.MIELE_DRIVER_CONFIGURATION;
	}

	@Override
	public EList<MieleDeviceClassConfiguration> getDeviceClasses() {
		if (deviceClasses == null) {
			deviceClasses = new EObjectContainmentEList<MieleDeviceClassConfiguration>(MieleDeviceClassConfiguration.class, this, 0);
		}
		return deviceClasses;
	}

	@Override
	public EList<ValueTransformation> getTransformations() {
		if (transformations == null) {
			transformations = new EObjectContainmentEList<ValueTransformation>(ValueTransformation.class, this, 1);
		}
		return transformations;
	}

	@Override
	public EList<MieleDeviceAction> getActions() {
		if (actions == null) {
			actions = new EObjectContainmentEList<MieleDeviceAction>(MieleDeviceAction.class, this, 2);
		}
		return actions;
	}

	private static final Logger LOG = LoggerFactory.getLogger( MieleDriverConfigurationImpl.class );

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Returns the {@link MieleDeviceClassConfiguration} for the given Miele device class code or <code>null</code> if no 
	 * {@link MieleDeviceClassConfiguration} could be found.
	 * <!-- end-model-doc -->
	 * @generated not
	 */
	@Override
	public final MieleDeviceClassConfiguration getClassConfigurationForCode(String classCode) {
		if (classCode == null) {
			throw new IllegalArgumentException( "'classCode' argument must not be null" );
		}
		EList<MieleDeviceClassConfiguration> classes = getDeviceClasses();
		synchronized ( classes ) {
			for (MieleDeviceClassConfiguration deviceClassConfiguration : classes) {
				if (deviceClassConfiguration == null) {
					LOG.debug( "Encountered null in '{}' list of driver configuration", MieleDriverConfigurationPackage.Literals.MIELE_DRIVER_CONFIGURATION__DEVICE_CLASSES.getName() );
					continue;
				}
				MieleDeviceClass mieleDeviceClass = deviceClassConfiguration.getDeviceClass();
				if (mieleDeviceClass == null) {
					LOG.debug( "'{}' reference is null in {}: '{}'", MieleDriverConfigurationPackage.Literals.MIELE_DEVICE_CLASS_CONFIGURATION__DEVICE_CLASS.getName(), MieleDeviceClassConfiguration.class.getName(), deviceClassConfiguration );
					continue;
				}
				if (classCode.equals( mieleDeviceClass.getCode() )) {
					return deviceClassConfiguration;
				}
			}
		}
		LOG.warn( "No configuration found for device class code '{}'", classCode );
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Returns the {@link MieleDeviceClassConfiguration} for the given Miele device class name or <code>null</code> if no 
	 * {@link MieleDeviceClassConfiguration} could be found.
	 * <!-- end-model-doc -->
	 * @generated not
	 */
	@Override
	public final MieleDeviceClassConfiguration getClassConfigurationForName(String className) {
		if (className == null) {
			throw new IllegalArgumentException( "'className' argument must not be null" );
		}
		EList<MieleDeviceClassConfiguration> classes = getDeviceClasses();
		synchronized ( classes ) {
			for (MieleDeviceClassConfiguration deviceClassConfiguration : classes) {
				if (deviceClassConfiguration == null) {
					LOG.debug( "Encountered null in '{}' list of driver configuration", MieleDriverConfigurationPackage.Literals.MIELE_DRIVER_CONFIGURATION__DEVICE_CLASSES.getName() );
					continue;
				}
				MieleDeviceClass mieleDeviceClass = deviceClassConfiguration.getDeviceClass();
				if (mieleDeviceClass == null) {
					LOG.debug( "'{}' reference is null in {}: '{}'", MieleDriverConfigurationPackage.Literals.MIELE_DEVICE_CLASS_CONFIGURATION__DEVICE_CLASS.getName(), MieleDeviceClassConfiguration.class.getName(), deviceClassConfiguration );
					continue;
				}
				if (className.equals( mieleDeviceClass.getName() )) {
					return deviceClassConfiguration;
				}
			}
		}
		LOG.warn( "No configuration found for device class name '{}'", className );
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getDeviceClasses()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getTransformations()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDeviceClasses();
			case 1:
				return getTransformations();
			case 2:
				return getActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getDeviceClasses().clear();
				getDeviceClasses().addAll((Collection<? extends MieleDeviceClassConfiguration>)newValue);
				return;
			case 1:
				getTransformations().clear();
				getTransformations().addAll((Collection<? extends ValueTransformation>)newValue);
				return;
			case 2:
				getActions().clear();
				getActions().addAll((Collection<? extends MieleDeviceAction>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDeviceClasses().clear();
				return;
			case 1:
				getTransformations().clear();
				return;
			case 2:
				getActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return deviceClasses != null && !deviceClasses.isEmpty();
			case 1:
				return transformations != null && !transformations.isEmpty();
			case 2:
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getClassConfigurationForCode((String)arguments.get(0));
			case 1:
				return getClassConfigurationForName((String)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

} //MieleDriverConfigurationImpl
