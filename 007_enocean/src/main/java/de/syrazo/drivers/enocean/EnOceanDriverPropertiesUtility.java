package de.syrazo.drivers.enocean;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Utility for loading the properties configuring this driver.
 */
public final class EnOceanDriverPropertiesUtility {

    /** Name of the location of the resource holding the properties. */
    private static final String LOCATION = "enocean-driver-configuration.xml";

    /**
     * Key defining the name of the gateway the driver communicates with.
     */
    public static final String KEY_GATEWAY = "de.syrazo.driver.enocean.gateway";

    /**
     * Loads the properties defined for this driver.
     * 
     * @return Configuration of the driver
     * @throws IOException If loading the properties failed
     */
    public static Properties load() throws IOException {
        // Looked up at the classpath root; absence is reported as IOException rather than null.
        final InputStream in = EnOceanDriverPropertiesUtility.class.getClassLoader().getResourceAsStream(LOCATION);
        if (in == null) {
            throw new IOException(String.format("Configuration resource '%s' not found", LOCATION));
        }
        final Properties properties = new Properties();
        try {
            // The resource is parsed as an XML properties document, not key=value text.
            properties.loadFromXML(in);
        } finally {
            try {
                // Close errors are ignored so they cannot replace a parse error or lose loaded
                // properties.
                in.close();
            } catch (final IOException exception) {
                // do nothing
            }
        }
        return properties;
    }

}
