package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.InformationKeyDataExtractor;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.drivers.miele.jxb.Information;
import de.syrazo.drivers.miele.jxb.Key;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Key Data Extractor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.InformationKeyDataExtractorImpl#isDetails <em>Details</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.InformationKeyDataExtractorImpl#getKeyNames <em>Key Names</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InformationKeyDataExtractorImpl extends DataExtractorImpl implements InformationKeyDataExtractor {
	/**
	 * The default value of the '{@link #isDetails() <em>Details</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetails()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DETAILS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDetails() <em>Details</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetails()
	 * @generated
	 * @ordered
	 */
	protected boolean details = DETAILS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeyNames() <em>Key Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyNames()
	 * @generated
	 * @ordered
	 */
	protected EList<String> keyNames;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InformationKeyDataExtractorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.INFORMATION_KEY_DATA_EXTRACTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDetails() {
		return details;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDetails(boolean newDetails) {
		boolean oldDetails = details;
		details = newDetails;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__DETAILS, oldDetails, details));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getKeyNames() {
		if (keyNames == null) {
			keyNames = new EDataTypeUniqueEList<String>(String.class, this, MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES);
		}
		return keyNames;
	}

	private static final Logger LOG = LoggerFactory.getLogger(InformationKeyDataExtractorImpl.class);

	/**
	 * Returns the value of the first 'Information' key whose name is one of the configured key names,
	 * taken from the details data or the device data depending on {@link #isDetails()}.
	 */
	@Override
	protected final ExtractedData extractHook(final Device device, final Device details) {
		EList<String> keyNamesReference = this.getKeyNames();
		if (keyNamesReference == null || keyNamesReference.isEmpty()) {
			LOG.warn("No key names defined in {}, cannot extract data", MieleDriverConfigurationPackage.Literals.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES.getName());
			return null;
		}

		Device data = (this.isDetails()) ? details : device;
		if (data == null) {
			LOG.warn("Device data is null, cannot extract data");
			return null;
		}

		Information information = data.getInformation();
		if (information == null) {
			LOG.warn("Cannot extract data because 'Information' part is null in device {}", data.getUID());
			return null;
		}

		List<Key> keys = information.getKeys();
		if (keys == null || keys.isEmpty()) {
			LOG.warn("Cannot extract data because 'Information' holds no keys in device {}", data.getUID());
			return null;
		}

		for (Key key : keys) {
			if (keyNamesReference.contains(key.getName())) {
				return new ExtractedData(key.getValue());
			}
		}

		LOG.warn("No key name matched keys of 'Information' part in device {}", data.getUID());
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__DETAILS:
				return isDetails();
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES:
				return getKeyNames();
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
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__DETAILS:
				setDetails((Boolean)newValue);
				return;
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES:
				getKeyNames().clear();
				getKeyNames().addAll((Collection<? extends String>)newValue);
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
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__DETAILS:
				setDetails(DETAILS_EDEFAULT);
				return;
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES:
				getKeyNames().clear();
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
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__DETAILS:
				return details != DETAILS_EDEFAULT;
			case MieleDriverConfigurationPackage.INFORMATION_KEY_DATA_EXTRACTOR__KEY_NAMES:
				return keyNames != null && !keyNames.isEmpty();
		}
		return super.eIsSet(featureID);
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
		result.append(" (details: ");
		result.append(details);
		result.append(", keyNames: ");
		result.append(keyNames);
		result.append(')');
		return result.toString();
	}

} //InformationKeyDataExtractorImpl
