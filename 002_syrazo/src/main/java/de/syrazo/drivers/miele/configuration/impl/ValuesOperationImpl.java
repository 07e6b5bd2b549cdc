/*
 * Computes a number from one input by running it through several contained transformations,
 * parsing each result as a double and folding the results with the arithmetic operand inherited
 * from the superclass. The values list (feature ID 2) is created lazily, serves as the lock during
 * transform, and is exposed through the reflective accessors, which pass all other IDs to the
 * superclass. When no usable number results, the input string is returned unchanged.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueTransformation;
import de.syrazo.drivers.miele.configuration.ValuesOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValuesOperationImpl extends MathematicalOperationImpl implements ValuesOperation {
	/**
	 * Each entry receives the same original input, not the output of the entry before it.
	 */
	protected EList<ValueTransformation> values;

	protected ValuesOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.VALUES_OPERATION;
	}

	@Override
	public EList<ValueTransformation> getValues() {
		if(values == null) {
			values = new EObjectContainmentEList<>(ValueTransformation.class, this, 2);
		}
		return values;
	}

	private static final Logger LOG = LoggerFactory.getLogger(NumericalOperationImpl.class);

	@Override
	public final String transform(String value) {
		EList<ValueTransformation> valuesReference = getValues();

		// Locking spans sizing, parsing and folding, so code that locks the same list cannot
		// change it between sizing the array and reading it.
		synchronized (valuesReference) {
			if (valuesReference == null || valuesReference.isEmpty()) {
				LOG.warn("No {} set, returning value '{}' as is", MieleDriverConfigurationPackage.Literals.VALUES_OPERATION__VALUES.getName(), value);
				return value;
			}

			// Sized for the case where every result parses; only the first numberOfValues slots
			// get filled, because skipped results leave no gaps.
			double[] doubleValues = new double[valuesReference.size()];

			int numberOfValues = 0;
			for (ValueTransformation valueTransformation : valuesReference) {
				String transformedValue = valueTransformation.transform(value);
				if (transformedValue == null){
					LOG.warn("Transformation '{}' produced null for value '{}' and will not be included in the '{}' operation.", valueTransformation, value, getOperand().getLiteral());
					continue;
				}
				try {
					// parse before storing so a failed parse does not count as a value
					double parsedValue = Double.parseDouble(transformedValue);
					doubleValues[numberOfValues++] = parsedValue;
				} catch (NumberFormatException e) {
					LOG.warn("Transformation '{}' produced '{}' for value '{}'. The produced value is not a double and will not be included in the '{}' operation.", valueTransformation, transformedValue, value, getOperand().getLiteral());
				}
			}

			if (numberOfValues < 1) {
				LOG.warn("No numerical values received, skipping operation and returning value '{}' as is.", value);
				return value;
			}

			// A left fold seeded with the first parsed value. Example: results "10", "abc" and "4"
			// under DIVIDE give 10 / 4 = 2.5, returned as "2.5", and the skipped "abc" does not
			// shift the order. A single value goes back alone, so "7" becomes "7.0".
			double result = doubleValues[0];
			switch (operand) {
				case MULTIPLY:
					for (int i = 1; i < numberOfValues ; i++) {
						result = result * doubleValues[i];
					};
					break;
				case ADD:
					for (int i = 1; i < numberOfValues ; i++) {
						result = result + doubleValues[i];
					}
					break;
				case DIVIDE:
					for (int i = 1; i < numberOfValues ; i++) {
						// Division by zero follows IEEE double rules and yields Infinity or NaN
						// rather than throwing.
						result = result / doubleValues[i];
					}
					break;
				case SUBSTRACT:
					for (int i = 1; i < numberOfValues ; i++) {
						// Subtraction also runs left to right, so 10, 3 and 2 give 5.
						result = result - doubleValues[i];
					}
					break;
				default:
					LOG.warn("Unknown operand: {}, skipping transformation and returning value '{}' as is", operand, value);
					return value;
			}
			// Whole results come out with a decimal part, for example "12.0".
			return Double.toString(result);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>) getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				getValues().clear();
				// Clear then addAll makes newValue the full content, and adding to the containment
				// list makes this operation the container of each entry.
				getValues().addAll((Collection<? extends ValueTransformation>)newValue);
				return;
			}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Reads the field so that the check does not create the list.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
