package de.syrazo.drivers.weather.provider.util.country;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link CountryCodeConfiguration} simplifies adding country code configuration property to the driver's booting
 * configuration such that it allows selecting the country of the place for which weather data is required with the most
 * granularity possible.
 */
public class CountryCodeConfiguration {

  @Nonnull
  private static final String PROPERTY_IDENTIFIER = "location.country.code";

  @Nonnull
  private static final String DEFAULT_COUNTRY = "DE";

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(CountryCodeConfiguration.class);

  private CountryCodeConfiguration() {
    throw new UnsupportedOperationException();
  }

  /**
   * Adds country code configuration property to the given driver configuration. The default country code is "DE".
   * Allows selecting all countries available on the platform on which the driver is executed.
   *
   * @param driverConfiguration The driver configuration to configure.
   * @param callback            The callback for that property.
   * @throws DriverConfigurationPropertyAlreadyExistsException If configuration property with identifier "location.country.code" already exists.
   * @throws IllegalDriverConfigurationPropertyValueException  If configuration property with identifier "location.country.code" does not allow
   *                                                           those countries to be set.
   */
  public static void addCountryCodeConfigurationProperty(@Nonnull final DriverConfigurationAPI driverConfiguration,
                                                         @Nonnull final StringConfigurationPropertyCallback callback)
          throws DriverConfigurationPropertyAlreadyExistsException, IllegalDriverConfigurationPropertyValueException {
    Objects.requireNonNull(driverConfiguration, "'driverConfiguration' must not be null");
    Objects.requireNonNull(callback, "'callback' must not be null");

    // Throws IllegalStateException when the platform offers no locale with a country, so the
    // property is never added in that case.
    final Set<String> availableCountryCodes = getAvailableCountries();
    // The enumeration lists display names such as "Germany (DE)" rather than bare codes, sorted by
    // display name; the decorated callback turns a chosen name back into its code.
    final String[] availableCountries = availableCountryCodes
            .stream()
            .map(code -> CountryCodeToDisplayNameTransformation.INSTANCE.encode(code))
            .sorted()
            .toArray(size -> new String[size]);

    // The default must be encoded like the listed values, or it would not match any entry of the
    // enumeration.
    final String defaultCountry = CountryCodeToDisplayNameTransformation.INSTANCE.encode(getDefaultCountryCode(availableCountryCodes));

    // Decorate the specified callback with one that is decoding the value from the name of the country back to its code
    final ValueDecodingCallbackDecorator decoratedCallback = new ValueDecodingCallbackDecorator(
            callback,
            PROPERTY_IDENTIFIER,
            CountryCodeToDisplayNameTransformation.INSTANCE
    );

    // The returned value is the currently configured display name, which may be the default or a
    // previously stored value.
    final String configuredValue = driverConfiguration.addEnumerationProperty(
            PROPERTY_IDENTIFIER,
            decoratedCallback,
            defaultCountry,
            availableCountries
    );

    // Pushes the configured value through the decorator once at start-up, so the callback receives
    // the decoded code even if the user never changes the property.
    decoratedCallback.setStringValue(PROPERTY_IDENTIFIER, configuredValue);
  }

  /**
   * Removes country code configuration property to the given driver configuration.
   *
   * @param driverConfiguration The driver configuration to configure.
   * @return <code>true</code> if the property was removed, <code>false</code> if not.
   */
  public static boolean removeCountryCodeConfigurationProperty(@Nonnull final DriverConfigurationAPI driverConfiguration) {
    return driverConfiguration.removeProperty(PROPERTY_IDENTIFIER);
  }

  @Nonnull
  private static Set<String> getAvailableCountries() {
    final Set<String> countries = new HashSet<>();
    for (final Locale locale : Locale.getAvailableLocales()) {
      final String country = locale.getCountry();
      if (!country.isEmpty()) {
        countries.add(country);
      }
    }

    if (countries.isEmpty()) {
      throw new IllegalStateException("No country codes available on this platform");
    }

    return countries;
  }

  @Nonnull
  private static String getDefaultCountryCode(@Nonnull final Set<String> availableCountryCodes) {
    // Preference order is "DE", then the JVM default locale's country, then any available code;
    // the second step does not check that the country is in the available set.
    if (availableCountryCodes.contains(DEFAULT_COUNTRY)) {
      return DEFAULT_COUNTRY;
    }

    final Locale defaultLocale = Locale.getDefault();
    String defaultCountryCode = defaultLocale.getCountry();
    if (!defaultCountryCode.isEmpty()) {
      LOGGER.warn("Default country code '{}' is not available on this platform, using platform's default", DEFAULT_COUNTRY);
      return defaultCountryCode;
    }

    // HashSet order is unspecified, so which code is chosen here can differ between platforms or
    // runs.
    defaultCountryCode = availableCountryCodes.iterator().next();
    LOGGER.warn("Default locale '{}' has no country code, using randomly selected '{}'", defaultLocale, defaultCountryCode);
    return defaultCountryCode;
  }

}
