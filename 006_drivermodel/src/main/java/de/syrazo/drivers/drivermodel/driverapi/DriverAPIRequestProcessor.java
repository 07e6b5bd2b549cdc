/*
 * Dispatches driver API requests to helpers that are bound to the current driver. setDriver binds
 * a Driver and builds a fresh search-mode processor and configuration processor for it. Passing
 * null clears all three, after which every request other than setDriver throws
 * IllegalStateException through the getNonNull helpers. Activation and deactivation go through the
 * injected DriverActivationRequestProcessor, and afterwards this class updates the driver's active
 * flag and start timestamp. Configuration setters and search requests are forwarded unchanged to
 * the current helpers.
 */
package de.syrazo.drivers.drivermodel.driverapi;

import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.searchmode.SearchModeManagement;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverConfigurationRequestProcessor;
import de.syrazo.drivers.drivermodel.DriverRequestProcessor;
import de.syrazo.drivers.drivermodel.DriverSearchModeRequestProcessor;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DriverAPIRequestProcessor implements DriverRequestProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(DriverAPIRequestProcessor.class);

    private DriverSearchModeRequestProcessor searchModeRequestProcessor;

    private DriverConfigurationRequestProcessor configurationRequestProcessor;

    private Driver driver;

    /**
     * Supplied once at construction and never null; it is the only collaborator that setDriver
     * does not replace.
     */
    private final DriverActivationRequestProcessor activationRequestProcessor;

    public DriverAPIRequestProcessor(final DriverActivationRequestProcessor activationProcessor) {
        if (activationProcessor == null) {
            throw new IllegalArgumentException("'activationProcessor' argument must not be null");
        }

        this.activationRequestProcessor = activationProcessor;
    }

    @Override
    public synchronized void activate() throws DriverActivationException {
        // The driver is resolved first, so a missing driver fails with IllegalStateException
        // before the activation processor is called.
        Driver nonNullDriver = this.getNonNullDriver();
        try {
            activationRequestProcessor.activate();
        } catch (RuntimeException e) {
            throw new DriverActivationException(String.format("Failed to activate driver '%s'", nonNullDriver.getIdentifier()), e);
        }
        // The driver is marked active and stamped with the current epoch milliseconds only after
        // activation returned normally.
        nonNullDriver.setActive(true);
        nonNullDriver.setStartedAt(System.currentTimeMillis());
        LOGGER.debug("Activated driver '{}'", nonNullDriver.getIdentifier());
    }

    @Override
    public synchronized void deactivate() throws DriverActivationException {
        Driver nonNullDriver = this.getNonNullDriver();
        try {
            activationRequestProcessor.deactivate();
        } catch (RuntimeException e) {
            LOGGER.warn("Deactivation of driver '{}' failed. Driver will be treated as deactivated anyway.", driver.getIdentifier(), e);
        }
        nonNullDriver.setActive(false);
        LOGGER.debug("Deactivated driver '{}'", nonNullDriver.getIdentifier());
    }

    @Override
    @Nonnull
    public DriverConfigurationAPI getDriverConfigurationAPI() {
        // The lookup of the helper runs under this instance's lock inside
        // getNonNullConfigurationProcessor, but the call on the helper happens outside it.
        return getNonNullConfigurationProcessor().getDriverConfigurationAPI();
    }

    @Override
    public SearchModeManagement getSearchModeManagement() {
        return getNonNullSearchModeProcessor().getSearchModeManagement();
    }

    @Override
    public void setBooleanConfigurationPropertyValue(@Nonnull final String identifier, final boolean newValue) throws DriverConfigurationPropertyException {
        getNonNullConfigurationProcessor().setBooleanConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public synchronized void setDriver(final Driver newDriver) {
        // Rebinding discards the previous helpers, so a search callback registered on the old
        // search-mode processor is no longer reached from here.
        this.driver = newDriver;
        if (newDriver != null) {
            this.searchModeRequestProcessor = new DefaultDriverSearchModeRequestProcessor(newDriver);
            // The configuration processor is built from whatever getConfigurationProperties
            // returns at bind time.
            this.configurationRequestProcessor = new DefaultDriverConfigurationRequestProcessor(newDriver.getConfigurationProperties());
        } else {
            this.searchModeRequestProcessor = null;
            this.configurationRequestProcessor = null;
        }
    }

    @Override
    public void setIntegerConfigurationPropertyValue(@Nonnull final String identifier, final int newValue) throws DriverConfigurationPropertyException {
        getNonNullConfigurationProcessor().setIntegerConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public void setStringConfigurationPropertyValue(@Nonnull final String identifier, @Nonnull final String newValue) throws DriverConfigurationPropertyException {
        getNonNullConfigurationProcessor().setStringConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public synchronized void startSearch() {
        getNonNullSearchModeProcessor().startSearch();
    }

    @Override
    public synchronized void stopSearch() {
        getNonNullSearchModeProcessor().stopSearch();
    }

    /**
     * This throws rather than returning null, so each forwarding method fails fast when no driver
     * is bound or setDriver was given null.
     */
    private synchronized DriverConfigurationRequestProcessor getNonNullConfigurationProcessor() {
        if (this.configurationRequestProcessor == null) {
            throw new IllegalStateException("Configuration processor not available becaue no driver is set in this processor.");
        }
        return this.configurationRequestProcessor;
    }

    private synchronized Driver getNonNullDriver() {
        if(this.driver == null) {
            throw new IllegalStateException("No driver set");
        }

        return this.driver;
    }

    private synchronized DriverSearchModeRequestProcessor getNonNullSearchModeProcessor() {
        if (this.searchModeRequestProcessor == null) {
            throw new IllegalStateException("Search mode processor not available becaue no driver is set in this processor.");
        }
        return this.searchModeRequestProcessor;
    }
}
