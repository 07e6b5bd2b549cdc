package de.syrazo.drivers.descriptor.metadata;

import de.syrazo.drivers.descriptor.impl.DescriptorPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * EMF package of the driver descriptor; registered under {@link #eNS_URI} on first use, which
 * the driver model package relies on.
 */
public interface DescriptorPackage extends EPackage {
    String eNAME = "descriptor";
    String eNS_URI = "http://www.syrazo.de/models/syrazo-driver-descriptor-1.0.ecore";
    String eNS_PREFIX = "descriptor";

    /**
     * init() runs when this interface is first used; it builds and registers the package only
     * once.
     */
    DescriptorPackage eINSTANCE = DescriptorPackageImpl.init();

    /**
     * Classifier ID of the package's only class; the factory's create() dispatches on it.
     */
    int SYRAZO_DRIVER_DESCRIPTOR = 0;

    EClass getSYRAZODriverDescriptor();

    DescriptorFactory getDescriptorFactory();
}
