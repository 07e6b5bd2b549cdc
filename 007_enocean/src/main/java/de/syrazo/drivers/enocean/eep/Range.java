package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * Root of the range hierarchy: the values a telegram data part may take.
 */
public interface Range extends EObject {
}
