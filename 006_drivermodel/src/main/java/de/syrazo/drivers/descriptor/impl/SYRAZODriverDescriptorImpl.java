/*
 * Carries no features of its own. Its model class comes from DescriptorPackage.eINSTANCE, so the
 * first use of eStaticClass can trigger the package's init.
 */
package de.syrazo.drivers.descriptor.impl;

import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;
import de.syrazo.drivers.descriptor.metadata.DescriptorPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * EMF implementation of the driver descriptor.
 */
public class SYRAZODriverDescriptorImpl extends ConcurrentEObjectImpl implements SYRAZODriverDescriptor {

    /**
     * Protected, so code outside this package obtains instances through
     * DescriptorFactoryImpl.createSYRAZODriverDescriptor.
     */
    protected SYRAZODriverDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DescriptorPackage.eINSTANCE.getSYRAZODriverDescriptor();
    }
}
