/*
 * Starts the simulation driver in a DriverHost and expects two devices. It then sets the value
 * update interval to 1 and polls the temperature data point until three distinct values in a row
 * are seen. Finally it checks that writing that data point is refused.
 */
package de.syrazo.drivers.simulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.stubs.host.DriverHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SimulationDriverTest {

    @Test
    void replaysTheCsvValuesAtTheConfiguredInterval() throws Exception {
        final String temperature = SimulationDriver.class.getName()
                + "/sim-temperature-1/http://syrazo.de#currentEnvironmentTemperature";
        try (DriverHost host = DriverHost.start(SimulationDriver.class.getName())) {
            assertEquals(2, host.devices().size());
            host.set(SimulationDriver.CONFIGURATION_KEY_VALUE_UPDATE_INTERVAL, "1");
            final List<String> seen = new ArrayList<>();
            // Polls at most 600 times with 100 ms sleeps, about one minute. A value is recorded
            // only when it differs from the last one recorded, so repeated reads of one value
            // count once.
            for (int i = 0; i < 600 && seen.size() < 3; i++) {
                final String value = host.values().get(temperature);
                if (value != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(value))) {
                    seen.add(value);
                }
                Thread.sleep(100);
            }
            assertEquals(List.of("20.5", "21.0", "21.5"), seen);
            assertThrows(NotWritableException.class, () -> host.write(temperature, "30"));
        }
    }
}
