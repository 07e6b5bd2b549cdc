package de.syrazo.drivers.openzwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.syrazo.stubs.host.DriverHost;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The driver under the host, on a machine without a Z-Wave controller and without zwave4j's native library.
 */
class OpenZWaveDriverTest {

    @Test
    void startsWithoutControllerAndShowsGatewayStatusOfStoredDevice(@TempDir final Path storage) throws Exception {
        // the status data point of node 2, as an earlier run with a controller stored it
        final String id = OpenZWaveDriver.class.getName() + "/grpOpenZWaveNode2/http://syrazo.de#deviceStatus";
        final Properties stored = new Properties();
        stored.setProperty(id + "|readable", "true");
        stored.setProperty(id + "|writable", "false");
        stored.setProperty(id + "|entry|nodeIdentifier", "2");
        stored.setProperty(id + "|entry|isErrorProperty", "true");
        try (OutputStream out = Files.newOutputStream(storage.resolve("datapoints.properties"))) {
            stored.store(out, null);
        }
        System.setProperty("syrazo.host.storage", storage.toString());
        final DriverHost host = DriverHost.start(OpenZWaveDriver.class.getName());
        try {
            assertEquals(Map.of(id, "USB Gateway Unreachable"), host.values());
            assertThrows(IllegalStateException.class, host::startSearch);
        } finally {
            host.close();
            System.clearProperty("syrazo.host.storage");
        }
    }
}
