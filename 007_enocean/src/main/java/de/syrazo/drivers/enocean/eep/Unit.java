package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * Root of the unit hierarchy; the unit may depend on the datagram.
 */
public interface Unit extends EObject {

	/**
	 * This takes the datagram because a variable unit is resolved from another part's value.
	 */
	DataUnit getDataUnit(EnOceanDatagram datagram);
}
