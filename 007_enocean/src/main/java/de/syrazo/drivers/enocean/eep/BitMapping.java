/*
 * Model object exposing start and end data bits and accepting visitors.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

public interface BitMapping extends EObject {
	
	DataBit getStart();
	DataBit getEnd();
	
	void accept(DataPointMappingVisitor visitor);
}
