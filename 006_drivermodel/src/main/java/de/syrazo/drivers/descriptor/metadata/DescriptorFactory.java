/*
 * Exposes the descriptor factory. eINSTANCE is resolved once, when the interface initializes,
 * through DescriptorFactoryImpl.init, which prefers the registered factory.
 */
package de.syrazo.drivers.descriptor.metadata;

import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;
import de.syrazo.drivers.descriptor.impl.DescriptorFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory of the descriptor package.
 */
public interface DescriptorFactory extends EFactory {
    DescriptorFactory eINSTANCE = DescriptorFactoryImpl.init();

    SYRAZODriverDescriptor createSYRAZODriverDescriptor();
}
