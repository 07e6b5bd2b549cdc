package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.DataExtractor;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueTransformation;
import de.syrazo.drivers.miele.jxb.Device;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Extractor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.DataExtractorImpl#getTransformation <em>Transformation</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.DataExtractorImpl#getValueForNoData <em>Value For No Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class DataExtractorImpl extends MinimalEObjectImpl.Container implements DataExtractor {
	/**
	 * The cached value of the '{@link #getTransformation() <em>Transformation</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransformation()
	 * @generated
	 * @ordered
	 */
	protected ValueTransformation transformation;
	/**
	 * The default value of the '{@link #getValueForNoData() <em>Value For No Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueForNoData()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_FOR_NO_DATA_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getValueForNoData() <em>Value For No Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueForNoData()
	 * @generated
	 * @ordered
	 */
	protected String valueForNoData = VALUE_FOR_NO_DATA_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DataExtractorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.DATA_EXTRACTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValueTransformation getTransformation() {
		if (transformation != null && transformation.eIsProxy()) {
			InternalEObject oldTransformation = (InternalEObject)transformation;
			transformation = (ValueTransformation)eResolveProxy(oldTransformation);
			if (transformation != oldTransformation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION, oldTransformation, transformation));
			}
		}
		return transformation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValueTransformation basicGetTransformation() {
		return transformation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransformation(ValueTransformation newTransformation) {
		ValueTransformation oldTransformation = transformation;
		transformation = newTransformation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION, oldTransformation, transformation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getValueForNoData() {
		return valueForNoData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValueForNoData(String newValueForNoData) {
		String oldValueForNoData = valueForNoData;
		valueForNoData = newValueForNoData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MieleDriverConfigurationPackage.DATA_EXTRACTOR__VALUE_FOR_NO_DATA, oldValueForNoData, valueForNoData));
	}

	/**
	 * Holder for a value found by {@link #extractHook(Device, Device)}; the value itself may be {@code null}.
	 */
	protected static final class ExtractedData {
		final String data;

		protected ExtractedData(final String extractedData) {
			this.data = extractedData;
		}
	}

	/**
	 * Extracts the raw value via the hook, falls back to the value for no data if nothing was found,
	 * and applies the transformation if one is set.
	 */
	@Override
	public final String extract(final Device device, final Device details) {
		final ExtractedData extractedData = extractHook(device, details);

		String extractedValue;
		if (extractedData == null) {
			extractedValue = getValueForNoData();
		} else {
			extractedValue = extractedData.data;
		}

		final ValueTransformation transformationReference = getTransformation();
		if (transformationReference != null) {
			return transformationReference.transform(extractedValue);
		}

		return extractedValue;
	}

	/**
	 * Returns the extracted data, or {@code null} if nothing could be extracted.
	 */
	protected abstract ExtractedData extractHook(Device device, Device details);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION:
				if (resolve) return getTransformation();
				return basicGetTransformation();
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__VALUE_FOR_NO_DATA:
				return getValueForNoData();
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
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION:
				setTransformation((ValueTransformation)newValue);
				return;
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__VALUE_FOR_NO_DATA:
				setValueForNoData((String)newValue);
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
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION:
				setTransformation((ValueTransformation)null);
				return;
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__VALUE_FOR_NO_DATA:
				setValueForNoData(VALUE_FOR_NO_DATA_EDEFAULT);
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
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__TRANSFORMATION:
				return transformation != null;
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR__VALUE_FOR_NO_DATA:
				return VALUE_FOR_NO_DATA_EDEFAULT == null ? valueForNoData != null : !VALUE_FOR_NO_DATA_EDEFAULT.equals(valueForNoData);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case MieleDriverConfigurationPackage.DATA_EXTRACTOR___EXTRACT__DEVICE_DEVICE:
				return extract((Device)arguments.get(0), (Device)arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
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
		result.append(" (valueForNoData: ");
		result.append(valueForNoData);
		result.append(')');
		return result.toString();
	}

} //DataExtractorImpl
