/*
 * Feeds a string through a sequence of contained value transformations, each step taking the
 * previous step's output, so the whole chain acts as one transformation. The child list is created
 * lazily by its getter and is also the lock the transform pass holds. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove overrides expose that list as feature ID 1 and pass every
 * other ID to the superclass.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.TransformationChain;
import de.syrazo.drivers.miele.configuration.ValueTransformation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TransformationChainImpl extends ValueTransformationImpl implements TransformationChain {
	/**
	 * The contained steps in the order they run; null until getTransformations first creates it.
	 */
	protected EList<ValueTransformation> transformations;

	protected TransformationChainImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.TRANSFORMATION_CHAIN;
	}

	@Override
	public EList<ValueTransformation> getTransformations() {
		if(transformations == null) {
			// Containment list with feature ID 1, so this chain becomes the container of each
			// transformation added to it.
			this.transformations = new EObjectContainmentEList<>(ValueTransformation.class, this, 1);
		}
		return this.transformations;
	}

	@Override
	public final String transform(String value) {
		String transformedValue = value;
		// Calling the getter here guarantees the field is non-null for the loop; the lock keeps
		// out only code that locks the same list object.
		synchronized (getTransformations()) {
			for (ValueTransformation valueTransformation : transformations) {
				transformedValue = valueTransformation.transform(transformedValue);
			}
		}
		return transformedValue;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<?>) getTransformations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getTransformations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				getTransformations().clear();
				// The list is cleared first so that newValue becomes its exact content rather than
				// being appended.
				getTransformations().addAll((Collection<? extends ValueTransformation>)newValue);
				return;
			}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getTransformations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Reads the field instead of the getter so that checking does not create an empty
				// list.
				return transformations != null && !transformations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
