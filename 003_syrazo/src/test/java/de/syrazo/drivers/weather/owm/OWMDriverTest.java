/*
 * Starts the OWM driver in a DriverHost against a local weather server fed from a temporary file,
 * routing HTTP to it through the JVM proxy properties, and waits in setup for the first poll. The
 * ordered tests then read the host's published values: first Berlin's weather, then the solar
 * position and time of day. The location change to Szczecin must run last because it replaces the
 * polled city.
 */
package de.syrazo.drivers.weather.owm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.owm.OWMServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;
import java.util.Map;

import net.e175.klaus.solarpositioning.AzimuthZenithAngle;
import net.e175.klaus.solarpositioning.DeltaT;
import net.e175.klaus.solarpositioning.Grena3;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The OWM driver under the host stand-in, polling the OpenWeatherMap stand-in through the proxy settings. The driver
 * polls one minute after start and after each location change.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OWMDriverTest {

    /**
     * Each published value key is this prefix followed by the property name.
     */
    private static final String P = "Weather/http://syrazo.de#";

    private static OWMServer owm;
    private static DriverHost host;

    @BeforeAll
    static void start(@TempDir final Path folder) throws Exception {
        final Path weather = folder.resolve("weather.txt");
        // the sun rose six hours ago and sets in six hours, whatever the hour
        final long now = System.currentTimeMillis() / 1000;
        // Berlin's sunrise and sunset are written relative to now, so Day holds at any hour; the
        // tests expect the 240 here to come out as SW and Szczecin's 315 as NW.
        Files.writeString(weather, "Berlin,DE = 52.52 13.41 12.5 1013 71 4.2 240 20 800 0 " + (now - 6 * 3600) + " " + (now + 6 * 3600) + "\n"
                + "Szczecin,PL = 53.43 14.55 -3.0 1002 85 8.0 315 100 501 1.8 06:50 16:10\n");
        owm = OWMServer.start(0, weather);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(owm.getPort()));
        System.setProperty("syrazo.host.storage", folder.toString());
        host = DriverHost.start(OWMDriver.class.getName());
        // The first poll arrives only after about a minute, so setup waits for Berlin's
        // temperature before any test reads values.
        await("outsideEnvironmentTemperature", "12.5");
    }

    @AfterAll
    static void stop() {
        host.close();
        owm.close();
    }

    private static void await(final String property, final String expected) throws InterruptedException {
        // Checks every 500 ms for up to 200 rounds, about 100 s, then asserts, so a value that
        // never arrives fails with the last value seen.
        for (int i = 0; i < 200 && !expected.equals(host.values().get(P + property)); i++) {
            Thread.sleep(500);
        }
        assertEquals(expected, host.values().get(P + property));
    }

    private static double value(final String property) {
        return Double.parseDouble(host.values().get(P + property));
    }

    @Test
    @Order(1)
    void weatherDeviceShowsTheServersWeatherForBerlin() {
        assertTrue(host.devices().get(0).startsWith("Weather http://syrazo.de#WeatherStation"));
        final Map<String, String> values = host.values();
        assertEquals("1013.0", values.get(P + "airPressure"));
        assertEquals("71", values.get(P + "humidityLevel"));
        assertEquals("20", values.get(P + "cloudiness"));
        assertEquals("SW", values.get(P + "windCardinalDirection"));
        assertEquals(4.2, value("windSpeed"), 0.01);
        assertEquals("No Rain", values.get(P + "rainIntensity"));
        assertEquals("No Snow", values.get(P + "snowIntensity"));
        assertEquals("false", values.get(P + "fog"));
        assertEquals("false", values.get(P + "thunderstorm"));
        assertEquals("false", values.get(P + "extremeWeather"));
        // Times come back in milliseconds: the file's two epoch seconds differ by 12 h = 43,200 s
        // = 43,200,000 ms.
        assertEquals(43_200_000L, Long.parseLong(values.get(P + "sunsetTime")) - Long.parseLong(values.get(P + "sunriseTime")));
    }

    @Test
    @Order(2)
    void solarPositionIsComputedForTheCityCoordinates() {
        final GregorianCalendar now = new GregorianCalendar();
        // Computes the expected position itself from the Berlin line's coordinates, pressure and
        // temperature. The 2 degree tolerance absorbs the time between the driver's poll and this
        // call, and elevation is 90 minus the zenith angle.
        final AzimuthZenithAngle sun = Grena3.calculateSolarPosition(now, 52.52, 13.41, DeltaT.estimate(now), 1013, 12.5);
        assertEquals(sun.getAzimuth(), value("solarAzimuth"), 2.0);
        assertEquals(90 - sun.getZenithAngle(), value("solarElevationAngle"), 2.0);
    }

    @Test
    @Order(3)
    void timeOfDayIsDayBetweenSunriseAndSunset() {
        assertEquals("Day", host.values().get(P + "timeOfDay"));
    }

    @Test
    @Order(4)
    void cityAndCountrySettingsChangeThePolledLocation() throws Exception {
        host.set("location.city.name", "Szczecin");
        host.set("location.country.code", "Poland (PL)");
        // The country setting takes the display form "Poland (PL)"; waiting for Szczecin's rain
        // shows that the new location has been polled.
        await("rainIntensity", "Rain");
        assertEquals(-3.0, value("outsideEnvironmentTemperature"), 0.01);
        assertEquals("NW", host.values().get(P + "windCardinalDirection"));
    }
}
