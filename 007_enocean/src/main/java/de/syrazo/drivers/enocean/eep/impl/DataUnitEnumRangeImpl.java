package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataUnitEnumRange;
import de.syrazo.drivers.enocean.eep.EEPPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Unit Enum Range</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DataUnitEnumRangeImpl extends VariableRangeImpl implements DataUnitEnumRange {
	protected DataUnitEnumRangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EEPPackage.Literals.DATA_UNIT_ENUM_RANGE;
	}

} //DataUnitEnumRangeImpl
