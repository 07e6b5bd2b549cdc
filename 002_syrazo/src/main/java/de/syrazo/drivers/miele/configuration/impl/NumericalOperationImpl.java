package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.NumericalOperation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Numerical Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.impl.NumericalOperationImpl#getNumber <em>Number</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NumericalOperationImpl extends MathematicalOperationImpl implements NumericalOperation {
	/**
	 * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected static final double NUMBER_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected double number = NUMBER_EDEFAULT;

	protected NumericalOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.NUMERICAL_OPERATION;
	}

	@Override
	public double getNumber() {
		return number;
	}

	@Override
	public void setNumber(double newNumber) {
		double oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNumber, number));
	}

	private static final Logger LOG = LoggerFactory.getLogger( NumericalOperationImpl.class );

	@Override
	public final String transform(String value) {
		if (value == null) {
			LOG.warn( "'value' is null, skipping transformation" );
			return null;
		}
		try {
			double doubleValue = Double.parseDouble( value );
			switch (operand) {
				case MULTIPLY: return Double.toString( doubleValue * number );
				case ADD: return Double.toString( doubleValue + number );
				case DIVIDE: return Double.toString( doubleValue / number );
				case SUBSTRACT: return Double.toString( doubleValue - number );
				default:
					LOG.warn( "Unknown operand: {}, skipping transformation and returning value '{}' as is", operand, value );
					return value;
			}
		} catch (NumberFormatException e) {
			LOG.warn( "Failed to convert value '{}' to a number, skipping transformation", value );
			return value;
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getNumber();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setNumber((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setNumber(NUMBER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return number != NUMBER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (number: ");
		result.append(number);
		result.append(')');
		return result.toString();
	}

} //NumericalOperationImpl
