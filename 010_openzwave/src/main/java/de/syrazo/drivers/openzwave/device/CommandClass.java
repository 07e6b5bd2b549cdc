/*
 * Turns the value bindings a ValueMappingDatabaseVisitor found for one command class into
 * ZWaveDataPoints, keyed by the binding's property name. One constructor builds the data points
 * from a live notification, the other from a stored DataPointConfiguration; in both the visitor
 * must already have visited the database, otherwise its empty binding map leaves this class with
 * no data points. Afterwards process hands each notification to every data point, and
 * instantiateDataPoint looks one data point up by the configuration's "syrazoProperty" value.
 */
package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.ValueBinding;
import de.syrazo.drivers.openzwave.device.datapoint.ZWaveDataPoint;
import de.syrazo.drivers.openzwave.device.datapoint.ZWaveDataPoint.WritableValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This abstraction handles the configuration provided by {@link ValueMappingDatabaseVisitor} in respect to whole command classes.
 * This enables read only and write only values to be bound with the appropriate behavior.
 */
class CommandClass {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(CommandClass.class);

	/**
	 * Keys are the property names taken from the visitor's binding map, so there is at most one
	 * data point per property.
	 */
	@Nonnull
	private final Map<String, ZWaveDataPoint> associatedDataPoints;

	CommandClass(@Nonnull final ValueMappingDatabaseVisitor visitor, @Nonnull final NotificationFacade notification,
			@Nonnull final WritableValue writableValue) {

		Validate.notNull(visitor, "visitor must not be null");
		Validate.notNull(notification, "notification must not be null");
		Validate.notNull(writableValue, "writableValue must not be null");

		final Map<String, ValueBinding> valueBindings = visitor.getValueBindings();
		// Sized to the binding count, though entries with a null binding are left out below.
		associatedDataPoints = new HashMap<String, ZWaveDataPoint>(valueBindings.size());

		for (final Map.Entry<String, ValueBinding> bindingEntry : valueBindings.entrySet()) {
			if (bindingEntry == null) {
				continue;
			}
			final ValueBinding binding = bindingEntry.getValue();
			if (binding == null) {
				continue;
			}

			// Each data point is built from the notification that triggered this command class and
			// shares the one WritableValue.
			final ZWaveDataPoint dataPoint = new ZWaveDataPoint(notification, binding, writableValue);
			associatedDataPoints.put(bindingEntry.getKey(), dataPoint);
		}

		LOGGER.debug("Created new command class from notification '{}' configured by '{}'", notification, visitor);
	}

	CommandClass(@Nonnull final ValueMappingDatabaseVisitor visitor, @Nonnull final DataPointConfiguration configuration,
			@Nonnull final WritableValue writableValue) {

		Validate.notNull(visitor, "visitor must not be null");
		Validate.notNull(configuration, "configuration must not be null");
		Validate.notNull(writableValue, "writableValue must not be null");

		final Map<String, ValueBinding> valueBindings = visitor.getValueBindings();
		associatedDataPoints = new HashMap<String, ZWaveDataPoint>(valueBindings.size());

		for (final Map.Entry<String, ValueBinding> bindingEntry : valueBindings.entrySet()) {
			if (bindingEntry == null) {
				continue;
			}
			final ValueBinding binding = bindingEntry.getValue();
			if (binding == null) {
				continue;
			}

			// Here the data point is built from stored configuration rather than from a
			// notification, so it has no value seen yet.
			final ZWaveDataPoint dataPoint = new ZWaveDataPoint(binding, configuration, writableValue);
			associatedDataPoints.put(bindingEntry.getKey(), dataPoint);
		}

		LOGGER.debug("Created new command class from DataPointConfiguration '{}'", configuration);
	}

	final void process(@Nonnull final NotificationFacade notification) {
		Validate.notNull(notification, "notification must not be null");

		// Every data point of the command class receives the notification; HashMap order is
		// unspecified, so no data point may rely on running before another.
		for (final ZWaveDataPoint dataPoint : associatedDataPoints.values()) {
			dataPoint.process(notification);
		}

		LOGGER.trace("Processed notification '{}' with command class '{}'", notification, this);
	}

	@Nonnull
	final DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration configuration) {
		Validate.notNull(configuration, "configuration must not be null");

		final String syrazoProperty = configuration.getConfigurationValue("syrazoProperty");
		// Keys in the map are the "syrazoProperty" values written by ConfiguringDatabaseVisitor,
		// so that name must match on both sides.
		Validate.notNull(syrazoProperty, "syrazoProperty must not be null");

		final ZWaveDataPoint dataPoint = associatedDataPoints.get(syrazoProperty);
		if (dataPoint != null) {
			LOGGER.debug("Instantiating DataPoint for property '{}'", syrazoProperty);
			// Delegates creation to the matching data point, which gets the whole configuration.
			return dataPoint.instantiateDataPoint(configuration);
		}

		LOGGER.warn("Unable to instantiate DatPoint: Property '{}' does not belong to the command class.",
				syrazoProperty);
		// An unknown property, including any property when no bindings were found, ends in
		// IllegalArgumentException rather than a null result.
		throw new IllegalArgumentException(String.format("DataPointConfiguration contains invalid property: %s",
				syrazoProperty));
	}

	@Override
	public final String toString() {
		return String.format("CommandClass{associatedDataPoints=%s}", associatedDataPoints);
	}

}
