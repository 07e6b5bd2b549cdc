package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDriverModel;
import de.syrazo.models.common.xmi.XMIUtility;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Utility to load EEP XMI resources from.
 */
public final class EEPXMIUtility {

    /**
     * Constructs a utility that cannot be instantiated.
     */
    private EEPXMIUtility() {
        // Thrown so that even reflective instantiation fails.
        throw new UnsupportedOperationException();
    }

    /**
     * Loads an EnOcean driver model from the classpath.
     * 
     * @param resourceName Name of resource to load as an EnOcean driver model; must not be <code>null</code>.
     * @return Loaded driver model; never <code>null</code>
     * @throws IOException If loading failed
     */
    public static EnOceanDriverModel loadFromClasspath(final String resourceName) throws IOException {
        if (resourceName == null) {
            throw new IllegalArgumentException("'resourceName' argument must not be null");
        }
        // Resolved relative to the classpath root, since the class loader is used rather than the
        // class.
        final InputStream inputStream = EEPXMIUtility.class.getClassLoader().getResourceAsStream(resourceName);
        if (inputStream == null) {
            // A missing resource gives null from the class loader, reported as an IOException like
            // other load failures.
            throw new IOException(MessageFormat.format("Failed to load classpath resource ''{0}''", resourceName));
        }
        try {
            return loadFromStream(inputStream);
        } finally {
            try {
                // A close failure is ignored so it cannot hide the loaded model or the original
                // exception.
                inputStream.close();
            } catch (final IOException exception) {
                // ignore
            }
        }

    }

    /**
     * Loads an EnOcean driver model from a stream.
     * 
     * @param in Stream to load model from; must not be <code>null</code>.
     * @return Loaded driver model; never <code>null</code>
     * @throws IOException If loading failed
     */
    public static EnOceanDriverModel loadFromStream(final InputStream in) throws IOException {
        if (in == null) {
            throw new IllegalArgumentException("'in' argument must not be null");
        }
        final EList<EObject> eList = XMIUtility.convert(in, new EPackage[] { EEPPackage.eINSTANCE });
        // Empty or missing content is an argument error, not an IOException.
        if ((eList == null) || eList.isEmpty()) {
            throw new IllegalArgumentException("Stream does not hold a model");
        }
        // Only the first root object is used; further roots are ignored.
        final EObject eObject = eList.get(0);
        if (!(eObject instanceof EnOceanDriverModel)) {
            throw new IllegalArgumentException(MessageFormat.format(
                    "Stream does not hold a {0} element but: ''{1}''", EnOceanDriverModel.class.getName(), eObject));
        }
        return (EnOceanDriverModel) eObject;
    }

}
