/*
 * Checks that an enum implementing Feature can be switched on and off, with FeatureManager storing
 * the state in the configured properties file. SOLAR starts inactive with a fresh file.
 * getFeatures lists both constants of the enum, FORECAST as false. Activation is written to the
 * file as SOLAR=true.
 */
package de.syrazo.runtime.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FeatureManagerTest {

    private enum CallerFeature implements Feature {
        SOLAR, FORECAST
    }

    @Test
    void featureStatesOfACallersEnumAreKeptInTheConfigurationFile(@TempDir final Path folder) throws Exception {
        final File file = folder.resolve("features.properties").toFile();
        FeatureManager.setConfigurationFile(file);

        assertFalse(CallerFeature.SOLAR.isActive());
        CallerFeature.SOLAR.activate();
        assertTrue(FeatureManager.isActive(CallerFeature.SOLAR));
        assertEquals(Map.of(CallerFeature.SOLAR, true, CallerFeature.FORECAST, false), FeatureManager.getFeatures());
        assertTrue(Files.readString(file.toPath()).contains("SOLAR=true"));

        CallerFeature.SOLAR.deactivate();
        assertFalse(CallerFeature.SOLAR.isActive());
    }
}
