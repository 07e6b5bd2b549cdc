package de.syrazo.drivers.descriptor;

import org.eclipse.emf.ecore.EObject;

/**
 * Descriptor of an installed driver, as read from its {@code DriverDescriptor.xml}; held by the
 * driver model's {@code Driver}. Plainest form: the tree reads no member of it.
 */
public interface SYRAZODriverDescriptor extends EObject {
}
