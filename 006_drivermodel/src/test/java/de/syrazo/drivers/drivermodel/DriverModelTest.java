/*
 * Exercises a model driver connected to a DriverAPIRequestProcessor the way a host would. The test
 * drives the model object and registers behaviour through the processor's configuration and
 * search-mode APIs. Each test records callback invocations in the shared calls list, then checks
 * both the order of those calls and the state the driver reports. JUnit creates a fresh instance
 * per test, so the list and the driver start empty each time.
 */
package de.syrazo.drivers.drivermodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.api.configuration.UnknownDriverConfigurationPropertyException;
import de.syrazo.drivers.api.searchmode.SearchModeCallback;
import de.syrazo.drivers.drivermodel.driverapi.DriverAPIRequestProcessor;
import de.syrazo.drivers.drivermodel.driverapi.DriverActivationRequestProcessor;
import de.syrazo.drivers.drivermodel.metadata.DriverModelFactory;
import de.syrazo.utilities.disposeable.Disposeable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import org.junit.jupiter.api.Test;

/** A model driver wired with its request processor as a host does; the driver side uses the processor's APIs. */
class DriverModelTest {

    /**
     * Ordered log of every callback invocation; assertions compare it with exact lists.
     */
    private final List<String> calls = new ArrayList<>();

    private final Driver driver = DriverModelFactory.eINSTANCE.createDriver();

    /**
     * Sets the identifier and attaches the processor to the driver, so the driver calls made by
     * the tests reach the given activation processor.
     */
    private DriverAPIRequestProcessor wire(final DriverActivationRequestProcessor activation) {
        final DriverAPIRequestProcessor processor = new DriverAPIRequestProcessor(activation);
        driver.setIdentifier("test-driver");
        driver.setRequestProcessor(processor);
        return processor;
    }

    private DriverAPIRequestProcessor wire(final RuntimeException activationFailure) {
        // Activation stub that logs each activate and deactivate call. When a failure is given, it
        // throws it after logging, so the log shows the attempt even when it fails.
        return wire(new DriverActivationRequestProcessor() {
            @Override
            public void activate() {
                calls.add("activate");
                if (activationFailure != null) {
                    throw activationFailure;
                }
            }

            @Override
            public void deactivate() {
                calls.add("deactivate");
            }
        });
    }

    @Test
    void activateMarksTheDriverStarted() throws Exception {
        // The cast selects this overload; a bare null would match both wire methods and would not
        // compile.
        wire((RuntimeException) null);
        driver.activate();
        assertEquals(List.of("activate"), calls);
        assertTrue(driver.isActive());
        assertNotNull(driver.getStartedAt());
    }

    @Test
    void failedActivationIsWrappedAndLeavesTheDriverInactive() {
        wire(new IllegalStateException("cannot start"));
        // The stub's exception comes back wrapped, with the original exception as its cause, and
        // the driver must not report itself active afterwards.
        final DriverActivationException e = assertThrows(DriverActivationException.class, driver::activate);
        assertTrue(e.getCause() instanceof IllegalStateException);
        assertFalse(driver.isActive());
    }

    @Test
    void configurationValuesReachTheDriverAndRejectedOnesAreNotStored() throws Exception {
        final DriverConfigurationAPI api = wire((RuntimeException) null).getDriverConfigurationAPI();
        // Each listener logs "id=value" only when it accepts a value. The host listener throws for
        // values starting with "10." before logging anything.
        api.addBooleanProperty("enabled", (id, value) -> calls.add(id + "=" + value), false);
        api.addStringProperty("host", (id, value) -> {
            if (value.startsWith("10.")) {
                throw new IllegalDriverConfigurationPropertyValueException("refused " + value);
            }
            calls.add(id + "=" + value);
        }, "localhost", "[a-z0-9.]+");
        api.addIntegerProperty("interval", (id, value) -> calls.add(id + "=" + value), 5, 1, 60);

        // declared properties appear in the model with their defaults
        assertEquals(3, driver.getConfigurationProperties().size());
        assertEquals(Optional.of("localhost"), api.optStringValue("host"));
        assertEquals(OptionalInt.of(5), api.optIntegerValue("interval"));

        driver.setBooleanConfigurationPropertyValue("enabled", true);
        driver.setStringConfigurationPropertyValue("host", "127.0.0.1");
        driver.setIntegerConfigurationPropertyValue("interval", 30);
        assertEquals(List.of("enabled=true", "host=127.0.0.1", "interval=30"), calls);
        assertEquals(Optional.of(true), api.optBooleanValue("enabled"));

        // rejected by the driver, by the regex: reported and not stored
        assertThrows(IllegalDriverConfigurationPropertyValueException.class, () -> driver.setStringConfigurationPropertyValue("host", "10.0.0.1"));
        // The uppercase B and the space do not match [a-z0-9.]+. The unchanged log size checked
        // below shows this value never reached the listener, which would otherwise have logged it.
        assertThrows(IllegalDriverConfigurationPropertyValueException.class, () -> driver.setStringConfigurationPropertyValue("host", "Bad Host"));
        // "host" exists, but as a string property, so setting it as an integer is reported as an
        // unknown property.
        assertThrows(UnknownDriverConfigurationPropertyException.class, () -> driver.setIntegerConfigurationPropertyValue("host", 1));
        assertEquals(Optional.of("127.0.0.1"), api.optStringValue("host"));
        assertEquals(OptionalInt.of(30), api.optIntegerValue("interval"));
        // Still three entries: the "10." value reached the listener but it threw before logging,
        // and the other two rejections never got that far.
        assertEquals(3, calls.size());
    }

    @Test
    void searchStartAndStopReachTheCallbackUntilDisposed() throws Exception {
        final Disposeable searchMode = wire((RuntimeException) null).getSearchModeManagement().addSearchMode(new SearchModeCallback() {
            @Override
            public void startSearch() {
                calls.add("start");
            }

            @Override
            public void stopSearch() {
                calls.add("stop");
            }
        });
        // Registering a callback makes search available, but it does not start it.
        assertEquals(SearchMode.STOPPED, driver.getSearchMode());
        driver.startSearch();
        assertEquals(SearchMode.STARTED, driver.getSearchMode());
        driver.stopSearch();
        assertEquals(List.of("start", "stop"), calls);

        // Disposing the registration removes search support, so the mode becomes NOT_SUPPORTED and
        // starting a search again throws.
        searchMode.dispose();
        assertEquals(SearchMode.NOT_SUPPORTED, driver.getSearchMode());
        assertThrows(IllegalStateException.class, driver::startSearch);
    }
}
