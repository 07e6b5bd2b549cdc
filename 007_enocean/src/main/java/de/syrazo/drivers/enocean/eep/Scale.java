package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * Root of the scale hierarchy: the interval a raw value is rescaled to.
 */
public interface Scale extends EObject {
}
