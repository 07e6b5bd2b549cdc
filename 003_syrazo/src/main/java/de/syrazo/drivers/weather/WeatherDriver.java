/*
 * Runs the shared lifecycle of a weather driver: a DriverState object decides what start and stop
 * do, and only StoppedState.start does real work. Starting registers the city and country
 * configuration properties, creates a distributor that turns provider data into data point values,
 * fills the provider configuration builder, starts the provider state and registers the weather
 * station device. Subclasses supply only the provider factory. The data point set is created once
 * per driver and shared by the distributor and the data point factory, so values reported by the
 * provider reach data points of every device started by this driver.
 */
package de.syrazo.drivers.weather;

import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationEntriesUtility;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;
import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.Driver;
import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DataPointInstantiationException;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.drivers.framework.exception.DeviceStartException;
import de.syrazo.drivers.framework.exception.DriverStartFailedException;
import de.syrazo.drivers.weather.datapoint.ImmutableWeatherInformationDataPointSet;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointFacade;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;
import de.syrazo.drivers.weather.datapoint.configuration.UnknownDataPointConfigurationException;
import de.syrazo.drivers.weather.datapoint.configuration.WeatherInformationDataPointConfigurator;
import de.syrazo.drivers.weather.datapoint.configuration.WeatherStationConfigurator;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderFactory;
import de.syrazo.drivers.weather.provider.util.country.CountryCodeConfiguration;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import de.syrazo.utilities.disposeable.DisposeableReference;

import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver which implements common features of a weather driver like a configurable city name.
 */
@ConfigurationEntries({
        @ConfigurationEntry(
                key = WeatherDriver.CONFIGURATION_KEY_CITY_NAME,
                dataType = ConfigurationEntry.ConfigurationEntryDataType.String,
                defaultValue = WeatherDriver.DEFAULT_CITY_NAME,
                optional = true,
                documentation = "City"
        )
})
public abstract class WeatherDriver implements Driver {

    // Receives value changes for the properties declared in the class-level ConfigurationEntries
    // annotation; only the city name key has an effect.
    private static final class CitySettingCallback implements DriverConfigurationPropertyCallback {

        @Nonnull
        private final WeatherDriver driver;

        private CitySettingCallback(@Nonnull final WeatherDriver context) {
            driver = context;
        }

