/*
 * Starts the example driver under the host, then checks that the barrier's status data point
 * reports back each value written to it.
 */
package de.syrazo.drivers.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syrazo.stubs.host.DriverHost;
import org.junit.jupiter.api.Test;

class ExampleDriverTest {

    @Test
    void dataPointsReportWhatIsWrittenToThem() throws Exception {
        // A data point ID joins the driver's class name, the device identifier and the property ID
        // with slashes.
        final String barrier = ExampleDriver.class.getName() + "/barrier/" + DriverConstants.PROPERTY_barrierStatus_ID;
        try (DriverHost host = DriverHost.start(ExampleDriver.class.getName())) {
            assertEquals(4, host.devices().size());
            host.write(barrier, "open");
            assertEquals("open", host.values().get(barrier));
            host.write(barrier, "closed");
            assertEquals("closed", host.values().get(barrier));
            host.write(barrier, "");
            assertEquals("", host.values().get(barrier));
        }
    }
}
