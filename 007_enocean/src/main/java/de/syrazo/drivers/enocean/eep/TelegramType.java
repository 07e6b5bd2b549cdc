package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * One telegram layout of a profile: its data parts and the status bits it requires.
 */
public interface TelegramType extends EObject {

	String getName();

	void setName(String name);

	EList<TelegramDataPart> getParts();

	/**
	 * These are the requirements a datagram's status bits must meet for this layout to apply.
	 */
	BitValueRequirement getNu();

	void setNu(BitValueRequirement nu);

	BitValueRequirement getT21();

	void setT21(BitValueRequirement t21);
}
