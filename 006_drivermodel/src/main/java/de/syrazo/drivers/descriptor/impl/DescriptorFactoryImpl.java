/*
 * Creates descriptor objects for the descriptor EMF package. init returns the factory already
 * registered under the package namespace URI, or a new instance when there is none. create
 * dispatches on the classifier ID to createSYRAZODriverDescriptor.
 */
package de.syrazo.drivers.descriptor.impl;

import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;
import de.syrazo.drivers.descriptor.metadata.DescriptorFactory;
import de.syrazo.drivers.descriptor.metadata.DescriptorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Factory of the descriptor package; the registered instance is reused.
 */
public class DescriptorFactoryImpl extends EFactoryImpl implements DescriptorFactory {

    /**
     * Only a registry entry that is a DescriptorFactory is reused. A missing or differently typed
     * entry yields a fresh instance that is not registered here.
     */
    public static DescriptorFactory init() {
        final EFactory eFactory = EPackage.Registry.INSTANCE.getEFactory(DescriptorPackage.eNS_URI);
        if (eFactory instanceof DescriptorFactory) {
            return (DescriptorFactory) eFactory;
        }
        return new DescriptorFactoryImpl();
    }

    @Override
    public EObject create(final EClass eClass) {
        // Only classifier ID SYRAZO_DRIVER_DESCRIPTOR (0) is known. Any other class throws
        // IllegalArgumentException.
        if (eClass.getClassifierID() == DescriptorPackage.SYRAZO_DRIVER_DESCRIPTOR) {
            return createSYRAZODriverDescriptor();
        }
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }

    @Override
    public SYRAZODriverDescriptor createSYRAZODriverDescriptor() {
        return new SYRAZODriverDescriptorImpl();
    }
}
