/*
 * Starts the diagnostics driver in a DriverHost with syrazo.directory pointing at a temporary
 * folder that holds one 3 MiB file. It then waits for the runtime device to report its directory
 * size, heap use and CPU load.
 */
package de.syrazo.drivers.diagnostics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.stubs.host.DriverHost;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.junit.jupiter.api.Test;

class DiagnosticsDriverTest {

    private static final String PREFIX = DiagnosticsDriver.class.getName() + "/syrazo-runtime/";

    @Test
    void reportsCpuHeapAndDirectorySizeOfTheRuntime() throws Exception {
        final Path directory = Files.createTempDirectory("syrazo");
        try (RandomAccessFile file = new RandomAccessFile(directory.resolve("data").toFile(), "rw")) {
            // setLength makes the file exactly 3 × 1024 × 1024 bytes, which the driver must report
            // as "3".
            file.setLength(3 * 1024 * 1024);
        }
        System.setProperty("syrazo.directory", directory.toString());
        try (DriverHost host = DriverHost.start(DiagnosticsDriver.class.getName())) {
            assertTrue(host.devices().get(0).startsWith("syrazo-runtime http://syrazo.de#SYRAZORuntime"));
            // the directory size is read 5 s after the start, CPU and heap every 3 s
            Map<String, String> values = host.values();
            // Checks every 100 ms for up to 600 rounds, about 60 s, until a CPU load exists and
            // the size has reached 3.
            for (int i = 0; i < 600 && !(values.get(PREFIX + DriverConstants.PROPERTY_CPULoad_ID) != null
                    && "3".equals(values.get(PREFIX + DriverConstants.PROPERTY_SYRAZODirectorySize_ID))); i++) {
                Thread.sleep(100);
                values = host.values();
            }
            assertEquals("3", values.get(PREFIX + DriverConstants.PROPERTY_SYRAZODirectorySize_ID));
            assertTrue(Long.parseLong(values.get(PREFIX + DriverConstants.PROPERTY_MemoryUsage_ID)) > 0);
            assertTrue(Long.parseLong(values.get(PREFIX + DriverConstants.PROPERTY_CPULoad_ID)) >= 0);
        } finally {
            // Cleared in finally so the directory setting does not leak into other tests, even
            // when an assertion fails.
            System.clearProperty("syrazo.directory");
        }
    }
}
