package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;

/**
 * A scale chosen by the value of another telegram data part.
 */
public interface VariableScale extends Scale {

	TelegramDataPart getDefiningPart();

	void setDefiningPart(TelegramDataPart definingPart);

	/**
	 * Each literal ties a value of the defining part to a scale.
	 */
	EList<EnumEObjectLiteral<Scale>> getLiterals();
}
