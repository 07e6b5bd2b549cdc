/*
 * Runs the weather classes against a local weather server started once for the class, reached by
 * pointing the JVM-wide HTTP proxy properties at its port. One test captures what
 * CurrentTemperatureDataPoint.main prints. The other wires a CurrentRainfallDataPoint to an
 * OWMCurrentWeatherInformationProvider and records what its observer is told.
 */
package de.syrazo.drivers.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointObserver;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.weather.owm.OWMCurrentWeatherInformationProvider;
import de.syrazo.stubs.owm.OWMServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The first provider and data point classes against the OpenWeatherMap stand-in (bundled weather file).
 */
class CurrentTemperatureDataPointTest {

    private static OWMServer owm;

    @BeforeAll
    static void start() throws Exception {
        // The proxy port below is taken from getPort, so the port passed here is not relied on;
        // the null file makes the server use its bundled weather.
        owm = OWMServer.start(0, null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(owm.getPort()));
    }

    @AfterAll
    static void stop() {
        owm.close();
    }

    @Test
    void mainPrintsTheTemperatureOfBerlinThenOfSzczecin() throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            CurrentTemperatureDataPoint.main(new String[0]);
        } finally {
            // Restored in finally so a failing main does not leave System.out redirected for later
            // tests.
            System.setOut(out);
        }
        // Keeps only lines that look like numbers, so other printed text is ignored; e.g. "12.5"
        // and "-3.0" pass, a city name does not.
        final double[] temperatures = printed.toString().lines().filter(l -> l.matches("-?[0-9.E-]+"))
                .mapToDouble(Double::parseDouble).toArray();
        assertEquals(2, temperatures.length);
        assertEquals(12.5, temperatures[0], 0.001);
        assertEquals(-3.0, temperatures[1], 0.001);
    }

    @Test
    void rainfallIsReportedOnlyWhereItRains() throws Exception {
        final CityWeatherInformationProvider provider = new OWMCurrentWeatherInformationProvider();
        final CurrentRainfallDataPoint dataPoint = new CurrentRainfallDataPoint(
                DataPointConfiguration.Immutable.createR(DataPointIdentifier.create("owm", "current", "rainfall")), provider);
        final List<String> reported = new ArrayList<>();
        dataPoint.addObserver(new DataPointObserver() {
            @Override
            public void notify(final DataPointValue value) {
                reported.add(value.asString());
            }

            @Override
            public void dataPointDisposed() {
            }
        });
        // One poll reports "false" for the provider's initial city, and the city change then
        // reports "true". The assertion follows with no waiting, so both reports must reach the
        // observer before these calls return.
        provider.getPollingTask().run();
        provider.setCityName("Hamburg");
        assertEquals(List.of("false", "true"), reported);
    }
}
