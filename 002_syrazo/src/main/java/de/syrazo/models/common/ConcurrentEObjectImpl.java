package de.syrazo.models.common;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Base class of the model objects.
 */
public class ConcurrentEObjectImpl extends MinimalEObjectImpl.Container {
}
