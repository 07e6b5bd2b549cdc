package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;

/**
 * A range chosen by the value of another telegram data part.
 */
public interface VariableRange extends Range {

	TelegramDataPart getDefiningPart();

	void setDefiningPart(TelegramDataPart definingPart);

	/**
	 * Each literal ties a value of the defining part to a range.
	 */
	EList<EnumEObjectLiteral<Range>> getLiterals();
}
