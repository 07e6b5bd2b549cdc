/*
 * Connects a weather information provider to the driver framework. It registers city and country
 * configuration properties, starts the provider with a distributor that turns weather readings
 * into data point values, and reports one weather device. The provider's lifecycle is a two-state
 * machine held in a volatile field: a stopped state and a started state. Each state decides
 * whether a start, a stop or a location change restarts the provider, only stores the value, or is
 * ignored with a warning. Both states share one mutable configuration builder, which gets default
 * city and country values in the constructor. startHook must add the processor and scheduler
 * before the first start, because build() rejects missing values.
 */
package de.syrazo.drivers.weather;

import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationEntriesUtility;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;
import de.syrazo.drivers.weather.ImmutableWeatherInformationProviderConfiguration.WeatherInformationProviderConfigurationBuilder;
import de.syrazo.drivers.weather.datapoint.ImmutableWeatherInformationDataPointSet;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPoint;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;
import de.syrazo.drivers.weather.datapoint.configuration.UnknownDataPointConfigurationException;
import de.syrazo.drivers.weather.datapoint.configuration.WeatherInformationDataPointConfigurator;
import de.syrazo.drivers.weather.datapoint.configuration.WeatherStationConfigurator;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderFactory;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;
import de.syrazo.utilities.disposeable.DisposeableReference;
import de.syrazo.utilities.disposeable.DisposeableRunnable;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries({
		@ConfigurationEntry(
				key = WeatherDriver.CONFIGURATION_KEY_CITY_NAME,
				dataType = ConfigurationEntry.ConfigurationEntryDataType.String,
				defaultValue = WeatherDriver.DEFAULT_CITY_NAME,
				documentation = "City",
				optional = true
				)
	})
public abstract class WeatherDriver extends AbstractSYRAZODriver {

	// Key of the city property declared in the class annotation. setStringValue sends changes of
	// this key to the current state's newCityName.
	@Nonnull static final String CONFIGURATION_KEY_CITY_NAME = "location.city.name";
	@Nonnull static final String DEFAULT_CITY_NAME = "Berlin";
	// The country key is not part of the annotation. addCountryCodeConfigurationProperty adds it
	// separately as an enumeration of display country names.
	@Nonnull private static final String CONFIGURATION_KEY_COUNTRY_CODE = "location.country.code";

	// State while the provider runs. A location change stores the new value, then stops and
	// restarts the provider so the new location takes effect.
	private static final class ProviderStarted implements ProviderState {

		@Nonnull private static final Logger LOG = LoggerFactory.getLogger(ProviderStarted.class);

		@Nonnull private final WeatherInformationProvider provider;

		private ProviderStarted(@Nonnull final WeatherInformationProvider weatherInformationProvider) {
			this.provider = weatherInformationProvider;
		}

		@Override
		@Nonnull
		public WeatherInformationProvider getProvider() {
			return this.provider;
		}

		@Override
		public void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context) {
			// The builder is updated before the restart so that build() includes the new name. A
			// failed restart is logged and not rethrown, and the state object is not replaced.
			context.getProviderConfiguration().setCityName(newCityName);
			this.provider.stop();
			try {
				this.provider.start(context.getProviderConfiguration().build());
				LOG.debug("Restarted weather information provider after change to city name '{}'", newCityName);
			} catch (final WeatherInformationProviderException e) {
				LOG.error("Failed to start weather information provider after change to city name '{}'", newCityName, e);
			}
		}

