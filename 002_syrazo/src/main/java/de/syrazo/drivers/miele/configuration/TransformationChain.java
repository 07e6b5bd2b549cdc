package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;

/**
 * Applies its transformations one after the other, each to the result of the one before.
 */
public interface TransformationChain extends ValueTransformation {

  EList<ValueTransformation> getTransformations();

}
