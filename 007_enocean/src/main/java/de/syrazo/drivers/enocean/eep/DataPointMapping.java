/*
 * Model object exposing a list of bit mappings and accepting a visitor.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataPointMapping extends EObject {
	
	EList<BitMapping> getBitMappings();
	
	void accept(DataPointMappingVisitor visitor);
}
