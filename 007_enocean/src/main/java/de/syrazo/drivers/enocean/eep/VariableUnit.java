package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;

/**
 * A unit chosen by the value of another telegram data part.
 */
public interface VariableUnit extends Unit {

	TelegramDataPart getDefiningPart();

	void setDefiningPart(TelegramDataPart definingPart);

	/**
	 * Literals hold only fixed units, so a resolved unit is never itself variable.
	 */
	EList<EnumEObjectLiteral<FixedUnit>> getLiterals();
}
