/*
 * Turns a short name into a namespaced identifier by substituting it into a fixed format; null
 * throws NullPointerException, and an empty or blank name such as "  " throws
 * IllegalArgumentException.
 */
package de.syrazo.drivers.smarttextile;

import org.apache.commons.lang3.Validate;

final class SmartTextileDriverUtils {
    private static final String NAMESPACE_FORMAT = "http://uhci.de#%s";

	private SmartTextileDriverUtils() {
		throw new UnsupportedOperationException("Utility class");
	}

    public static String asNamespaceName(final String name) {
        Validate.notNull(name, "name must not be null");
        Validate.notBlank(name, "name must not be empty");
        return String.format(NAMESPACE_FORMAT, name);
    }
}
