package de.syrazo.drivers.miele.configuration.util;

import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.models.common.xmi.XMIUtility;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Utility class for loading {@link MieleDriverConfiguration} model instances.
 */
public final class MieleDriverConfigurationXMIUtility {
	/** The class is final and not intended to be instantiated. */
	private MieleDriverConfigurationXMIUtility() {
		// Throwing here also blocks instantiation through reflection.
		throw new UnsupportedOperationException();
	}

	/**
	 * Loads a value from the application's classpath.
	 * This method will use the <em>current</em> class' class loader!
	 * Use the {@link #loadFromStream(InputStream)} method if you want to be independent of this convenience.
	 * <p>
	 * The opened resource stream is closed by this method.
	 *
	 * @param resourceName the name of the resource
	 * @return the loaded model instance
	 * @throws IllegalArgumentException if any argument is {@code null} or the resource does not hold a valid model instance
	 * @throws IOException              if the source resource cannot be found/read
	 */
	public static MieleDriverConfiguration loadFromClasspath(final String resourceName) throws IOException {
		if (resourceName == null) {
			throw new IllegalArgumentException("'resourceName' argument must not be null");
		}

		// Load the resource as a stream
		final InputStream inputStream = MieleDriverConfigurationXMIUtility.class.getClassLoader().getResourceAsStream(resourceName);
		// getResourceAsStream returns null for a missing resource; that case is reported as
		// IOException, matching the documented contract.
		if (inputStream == null) {
			throw new IOException(MessageFormat.format("Failed to load classpath resource ''{0}''", resourceName));
		}

		// Convert the stream to a model instance
		try {
			return loadFromStream(inputStream);
		} finally {
			// Closing failures are swallowed so they cannot replace the result or an exception
			// already thrown by loadFromStream.
			try {
				inputStream.close();
			} catch (IOException e) {
				// Nothing can be done to free the resource...
			}
		}
	}

	/**
	 * Loads a value from the provided input stream.
	 * <p>
	 * The user is responsible for closing the stream. Failing to do so may result in a resource leak.
	 *
	 * @param in the input stream
	 * @return the loaded model instance
	 * @throws IllegalArgumentException if any argument is {@code null} or the stream does not hold a valid model instance
	 * @throws IOException              if the stream cannot be read
	 */
	public static MieleDriverConfiguration loadFromStream(final InputStream in) throws IOException {
		if (in == null) {
			throw new IllegalArgumentException("'in' argument must not be null");
		}

		// Parsing is done against this package's registered instance so elements resolve to the
		// configuration model's classes.
		final EList<EObject> elements = XMIUtility.convert(in, MieleDriverConfigurationPackage.eINSTANCE);
		// An empty stream or one holding no root elements is reported as an argument error, not an
		// I/O error.
		if (elements == null || elements.isEmpty()) {
			throw new IllegalArgumentException("Stream does not hold a model");
		}
		// Only the first root element is inspected; any further roots in the stream are ignored.
		final EObject element = elements.get(0);
		// A null first element also fails this check, so the cast below never sees null.
		if (!(element instanceof MieleDriverConfiguration)) {
			throw new IllegalArgumentException(MessageFormat.format("Stream does not hold a {0} element but: ''{1}''", MieleDriverConfiguration.class.getName(), element));
		}

		return (MieleDriverConfiguration)element;
	}

}
