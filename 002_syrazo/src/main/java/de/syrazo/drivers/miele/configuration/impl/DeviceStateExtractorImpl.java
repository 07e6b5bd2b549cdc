package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.DeviceStateExtractor;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.jxb.Device;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Device State Extractor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DeviceStateExtractorImpl extends DataExtractorImpl implements DeviceStateExtractor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DeviceStateExtractorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.DEVICE_STATE_EXTRACTOR;
	}

	@Override
	protected final ExtractedData extractHook(final Device device, final Device details) {
		return (device == null) ? null : new ExtractedData(device.getState());
	}
} //DeviceStateExtractorImpl