        /**
         * Boolean and integer changes are only logged, because no property declared for this
         * driver uses these types.
         */
        public void setBooleanValue(@Nonnull final String propertyIdentifier, @Nonnull final Boolean newValue) {
            LOGGER.warn("Unknown boolean configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
        }

        public void setIntegerValue(@Nonnull final String propertyIdentifier, @Nonnull final Integer newValue) {
            LOGGER.warn("Unknown integer configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
        }

        @Override
        public void setStringValue(@Nonnull final String propertyIdentifier, @Nonnull final String newValue) {
            // A new city name goes to whichever provider state is current, passing the driver
            // along with it; any other key is logged and ignored.
            if (CONFIGURATION_KEY_CITY_NAME.equals(propertyIdentifier)) {
                driver.weatherInformationProviderState.newCityName(newValue, driver);
                return;
            }
            LOGGER.warn("Unknown configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
        }

    }

    // Registered only for the country code property, so it does not check the identifier and
    // passes every string value on as the new country code.
    private static final class CountryCodeSettingCallback implements DriverConfigurationPropertyCallback {

        @Nonnull
        private final WeatherDriver driver;

        private CountryCodeSettingCallback(@Nonnull final WeatherDriver context) {
            driver = context;
        }

        /**
         * Non-string values are dropped silently, with no log entry.
         */
        public void setBooleanValue(@Nonnull final String propertyIdentifier, @Nonnull final Boolean newValue) {
        }

        public void setIntegerValue(@Nonnull final String propertyIdentifier, @Nonnull final Integer newValue) {
        }

        @Override
        public void setStringValue(@Nonnull final String propertyIdentifier, @Nonnull final String newValue) {
            driver.weatherInformationProviderState.newCountryCode(newValue, driver);
        }
    }

    // Observer returned from start, used for devices configured after the driver has started; it
    // uses the same data point factory as the existing devices.
    private static final class DeviceStarter implements DeviceConfigurationObserver {

        @Nonnull
        private final DataPointFactory factory;

        private DeviceStarter(@Nonnull final DataPointFactory dataPointFactory) {
            factory = dataPointFactory;
        }

        /**
         * A device that fails to start is logged and left as it is; the exception does not reach
         * the framework.
         */
        public void onConfigured(@Nonnull final Device device) {
            try {
                device.start(factory);
            } catch (final DeviceStartException e) {
                LOGGER.error("Failed to start device '{}'", device, e);
            }
        }

        /**
         * Removing a device needs no action here.
         */
        public void onRemoved(@Nonnull final String deviceIdentifier) {
        }
    }

    // State after a successful start; it holds the distributor reference so that stop can dispose
    // of it.
    private static final class StartedState implements DriverState {

        @Nonnull
        private final DisposeableReference<WeatherInformationVisitor> currentWeatherProcessor;

        StartedState(@Nonnull final DisposeableReference<WeatherInformationVisitor> processor) {
            currentWeatherProcessor = processor;
        }

        /**
         * Starting twice is rejected; the state text, including the processor reference, becomes
         * the exception message.
         */
        @Override
        public void start(@Nonnull final WeatherDriver context, @Nonnull final DriverAPI api) throws DriverStartFailedException {
            throw new DriverStartFailedException(toString());
        }

        @Override
        public void stop(@Nonnull final WeatherDriver driver) {
            LOGGER.trace("Stopping");
            // Disposing first cancels the time-of-day notifications scheduled by the distributor,
            // before the provider is stopped and the state is switched back.
            currentWeatherProcessor.dispose();
            driver.weatherInformationProviderState.stop(driver);
            driver.setState(new StoppedState());
            LOGGER.debug("Stopped");
        }

        @Override
        @Nonnull
        public String toString() {
            return String.format("%s[processor='%s']", getClass().getSimpleName(), currentWeatherProcessor);
        }
    }

    // Initial state and the state after stop; it holds no data, so a fresh instance is created on
    // each switch.
    private static final class StoppedState implements DriverState {

        @Override
        public void start(@Nonnull final WeatherDriver driver, @Nonnull final DriverAPI driverAPI) throws DriverStartFailedException {
            LOGGER.trace("driver starting");

            // Registers the properties from the class-level ConfigurationEntries annotation with a
            // callback bound to this driver; a failure here aborts the start before any other side
            // effect.
            final DriverConfigurationPropertyCallback callback = new CitySettingCallback(driver);
            try {
                DriverConfigurationEntriesUtility.addConfigurationProperties(WeatherDriver.class, driverAPI.getDriverConfiguration(), callback);
            } catch (final DriverConfigurationPropertyException e) {
                throw new DriverStartFailedException("Failed to initialize driver configuration properties", e);
            }
            // Registered separately through CountryCodeConfiguration; failures on its initial
            // value are only logged, see the helper method below.
            addCountryCodeConfigurationProperty(driverAPI.getDriverConfiguration(), new CountryCodeSettingCallback(driver));

            final DisposeableReference<WeatherInformationVisitor> currentWeatherProcessor = WeatherInformationDistributor.create(
                    driver.currentWeatherDataPoints, driverAPI.getScheduler());
            final StartedState newState = new StartedState(currentWeatherProcessor);

            // The ImmutableWeatherInformationProviderConfiguration constructor rejects a null
            // processor or scheduler, so both must be set on the builder before the provider state
            // is started; city and country already have defaults from the driver constructor.
            driver.getProviderConfiguration().setProcessor(currentWeatherProcessor.getValue());
            driver.getProviderConfiguration().setScheduler(driverAPI.getScheduler());

            try {
                // Provider failures are wrapped as DriverStartFailedException, and the driver
                // stays in StoppedState.
                driver.weatherInformationProviderState.start(driver);
            } catch (final WeatherInformationProviderException e) {
                throw new DriverStartFailedException("Failed to start weather information provider", e);
            }
            LOGGER.trace("Started weather information provider '{}'", driver.weatherInformationProviderState.getProvider().getClass().getName());

            try {
                final String identifier = "Weather";
                // The device identifier and type URI are fixed, so a driver registers a single
                // weather device with the same identifier on every start.
                final DeviceConfigurationBuilder builder = driverAPI.configure(identifier, "http://syrazo.de#WeatherStation");
                builder.withFriendlyName("Weather");
                builder.fromManufacturer("Open Weather Map");
                builder.withModelName("Open Weather Map");
                // The shared configurator adds the weather data point definitions to the device
                // being built.
                driver.configurator.configureIn(builder);
                builder.forceAdd();
            } catch (final DeviceConfigurationException e) {
                throw new DriverStartFailedException("Failed to configure weather device", e);
            }

            // The state is switched only after every step above has succeeded; any exception
            // leaves the driver in StoppedState.
            driver.setState(newState);

            LOGGER.trace("Started");
        }

        /**
         * Stopping a driver that is already stopped only logs a warning.
         */
        @Override
        public void stop(@Nonnull final WeatherDriver driver) {
            LOGGER.warn("driver already stopped!");
        }
    }

    /**
     * Configuration entry key for the city name.
     */
    @Nonnull
    static final String CONFIGURATION_KEY_CITY_NAME = "location.city.name";
    /**
     * Default city name.
     */
    @Nonnull
    static final String DEFAULT_CITY_NAME = "Berlin";
    // Static, so every WeatherDriver instance uses the same configurator, both for device
    // configuration and for resolving data points.
    @Nonnull
    private static final WeatherInformationDataPointConfigurator DATA_POINT_CONFIGURATOR = WeatherStationConfigurator.create();
    @Nonnull
    private static final String DEFAULT_COUNTRY = "DE";
    @Nonnull
    private static final String DEFAULT_LANGUAGE = "de";
    @Nonnull
    private static final Locale DEFAULT_LOCALE = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(WeatherDriver.class);

    // Adds the country code property and recovers when a property with that key already exists: it
    // removes the old property and adds it again. If the second add also finds an existing
    // property, the start fails with StartFailedException. An illegal initial value is logged in
    // either attempt, and the start goes on.
    private static void addCountryCodeConfigurationProperty(
            @Nonnull final DriverConfigurationAPI driverConfigurationAPI,
            @Nonnull final StringConfigurationPropertyCallback callback
    ) {
        try {
            CountryCodeConfiguration.addCountryCodeConfigurationProperty(driverConfigurationAPI, callback);
        } catch (final DriverConfigurationPropertyAlreadyExistsException e) {
            LOGGER.warn("Failed to add country code configuration property due to error '{}'. It already exists with another," +
                    " no longer supported type and will be overwritten.", e.getMessage());
            // Removal must come before the second add, or the add would fail again for the same
            // reason.
            CountryCodeConfiguration.removeCountryCodeConfigurationProperty(driverConfigurationAPI);
            try {
                CountryCodeConfiguration.addCountryCodeConfigurationProperty(driverConfigurationAPI, callback);
            } catch (final DriverConfigurationPropertyAlreadyExistsException exception) {
                LOGGER.error("Failed to re-add country configuration property '{}'", exception.getMessage());
                throw new StartFailedException(String.format("Failed to re-add country configuration property '%s'", exception.getMessage()), exception);
            } catch (final IllegalDriverConfigurationPropertyValueException exception) {
                LOGGER.warn("Ignoring failure to process initial value of country configuration property, error: {}", exception.getMessage());
            }
        } catch (final IllegalDriverConfigurationPropertyValueException e) {
            LOGGER.warn("Ignoring failure to process initial value of country configuration property, error: {}", e.getMessage());
        }
    }

    // Replaced only through setState; start and stop delegate to the current instance.
    @Nonnull
    private DriverState state;
    @Nonnull
    private final WeatherInformationDataPointConfigurator configurator;
    @Nonnull
    private final WeatherInformationDataPointSet currentWeatherDataPoints;
    // Mutable builder owned by the driver: the constructor sets city and country defaults, and
    // StoppedState.start sets the processor and scheduler.
    @Nonnull
    private final ImmutableWeatherInformationProviderConfiguration.WeatherInformationProviderConfigurationBuilder providerConfiguration;
    // Replaced through setProviderState; volatile, so every read, including those from the
    // configuration callbacks, sees the most recent assignment.
    @Nonnull
    private volatile WeatherInformationProviderState weatherInformationProviderState;

    /**
     * Creates a weather driver subclass using a specific {@link de.syrazo.drivers.weather.provider.WeatherInformationProvider}
     * to fetch the weather information.
     *
     * @param factory Factory used to instantiate the weather information provider used by the driver. Must not be null.
     */
    protected WeatherDriver(@Nonnull final WeatherInformationProviderFactory factory) {
        // The factory is validated only after the first fields are set, but a null factory still
        // throws before any provider is created.
        state = new StoppedState();
        configurator = DATA_POINT_CONFIGURATOR;
        currentWeatherDataPoints = new ImmutableWeatherInformationDataPointSet();
        Validate.notNull(factory, "'factory' must not be null");
        providerConfiguration = new ImmutableWeatherInformationProviderConfiguration.WeatherInformationProviderConfigurationBuilder();
        // Defaults are set here so the builder already has a city and a country before any
        // configuration property reports a value.
        providerConfiguration.setCityName(WeatherDriver.DEFAULT_CITY_NAME);
        providerConfiguration.setCountryCode(WeatherDriver.DEFAULT_COUNTRY);
        // The provider is created once, in the constructor, and the driver begins with it in the
        // stopped provider state.
        weatherInformationProviderState = new WeatherInformationProviderStopped(factory.create());
    }

    /**
     * Starts the driver.
     *
     * @param driverAPI    API that is provided by the framework. The reference must not be stored and / or reused, because it is always the reference
     *                     to the devices configured by this driver. Must not be null.
     * @param existingDevices Already existing devices which are supposed to be started now. Must not be null.
     * @return Observer that will be notified about changes to configured devices. Never null.
     * @throws DriverStartFailedException Will be thrown if the driver cannot be started.
     */
    @Nonnull
    public final DeviceConfigurationObserver start(@Nonnull final DriverAPI driverAPI, @Nonnull final Set<Device> existingDevices) throws DriverStartFailedException {
        // If the state throws, no devices are started and no observer is returned.
        state.start(this, driverAPI);

        // Creates data points for devices by resolving each configuration through the configurator
        // against the driver's shared data point set. Each data point is therefore backed by the
        // same facade that the distributor reports values into.
        final DataPointFactory dataPointFactory = new DataPointFactory() {
            @Nonnull
            public DataPoint create(
                    @Nonnull final DataPointConfiguration configuration,
                    @Nonnull final String propertyTypeIdentifier,
                    @Nonnull final DataPointValueCallback dataPointValueCallback
            ) throws DataPointConfigurationException, DataPointInstantiationException {
                try {
                    final WeatherInformationDataPointFacade facade = configurator.resolve(configuration, currentWeatherDataPoints);
                    return facade.getDataPoint(configuration, dataPointValueCallback);
                } catch (final UnknownDataPointConfigurationException e) {
                    LOGGER.error("Failed to resolve data point for configuration '{}'", configuration);
                    // An unknown configuration is rethrown as an instantiation failure and keeps
                    // its message and cause.
                    throw new DataPointInstantiationException(e.getMessage(), e);
                }
            }
        };

        // Each existing device is started on its own; one failure is logged and the remaining
        // devices are still started.
        for (final Device existingDevice : existingDevices) {
            try {
                LOGGER.debug("Try to start existing weather device width identifier '{}'", existingDevice.getIdentifier());
                existingDevice.start(dataPointFactory);
            } catch (final DeviceStartException e) {
                LOGGER.error("Failed to start existing weather device with error: {}", e.getMessage());
            }
        }

        return new DeviceStarter(dataPointFactory);
    }

    /**
     * Stops the driver.
     */
    public final synchronized void stop() {
        // Synchronized like setState, so a stop cannot interleave with a state switch made through
        // these synchronized methods.
        state.stop(this);
        LOGGER.debug("Stopped");
    }

    @Nonnull
    final ImmutableWeatherInformationProviderConfiguration.WeatherInformationProviderConfigurationBuilder getProviderConfiguration() {
        return providerConfiguration;
    }

    // Package-private hook for swapping the provider state object; it is not synchronized and
    // relies on the field being volatile.
    final void setProviderState(@Nonnull final WeatherInformationProviderState newState) {
        weatherInformationProviderState = newState;
        LOGGER.trace("Weather information provider state switched to '{}'", newState);
    }

    private synchronized void setState(@Nonnull final DriverState newState) {
        state = newState;
        LOGGER.trace("Driver state switched to '{}'", newState.getClass().getSimpleName());
    }

    /**
     * Represents the current driver state.
     * <p />
     * Used to implement the according logic when one of the {@link #start(DriverAPI, Set)} or
     * {@link #stop()} method are called, depending on the current state the actual logic is different.
     */
    private interface DriverState {

        /**
         * Starts the driver.
         *
         * @param driver    Reference to the driver. Use to switch state. Must not be null.
         * @param driverAPI API that is provided by the framework. The reference must not be stored and / or reused, because it is always the reference
         *                  to the devices configured by this driver. Must not be null.
         * @throws DriverStartFailedException Will be thrown if the driver cannot be started.
         */
        void start(@Nonnull WeatherDriver driver, @Nonnull DriverAPI driverAPI) throws DriverStartFailedException;

        /**
         * Stops the driver.
         *
         * @param driver Reference to the driver. Use to switch state. Must not be null.
         */
        void stop(@Nonnull WeatherDriver driver);

    }

}
