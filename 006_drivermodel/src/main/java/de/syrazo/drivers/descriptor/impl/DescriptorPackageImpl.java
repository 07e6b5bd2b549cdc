/*
 * Builds the descriptor package's metadata once and registers it. init reuses or constructs the
 * package object and defines its single EClass, bound to SYRAZODriverDescriptor. It then sets
 * name, prefix and URI, freezes the package and puts it into the global EPackage registry under
 * eNS_URI. Later calls return the registered package. getSYRAZODriverDescriptor hands that EClass
 * to SYRAZODriverDescriptorImpl.eStaticClass.
 */
package de.syrazo.drivers.descriptor.impl;

import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;
import de.syrazo.drivers.descriptor.metadata.DescriptorFactory;
import de.syrazo.drivers.descriptor.metadata.DescriptorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Runtime metadata of the descriptor package: one class, built once and registered under the
 * namespace URI.
 */
public class DescriptorPackageImpl extends EPackageImpl implements DescriptorPackage {

    /**
     * Set before the EClass is built, so any init call from then on takes the early return instead
     * of building a second time.
     */
    private static boolean isInited = false;

    private EClass syrazoDriverDescriptorEClass = null;

    /**
     * Private, so the only instances come from init. The super call also resolves
     * DescriptorFactory.eINSTANCE.
     */
    private DescriptorPackageImpl() {
        super(eNS_URI, DescriptorFactory.eINSTANCE);
    }

    public static DescriptorPackage init() {
        if (isInited) {
            return (DescriptorPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        // A package object already registered under the URI is filled in and reused. Otherwise a
        // new one is constructed.
        final Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
        final DescriptorPackageImpl thePackage = registered instanceof DescriptorPackageImpl
                ? (DescriptorPackageImpl) registered : new DescriptorPackageImpl();
        isInited = true;

        thePackage.syrazoDriverDescriptorEClass = thePackage.createEClass(SYRAZO_DRIVER_DESCRIPTOR);
        thePackage.setName(eNAME);
        thePackage.setNsPrefix(eNS_PREFIX);
        thePackage.setNsURI(eNS_URI);
        thePackage.initEClass(thePackage.syrazoDriverDescriptorEClass, SYRAZODriverDescriptor.class, "SYRAZODriverDescriptor", //$NON-NLS-1$
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        thePackage.createResource(eNS_URI);
        // freeze marks the metadata as complete, so it must follow every create, set and init call
        // above.
        thePackage.freeze();

        // Registering makes later init calls and factory lookups by eNS_URI find this package.
        EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
        return thePackage;
    }

    @Override
    public EClass getSYRAZODriverDescriptor() {
        return syrazoDriverDescriptorEClass;
    }

    @Override
    public DescriptorFactory getDescriptorFactory() {
        return (DescriptorFactory) getEFactoryInstance();
    }
}
