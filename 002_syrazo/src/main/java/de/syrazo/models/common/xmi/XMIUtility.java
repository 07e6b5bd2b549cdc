/*
 * Parses an XMI document from a stream into its root EMF objects, using a fresh resource set in
 * which only the given packages are registered.
 */
package de.syrazo.models.common.xmi;

import java.io.IOException;
import java.io.InputStream;
import javax.annotation.Nonnull;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Reads XMI documents of registered EMF packages.
 */
public final class XMIUtility {

    private XMIUtility() {
    }

    /**
     * @return the root objects of the XMI document
     */
    @Nonnull
    public static EList<EObject> convert(@Nonnull final InputStream inputStream, @Nonnull final EPackage... ePackages)
            throws IOException {
        final ResourceSet resourceSet = new ResourceSetImpl();
        // The wildcard key makes the XMI factory handle any resource URI, whatever its extension.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        for (final EPackage ePackage : ePackages) {
            // Registering each package under its namespace URI lets the loader resolve the types
            // the document refers to.
            resourceSet.getPackageRegistry().put(ePackage.getNsURI(), ePackage);
        }
        // The URI only names the resource; the content comes from the stream passed to load.
        final Resource resource = resourceSet.createResource(URI.createURI("input.xmi"));
        resource.load(inputStream, null);
        return resource.getContents();
    }
}
