/*
 * Lets a driver declare typed configuration properties (boolean, integer, string, password,
 * enumeration) and then applies value changes to them. Properties live in a collection handed in
 * by the caller; the inner API creates missing entries in it through small factories, or returns
 * entries that already exist. Each registration also stores an updater, keyed by identifier in a
 * per-type map, that pairs the property with the driver's callback. The outer processor's setters
 * look up that updater, which may check a string against its regex, calls the callback, and only
 * then writes the new value into the property.
 */
package de.syrazo.drivers.drivermodel.driverapi;

import static java.lang.String.format;
import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.configuration.BooleanConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.api.configuration.IllegalDriverConfigurationPropertyValueException;
import de.syrazo.drivers.api.configuration.IntegerConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;
import de.syrazo.drivers.api.configuration.UnknownDriverConfigurationPropertyException;
import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.ConfigurationProperty;
import de.syrazo.drivers.drivermodel.DriverConfigurationRequestProcessor;
import de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty;
import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.PasswordConfigurationProperty;
import de.syrazo.drivers.drivermodel.StringConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
  * Owns a single API instance for the whole processor lifetime. Every setter goes through the same
  * updater maps that the API's add methods fill, so a property can only be set after it has been
  * registered.
  */
 final class DefaultDriverConfigurationRequestProcessor implements DriverConfigurationRequestProcessor {

	 /**
	  * Applies one new value to one registered property. Implementations throw
	  * IllegalDriverConfigurationPropertyValueException when the value is rejected, and leave the
	  * property unchanged in that case.
	  */
	 private static interface ConfigurationPropertyUpdater<V> {
		 void setNewValue(@Nonnull V newValue) throws IllegalDriverConfigurationPropertyValueException;
	 }

	 /**
	  * Binds a boolean property to the callback supplied when it was registered.
	  */
	 private static final class BooleanPropertyUpdater implements ConfigurationPropertyUpdater<Boolean> {
		@Nonnull
		private final BooleanConfigurationProperty property;

		@Nonnull
		private final BooleanConfigurationPropertyCallback callback;

		private BooleanPropertyUpdater(
				@Nonnull BooleanConfigurationProperty configurationProperty,
				@Nonnull BooleanConfigurationPropertyCallback propertyCallback) {
			this.callback = notNull(propertyCallback, "'propertyCallback' must not be null");
			this.property = notNull(configurationProperty, "'configurationProperty' must not be null");
		}

		/**
		 * The identifier is read on each call rather than cached, so the callback is always told
		 * the identifier the property holds right now.
		 */
		@Override
		public void setNewValue(@Nonnull Boolean newValue) throws IllegalDriverConfigurationPropertyValueException {
			final String propertyIdentifier = property.getIdentifier();
			// A property without an identifier cannot be reported to the callback, so this is
			// treated as a broken model state rather than a bad value.
			if (propertyIdentifier == null) {
				 throw new IllegalStateException(format("property '%s' has null identifier", property));
			}
			// The callback runs before the model is written: if it throws, the exception
			// propagates and the stored value stays as it was.
			callback.setBooleanValue(propertyIdentifier, newValue);
			property.setValue(newValue);
		}
	 }

	 /**
	  * Also serves password and enumeration properties, because the API passes those in as
	  * StringConfigurationProperty. The regex check below therefore applies to them as well,
	  * whenever they carry a regex.
	  */
	 private static final class StringPropertyUpdater implements ConfigurationPropertyUpdater<String> {
		@Nonnull
		private final StringConfigurationProperty property;

		@Nonnull
		private final StringConfigurationPropertyCallback callback;

		private StringPropertyUpdater(
				@Nonnull StringConfigurationProperty configurationProperty,
				@Nonnull StringConfigurationPropertyCallback propertyCallback) {
			this.callback = notNull(propertyCallback, "'propertyCallback' must not be null");
			this.property = notNull(configurationProperty, "'configurationProperty' must not be null");
		}

		@Override
		public void setNewValue(@Nonnull String newValue) throws IllegalDriverConfigurationPropertyValueException {
			final String propertyIdentifier = property.getIdentifier();
			if (propertyIdentifier == null) {
				throw new IllegalStateException(format("property '%s' has null identifier", property));
			}

			final String regex = property.getRegex();
			// String.matches needs the whole value to match. With regex "[0-9]+", "123" passes,
			// while "12a" is rejected before the callback or the model see it.
			if (regex != null && regex.length() > 0) {
				// It is allowed to set an empty regex -> skip validation if regex is empty!
				try {
					if (!newValue.matches(regex)) {
						throw new IllegalDriverConfigurationPropertyValueException(format("Value '%s' does not match validation regular expression '%s'", newValue, regex));
					}
				} catch (PatternSyntaxException e) {
					// A regex the JDK cannot compile is reported as an illegal value, with the
					// syntax error kept as the cause.
					final String message = format("Failed to validate new value: Syntax of regular expression '%s' of configuration property '%s' is wrong.", regex, propertyIdentifier);
					throw new IllegalDriverConfigurationPropertyValueException(message, e);
				}
			}

			// Same order as the boolean case: the callback first, then the model, so a rejecting
			// callback leaves the old string in place.
			callback.setStringValue(propertyIdentifier, newValue);
			property.setValue(newValue);
		}
	 }

	 /**
	  * Integer counterpart of the boolean updater. The callback is notified before the model value
	  * is replaced.
	  */
	 private static final class IntegerPropertyUpdater implements ConfigurationPropertyUpdater<Integer> {
		@Nonnull
		private final IntegerConfigurationProperty property;

		@Nonnull
		private final IntegerConfigurationPropertyCallback callback;

		private IntegerPropertyUpdater(
				@Nonnull IntegerConfigurationProperty configurationProperty,
				@Nonnull IntegerConfigurationPropertyCallback propertyCallback) {
			this.callback = notNull(propertyCallback, "'propertyCallback' must not be null");
			this.property = notNull(configurationProperty, "'configurationProperty' must not be null");
		}

		@Override
		public void setNewValue(@Nonnull Integer newValue) throws IllegalDriverConfigurationPropertyValueException {
			final String propertyIdentifier = property.getIdentifier();
			if (propertyIdentifier == null) {
				throw new IllegalStateException(format("property '%s' has null identifier", property));
			}
			callback.setIntegerValue(propertyIdentifier, newValue);
			property.setValue(newValue);
		}

	 }

	/**
	 * Registry of driver properties over the shared collection. Every public method is
	 * synchronized on this instance, so registration, lookup, removal and the private setters
	 * never run at the same time.
	 */
	private final static class DefaultDriverConfigurationAPI implements DriverConfigurationAPI {

		@Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(DefaultDriverConfigurationAPI.class);

		/**
		 * Builds a fresh property for an identifier. It is only called by
		 * obtainConfigurationProperty, and only when no property with that identifier exists yet.
		 */
		private static interface PropertyFactory<C extends ConfigurationProperty> {
			abstract @Nonnull C create(@Nonnull String identifier);
		}

		/**
		 * Creates a boolean property that starts with the default given at registration.
		 */
		private static final class BooleanPropertyFactory implements PropertyFactory<BooleanConfigurationProperty> {
			private final boolean initialValue;

			public BooleanPropertyFactory(boolean defaultValue) {
				this.initialValue = defaultValue;
			}

			@Override
			public @Nonnull BooleanConfigurationProperty create(@Nonnull String identifier) {
				final BooleanConfigurationProperty property = DriverModelFactory.eINSTANCE.createBooleanConfigurationProperty();
				property.setIdentifier(identifier);
				property.setValue(initialValue);
				return property;
			}
		}

		private static final class StringPropertyFactory implements PropertyFactory<StringConfigurationProperty> {
			@Nonnull private final String initialValue;

			public StringPropertyFactory(@Nonnull String defaultValue) {
				this.initialValue = defaultValue;
			}

			@Override
			public @Nonnull StringConfigurationProperty create(@Nonnull String identifier) {
				final StringConfigurationProperty property = DriverModelFactory.eINSTANCE.createStringConfigurationProperty();
				property.setIdentifier(identifier);
				property.setValue(initialValue);
				return property;
			}
		}

		/**
		 * Wraps another string factory and adds the regex to the property it builds. The
		 * identifier and initial value come from the wrapped factory.
		 */
		private static final class RegexStringPropertyFactory implements PropertyFactory<StringConfigurationProperty> {
			@Nonnull private final PropertyFactory<StringConfigurationProperty> origin;
			@Nonnull private final String valueRegex;

			public RegexStringPropertyFactory(@Nonnull PropertyFactory<StringConfigurationProperty> factory, @Nonnull String regex) {
				this.origin = factory;
				this.valueRegex = regex;
			}

			@Override
			public @Nonnull StringConfigurationProperty create(@Nonnull String identifier) {
				final StringConfigurationProperty property = origin.create(identifier);
				property.setRegex(valueRegex);
				return property;
			}
		}

		private static final class PasswordPropertyFactory implements PropertyFactory<PasswordConfigurationProperty> {
			@Nonnull private final String initialValue;

			public PasswordPropertyFactory(@Nonnull String defaultValue) {
				this.initialValue = defaultValue;
			}

			@Override
			public @Nonnull PasswordConfigurationProperty create(@Nonnull String identifier) {
				final PasswordConfigurationProperty property = DriverModelFactory.eINSTANCE.createPasswordConfigurationProperty();
				property.setIdentifier(identifier);
				property.setValue(initialValue);
				return property;
			}
		}

		/**
		 * Creates an enumeration property holding the allowed values and the initial value.
		 */
		private static final class EnumerationPropertyFactory implements PropertyFactory<EnumerationConfigurationProperty> {
			@Nonnull private final Iterable<String> enumerationValues;
			@Nonnull private final String initialValue;

			public EnumerationPropertyFactory(@Nonnull String[] values, @Nonnull String defaultValue) {
				this.enumerationValues = Arrays.asList(values);
				this.initialValue = defaultValue;
			}

			@Override
			public @Nonnull EnumerationConfigurationProperty create(@Nonnull String identifier) {
				final EnumerationConfigurationProperty newProperty = DriverModelFactory.eINSTANCE.createEnumerationConfigurationProperty();
				newProperty.setIdentifier(identifier);
				newProperty.setValue(initialValue);

				// A null entry aborts creation with IllegalArgumentException. The property built
				// so far is dropped, because obtainConfigurationProperty adds it to the collection
				// only after create returns.
				for (String enumerationValue : enumerationValues) {
					if (enumerationValue == null) {
						throw new IllegalArgumentException("'enumerationValues' must not hold null values");
					} else {
						newProperty.getEnumerationValues().add(enumerationValue);
					}
				}
				return newProperty;
			}
		}

		private static final class IntegerPropertyFactory implements PropertyFactory<IntegerConfigurationProperty> {
			private final int initialValue;

			public IntegerPropertyFactory(int defaultValue) {
				this.initialValue = defaultValue;
			}

			@Override
			public @Nonnull IntegerConfigurationProperty create(@Nonnull String identifier) {
				final IntegerConfigurationProperty property = DriverModelFactory.eINSTANCE.createIntegerConfigurationProperty();
				property.setIdentifier(identifier);
				property.setValue(initialValue);
				return property;
			}
		}

		/**
		 * Wraps an integer factory and sets the bounds it is given. A null bound is left
		 * untouched, so the model keeps whatever it holds for that bound.
		 */
		private static final class BoundIntegerPropertyFactory implements PropertyFactory<IntegerConfigurationProperty> {

			@Nonnull private final PropertyFactory<IntegerConfigurationProperty> delegate;
			private final @Nullable Integer minimum;
			private final @Nullable Integer maximum;

			public BoundIntegerPropertyFactory(@Nonnull PropertyFactory<IntegerConfigurationProperty> delegateFactory,
											   @Nullable Integer minValue, @Nullable Integer maxValue) {
				this.delegate = delegateFactory;
				this.minimum = minValue;
				this.maximum = maxValue;
			}

			@Override
			public @Nonnull IntegerConfigurationProperty create(@Nonnull String identifier) {
				final IntegerConfigurationProperty property = delegate.create(identifier);
				if (minimum != null) {
					property.setMinimum(minimum.intValue());
				}
				if (maximum != null) {
					property.setMaximum(maximum.intValue());
				}
				return property;
			}

		}

		/**
		 * One updater per identifier in each map. The maps are separate, so an identifier
		 * registered as boolean is unknown to the integer and string setters.
		 */
		@Nonnull private final Map<String, ConfigurationPropertyUpdater<Boolean>> booleanUpdaters = new HashMap<>();
		@Nonnull private final Map<String, ConfigurationPropertyUpdater<String>> stringUpdaters = new HashMap<>();
		@Nonnull private final Map<String, ConfigurationPropertyUpdater<Integer>> integerUpdaters = new HashMap<>();
		/**
		 * The caller's collection, used directly: properties added or removed here show up in that
		 * collection.
		 */
		@Nonnull private final Collection<ConfigurationProperty> properties;

		private DefaultDriverConfigurationAPI(@Nonnull Collection<ConfigurationProperty> configurationProperties) {
			this.properties = notNull(configurationProperties, "'configurationProperties' must not be null");
		}

		/**
		 * If the identifier already exists as a boolean property, the stored value is returned and
		 * defaultValue is ignored. Re-registering only replaces the callback.
		 */
		@Override
		public synchronized boolean addBooleanProperty(
				@Nonnull String identifier, @Nonnull BooleanConfigurationPropertyCallback callback, boolean defaultValue) throws DriverConfigurationPropertyAlreadyExistsException {
			notNull(identifier, "'identifier' must not be null");
			notNull(callback, "'callback' must not be null");
			final BooleanConfigurationProperty property = obtainConfigurationProperty(identifier, BooleanConfigurationProperty.class, new BooleanPropertyFactory(defaultValue));
			storeUpdater(new BooleanPropertyUpdater(property, callback), identifier, booleanUpdaters);
			return property.isValue();
		}

		/**
		 * Null-aware equality of two bounds: isEqual(null, null) is true, isEqual(null, 5) is
		 * false, and isEqual(5, 5) compares with equals.
		 */
		private static boolean isEqual(@Nullable Integer left, @Nullable Integer right) {
			return left == null ? right == null : left.equals(right);
		}

		/**
		 * Returns the stored value of an existing integer property, or the default for a newly
		 * created one. No bounds are set or compared here.
		 */
		@Override
		public synchronized int addIntegerProperty(
				@Nonnull String identifier, @Nonnull IntegerConfigurationPropertyCallback callback, int defaultValue) throws DriverConfigurationPropertyAlreadyExistsException {
			Validate.notNull(identifier, "identifier must not be null");
			Validate.notNull(callback, "callback must not be null");

			final IntegerConfigurationProperty property = obtainConfigurationProperty(identifier, IntegerConfigurationProperty.class, new IntegerPropertyFactory(defaultValue));
			storeUpdater(new IntegerPropertyUpdater(property, callback), identifier, integerUpdaters);
			return property.getValue();
		}

		/**
		 * With both bounds null this is the plain overload. Otherwise the bounds are normalised,
		 * the default is checked against them, and they must agree with any existing property.
		 */
		@Override
		public synchronized int addIntegerProperty(
				@Nonnull String identifier, @Nonnull IntegerConfigurationPropertyCallback callback, int defaultValue,
				@Nullable Integer minimum, @Nullable Integer maximum) throws DriverConfigurationPropertyAlreadyExistsException {
			notNull(identifier, "'identifier' must not be null");
			notNull(callback, "'callback' must not be null");

			if (minimum == null && maximum == null) {
				return addIntegerProperty(identifier, callback, defaultValue);
			}

			// Reversed bounds are swapped rather than rejected: minimum 10 with maximum 1 becomes
			// min 1 and max 10.
			@Nullable Integer min = minimum;
			@Nullable Integer max = maximum;

			// Prevent wrong parameters...
			if (minimum != null && maximum != null && minimum.intValue() > maximum.intValue()) {
				max = minimum;
				min = maximum;
			}

			// After the swap the default must lie within the bounds, inclusive. With min 1 and max
			// 10, defaults 1 and 10 pass, while 0 and 11 throw IllegalArgumentException.
			if (min != null && min.intValue() > defaultValue) {
				throw new IllegalArgumentException(format("Default value out of range: Default value '%s' < minimal value '%s')", defaultValue, min));
			}
			if (max != null && max.intValue() < defaultValue) {
				throw new IllegalArgumentException(format("Default value out of range: Default value '%s' > maximal value '%s')", defaultValue, max));
			}

			// The plain integer factory sets identifier and default, and the bound wrapper then
			// adds min and max.
			final PropertyFactory<IntegerConfigurationProperty> factory = new BoundIntegerPropertyFactory(new IntegerPropertyFactory(defaultValue), min, max);

			final IntegerConfigurationProperty configurationProperty = obtainConfigurationProperty(identifier, IntegerConfigurationProperty.class, factory);

			// A property that already existed keeps its own bounds, so they are compared with the
			// requested ones. Registering min 1 over a stored min 0 throws, and in that case no
			// updater is stored.
			if (isEqual(min, configurationProperty.getMinimum()) && isEqual(max, configurationProperty.getMaximum())) {
				storeUpdater(new IntegerPropertyUpdater(configurationProperty, callback), identifier, integerUpdaters);
				return configurationProperty.getValue();
			} else {
				throw new DriverConfigurationPropertyAlreadyExistsException("Existing IntegerProperty has different bounds!");
			}
		}

		/**
		 * Returns the stored value when a string property with this identifier exists, otherwise
		 * the new default.
		 */
		@Override
		public synchronized @Nonnull String addStringProperty(
				@Nonnull String identifier, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue)
				throws DriverConfigurationPropertyAlreadyExistsException {
			Validate.notNull(identifier, "identifier must not be null");
			Validate.notNull(callback, "callback must not be null");
			Validate.notNull(defaultValue, "defaultValue must not be null");

			final StringConfigurationProperty property = obtainConfigurationProperty(identifier, StringConfigurationProperty.class, new StringPropertyFactory(defaultValue));
			storeUpdater(new StringPropertyUpdater(property, callback), identifier, stringUpdaters);
			return property.getValue();
		}

		@Override
		public synchronized @Nonnull String addStringProperty(
				@Nonnull String identifier, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue,
				@Nullable String regex) throws DriverConfigurationPropertyAlreadyExistsException {
			Validate.notNull(identifier, "identifier must not be null");
			Validate.notNull(callback, "callback must not be null");
			Validate.notNull(defaultValue, "defaultValue must not be null");

			// A null or empty regex means no validation, so the plain overload handles it.
			if (regex == null || regex.length() == 0) {
				return addStringProperty(identifier, callback, defaultValue);
			} else {
				// The default is checked against the regex before any property is created, so a
				// non-matching default leaves the collection unchanged.
				if (!defaultValue.matches(regex)) {
					throw new IllegalArgumentException(format("Default value '%s' does not match regex '%s'", defaultValue, regex));
				}
			}

			// An existing property is returned with whatever regex it already holds; the regex
			// given here is only stored on newly created properties.
			final StringConfigurationProperty property = obtainConfigurationProperty(
					identifier, StringConfigurationProperty.class, new RegexStringPropertyFactory(new StringPropertyFactory(defaultValue), regex));
			storeUpdater(new StringPropertyUpdater(property, callback), identifier, stringUpdaters);
			return property.getValue();
		}

		/**
		 * Password values share the string updater map, so they are changed through
		 * setStringConfigurationPropertyValue.
		 */
		@Override
		public synchronized @Nonnull String addPasswordProperty(
				@Nonnull String identifier, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue)
				throws DriverConfigurationPropertyAlreadyExistsException {
			Validate.notNull(identifier, "identifier must not be null");
			Validate.notNull(callback, "callback must not be null");
			Validate.notNull(defaultValue, "defaultValue must not be null");

			// Looking up PasswordConfigurationProperty means an existing plain string property
			// with this identifier is a type clash and throws already-exists.
			final StringConfigurationProperty property = obtainConfigurationProperty(identifier, PasswordConfigurationProperty.class, new PasswordPropertyFactory(defaultValue));
			storeUpdater(new StringPropertyUpdater(property, callback), identifier, stringUpdaters);
			return property.getValue();
		}

		/**
		 * Registers a single-choice string property; at least one allowed value is required by
		 * notEmpty.
		 */
		@Override
		public synchronized @Nonnull String addEnumerationProperty(
				@Nonnull String identifier, @Nonnull StringConfigurationPropertyCallback callback, @Nonnull String defaultValue,
				@Nonnull String... enumerationValues)
				throws DriverConfigurationPropertyAlreadyExistsException {
			Validate.notNull(identifier, "'identifier' must not be null");
			Validate.notNull(callback, "'callback' must not be null");
			Validate.notNull(defaultValue, "'defaultValue' must not be null");
			Validate.notEmpty(enumerationValues, "'enumerationValues' must not be null or empty");

			final EnumerationConfigurationProperty configurationProperty = obtainConfigurationProperty(
					identifier, EnumerationConfigurationProperty.class, new EnumerationPropertyFactory(enumerationValues, defaultValue));

			// The updater is stored before the null check below, so the callback is registered
			// even when the value gets repaired.
			storeUpdater(new StringPropertyUpdater(configurationProperty, callback), identifier, stringUpdaters);
			@Nullable final String currentValue = configurationProperty.getValue();
			// A new property always receives the non-null default, so only a property that already
			// existed can hold null here. It is repaired directly in the model, without calling
			// the callback.
			if (currentValue == null) {
				LOGGER.warn("Configuration property '{}' is NULL. Overwriting with default value '{}'", identifier, defaultValue);
				configurationProperty.setValue(defaultValue);
				return defaultValue;
			}
			return currentValue;
		}

		/**
		 * Later registrations win: a second callback for the same identifier replaces the first
		 * one and only logs a warning.
		 */
		private static <V> void storeUpdater(@Nonnull ConfigurationPropertyUpdater<V> updater, @Nonnull String identifier,
				@Nonnull Map<String, ConfigurationPropertyUpdater<V>> updaters) {
			if (updaters.put(identifier, updater) != null) {
				LOGGER.warn("Overwritten callback for configuration property '{}'", identifier);
			}
		}

		/**
		 * Synchronized like the public methods, so a driver callback runs while this API's monitor
		 * is held.
		 */
		private synchronized void setValue(
				@Nonnull String identifier, boolean newValue) throws UnknownDriverConfigurationPropertyException, IllegalDriverConfigurationPropertyValueException {
			setNewValue(booleanUpdaters, identifier, newValue);
		}

		private synchronized void setValue(
				@Nonnull String identifier, int newValue) throws UnknownDriverConfigurationPropertyException, IllegalDriverConfigurationPropertyValueException {
			setNewValue(integerUpdaters, identifier, newValue);
		}

		private synchronized void setValue(
				@Nonnull String identifier, @Nonnull String newValue) throws UnknownDriverConfigurationPropertyException, IllegalDriverConfigurationPropertyValueException {
			setNewValue(stringUpdaters, identifier, newValue);
		}

		/**
		 * Empty when the identifier is unknown or belongs to a property of another type.
		 */
		@Override
		public synchronized @Nonnull Optional<Boolean> optBooleanValue(@Nonnull String identifier) {
			return findProperty(identifier, BooleanConfigurationProperty.class).map(BooleanConfigurationProperty::isValue);
		}

		@Override
		public synchronized @Nonnull OptionalInt optIntegerValue(@Nonnull String identifier) {
			// Optional.map cannot yield an OptionalInt, so the result is wrapped as
			// Optional<OptionalInt> and unwrapped with an empty fallback.
			return findProperty(identifier, IntegerConfigurationProperty.class).map(property -> OptionalInt.of(property.getValue())).orElse(OptionalInt.empty());
		}

		@Override
		public synchronized @Nonnull Optional<String> optStringValue(@Nonnull String identifier) {
			// Also finds password and enumeration properties, since the cast only needs a
			// StringConfigurationProperty; a null stored value becomes an empty Optional through
			// map.
			return findProperty(identifier, StringConfigurationProperty.class).map(StringConfigurationProperty::getValue);
		}

		/**
		 * The property with the identifier if it has the requested type, else empty.
		 */
		private <C extends ConfigurationProperty> Optional<C> findProperty(@Nonnull String identifier, @Nonnull Class<C> propertyClass) {
			// Only the first entry with a matching identifier is considered; if its type does not
			// match, the result is empty even if a later entry would match.
			notNull(identifier, "'identifier' must not be null");
			for (final ConfigurationProperty configurationProperty : properties) {
				if (configurationProperty != null && identifier.equals(configurationProperty.getIdentifier())) {
					return propertyClass.isInstance(configurationProperty) ? Optional.of(propertyClass.cast(configurationProperty)) : Optional.empty();
				}
			}
			return Optional.empty();
		}

		/**
		 * Removes the first property with this identifier from the shared collection and returns
		 * whether one was found. Updaters already stored for it are left in place.
		 */
		@Override
		public synchronized boolean removeProperty(@Nonnull String identifier) {
			notNull(identifier, "'identifier' must not be null");

			Iterator<ConfigurationProperty> iterator = properties.iterator();
			while (iterator.hasNext()) {
				final ConfigurationProperty nextProperty = iterator.next();
				// Null entries are logged and skipped so the scan can go on.
				if (nextProperty == null) {
					LOGGER.warn("Configuration properties contain NULL value!");
				} else if (identifier.equals(nextProperty.getIdentifier())) {
					LOGGER.debug("Removing driver configuration property '{}'", identifier);
					// Removing through the iterator keeps the loop valid; it needs a collection
					// whose iterator supports remove.
					iterator.remove();
					return true;
				}
			}

			LOGGER.warn("Ignoring request to remove non-existing driver configuration property with identifier '{}'", identifier);
			return false;
		}

		/**
		 * Central get-or-create step for all add methods. An existing entry of the requested type
		 * is returned unchanged, an entry of another type throws already-exists, and otherwise the
		 * factory's property is appended.
		 */
		@Nonnull
		private synchronized <C extends ConfigurationProperty> C obtainConfigurationProperty(
				@Nonnull String identifier, @Nonnull Class<C> propertyClass, @Nonnull PropertyFactory<C> factory) throws DriverConfigurationPropertyAlreadyExistsException {

			for (final ConfigurationProperty configurationProperty : properties) {
				if (identifier.equals(configurationProperty.getIdentifier())) {
					// isInstance also accepts subtypes, so a password or enumeration property
					// satisfies a request for StringConfigurationProperty.
					if (propertyClass.isInstance(configurationProperty)) {
						return propertyClass.cast(configurationProperty);
					} else {
						throw new DriverConfigurationPropertyAlreadyExistsException(
								format("Property of type '%s' already exists with identifier '%s'", configurationProperty, identifier));
					}
				}
			}
			// No configuration property with the requested identifier present, add new one..
			final C createdProperty = factory.create(identifier);
			// Added only after the factory succeeded, so a failing factory leaves the collection
			// as it was.
			properties.add(createdProperty);
			return createdProperty;
		}
	 }

	/**
	 * The same instance is used for registration by drivers and for the value changes applied
	 * below.
	 */
	@Nonnull
	private final DefaultDriverConfigurationAPI driverConfigurationAPI;

	/**
	 * The collection is passed on, not copied, so the API works on the caller's properties.
	 */
	DefaultDriverConfigurationRequestProcessor(@Nonnull Collection<ConfigurationProperty> configurationProperties) {
		notNull(configurationProperties, "'configurationProperties' must not be null");
		driverConfigurationAPI = new DefaultDriverConfigurationAPI(configurationProperties);
	}

	/**
	 * Returns the same instance on every call.
	 */
	@Override
	public @Nonnull DriverConfigurationAPI getDriverConfigurationAPI() {
		return driverConfigurationAPI;
	}

	/*
	 *  DriverConfigurationRequestProcessor
	 */

	private static <V> void setNewValue(@Nonnull Map<String, ConfigurationPropertyUpdater<V>> updaters,
			@Nonnull String identifier, @Nonnull V newValue)
			throws UnknownDriverConfigurationPropertyException, IllegalDriverConfigurationPropertyValueException {
		// Routes one value to the updater of the matching type map. An identifier with no
		// registered updater throws UnknownDriverConfigurationPropertyException, even if a
		// property with that identifier is in the collection.
		notNull(identifier, "'identifier' must not be null");
		notNull(newValue, "'newValue' must not be null");

		final ConfigurationPropertyUpdater<V> updater = updaters.get(identifier);
		if (updater != null) {
			updater.setNewValue(newValue);
		} else {
			// This covers both identifiers that were never registered and identifiers registered
			// under another type, since each type has its own map.
			throw new UnknownDriverConfigurationPropertyException(identifier);
		}
	}

	/**
	 * Only identifiers registered through addBooleanProperty are found. Callback or validation
	 * failures propagate as DriverConfigurationPropertyException subtypes.
	 */
	@Override
	public void setBooleanConfigurationPropertyValue(
			@Nonnull String identifier, boolean newValue) throws DriverConfigurationPropertyException {
		notNull(identifier, "'identifier' must not be null");
		driverConfigurationAPI.setValue(identifier, newValue);
	}

	/**
	 * Integer values reach the integer updater as boxed Integer. Only identifiers registered
	 * through an addIntegerProperty overload are found.
	 */
	@Override
	public void setIntegerConfigurationPropertyValue(
			@Nonnull String identifier, int newValue) throws DriverConfigurationPropertyException {
		notNull(identifier, "'identifier' must not be null");
		driverConfigurationAPI.setValue(identifier, newValue);
	}

	/**
	 * Covers string, password and enumeration properties, which all share the string updater map.
	 * Any regex check runs in the updater before the callback.
	 */
	@Override
	public void setStringConfigurationPropertyValue(
			@Nonnull String identifier, @Nonnull String newValue) throws DriverConfigurationPropertyException {
		notNull(identifier, "'identifier' must not be null");
		notNull(newValue, "'newValue' must not be null");
		driverConfigurationAPI.setValue(identifier, newValue);
	}
 }
