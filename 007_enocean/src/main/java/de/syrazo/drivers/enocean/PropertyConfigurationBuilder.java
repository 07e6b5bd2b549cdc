package de.syrazo.drivers.enocean;

import static de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration.createWithActorDataPointOnly;
import static de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration.createWithSameActorAndSensorDataPoint;
import static de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration.createWithSensorDataPointOnly;
import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.SYRAZODeviceManagement.PropertyConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A builder for {@link PropertyConfiguration}.
 * 
 */
class PropertyConfigurationBuilder {
	private static final Logger LOGGER = LoggerFactory.getLogger(PropertyConfigurationBuilder.class);
	private boolean sender = false;
	private boolean receiver = false;
	private final String propertyType;

	/**
	 * Creates a new {@link PropertyConfiguration} builder for the specified property type.
	 * 
	 * @param propertyTypeIdentifier
	 *            the property type for which the configuration should be build. Must not be <code>null</code>.
	 */
	public PropertyConfigurationBuilder(String propertyTypeIdentifier) {
		this.propertyType = notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
	}

	/**
	 * Configured the receiver for this property.
	 */
	public final void configureReceiver() {
		LOGGER.trace("Receiver configured");
		this.receiver = true;
	}

	/**
	 * Configures the sender for this property.
	 */
	public final void configureSender() {
		LOGGER.trace("Sender configured");
		this.sender = true;
	}

	/**
	 * Gets whether a {@link PropertyConfiguration} can be build.
	 * 
	 * @return <code>true</code> if one can be build, <code>false</code> if not.
	 */
	public final boolean canBuild() {
		// At least one role must be configured, otherwise build throws.
		return this.sender || this.receiver;
	}

	/**
	 * Creates a {@link PropertyConfiguration} for this property.
	 * 
	 * @param dataPointIdentifier
	 *            the data point identifier for the newly created configuration. Must not be <code>null</code>.
	 * @return the newly created configuration.
	 */
	public final PropertyConfiguration build(DataPointIdentifier dataPointIdentifier) {
		notNull(dataPointIdentifier, "dataPointIdentifier must not be null");
		// Checked before the combined case, so a builder with no role fails instead of building a
		// sensor-only configuration.
		if (!this.sender && !this.receiver) {
			throw new IllegalStateException(
					"Unable to craete PropertyConfiguration as neither sender or receiver are configured.");
		} else if (this.sender && this.receiver) {
			LOGGER.trace("Creating PropertyConfiguration for Sender/Receiver with same data point '{}'.",
					dataPointIdentifier);
			// Both roles share the one data point identifier rather than getting separate ones.
			return createWithSameActorAndSensorDataPoint(this.propertyType, dataPointIdentifier);
		} else if (this.sender) {
			LOGGER.trace("Creating PropertyConfiguration for sender on data point '{}'.", dataPointIdentifier);
			return createWithActorDataPointOnly(this.propertyType, dataPointIdentifier);
		} else {
			LOGGER.trace("Creating PropertyConfiguration for receiver on data point '{}'.", dataPointIdentifier);
			return createWithSensorDataPointOnly(this.propertyType, dataPointIdentifier);
		}
	}
}