		@Override
		public void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context) {
			// Same store, stop and restart sequence as for the city name. The value arriving here
			// is already a code, converted by toCountryCode.
			context.getProviderConfiguration().setCountryCode(newCountryCode);
			this.provider.stop();
			try {
				this.provider.start(context.getProviderConfiguration().build());
				LOG.debug("Restarted weather information provider after change to country code '{}'", newCountryCode);
			} catch (final WeatherInformationProviderException e) {
				LOG.error("Failed to start weather information provider after change to country code '{}'", newCountryCode, e);
			}
		}

		@Override
		public void start(@Nonnull final WeatherDriver context) {
			// A repeated start only logs a warning and leaves the running provider untouched.
			LOG.warn("Ignoring start call, provider already started.");
		}

		@Override
		public void stop(@Nonnull final WeatherDriver context) {
			LOG.debug("Stopping provider");
			this.provider.stop();
			// The same provider instance moves to the new stopped state, so it can be started
			// again later without creating another one.
			context.setProviderState(new ProviderStopped(this.provider));
		}

		@Override
		public String toString() {
			return this.getClass().getSimpleName();
		}

	}

	// Initial state. Location changes are only stored in the shared builder and take effect at the
	// next start.
	private static final class ProviderStopped implements ProviderState {

		@Nonnull private static final Logger LOG = LoggerFactory.getLogger(ProviderStopped.class);

		@Nonnull private final WeatherInformationProvider provider;

		private ProviderStopped(@Nonnull final WeatherInformationProvider weatherInformationProvider) {
			this.provider = weatherInformationProvider;
		}

		@Override
		@Nonnull
		public WeatherInformationProvider getProvider() {
			return this.provider;
		}

		@Override
		public void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context) {
			context.getProviderConfiguration().setCityName(newCityName);
			LOG.debug("Stored new city name '{}'", newCityName);
		}

		@Override
		public void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context) {
			context.getProviderConfiguration().setCountryCode(newCountryCode);
			LOG.debug("Stored new country code '{}'", newCountryCode);
		}

		@Override
		public void start(@Nonnull final WeatherDriver context) throws WeatherInformationProviderException {
			LOG.warn("Starting provider");

			// The state switches only after start returns normally. If start throws, the driver
			// stays in this stopped state and the exception goes to the caller; startHook wraps it
			// in a StartFailedException.
			this.provider.start(context.getProviderConfiguration().build());
			context.setProviderState(new ProviderStarted(this.provider));
		}

		@Override
		public void stop(@Nonnull final WeatherDriver context) {
			LOG.warn("Ignoring stop call, provider already stopped.");
		}

		@Override
		public String toString() {
			return this.getClass().getSimpleName();
		}

	}

	// One configurator for the whole class; the constructor assigns this same instance to every
	// driver's configurator field.
	@Nonnull private static final WeatherInformationDataPointConfigurator DATA_POINT_CONFIGURATOR = WeatherStationConfigurator.create();
	@Nonnull private static final String DEFAULT_COUNTRY = "DE";
	@Nonnull private static final String DEFAULT_LANGUAGE = "de";
	// Used only to choose the default entry of the country enumeration. DEFAULT_COUNTRY is the
	// code that the builder holds before any configuration change arrives.
	@Nonnull private static final Locale DEFAULT_LOCALE = new Locale(DEFAULT_LANGUAGE, "DE");

	@Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(WeatherDriver.class);

	// Each operation receives the driver, so a state can read and update the shared builder and
	// replace itself through setProviderState.
	private interface ProviderState {

		@Nonnull WeatherInformationProvider getProvider();

		void newCityName(@Nonnull final String newCityName, @Nonnull final WeatherDriver context);

		void newCountryCode(@Nonnull final String newCountryCode, @Nonnull final WeatherDriver context);

		void start(@Nonnull final WeatherDriver context) throws WeatherInformationProviderException;

		void stop(@Nonnull final WeatherDriver context);

	}

	// Collects the display names of all countries from the available locales; locales without a
	// country part are skipped. The TreeSet sorts the names and removes duplicates. Names depend
	// on the JVM default locale, and toCountryCode reverses the same mapping. The default is
	// DEFAULT_LOCALE's country name, or the JVM default locale's country name when that name is
	// not in the list.
	private static void addCountryCodeConfigurationProperty(@Nonnull final DriverConfigurationAPI driverConfigurationAPI, @Nonnull final StringConfigurationPropertyCallback callback) {
		final Set<String> countryNames = new TreeSet<>();
		for (Locale locale : Locale.getAvailableLocales()) {
			String country = locale.getCountry();
			if (country.trim().length() > 0)
				countryNames.add(locale.getDisplayCountry());
		}
		String[] countries = new String[countryNames.size()];
		countryNames.toArray(countries);
		String defaultCountry = DEFAULT_LOCALE.getDisplayCountry();
		if (!countryNames.contains(defaultCountry)) {
			LOGGER.warn("Country of DEFAULT_LOCALE ({}) not found in available locales countries, using Locale.getDefault().", defaultCountry);
			defaultCountry = Locale.getDefault().getDisplayCountry();
		}

		try {
			// If the key already exists with another type, the property is removed and added once
			// more. A second failure aborts the driver start with a StartFailedException.
			driverConfigurationAPI.addEnumerationProperty(CONFIGURATION_KEY_COUNTRY_CODE, callback, defaultCountry, countries);
		} catch (final DriverConfigurationPropertyAlreadyExistsException e) {
			LOGGER.warn("Failed to add enumeration property '{}'. It already exists with another, no longer supported type and will be overwritten.", CONFIGURATION_KEY_COUNTRY_CODE, e.getMessage());
			driverConfigurationAPI.removeProperty(CONFIGURATION_KEY_COUNTRY_CODE);
			try {
				driverConfigurationAPI.addEnumerationProperty(CONFIGURATION_KEY_COUNTRY_CODE, callback, defaultCountry, countries);
			} catch (final DriverConfigurationPropertyAlreadyExistsException exception) {
				LOGGER.error("Failed to re-add country configuration property '{}'", CONFIGURATION_KEY_COUNTRY_CODE, exception);
				throw new StartFailedException(String.format("Failed to re-add country configuration property '%s'", CONFIGURATION_KEY_COUNTRY_CODE),exception);
			}
		}
	}

	// Scans the available locales and returns the code of the first one whose display country
	// equals the name. For example, under an English default locale "Germany" yields "DE". Input
	// that matches no display name is returned unchanged.
	@Nonnull
	private static String toCountryCode(@Nonnull final String countryName) {
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.getCountry().trim().length() > 0 && locale.getDisplayCountry().equals(countryName))
				return locale.getCountry();
		}
		return countryName;
	}

	@Nonnull private final WeatherInformationDataPointConfigurator configurator;
	// Changed only through setProviderState. It is volatile, so a replaced state is visible to any
	// thread that reads the field afterwards.
	@Nonnull private volatile ProviderState weatherInformationProviderState;

	@Nonnull
	private final WeatherInformationDataPointSet currentWeatherDataPoints;

	@Nonnull
	private final WeatherInformationProviderConfigurationBuilder providerConfiguration;

	// The provider is created once here and kept across all stop and start cycles. The builder
	// gets only the default city and country; the processor and scheduler stay unset until
	// startHook.
	protected WeatherDriver(@Nonnull final WeatherInformationProviderFactory factory) {
		this.configurator = DATA_POINT_CONFIGURATOR;
		this.currentWeatherDataPoints = new ImmutableWeatherInformationDataPointSet();

		Validate.notNull(factory, "'factory' must not be null");

		this.providerConfiguration = new WeatherInformationProviderConfigurationBuilder();
		this.providerConfiguration.setCityName(DEFAULT_CITY_NAME);
		this.providerConfiguration.setCountryCode(DEFAULT_COUNTRY);
		this.weatherInformationProviderState = new ProviderStopped(factory.create());
	}

	protected final void cleanUpHook() {
		// Nothing to do here
	}

	protected final void initializeHook() {
		// Nothing to do here
	}

	// Resolves the configuration against the driver's current weather data points. An unknown
	// configuration is logged and yields null instead of a data point.
	protected final DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration configuration) {
		WeatherInformationDataPoint weatherInformationDataPoint;
		try {
			weatherInformationDataPoint = this.configurator.resolve(configuration, this.currentWeatherDataPoints);
		} catch (final UnknownDataPointConfigurationException e) {
			LOGGER.error("Failed to resolve data point for configuration '{}'", configuration, e);
			return null;
		}
		return weatherInformationDataPoint.instantiate(configuration);
	}

	@Override
	protected final void startHook(@Nonnull final SYRAZODriverManagement context) throws StartFailedException {

		// One callback serves both the annotated properties and the country property;
		// setStringValue sorts changes by key.
		DriverConfigurationPropertyCallback callback = new WeatherDriverConfigurationPropertyCallback();
		try {
			DriverConfigurationEntriesUtility.addConfigurationProperties(this.getClass(), context.getConfigurationAPI(), callback);
		} catch (DriverConfigurationPropertyException e) {
			throw new StartFailedException("Failed to initialize driver configuration properties", e);
		}
		addCountryCodeConfigurationProperty(context.getConfigurationAPI(), callback);

		// The distributor becomes the provider's processor, so readings flow into
		// currentWeatherDataPoints. Registering it with runOnStop disposes it when the driver
		// stops, which cancels its pending time-of-day notifications.
		final DisposeableReference<WeatherInformationVisitor> currentWeatherProcessor =
				WeatherInformationDistributor.create(this.currentWeatherDataPoints,
						context.getScheduler());
		this.runOnStop(DisposeableRunnable.create(currentWeatherProcessor));
		getProviderConfiguration().setProcessor(currentWeatherProcessor.getValue());
		getProviderConfiguration().setScheduler(context.getScheduler());

		try {
			// This call needs the processor and scheduler set just above, otherwise build() fails.
			// A provider failure aborts the start, and the state stays stopped.
			this.weatherInformationProviderState.start(this);
		} catch (final WeatherInformationProviderException e) {
			throw new StartFailedException("Failed to start weather information provider", e);
		}

		// After a successful start the state is the started one, holding the same provider that
		// was created in the constructor.
		final WeatherInformationProvider provider = this.weatherInformationProviderState.getProvider();
		LOGGER.trace("Started weather information provider '{}'", provider.getClass().getName());

		// The device gets a fixed identifier, the provider's meta data, and the data point
		// definitions from the configurator, and is placed in the "current" data point group.
		DeviceConfigurationBuilder builder = new DeviceConfigurationBuilder();
		final String identifier = "Weather";
		builder.withIdentifier(identifier);
		builder.withMetaData(provider.getDeviceMetaData());
		builder.ofType("http://syrazo.de#WeatherStation");
		this.configurator.configureIn(builder);
		builder.configureIn(this.getOrCreateDataPointGroup("current"));

		SYRAZODeviceManagement deviceManagement = ((SYRAZODriverManagement) this.getContext()).getDeviceManagement();
		// The device is added only when it is not yet registered, so restarting the driver does
		// not register it twice.
		if (deviceManagement.exists(identifier)) {
			LOGGER.trace("Not reporting weather device to SYRAZO, device '{}' already exists", identifier);
		} else {
			builder.addTo(deviceManagement);
			LOGGER.debug("Reported new weather device '{}' to SYRAZO", identifier);
		}
		// On every start, a device still registered under the older identifier is removed.
		String oldDeviceIdentifier = "CurrentWeather";
		if (deviceManagement.exists(oldDeviceIdentifier)) {
			deviceManagement.removeDevice(oldDeviceIdentifier);
			LOGGER.warn("Removed device '{}' added in the past by old driver version. The device was no longer compatible with new property types.", oldDeviceIdentifier);
		}

		LOGGER.debug("Started");
	}

	// Delegates to the current state. If the provider is already stopped, this only logs a
	// warning.
	protected final synchronized void stopped() {
		this.weatherInformationProviderState.stop(this);

		LOGGER.debug("Stopped");
	}

	@Nonnull
	private WeatherInformationProviderConfigurationBuilder getProviderConfiguration() {
		return this.providerConfiguration;
	}

	// Called only by the state objects; apart from the constructor, this is the only place that
	// writes the state field.
	private void setProviderState(@Nonnull final ProviderState newState) {
		this.weatherInformationProviderState = newState;
		LOGGER.debug("Weather information provider state switched to '{}'", newState);
	}

	// Only string properties are handled. Boolean and integer changes are logged and ignored.
	private final class WeatherDriverConfigurationPropertyCallback implements DriverConfigurationPropertyCallback {

		public void setBooleanValue(@Nonnull final String propertyIdentifier, @Nonnull final Boolean newValue) {
			LOGGER.warn("Unknown boolean configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
		}

		public void setIntegerValue(@Nonnull final String propertyIdentifier, @Nonnull final Integer newValue) {
			LOGGER.warn("Unknown integer configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
		}

		public void setStringValue(@Nonnull final String propertyIdentifier, @Nonnull final String newValue) {
			if (CONFIGURATION_KEY_CITY_NAME.equals(propertyIdentifier)) {
				WeatherDriver.this.weatherInformationProviderState.newCityName(newValue, WeatherDriver.this);
			} else if (CONFIGURATION_KEY_COUNTRY_CODE.equals(propertyIdentifier)) {
				// The enumeration delivers display names, so the value is turned back into a
				// country code before it reaches the builder.
				WeatherDriver.this.weatherInformationProviderState.newCountryCode(toCountryCode(newValue), WeatherDriver.this);
			} else {
				LOGGER.warn("Unknown configuration property '{}' changed value to '{}'. It will be ignored.", propertyIdentifier, newValue);
			}
		}

	}

}
