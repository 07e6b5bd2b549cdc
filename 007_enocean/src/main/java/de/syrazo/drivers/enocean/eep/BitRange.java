/*
 * Settable start and end data bits, with a method returning a long for a given datagram.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

public interface BitRange extends EObject {

	DataBit getStart();
	void setStart(DataBit start);
	
	DataBit getEnd();
	void setEnd(DataBit end);
	
	long getValue(EnOceanDatagram datagram);
}
